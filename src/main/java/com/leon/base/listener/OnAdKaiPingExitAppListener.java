package com.leon.base.listener;

/**
 * Exit splash ad callback: onAdClose runs once the ad has closed (or none came).
 */
public interface OnAdKaiPingExitAppListener {
    void onAdClose();
}
