package com.leon.base.listener;

/**
 * App-looper interstitial callback: onAdClose runs once the ad has closed (or none came).
 */
public interface OnAdChaPingAppLooperListener {
    void onAdClose();
}
