package com.leon.base.ad;

import android.app.Activity;

import com.leon.base.listener.OnAdChaPingAppLooperListener;

/**
 * The app-looper interstitial: AdChaPingUtils' ad, reporting its close (or no ad) to the listener.
 */
public class AdChaPingAppLooperUtils {

    private static AdChaPingAppLooperUtils instance;

    private OnAdChaPingAppLooperListener listener;

    public static AdChaPingAppLooperUtils getInstance(OnAdChaPingAppLooperListener listener) {
        if (instance == null) {
            instance = new AdChaPingAppLooperUtils();
        }
        instance.listener = listener;
        return instance;
    }

    public void showAD(Activity activity, String id) {
        AdChaPingUtils.getInstance().showAD(activity, id, listener::onAdClose);
    }
}
