/*
 * Assigns the view with id recycler_view in source to ZXTDFragment's recycler_view field, and
 * clears that field on unbind. Because target is set to null, a second unbind throws.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class ZXTDFragment_ViewBinding implements Unbinder {
  private ZXTDFragment target;

  public ZXTDFragment_ViewBinding(ZXTDFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZXTDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
