// Stand-in for the ad-conversion (AppLog) SDK, as AdSparkUtils calls it: init, then a device id
// stable for this install.
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AppLog {

    private static String did = "";

    public static void init(Context context, String appId, String channel) {
        SharedPreferences sp = context.getSharedPreferences("applog_stub", Context.MODE_PRIVATE);
        if (!sp.contains("did")) sp.edit().putString("did", UUID.randomUUID().toString()).apply();
        did = sp.getString("did", "");
    }

    public static String getDid() {
        return did;
    }
}
