/*
 * Logs the connection state each time it receives a connectivity broadcast, reading the current
 * active network from the system's connectivity service.
 */
package com.leon.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Registered by BaseApp.registerNetworkReceiver for CONNECTIVITY_CHANGE: logs the new state.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which the next line logs as disconnected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        Log.d("network_change", info != null && info.isConnected() ? "网络已连接 " + info.getTypeName() : "网络已断开");
    }
}
