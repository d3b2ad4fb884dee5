package com.leon.base.event;

/**
 * Outcome of HttpUtils.logoff with the message to show.
 */
public class LogoffResultEvent {
    private boolean success;
    private String message;

    public LogoffResultEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
