/*
 * Loads a native express (feed) ad for a slot id, takes the first ad returned and renders it. Only
 * a successful render puts the ad's view into the caller's layout. A load error is just logged and
 * leaves the layout as it was.
 */
package com.leon.base.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.leon.base.utils.UIUtils;

import java.util.List;

/**
 * Feed (信息流) ad rendered into the given layout; closing it empties the layout.
 */
public class AdXinXiLiuUtils {

    private static final String TAG = "ad_xin_xi_liu";

    private static AdXinXiLiuUtils instance;

    public static AdXinXiLiuUtils getInstance() {
        if (instance == null) {
            instance = new AdXinXiLiuUtils();
        }
        return instance;
    }

    public void showAd(Activity activity, String id, FrameLayout layout) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "信息流广告加载失败 " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the batch is shown; any others are ignored.
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Detached from any earlier parent because addView throws for a view that
                        // already has one; the layout is emptied so a re-shown ad replaces the old
                        // one.
                        UIUtils.removeFromParent(view);
                        layout.removeAllViews();
                        layout.addView(view);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "信息流广告展示");
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "信息流广告点击");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "信息流广告关闭");
                        layout.removeAllViews();
                    }
                });
                // Rendering is what triggers onRenderSuccess above; without this call nothing is
                // added to the layout.
                ad.render();
            }
        });
    }
}
