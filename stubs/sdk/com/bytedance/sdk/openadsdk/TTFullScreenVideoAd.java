// Stand-in for the ad SDK's interstitial (full-screen) ad: the placeholder laid over the activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Shows the ad by adding the placeholder over the activity's content view, not by opening a
 * full-screen player activity as the SDK does.
 */
public class TTFullScreenVideoAd extends PlaceholderAd {

    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Context context) {
        super(context);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        detach();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, -1, -1);
    }

    @Override
    void onShow() {
        if (listener != null) listener.onAdShow();
    }

    @Override
    void onClick() {
        if (listener != null) listener.onAdVideoBarClick();
    }

    @Override
    void onClose() {
        if (listener != null) listener.onAdClose();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();
    }
}
