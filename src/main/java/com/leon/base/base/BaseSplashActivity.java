/*
 * Drives the app's first screen. A subclass calls splashInit with its ad layout, the
 * EventBus-linked config requests run in turn, and the subclass's goHome is reached through toHome
 * at most once. splashInit must come first, since it registers for the events and stores the
 * application and layout that later steps use. The splash ad is chosen only after adConfig
 * answers, and its show flag, slot id and ad SDK app id are read from stored settings at that
 * point.
 */
package com.leon.base.base;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.leon.base.event.SplashAdConfigEvent;
import com.leon.base.event.SplashAppInterfaceEvent;
import com.leon.base.event.SplashOaidEvent;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.ScreenUtils;
import com.leon.base.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Splash: splashInit loads the app config chain (appInterface, oaidConfig, adConfig, each started
 * by the event of the one before; every step posts its event on failure too), then the scene,
 * feature and app info requests, initialises the SDKs and shows the splash ad in the given layout
 * when enabled. goHome runs once: after the ad closes, or at once when no ad is shown or comes.
 */
public class BaseSplashActivity extends BaseNoThemeActivity {

    private final String TAG = "splash_aty";

    private Application application;
    private FrameLayout adLayout;
    private CSJSplashAd csjSplashAd;
    /**
     * Guards toHome so goHome runs once even when several ad callbacks fire, for example a click
     * followed by the close.
     */
    private boolean isGoHome;

    protected void splashInit(Application application, FrameLayout adLayout, String appName) {
        Log.d(TAG, "splashInit " + appName);
        this.application = application;
        this.adLayout = adLayout;
        // Registered before the first request, so even an answer posted right away reaches the
        // subscribers below.
        EventBus.getDefault().register(this);
        HttpUtils.getInstance().appInterface(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void splashAppInterfaceEvent(SplashAppInterfaceEvent event) {
        // oaidConfig posts SplashOaidEvent itself, or through OaidUtils.initOaid on success.
        HttpUtils.getInstance().oaidConfig(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void splashOaidEvent(SplashOaidEvent event) {
        // Third link: SplashOaidEvent arrives whether or not an OAID was read, and it starts the
        // ad config request.
        HttpUtils.getInstance().adConfig(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void splashAdConfigEvent(SplashAdConfigEvent event) {
        // adConfig also runs from other callers; only the first answer moves the splash on.
        EventBus.getDefault().unregister(this);
        // These requests are only started here; the splash goes on without waiting for their
        // answers.
        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.sceneConfig(this);
        httpUtils.scenePraise(this);
        httpUtils.expireStatus(this);
        httpUtils.getFeatureList(this);
        httpUtils.saveAppInfo(this);
        httpUtils.appInfo(this);
        // The ad SDK is initialised before loadSplashAd asks TTAdSdk for an ad native.
        BaseApp.app.initGromore(application, SPUtils.getInstance(this).getGromoreAppId());
        // No splash ad is shown when it is turned off or when the review reward (market commented)
        // holds; home is then reached at once.
        if (SPUtils.getInstance(this).getSplashAdShow() && !SPUtils.getInstance(this).getMarketCommented()) {
            loadSplashAd();
        } else {
            toHome();
        }
    }

    // 开屏广告, called as MediationForegroundActivity calls it
    private void loadSplashAd() {
        // The slot id comes from stored settings, and the size is the full screen in pixels,
        // including system bars, so the splash fills the display.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SPUtils.getInstance(this).getSplashAdId())
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), ScreenUtils.getScreenRealHeight(this))
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // Kept so onDestroy can release the ad.
                csjSplashAd = ad;
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d(TAG, "onSplashAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        // A click leaves the splash too; the close that may follow is then ignored
                        // by toHome's guard.
                        toHome();
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        toHome();
                    }
                });
                View view = ad.getSplashView();
                UIUtils.removeFromParent(view);
                adLayout.removeAllViews();
                adLayout.addView(view);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.d(TAG, "onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d(TAG, "onSplashLoadFail " + csjAdError.getCode() + " " + csjAdError.getMsg());
                // Load and render failures both go home, so a failed ad does not hold the user on
                // the splash.
                toHome();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                Log.d(TAG, "onSplashRenderFail " + csjAdError.getCode() + " " + csjAdError.getMsg());
                toHome();
            }
        }, 3500);
    }

    private void toHome() {
        if (isGoHome) return;
        isGoHome = true;
        Log.d(TAG, "goHome");
        goHome();
    }

    protected void goHome() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chain may not have reached splashAdConfigEvent, where it normally unregisters, so
        // registration is checked rather than assumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (csjSplashAd != null && csjSplashAd.getMediationManager() != null) {
            csjSplashAd.getMediationManager().destroy();
        }
    }
}
