package com.leon.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

/**
 * Entry points of the 我的 page and the consent dialog: agreement pages (answered by ProxyEvent),
 * feedback, and the one-time VPN / double-tap report.
 */
public class AppUtils {
    private static AppUtils utils;
    // the Application that already sent the vpn report, so it goes out once per app start
    private Context vpnReportedBy;

    public static AppUtils getInstance() {
        if (utils == null) {
            synchronized (AppUtils.class) {
                utils = new AppUtils();
            }
        }
        return utils;
    }

    public void yongHuXieYi(Context context) {
        HttpUtils.getInstance().proxyConfig(context, 2);
    }

    public void yinSiZhengCe(Context context) {
        HttpUtils.getInstance().proxyConfig(context, 1);
    }

    public void sdkList(Context context) {
        HttpUtils.getInstance().proxyConfig(context, 5);
    }

    public void gongXiangQingDan(Context context) {
        HttpUtils.getInstance().proxyConfig(context, 4);
    }

    /**
     * urls: the uploaded images' URLs comma-joined, empty when there are none.
     */
    public void feedback(Context context, String message, String type, String contact, String urls) {
        if (TextUtils.isEmpty(urls)) {
            HttpUtils.getInstance().feedback(context, message, type, contact);
        } else {
            HttpUtils.getInstance().feedback(context, message, type, contact, urls);
        }
    }

    /**
     * Reports whether a VPN is active and whether the consent dialog's links were tapped twice,
     * until the backend has taken a report (HttpUtils.vpn then sets VpnHttpUp).
     */
    public void shuangDianVpn(Context context) {
        if (SPUtils.getInstance(context).getVpnHttpUp() || vpnReportedBy == context.getApplicationContext()) {
            return;
        }
        vpnReportedBy = context.getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        boolean isVpn = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        HttpUtils.getInstance().vpn(context, isVpn, SPUtils.getInstance(context).getShuangDianHttp());
    }
}
