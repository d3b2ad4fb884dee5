package com.leon.base.event;

/**
 * Outcome of HttpUtils.wechatLogin with the message to show.
 * Nothing subscribes to it in this app.
 */
public class LoginResultEvent {
    public LoginResultEvent(boolean success, String message) {
    }
}
