/*
 * data wraps a WechatConfig of three strings with getters only; nothing here assigns them, so any
 * key the reply omits, or data itself, reads back as null.
 */
package com.leon.base.result;

import com.leon.base.base.BaseResult;

/**
 * Reply of wechatConfig: {data: {appId, appSecret, productId}}.
 */
public class WechatConfigResult extends BaseResult {
    private WechatConfig data;

    public WechatConfig getData() {
        return data;
    }

    public static class WechatConfig {
        private String appId;
        private String appSecret;
        private String productId;

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public String getProductId() {
            return productId;
        }
    }
}
