// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): what every stand-in ad shows, a solid
// block with the word 广告 (tag "ad") and a close control (tag "ad_close"). Attaching reports the
// show, a tap on the block the click, the close control the close; destroy() takes the view away.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

abstract class PlaceholderAd {

    final FrameLayout view;

    private final MediationManager mediationManager = new MediationManager(this::detach);

    PlaceholderAd(Context context) {
        view = new FrameLayout(context);
        view.setTag("ad");
        view.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        view.setMinimumHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setGravity(Gravity.CENTER);
        label.setOnClickListener(v -> onClick());
        view.addView(label, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTag("ad_close");
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> {
            detach();
            onClose();
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    void detach() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    abstract void onShow();

    abstract void onClick();

    abstract void onClose();
}
