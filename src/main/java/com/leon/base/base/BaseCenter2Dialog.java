/*
 * Base dialog that subclasses fill in by overriding getViewId and init. onCreate inflates the
 * layout, sizes the window to the full screen width, centers it, makes its background transparent
 * and only then calls init.
 */
package com.leon.base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.leon.base.R;
import com.leon.base.utils.ScreenUtils;

public class BaseCenter2Dialog extends Dialog {

    public BaseCenter2Dialog(Context context) {
        super(context, R.style.dialog2);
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
        //设置布局在屏幕横向方向完全显示
        params.width = ScreenUtils.getInstance().getScreenWidth(getContext());
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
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
     * Subclasses override this with a layout id; it is inflated before initParams and init run.
     */
    protected int getViewId() {
        return 0;
    }

    /**
     * Hook for subclasses, called after the layout is inflated and the window parameters are
     * applied.
     */
    protected void init() {

    }

}
