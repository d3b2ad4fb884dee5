/*
 * Holds a success flag and message, set once in the constructor and only read back through the
 * getters.
 */
package com.leon.base.event;

/**
 * Outcome of HttpUtils.feedback with the message to show.
 */
public class FeedbackResultEvent {
    private boolean success;
    private String message;

    public FeedbackResultEvent(boolean success, String message) {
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
