/*
 * Centred yes/no dialog built from the dialog_yes_no layout; init looks up the title view and
 * registers this object on both buttons, so every tap arrives at onClick.
 */
package com.leon.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.leon.base.R;
import com.leon.base.base.BaseCenter2Dialog;
import com.leon.base.listener.OnYesNoListener;

/**
 * Question with 取消 / 确定. Either button closes it and tells the listener. setTitle works
 * after show(), as the callers use it.
 */
public class YesNoDialog extends BaseCenter2Dialog implements View.OnClickListener {

    private OnYesNoListener onYesNoListener;
    private TextView title_tv;

    public YesNoDialog(Context context, OnYesNoListener onYesNoListener) {
        super(context);
        this.onYesNoListener = onYesNoListener;
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_yes_no;
    }

    @Override
    protected void init() {
        title_tv = findViewById(R.id.title_tv);
        findViewById(R.id.cancel_tv).setOnClickListener(this);
        findViewById(R.id.confirm_tv).setOnClickListener(this);
    }

    public void setTitle(String title) {
        // title_tv is assigned only in init, so init must have run before this is called.
        title_tv.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the null check, so a tap closes the dialog even with no listener.
        dismiss();
        if (onYesNoListener == null) return;
        // Any click other than the confirm button is reported as cancel.
        if (v.getId() == R.id.confirm_tv) {
            onYesNoListener.onConfirm(v.getId());
        } else {
            onYesNoListener.onCancel();
        }
    }
}
