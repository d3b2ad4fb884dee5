/*
 * Base for bottom sheet dialogs. onCreate sets the subclass layout, stretches the window to the
 * screen width, pins it to the bottom with a transparent background, and finally calls init.
 */
package com.leon.base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.leon.base.R;
import com.leon.base.utils.ScreenUtils;

/**
 * Dialog with style dialog at the bottom, full screen width, using BottomDialogAnimation.
 * Subclasses supply getViewId and init.
 */
public class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set before init so the subclass's findViewById calls there find the
        // layout's views.
        setContentView(getViewId());
        initParams();
        init();
    }

    private void initParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getInstance().getScreenWidth(getContext());
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Subclasses return their layout id here.
     */
    protected int getViewId() {
        return 0;
    }

    protected void init() {

    }
}
