/*
 * View helpers: screen width in pixels, and detaching a view from its current container.
 */
package com.leon.base.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers for the ad screens.
 */
public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void removeFromParent(View view) {
        // Does nothing for null or detached views; detaching first lets a view be added to another
        // container without the platform rejecting it.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
