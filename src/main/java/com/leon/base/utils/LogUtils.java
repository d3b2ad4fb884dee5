/*
 * Forwards debug and error messages to the Android log under the caller's tag, through a lazily
 * created shared instance.
 */
package com.leon.base.utils;

import android.util.Log;

/**
 * Log wrapper used by HttpUtils.
 */
public class LogUtils {
    /**
     * Created on the first getInstance call and then returned to every caller.
     */
    private static LogUtils utils;

    public static LogUtils getInstance() {
        if (utils == null) {
            synchronized (LogUtils.class) {
                utils = new LogUtils();
            }
        }
        return utils;
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
