/*
 * Callback with two argument-less outcomes, onRefuse and onAgreen.
 */
package com.leon.base.listener;

public interface OnUserAgreeListener {
    void onRefuse();

    void onAgreen();
}
