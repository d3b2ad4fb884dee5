// Stand-in for the ad SDK's entry: init succeeds with a non-empty app id; loads need it (per
// application).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {

    private static Context initApp;
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        boolean ok = !TextUtils.isEmpty(config.getAppId());
        initApp = ok ? context.getApplicationContext() : null;
        if (ok) callback.success();
        else callback.fail(4000, "app id is empty");
    }

    static boolean isInitSuccess(Context context) {
        return initApp != null && initApp == context.getApplicationContext();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
