/*
 * Connects HomeProcessView to its layout. The constructor finds the RecyclerView by id and stores
 * it in the view's field, and unbind clears that field. A second unbind throws.
 */
package com.melmevel.xkksczn.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class HomeProcessView_ViewBinding implements Unbinder {
  private HomeProcessView target;

  public HomeProcessView_ViewBinding(HomeProcessView target) {
    this(target, target);
  }

  public HomeProcessView_ViewBinding(HomeProcessView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.liucheng_rv = Utils.findRequiredViewAsType(source, R.id.liucheng_rv, "field 'liucheng_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeProcessView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liucheng_rv = null;
  }
}
