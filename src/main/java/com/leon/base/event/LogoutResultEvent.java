package com.leon.base.event;

/**
 * Outcome of HttpUtils.logout with the message to show.
 * Nothing subscribes to it in this app.
 */
public class LogoutResultEvent {
    public LogoutResultEvent(boolean success, String message) {
    }
}
