/*
 * Shows a full-screen splash ad for the stored background ad slot inside a FrameLayout, then
 * closes itself when the ad ends or fails. initViews registers the activity with BaseApp and calls
 * loadAndShowSplashAd. That method builds an AdSlot from the stored id and the screen size,
 * creates both listeners and starts the load. The load listener installs the rendered splash view
 * or finishes on failure, and the interaction listener finishes on click or close. On close,
 * stored flags choose between launching MediationForegroundSecondActivity and posting
 * MediationForegroundCloseEvent.
 */
package com.leon.base.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.leon.base.R;
import com.leon.base.base.BaseApp;
import com.leon.base.base.BaseNoThemeActivity;
import com.leon.base.event.MediationForegroundCloseEvent;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.ScreenUtils;
import com.leon.base.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class MediationForegroundActivity extends BaseNoThemeActivity {

    private final String TAG = "mediation_ad";

    private FrameLayout mSplashContainer;

    /**
     * Assigned only after a successful render so onDestroy can release its mediation manager; it
     * stays null when loading or rendering fails.
     */
    private CSJSplashAd mCsjSplashAd;

    /**
     * Both listeners are created in initListeners, which must run before loadSplashAd. The load
     * call passes mCSJSplashAdListener, and the render callback attaches
     * mCSJSplashInteractionListener.
     */
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;

    @Override
    protected int getViewId() {
        return R.layout.mediation_activity_foreground;
    }

    @Override
    protected void initViews() {
        BaseApp.app.addActivity(this);
        BaseApp.app.addMediationForegroundActivity(this);
        Log.d(TAG, "----------------> 后台开屏广告");
        mSplashContainer = findViewById(R.id.fl_content);

        loadAndShowSplashAd();
    }

    // 加载并展示后台开屏广告
    private void loadAndShowSplashAd() {
        String backgroundAd = SPUtils.getInstance(this).getBackgroundAd();
        Log.d(TAG, "后台开屏广告位id " + backgroundAd);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(backgroundAd)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), ScreenUtils.getScreenRealHeight(this))
                .build();

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);

        // 初始化回调
        initListeners();
        // 拉取开屏广告
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    // 初始化回调
    private void initListeners() {

        //创建开屏广告请求回调监听对象
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashRenderSuccess");
                mCsjSplashAd = csjSplashAd;
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View view = csjSplashAd.getSplashView();
                // Detaches the view from any earlier parent first, because a view cannot have two
                // parents; clearing the container keeps a single ad view.
                UIUtils.removeFromParent(view);
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                //获取adError错误信息
                Log.d(TAG, "onSplashLoadFail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                // A failed load or render closes the page at once, leaving mCsjSplashAd null.
                finish();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                //获取adError错误信息
                Log.d(TAG, "onSplashRenderFail , errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                finish();
            }
        };

        //创建开屏广告交互监听对象
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashAdShow");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashAdClick");
                // A click finishes without posting the close event, so only a close can post
                // MediationForegroundCloseEvent.
                pageJump();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Log.d(TAG, "后台一级开屏广告关闭");
                // When the second-ad flag is set, the second splash page starts and no event is
                // posted. Otherwise the event is posted only if the flash-ad flag is set, and the
                // page finishes in both cases.
                if (SPUtils.getInstance(MediationForegroundActivity.this).getBackgroundSecondAdShow()) {
                    Log.d(TAG, "进入二级后台开屏广告");
                    Intent intent = new Intent(MediationForegroundActivity.this, MediationForegroundSecondActivity.class);
                    startActivity(intent);
                } else {
                    if (SPUtils.getInstance(MediationForegroundActivity.this).getBackgroundFlashAdShow()) {
                        Log.d(TAG, "展示后台开屏广告结束的插屏广告");
                        EventBus.getDefault().post(new MediationForegroundCloseEvent());
                    }
                }
                pageJump();
            }
        };
    }

    private void pageJump() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApp.app.removeActivity(this);
        BaseApp.app.removeMediationForegroundActivity();
        // The null checks cover failure paths where no ad was ever rendered.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

}
