package com.leon.base.event;

import com.google.gson.JsonObject;

/**
 * Outcome with message and data (the WeChat pay parameters), data null on failure.
 */
public class WechatPayOrderEvent {
    private boolean success;
    private String message;
    private JsonObject data;

    public WechatPayOrderEvent(boolean success, String message, JsonObject data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public JsonObject getData() {
        return data;
    }
}
