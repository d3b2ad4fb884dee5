package com.leon.base.result;

import com.google.gson.JsonObject;
import com.leon.base.base.BaseResult;

/**
 * Reply of wechatPayOrder: data holds the WeChat pay parameters as sent.
 */
public class WxPayInfoResult extends BaseResult {
    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
