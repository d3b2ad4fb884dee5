package com.leon.base.event;

/**
 * Outcome of HttpUtils.logout with the message to show.
 */
public class LogoutResultEvent {
    private boolean success;
    private String message;

    public LogoutResultEvent(boolean success, String message) {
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
