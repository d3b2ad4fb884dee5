/*
 * Connects a DateSettingDialog to its layout. It stores the three date text views in the dialog's
 * fields and makes the three row layouts and the confirm button call chaFenClick, zhiYuanClick,
 * luQuClick and confirmClick. The clickable views are kept in fields only so unbind can remove
 * their listeners. unbind may run once, and afterwards the dialog's view fields are null.
 */
package com.melmevel.xkksczn.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class DateSettingDialog_ViewBinding implements Unbinder {
    private DateSettingDialog target;

    private View chaFenLayoutView;
    private View zhiYuanLayoutView;
    private View luQuLayoutView;
    private View confirmBtnView;

    @UiThread
    public DateSettingDialog_ViewBinding(DateSettingDialog dateSettingDialog) {
        // Searches from the dialog window's decor view, so the dialog's content must be set before
        // binding.
        this(dateSettingDialog, dateSettingDialog.getWindow().getDecorView());
    }

    @UiThread
    public DateSettingDialog_ViewBinding(DateSettingDialog target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or is not a TextView, and the quoted text
        // names the field in that message.
        target.cha_fen_tv = Utils.findRequiredViewAsType(source, R.id.cha_fen_tv, "field 'cha_fen_tv'", TextView.class);
        target.zhi_yuan_tv = Utils.findRequiredViewAsType(source, R.id.zhi_yuan_tv, "field 'zhi_yuan_tv'", TextView.class);
        target.lu_qu_tv = Utils.findRequiredViewAsType(source, R.id.lu_qu_tv, "field 'lu_qu_tv'", TextView.class);

        // Whole rows are clickable, not only the text views, and each row opens its own picker
        // through the dialog's handler.
        chaFenLayoutView = Utils.findRequiredView(source, R.id.cha_fen_layout, "method 'chaFenClick'");
        chaFenLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.chaFenClick();
            }
        });
        zhiYuanLayoutView = Utils.findRequiredView(source, R.id.zhi_yuan_layout, "method 'zhiYuanClick'");
        zhiYuanLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.zhiYuanClick();
            }
        });
        luQuLayoutView = Utils.findRequiredView(source, R.id.lu_qu_layout, "method 'luQuClick'");
        luQuLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.luQuClick();
            }
        });
        // The debouncing listener drops repeat taps in quick succession, which helps keep one
        // burst of taps from saving and notifying more than once.
        confirmBtnView = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmClick'");
        confirmBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.confirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before the rest means a second call fails at the null check rather than
        // touching views that were already released.
        DateSettingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cha_fen_tv = null;
        target.zhi_yuan_tv = null;
        target.lu_qu_tv = null;

        // Each listener is removed before its field is cleared, so the rows and button stop
        // calling into the dialog.
        chaFenLayoutView.setOnClickListener(null);
        chaFenLayoutView = null;
        zhiYuanLayoutView.setOnClickListener(null);
        zhiYuanLayoutView = null;
        luQuLayoutView.setOnClickListener(null);
        luQuLayoutView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }

}
