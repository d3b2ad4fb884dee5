/*
 * YesNoDialog calls onConfirm with the confirm button's id, otherwise onCancel.
 */
package com.leon.base.listener;

public interface OnYesNoListener {
    void onConfirm(int id);

    void onCancel();
}
