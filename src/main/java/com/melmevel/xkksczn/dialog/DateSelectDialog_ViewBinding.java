/*
 * Connects a DateSelectDialog to its layout. The constructor looks up the three wheels and the
 * title view, stores them in the dialog's fields, and wires the cancel and confirm buttons to
 * cancelClick and confirmClick. unbind undoes this once, clearing those fields and removing the
 * click listeners.
 */
package com.melmevel.xkksczn.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;
import com.weigan.loopview.LoopView;

public class DateSelectDialog_ViewBinding implements Unbinder {

    private DateSelectDialog target;

    private View cancelBtnView;
    private View confirmBtnView;

    @UiThread
    public DateSelectDialog_ViewBinding(DateSelectDialog dateSelectDialog) {
        // Searches from the dialog window's decor view, so the dialog's layout must already be set
        // on its window.
        this(dateSelectDialog, dateSelectDialog.getWindow().getDecorView());
    }

    @UiThread
    public DateSelectDialog_ViewBinding(DateSelectDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.year_loop_view = Utils.findRequiredViewAsType(source, R.id.year_loop_view, "field 'year_loop_view'", LoopView.class);
        target.month_loop_view = Utils.findRequiredViewAsType(source, R.id.month_loop_view, "field 'month_loop_view'", LoopView.class);
        target.day_loop_view = Utils.findRequiredViewAsType(source, R.id.day_loop_view, "field 'day_loop_view'", LoopView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);

        cancelBtnView = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelClick'");
        // The debouncing listener drops rapid repeat clicks, which helps keep one burst of taps
        // from dismissing or confirming more than once.
        cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancelClick();
            }
        });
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
        // target is cleared first, so a second unbind call fails at the null check instead of
        // running again.
        DateSelectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.year_loop_view = null;
        target.month_loop_view = null;
        target.day_loop_view = null;
        target.title_tv = null;

        // Listeners are removed so the buttons no longer call back into the released dialog.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }

}
