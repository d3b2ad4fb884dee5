/*
 * Shows a second full-screen splash ad, for the stored background second ad slot; the first splash
 * page starts this one after its ad closes when the flag is set. Like the first page, it registers
 * itself with BaseApp, builds an AdSlot at screen size, creates the load and interaction listeners
 * and then starts the load. The load listener installs the rendered view or finishes on failure.
 * On close it posts MediationForegroundCloseEvent if the flash-ad flag is set and then finishes;
 * unlike the first page, it never chains to another splash page.
 */
package com.leon.base.activity;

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

public class MediationForegroundSecondActivity extends BaseNoThemeActivity {

    private final String TAG = "foreground_second_ad";

    private FrameLayout mSplashContainer;

    /**
     * Set only in onSplashRenderSuccess, so it stays null after a failed load and onDestroy then
     * skips the release.
     */
    private CSJSplashAd mCsjSplashAd;

    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    /**
     * Must be assigned by initListeners before loadSplashAd receives it; a null listener would
     * leave load results unhandled.
     */
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;

    @Override
    protected int getViewId() {
        return R.layout.mediation_activity_foreground;
    }

    @Override
    protected void initViews() {
        BaseApp.app.addActivity(this);
        BaseApp.app.addMediationForegroundSecondActivity(this);

        mSplashContainer = findViewById(R.id.fl_content);

        loadAndShowSplashAd();
    }

    // 加载并展示后台开屏广告
    private void loadAndShowSplashAd() {
        String backgroundSecondAd = SPUtils.getInstance(this).getBackgroundSecondAd();
        Log.d(TAG, "后台开屏广告位id " + backgroundSecondAd);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(backgroundSecondAd)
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
                Log.d(TAG, "splash render success");
                mCsjSplashAd = csjSplashAd;
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View view = csjSplashAd.getSplashView();
                // Detaching first avoids adding a view that still has a parent; removeAllViews
                // keeps only one ad view in the container.
                UIUtils.removeFromParent(view);
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                //获取adError错误信息
                Log.d(TAG, "splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                // A failure simply finishes; no close event is posted on this path.
                finish();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                //获取adError错误信息
                Log.d(TAG, "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                finish();
            }
        };

        //创建开屏广告交互监听对象
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash click");
                // A click finishes without checking the flash-ad flag, so only a close can post
                // the event.
                pageJump();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // The flag is read once for the log and again for the decision, and either way the
                // page then finishes.
                Log.e(TAG, "splash close " + SPUtils.getInstance(MediationForegroundSecondActivity.this).getBackgroundFlashAdShow());
                if (SPUtils.getInstance(MediationForegroundSecondActivity.this).getBackgroundFlashAdShow()) {
                    EventBus.getDefault().post(new MediationForegroundCloseEvent());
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
        BaseApp.app.removeMediationForegroundSecondActivity();
        // Releases the mediation resources only when an ad was rendered and exposes a manager.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

}
