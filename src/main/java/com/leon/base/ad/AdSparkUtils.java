/*
 * Starts the AppLog conversion SDK with the stored AdSpark id and the app's channel name, then
 * saves the device id it reports.
 */
package com.leon.base.ad;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.Utils;

/**
 * Ad-conversion SDK init with the backend's AdSpark id; stores its device id (bdDid) for the reports.
 */
public class AdSparkUtils {

    private static AdSparkUtils instance;

    public static AdSparkUtils getInstance() {
        if (instance == null) {
            instance = new AdSparkUtils();
        }
        return instance;
    }

    public void initAdSpark(Context context) {
        String adSparkId = SPUtils.getInstance(context).getAdsparkId();
        // Without an id nothing is initialised and no bdDid is stored, so any previously saved one
        // stays.
        if (TextUtils.isEmpty(adSparkId)) {
            return;
        }
        AppLog.init(context, adSparkId, Utils.getInstance().getChannelName(context));
        SPUtils.getInstance(context).setAdSparkBdDid(AppLog.getDid());
    }
}
