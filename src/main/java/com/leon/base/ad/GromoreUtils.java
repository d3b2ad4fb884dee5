/*
 * Initialises the ad SDK with the given app id, gated by a stored flag; the result is only logged.
 */
package com.leon.base.ad;

import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.leon.base.utils.SPUtils;

/**
 * Ad SDK (Gromore) init with the app id from the backend, only when the feature config (scene 5)
 * allows it.
 */
public class GromoreUtils {

    private static final String TAG = "gromore_utils";

    private static GromoreUtils instance;

    public static GromoreUtils getInstance() {
        if (instance == null) {
            instance = new GromoreUtils();
        }
        return instance;
    }

    public void initGromore(Application application, String appId) {
        // When the flag is off, TTAdSdk.init is not called for this run.
        if (!SPUtils.getInstance(application).getAdSDKInit()) {
            Log.d(TAG, "AdSDK 不初始化");
            return;
        }
        // Initialisation reports back through the callback, which only logs, so callers of
        // initGromore cannot learn the outcome from it.
        TTAdSdk.init(application, new TTAdConfig.Builder().appId(appId).build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.d(TAG, "AdSDK 初始化成功");
            }

            @Override
            public void fail(int code, String msg) {
                Log.d(TAG, "AdSDK 初始化失败 " + code + " " + msg);
            }
        });
    }
}
