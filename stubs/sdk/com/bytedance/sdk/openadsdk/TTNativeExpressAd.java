// Stand-in for the ad SDK's feed (native express) ad: render() hands over the placeholder view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * render() reports success at once with the fixed sizes -1 and -2, not the measured size the SDK
 * reports.
 */
public class TTNativeExpressAd extends PlaceholderAd {

    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        super(context);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (listener != null) listener.onRenderSuccess(view, -1, -2);
    }

    @Override
    void onShow() {
        if (listener != null) listener.onAdShow(view, 0);
    }

    @Override
    void onClick() {
        if (listener != null) listener.onAdClicked(view, 0);
    }

    @Override
    void onClose() {
        if (listener != null) listener.onAdClose();
    }

    public interface ExpressAdInteractionListener {
        void onRenderSuccess(View view, float width, float height);

        void onAdShow(View view, int type);

        void onAdClicked(View view, int type);

        void onAdClose();
    }
}
