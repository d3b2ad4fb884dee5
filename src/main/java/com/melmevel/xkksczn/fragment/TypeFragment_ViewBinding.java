/*
 * Wires a TypeFragment to its inflated layout. The constructor looks up three required
 * RecyclerViews and two buttons in the source view. It stores the lists on the fragment's fields
 * and gives each button a debounced click listener that forwards to cancelClick or confirmClick.
 * unbind reverses this by clearing the fragment's fields and both listeners; it must follow
 * construction and works once, because a second call finds target null and throws.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  /**
   * Kept so unbind can remove the click listener it set here.
   */
  private View cancelBtn;

  private View confirmBtn;

  public TypeFragment_ViewBinding(final TypeFragment target, View source) {
    this.target = target;

    target.ts_recycler_view = Utils.findRequiredViewAsType(source, R.id.ts_recycler_view, "field 'ts_recycler_view'", RecyclerView.class);
    target.xz_recycler_view = Utils.findRequiredViewAsType(source, R.id.xz_recycler_view, "field 'xz_recycler_view'", RecyclerView.class);
    target.lx_recycler_view = Utils.findRequiredViewAsType(source, R.id.lx_recycler_view, "field 'lx_recycler_view'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelClick'");
    cancelBtn = view;
    // A DebouncingOnClickListener drops clicks that arrive right after one it already passed on,
    // so a fast double tap calls cancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmClick'");
    confirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    TypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a repeat unbind stop at the check above
    // instead of touching released views.
    this.target = null;

    target.ts_recycler_view = null;
    target.xz_recycler_view = null;
    target.lx_recycler_view = null;

    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    confirmBtn.setOnClickListener(null);
    confirmBtn = null;
  }
}
