/*
 * A small popup offering three choices. The constructor inflates popupwindow_degree as the
 * content, sets size, focus, touch and keyboard behaviour in initParams, then finds the three
 * TextViews and registers the window itself as their click handler. A click colours the chosen
 * view with color_2455f4 and resets the other two to color_161616. It then passes that option's
 * fixed label to the listener, if one was given, and dismisses the popup. If the same instance is
 * shown again, the last choice stays highlighted.
 */
package com.melmevel.xkksczn.popupwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.listener.OnDegreeWindowListener;

public class DegreeWindow extends PopupWindow implements View.OnClickListener {
    private View view;
    private Context context;
    private TextView quan_bu_tv, ben_ke_tv, zhuan_ke_tv;
    private OnDegreeWindowListener onDegreeWindowListener;

    public DegreeWindow(Context context, OnDegreeWindowListener onDegreeWindowListener) {
        super(context);
        this.context = context;
        this.onDegreeWindowListener = onDegreeWindowListener;
        // No parent is given, so the root's layout params are dropped; the popup size comes only
        // from initParams.
        view = LayoutInflater.from(context).inflate(R.layout.popupwindow_degree, null);
        setContentView(view);
        // initParams calls getContentView, so it must run after setContentView.
        initParams();
        initViews();
    }

    private void initViews() {
        quan_bu_tv = view.findViewById(R.id.quan_bu_tv);
        quan_bu_tv.setOnClickListener(this);
        ben_ke_tv = view.findViewById(R.id.ben_ke_tv);
        ben_ke_tv.setOnClickListener(this);
        zhuan_ke_tv = view.findViewById(R.id.zhuan_ke_tv);
        zhuan_ke_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case handles one of the three views in the same way: highlight it, reset the
        // others, notify, then dismiss.
        switch (v.getId()) {
            case R.id.quan_bu_tv:
                quan_bu_tv.setTextColor(context.getResources().getColor(R.color.color_2455f4));
                ben_ke_tv.setTextColor(context.getResources().getColor(R.color.color_161616));
                zhuan_ke_tv.setTextColor(context.getResources().getColor(R.color.color_161616));
                // The listener may be null; in that case the choice only changes the colours and
                // closes the popup.
                if (onDegreeWindowListener != null)
                    onDegreeWindowListener.onDegreeSelected("\u5168\u90e8");
                dismiss();
                break;
            case R.id.ben_ke_tv:
                quan_bu_tv.setTextColor(context.getResources().getColor(R.color.color_161616));
                ben_ke_tv.setTextColor(context.getResources().getColor(R.color.color_2455f4));
                zhuan_ke_tv.setTextColor(context.getResources().getColor(R.color.color_161616));
                if (onDegreeWindowListener != null)
                    onDegreeWindowListener.onDegreeSelected("\u672c\u79d1");
                dismiss();
                break;
            case R.id.zhuan_ke_tv:
                quan_bu_tv.setTextColor(context.getResources().getColor(R.color.color_161616));
                ben_ke_tv.setTextColor(context.getResources().getColor(R.color.color_161616));
                zhuan_ke_tv.setTextColor(context.getResources().getColor(R.color.color_2455f4));
                if (onDegreeWindowListener != null)
                    onDegreeWindowListener.onDegreeSelected("\u4e13\u79d1");
                dismiss();
                break;
        }
    }

    private void initParams() {
        // getDimension returns pixels as a float, and the cast drops any fraction.
        int height = (int) context.getResources().getDimension(R.dimen.dp_70);
        //设置PopupWindow弹出窗体的宽和高
        setWidth((int) context.getResources().getDimension(R.dimen.dp_80));
        setHeight(height);
        //设置PopupWindow 弹出窗体可点击
        setFocusable(true);
        //设置背景
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        //设置点击外部则PopupWindow消失
        setOutsideTouchable(true);
        // Outside touch was set to true just above, so this interceptor skips the dispatch and
        // returns false. Touches then get the popup's default handling, including dismissal when
        // the user taps outside.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isOutsideTouchable()) {
                    //将触摸事件分发给内容视图
                    View contentView = getContentView();
                    if (contentView != null)
                        contentView.dispatchTouchEvent(event);
                }
                //判断外部是否可触摸
                return isFocusable() && !isOutsideTouchable();
            }
        });
        getContentView().setFocusableInTouchMode(true);
        // The listener returns false for every key, so all keys get default handling.
        getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        // These two modes let the popup work with the soft keyboard and let the window resize for
        // it.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
