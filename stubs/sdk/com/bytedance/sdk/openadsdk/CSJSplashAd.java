// Stand-in for the ad SDK's splash ad: a placeholder view with show, click and close callbacks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * Forwards the placeholder's show, click and close to the splash listener, always with close type
 * 1.
 */
public class CSJSplashAd extends PlaceholderAd {

    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        super(context);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    @Override
    void onShow() {
        if (listener != null) listener.onSplashAdShow(this);
    }

    @Override
    void onClick() {
        if (listener != null) listener.onSplashAdClick(this);
    }

    @Override
    void onClose() {
        if (listener != null) listener.onSplashAdClose(this, 1);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
