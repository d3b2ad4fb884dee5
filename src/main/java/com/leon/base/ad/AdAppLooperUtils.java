package com.leon.base.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.leon.base.activity.AppLooperAdActivity;
import com.leon.base.utils.SPUtils;

/**
 * App-looper ad: every stored looper time (seconds) while the app is in front, opens
 * AppLooperAdActivity when that ad is enabled, no review reward holds and the last one has closed.
 * Home restarts the interval on resume and stops it when destroyed.
 */
public class AdAppLooperUtils {

    private static final String TAG = "ad_app_looper";

    private static AdAppLooperUtils instance;

    private Context context;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable looperTask = new Runnable() {
        @Override
        public void run() {
            SPUtils spUtils = SPUtils.getInstance(context);
            if (spUtils.getAppLooperAdShow() && !spUtils.getMarketCommented()
                    && spUtils.getAppLooperAdClose() && MediationForegroundUtils.isForeground()) {
                Log.d(TAG, "弹出轮询广告");
                spUtils.setAppLooperAdClose(false);
                context.startActivity(new Intent(context, AppLooperAdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            appLooperAd();
        }
    };

    public static AdAppLooperUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AdAppLooperUtils();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void appLooperAd() {
        handler.removeCallbacks(looperTask);
        int seconds = SPUtils.getInstance(context).getAppLooperAdTime();
        if (seconds > 0) {
            handler.postDelayed(looperTask, seconds * 1000L);
        }
    }

    public void onDestory() {
        handler.removeCallbacks(looperTask);
    }
}
