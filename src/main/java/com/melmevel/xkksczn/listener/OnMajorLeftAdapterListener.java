/*
 * Callback that receives a clicked item's position and its name.
 */
package com.melmevel.xkksczn.listener;

public interface OnMajorLeftAdapterListener {
    void onMajorLeftClick(int position, String name);
}
