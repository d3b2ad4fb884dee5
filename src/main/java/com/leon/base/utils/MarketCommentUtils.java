package com.leon.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.leon.base.event.MarketCommentEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Review-for-no-ads: the prompt's looper task and the jump to the store page.
 */
public class MarketCommentUtils {
    private static MarketCommentUtils utils;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Prompts posted since Home started the task; at most getMarketCommentShowCount().
     */
    private int showTimes;

    public static MarketCommentUtils getInstance() {
        if (utils == null) {
            synchronized (MarketCommentUtils.class) {
                utils = new MarketCommentUtils();
            }
        }
        return utils;
    }

    /**
     * Every getAdSceneLooperSecond() seconds posts MarketCommentEvent (skipped while the prompt is
     * open), while the prompt scene is on (status 1), no review has been rewarded and fewer than
     * getMarketCommentShowCount() prompts were posted. Until sceneConfig has stored an interval
     * (first start: Home opens before it answers) it checks again every second. A new call
     * replaces the running task and its count.
     */
    public void marketCommentLooperTask(Activity activity) {
        final Context context = activity.getApplicationContext();
        handler.removeCallbacksAndMessages(null);
        showTimes = 0;
        handler.post(new Runnable() {
            private boolean due;

            @Override
            public void run() {
                SPUtils sp = SPUtils.getInstance(context);
                int second = sp.getAdSceneLooperSecond();
                if (sp.getMarketCommented() || (second > 0 && (sp.getAdSceneStatus() != 1
                        || showTimes >= sp.getMarketCommentShowCount()))) {
                    return;
                }
                if (due && !sp.getMarketCommentShowing()) {
                    showTimes++;
                    Log.d("market_comment", "market comment show " + showTimes);
                    EventBus.getDefault().post(new MarketCommentEvent());
                }
                due = second > 0;
                handler.postDelayed(this, second > 0 ? second * 1000L : 1000L);
            }
        });
    }

    /**
     * Opens this app's page in the brand store on Xiaomi/Redmi and Huawei/Honor (request code
     * 1001), else in any market (1002), and records the jump time that getMarketCommentTime reads.
     */
    public void marketComment(Activity activity) {
        String brand = Build.BRAND.toLowerCase(Locale.ROOT);
        String store = null;
        if (brand.equals("xiaomi") || brand.equals("redmi")) {
            store = "com.xiaomi.market";
        } else if (brand.equals("huawei") || brand.equals("honor")) {
            store = "com.huawei.appmarket";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        SPUtils.getInstance(activity).setMarketCommentJumpTime(System.currentTimeMillis());
        try {
            if (store != null) {
                intent.setPackage(store);
                activity.startActivityForResult(intent, 1001);
            } else {
                activity.startActivityForResult(intent, 1002);
            }
        } catch (ActivityNotFoundException e) {
            Log.e("market_comment", e.toString());
        }
    }
}
