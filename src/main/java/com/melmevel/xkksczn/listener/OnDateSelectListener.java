/*
 * Callback that receives a selected date, passed as a String.
 */
package com.melmevel.xkksczn.listener;

public interface OnDateSelectListener {
    void onDateSelect(String date);
}
