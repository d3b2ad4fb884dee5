package com.leon.base.ad;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.leon.base.event.SplashOaidEvent;
import com.leon.base.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads the OAID through the OAID SDK (cert from the backend's url), stores it, then lets the
 * splash go on with SplashOaidEvent.
 */
public class OaidUtils {

    private static OaidUtils instance;

    public static OaidUtils getInstance() {
        if (instance == null) {
            instance = new OaidUtils();
        }
        return instance;
    }

    public void initOaid(Context context, String url) {
        MdidSdkHelper.InitSdk(context, url, oaid -> {
            if (!TextUtils.isEmpty(oaid)) {
                SPUtils.getInstance(context).setOaid(oaid);
            }
            EventBus.getDefault().post(new SplashOaidEvent());
        });
    }
}
