package com.leon.base.event;

/**
 * Outcome with message and data (the order string for the pay SDK), data null on failure.
 * Nothing subscribes to it in this app.
 */
public class AliPayOrderEvent {
    public AliPayOrderEvent(boolean success, String message, String data) {
    }
}
