// Stand-in for the OAID SDK, as OaidUtils calls it: answers an id that stays the same for this
// install.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MdidSdkHelper {

    public static void InitSdk(Context context, String certUrl, IIdentifierListener listener) {
        SharedPreferences sp = context.getSharedPreferences("oaid_sdk_stub", Context.MODE_PRIVATE);
        if (!sp.contains("oaid")) sp.edit().putString("oaid", UUID.randomUUID().toString()).apply();
        listener.onSupport(sp.getString("oaid", ""));
    }

    public interface IIdentifierListener {
        void onSupport(String oaid);
    }
}
