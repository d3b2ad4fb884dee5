/*
 * Home screen base that adds ad and review-prompt behaviour to BaseActivity. onCreate registers
 * for EventBus events, starts the ad SDK and the market-comment looper task and may show an
 * interstitial. onResume starts the ad polling that onDestroy stops. Two EventBus handlers show
 * the background interstitial when a foreground ad closes or was never shown, unless a
 * market-comment flow is active or already done. The back key shows an exit ad in the layout given
 * to setAdLayout and then sends the user to the launcher instead of finishing.
 */
package com.leon.base.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.leon.base.activity.MarketCommentActivity;
import com.leon.base.ad.AdAppLooperUtils;
import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.ad.AdKaiPingExitAppUtils;
import com.leon.base.ad.AdSparkUtils;
import com.leon.base.event.MarketCommentEvent;
import com.leon.base.event.MediationForegroundAdUnShowEvent;
import com.leon.base.event.MediationForegroundCloseEvent;
import com.leon.base.listener.OnAdKaiPingExitAppListener;
import com.leon.base.utils.AppUtils;
import com.leon.base.utils.MarketCommentUtils;
import com.leon.base.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseHomeActivity extends BaseActivity {

    private final String TAG = "home_aty";

    private FrameLayout ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy; the @Subscribe methods below receive
        // events only between those two calls.
        EventBus.getDefault().register(this);

        //广告初始化
        AdSparkUtils.getInstance().initAdSpark(this);

        //市场好评环形任务启动
        MarketCommentUtils.getInstance().marketCommentLooperTask(this);

        // The interstitial appears only when the stored home flag is on, and it uses the stored ad
        // id.
        if (SPUtils.getInstance(this).getHomeFlashAdShow()) {
            Log.e(TAG, "################### 1.Home 插屏广告 ###################");
            AdChaPingUtils.getInstance().showAD(this, SPUtils.getInstance(this).getHomeFlashAdId());
        }

    }

    /**
     * 市场好评返回时，跳市场评论页
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentEvent(MarketCommentEvent event) {
        // Delivered on the main thread because of ThreadMode.MAIN, so starting an activity here is
        // allowed.
        startActivity(MarketCommentActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //双点vpn
        AppUtils.getInstance().shuangDianVpn(this);

        //启动开屏广告轮询
        AdAppLooperUtils.getInstance(this).appLooperAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);

        //结束广告轮询
        AdAppLooperUtils.getInstance(this).onDestory();

    }


    /********************************************************************************************
     *                                         后台广告
     ********************************************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mediationForegroundCloseEvent(MediationForegroundCloseEvent event) {

        Log.e(TAG, "################### Home mediationForegroundCloseEvent ###################");

        // The ad shows only if background ads are on, no market-comment dialog is showing, the
        // user has not commented yet and no comment float jump is under way; each check rereads
        // SPUtils.
        if (SPUtils.getInstance(this).getBackgroundFlashAdShow()
                && !SPUtils.getInstance(this).getMarketCommentShowing()
                && !SPUtils.getInstance(this).getMarketCommented()
                && !SPUtils.getInstance(this).getMarketCommentFloatJumping()) {

            Log.d("back_ad", "HomeActivity 弹出后台开屏关闭广告");

            AdChaPingUtils.getInstance().showAD(this, SPUtils.getInstance(this).getBackgroundFlashAdId());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mediationForegroundAdUnShowEvent(MediationForegroundAdUnShowEvent event) {
        Log.e(TAG, "################### Home mediationForegroundAdUnShowEvent ###################");

        // Same gate as the close handler, so a foreground ad that never appeared still leads to
        // the background interstitial.
        if (SPUtils.getInstance(this).getBackgroundFlashAdShow()
                && !SPUtils.getInstance(this).getMarketCommentShowing()
                && !SPUtils.getInstance(this).getMarketCommented()
                && !SPUtils.getInstance(this).getMarketCommentFloatJumping()) {

            AdChaPingUtils.getInstance().showAD(this, SPUtils.getInstance(this).getBackgroundFlashAdId());
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Only the back key is handled; returning true consumes it, so the default back handling
        // never finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            exitAppAd();

            return true;
        }
        // Other keys are reported as unhandled without calling super.onKeyDown.
        return false;
    }


    /**
     * The exit ad needs this layout; while it is null, exitAppAd skips the ad and goes straight to
     * the desktop.
     */
    protected void setAdLayout(FrameLayout ad_layout) {
        this.ad_layout = ad_layout;
    }


    /**
     * 返回桌面广告
     */
    private void exitAppAd() {
        if (SPUtils.getInstance(this).getExitAppAdShow() && ad_layout != null) {
            Log.e(TAG, "################### Home exitAppAd ###################");


            // Going to the desktop waits for the ad's close callback; a new listener is passed to
            // getInstance on every back press.
            AdKaiPingExitAppUtils.getInstance(new OnAdKaiPingExitAppListener() {
                @Override
                public void onAdClose() {
                    backToDesktop();
                }
            }).showAd(this, SPUtils.getInstance(this).getExitAppAdId(), ad_layout);

        } else {
            backToDesktop();
        }
    }


    private void backToDesktop() {
        if (ad_layout != null) {
            // Clears the exit ad's views so the layout is empty when the user comes back.
            ad_layout.removeAllViews();
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // The launcher's HOME intent moves the app to the background while this activity stays
        // alive, unlike finish().
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
