/*
 * Collects app helpers used through a lazily created shared instance: reading the channel name
 * from manifest meta-data and the version name from package info, copying text to the clipboard,
 * and starting mail and browser intents. The lookups give "" instead of throwing when package
 * information cannot be read. Both intent helpers add the new-task flag, so they also work from a
 * non-Activity context.
 */
package com.leon.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * App helpers: channel and version, clipboard, mail and the filing-site link.
 */
public class Utils {
    private static Utils utils;

    public static Utils getInstance() {
        if (utils == null) {
            synchronized (Utils.class) {
                utils = new Utils();
            }
        }
        return utils;
    }

    /**
     * The manifest's CHANNEL meta-data (e.g. huawei, xiaomi), "" when it has none.
     */
    public String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, and the key check covers a
            // manifest without CHANNEL.
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                // String.valueOf also covers a numeric channel value, such as 123 stored as an
                // Integer, which becomes "123".
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getVersion(Context context) {
        try {
            // versionName comes from the installed package's manifest.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void copy(String text, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets the label "text" and holds the given string as plain text.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Opens a mail to the email stored from appInterface.
     */
    public void email(Context context) {
        // The recipient is the email stored in SPUtils, "" if none has been stored.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SPUtils.getInstance(context).getEmail()));
        // Needed because the context may be an Application, and starting an activity from outside
        // an Activity without this flag is rejected.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the MIIT filing site, where the 备案 number can be checked.
     */
    public void beiAnHaoJump(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/"));
        // Same flag as in email(), for the same reason.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
