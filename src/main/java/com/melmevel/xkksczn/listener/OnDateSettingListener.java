/*
 * Callback with no arguments, fired when a date setting is triggered.
 */
package com.melmevel.xkksczn.listener;

public interface OnDateSettingListener {
    void onDateSetting();
}
