package com.leon.base.utils;

/**
 * Backend addresses. BASE_URL comes from one setting, the system property "backend.url"
 * (default: the stub backend of stubs/ on this machine); tests point it at their own stub.
 */
public class Const {

    public static String BASE_URL = System.getProperty("backend.url", "http://127.0.0.1:8787");

    public static final String WECHAT_CONFIG = "/renren-api/api/getWechatConfig";
}
