package com.leon.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.leon.base.R;

/**
 * Centred busy indicator. Back and outside taps do not close it; the caller dismisses it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialogStyle);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
    }
}
