package com.leon.base.event;

/**
 * Outcome of HttpUtils.wechatLogin with the message to show.
 */
public class LoginResultEvent {
    private boolean success;
    private String message;

    public LoginResultEvent(boolean success, String message) {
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
