package com.leon.base.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.leon.base.activity.MediationForegroundActivity;
import com.leon.base.base.BaseApp;
import com.leon.base.event.MediationForegroundAdUnShowEvent;
import com.leon.base.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered by BaseApp: when the app comes back to the front after at least the stored background
 * time (seconds), opens the background splash (MediationForegroundActivity) if enabled, no review
 * reward holds and BaseApp.getUnShowBackAd() is false; otherwise posts
 * MediationForegroundAdUnShowEvent.
 */
public class MediationForegroundUtils implements Application.ActivityLifecycleCallbacks {

    private static MediationForegroundUtils current;

    private int started;

    // elapsedRealtime when the app went to the background, 0 while none counts
    private long backgroundAt;

    public MediationForegroundUtils() {
        current = this;
    }

    public static boolean isForeground() {
        return current != null && current.started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && backgroundAt > 0) {
            SPUtils spUtils = SPUtils.getInstance(activity);
            if (spUtils.getBackgroundAdShow() && !spUtils.getMarketCommented() && !BaseApp.app.getUnShowBackAd()
                    && SystemClock.elapsedRealtime() - backgroundAt >= spUtils.getBackgroundAdTime() * 1000L) {
                Log.d("back_ad", "回到前台，弹出后台开屏广告");
                activity.startActivity(new Intent(activity, MediationForegroundActivity.class));
            } else {
                EventBus.getDefault().post(new MediationForegroundAdUnShowEvent());
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            backgroundAt = activity.isChangingConfigurations() ? 0 : SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
