/*
 * Binds UniversityOrderFragment's recycler_view to the layout view with that id and throws if it
 * is absent. unbind clears the field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class UniversityOrderFragment_ViewBinding implements Unbinder {
  private UniversityOrderFragment target;

  public UniversityOrderFragment_ViewBinding(UniversityOrderFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UniversityOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
