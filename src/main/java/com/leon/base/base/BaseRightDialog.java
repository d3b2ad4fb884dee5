/*
 * Base dialog pinned to the right edge and centered vertically. onCreate inflates the subclass
 * layout from getViewId, then sets the gravity, the TopDialogAnimation window animation and a
 * transparent background, and finally calls init so subclass setup sees the finished window.
 */
package com.leon.base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.leon.base.R;

public class BaseRightDialog extends Dialog {

    public BaseRightDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getViewId());
        initParams();
        init();
    }

    private void initParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The attributes are written back unchanged, so the size comes from the dialog style and
        // the layout.
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);//右侧居中
        getWindow().setWindowAnimations(R.style.TopDialogAnimation);
        // A transparent window background lets the layout's own shape and corners show through.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 获取屏幕宽度
     *
     * @return
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // Computes both dimensions but returns only the width of the default display.
        return width;
    }

    /**
     * 获取屏幕高度
     *
     * @return
     */
    private int getScreenHeight() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        return height;
    }


    /**
     * Subclasses override this with a layout id; it is inflated before the window parameters are
     * set.
     */
    protected int getViewId() {
        return 0;
    }

    /**
     * Hook for subclasses to find views and attach listeners once the window is configured.
     */
    protected void init() {

    }

}
