/*
 * Plain reply model: data wraps an AppInterface, which in turn nests an AppShieldEntity. No field
 * is assigned anywhere in this code and no setters exist, so each value stays null until a JSON
 * parser fills it by field name, and callers must expect null at every level, including data
 * itself.
 */
package com.leon.base.result;

import com.leon.base.base.BaseResult;

import java.util.List;

/**
 * Reply of appInterface: the app's third-party ids, filing number, mailbox and per-channel
 * lists of package names to shield.
 */
public class AppInterfaceResult extends BaseResult {
    private AppInterface data;

    public AppInterface getData() {
        return data;
    }

    /**
     * Kept static so a parser can create it without an enclosing AppInterfaceResult instance.
     */
    public static class AppInterface {
        private String productId;
        private String appId;
        private String adSparkId;
        private String umAppId;
        private String vivoAppId;
        private String wxAppID;
        private String wxAppSecret;
        private String registerCode;
        private String mailbox;
        private AppShieldEntity appShieldEntity;

        public String getProductId() {
            return productId;
        }

        public String getAppId() {
            return appId;
        }

        public String getAdSparkId() {
            return adSparkId;
        }

        public String getUmAppId() {
            return umAppId;
        }

        public String getVivoAppId() {
            return vivoAppId;
        }

        public String getWxAppID() {
            return wxAppID;
        }

        public String getWxAppSecret() {
            return wxAppSecret;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public String getMailbox() {
            return mailbox;
        }

        public AppShieldEntity getAppShieldEntity() {
            return appShieldEntity;
        }
    }

    /**
     * One list of package names per device channel; a channel missing from the reply leaves its
     * list null rather than empty, and an empty list means nothing to shield.
     */
    public static class AppShieldEntity {
        private List<String> huawei;
        private List<String> rongyao;
        private List<String> oppo;
        private List<String> vivo;
        private List<String> qq;
        private List<String> xiaomi;

        public List<String> getHuawei() {
            return huawei;
        }

        public List<String> getRongyao() {
            return rongyao;
        }

        public List<String> getOppo() {
            return oppo;
        }

        public List<String> getVivo() {
            return vivo;
        }

        public List<String> getQq() {
            return qq;
        }

        public List<String> getXiaomi() {
            return xiaomi;
        }
    }
}
