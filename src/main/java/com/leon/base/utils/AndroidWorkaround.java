/*
 * Reads a framework boolean resource, and pins a view's height to the bottom of the visible window
 * frame on every layout pass.
 */
package com.leon.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * With a translucent status bar the content would run under the navigation bar: keep it to the
 * visible frame.
 */
public class AndroidWorkaround {

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the resource is absent, which counts as no navigation bar.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && rs.getBoolean(id);
    }

    public static void assistActivity(View content) {
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            content.getWindowVisibleDisplayFrame(r);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            // Relayout happens only on change, e.g. frame bottom 1920 against height 2040 sets
            // 1920; the next pass matches and stops.
            if (r.bottom > 0 && params.height != r.bottom) {
                params.height = r.bottom;
                content.requestLayout();
            }
        });
    }
}
