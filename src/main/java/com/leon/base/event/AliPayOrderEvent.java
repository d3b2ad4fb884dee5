package com.leon.base.event;

/**
 * Outcome with message and data (the order string for the pay SDK), data null on failure.
 */
public class AliPayOrderEvent {
    private boolean success;
    private String message;
    private String data;

    public AliPayOrderEvent(boolean success, String message, String data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
