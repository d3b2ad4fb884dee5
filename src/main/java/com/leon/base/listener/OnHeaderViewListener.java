/*
 * Callback interface with one argument-less method, onBack.
 */
package com.leon.base.listener;

public interface OnHeaderViewListener {
    void onBack();
}
