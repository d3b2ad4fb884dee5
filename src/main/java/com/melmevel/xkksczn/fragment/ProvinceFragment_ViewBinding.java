/*
 * Binds ProvinceFragment's grid field and wires the cancel and confirm buttons to its click
 * methods. The button views are kept so unbind can detach their listeners.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class ProvinceFragment_ViewBinding implements Unbinder {
  private ProvinceFragment target;

  /**
   * Kept only so unbind can remove the click listener later.
   */
  private View cancelBtn;

  private View confirmBtn;

  public ProvinceFragment_ViewBinding(ProvinceFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelClick'");
    cancelBtn = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap cannot
    // finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmClick'");
    confirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProvinceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    // Removing the listeners stops the views from holding the cleared fragment through the
    // anonymous classes.
    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    confirmBtn.setOnClickListener(null);
    confirmBtn = null;
  }
}
