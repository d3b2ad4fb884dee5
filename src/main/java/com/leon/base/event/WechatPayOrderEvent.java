package com.leon.base.event;

import com.google.gson.JsonObject;

/**
 * Outcome with message and data (the WeChat pay parameters), data null on failure.
 * Nothing subscribes to it in this app.
 */
public class WechatPayOrderEvent {
    public WechatPayOrderEvent(boolean success, String message, JsonObject data) {
    }
}
