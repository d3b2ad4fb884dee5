/*
 * Callback that receives the degree label chosen in DegreeWindow.
 */
package com.melmevel.xkksczn.listener;

public interface OnDegreeWindowListener {
    void onDegreeSelected(String degree);
}
