// Stand-in for the Umeng analytics SDK's init, as BaseApp calls it: it only logs.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("umeng_stub", "init " + appKey + " " + channel);
    }
}
