/*
 * Loads a full-screen splash ad for a slot id and, once it renders, places its view in the
 * caller's layout. Each way it ends calls the listener's onAdClose, where the caller finishes its
 * exit: a load failure, a render failure or the ad's close. A successful load alone only logs,
 * since showing waits for the render.
 */
package com.leon.base.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.leon.base.listener.OnAdKaiPingExitAppListener;
import com.leon.base.utils.ScreenUtils;
import com.leon.base.utils.UIUtils;

/**
 * Exit splash (开屏) ad shown in the given layout on Back; the listener's onAdClose runs when it
 * closes, or at once when no ad comes.
 */
public class AdKaiPingExitAppUtils {

    private static final String TAG = "ad_kai_ping_exit";

    private static AdKaiPingExitAppUtils instance;

    private OnAdKaiPingExitAppListener listener;

    public static AdKaiPingExitAppUtils getInstance(OnAdKaiPingExitAppListener listener) {
        if (instance == null) {
            instance = new AdKaiPingExitAppUtils();
        }
        instance.listener = listener;
        return instance;
    }

    public void showAd(Activity activity, String id, FrameLayout layout) {
        // Captured per call because getInstance overwrites the shared listener, and a later caller
        // must not receive this ad's close.
        OnAdKaiPingExitAppListener closeListener = listener;
        // Sized to the full screen width and real height (including system bars) in pixels so the
        // splash covers the whole display.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(activity), ScreenUtils.getScreenRealHeight(activity))
                .build();
        // The last argument, 3500, is the SDK's load time limit in milliseconds; past it the load
        // fails and onSplashLoadFail ends the exit.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.d(TAG, "onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "onSplashLoadFail " + error.getCode() + " " + error.getMsg());
                closeListener.onAdClose();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d(TAG, "onSplashAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d(TAG, "onSplashAdClick");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        Log.d(TAG, "onSplashAdClose");
                        closeListener.onAdClose();
                    }
                });
                View view = ad.getSplashView();
                // A view still attached to another parent would make addView throw, so it is
                // detached first, and the layout is emptied so only this ad shows.
                UIUtils.removeFromParent(view);
                layout.removeAllViews();
                layout.addView(view);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d(TAG, "onSplashRenderFail " + error.getCode() + " " + error.getMsg());
                closeListener.onAdClose();
            }
        }, 3500);
    }
}
