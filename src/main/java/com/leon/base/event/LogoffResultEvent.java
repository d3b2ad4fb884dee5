package com.leon.base.event;

/**
 * Outcome of HttpUtils.logoff with the message to show.
 * Nothing subscribes to it in this app.
 */
public class LogoffResultEvent {
    public LogoffResultEvent(boolean success, String message) {
    }
}
