/*
 * Loads a full-screen video ad for a slot id and shows it over the activity as soon as it loads.
 * The one shared instance keeps the last loaded ad in mAd until it closes or destoryAd releases
 * it. The optional close callback fires on a load error or on the ad's close, so a caller waiting
 * on the ad goes on whether or not one shows.
 */
package com.leon.base.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Interstitial (插屏) ad shown over the activity. destoryAd removes the last one.
 */
public class AdChaPingUtils {

    private static final String TAG = "ad_cha_ping";

    private static AdChaPingUtils instance;

    private TTFullScreenVideoAd mAd;

    public static AdChaPingUtils getInstance() {
        if (instance == null) {
            instance = new AdChaPingUtils();
        }
        return instance;
    }

    public void showAD(Activity activity, String id) {
        showAD(activity, id, null);
    }

    // onClose (may be null) runs when the ad closes or none comes.
    void showAD(Activity activity, String id, Runnable onClose) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "插屏广告加载失败 " + code + " " + message);
                // A load error counts as a close, so the waiting caller is not left stuck.
                if (onClose != null) onClose.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mAd = ad;
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "插屏广告展示");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "插屏广告点击");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "插屏广告关闭");
                        // Cleared only while it is still this ad, so a newer ad loaded meanwhile
                        // stays in mAd for destoryAd.
                        if (mAd == ad) mAd = null;
                        if (onClose != null) onClose.run();
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    public void destoryAd() {
        if (mAd != null) {
            // Releases the ad through its mediation manager, then drops the reference so a second
            // call does nothing.
            mAd.getMediationManager().destroy();
            mAd = null;
        }
    }
}
