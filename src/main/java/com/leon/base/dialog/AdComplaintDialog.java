/*
 * Centred dialog showing the stored contact email for ad complaints, with one button that closes
 * it.
 */
package com.leon.base.dialog;

import android.content.Context;
import android.widget.TextView;

import com.leon.base.R;
import com.leon.base.base.BaseCenter2Dialog;
import com.leon.base.utils.SPUtils;

/**
 * 广告投诉: how to report an ad (the stored email); close_tv closes it.
 */
public class AdComplaintDialog extends BaseCenter2Dialog {

    public AdComplaintDialog(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_ad_complaint;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.email_tv)).setText(SPUtils.getInstance(getContext()).getEmail());
        // Only closes the dialog; nothing is sent or stored.
        findViewById(R.id.close_tv).setOnClickListener(v -> dismiss());
    }
}
