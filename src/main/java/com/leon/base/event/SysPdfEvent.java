package com.leon.base.event;

/**
 * Outcome with message and data (the APK address), data null on failure.
 * Nothing subscribes to it in this app.
 */
public class SysPdfEvent {
    public SysPdfEvent(boolean success, String message, String data) {
    }
}
