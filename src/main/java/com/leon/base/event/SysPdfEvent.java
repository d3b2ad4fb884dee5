package com.leon.base.event;

/**
 * Outcome with message and data (the APK address), data null on failure.
 */
public class SysPdfEvent {
    private boolean success;
    private String message;
    private String data;

    public SysPdfEvent(boolean success, String message, String data) {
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
