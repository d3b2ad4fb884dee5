// Stand-in for the ad SDK's internal logger that ReportWindowFocusRunnable reports errors to.
package com.bytedance.sdk.openadsdk.api;

import android.util.Log;

public class lc {

    public static void oe(Throwable throwable) {
        Log.e("tt_ad_sdk", "error", throwable);
    }
}
