/*
 * Binds TopUniversityFragment's single grid field by id and clears it on unbind. A second call to
 * unbind throws.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class TopUniversityFragment_ViewBinding implements Unbinder {
  private TopUniversityFragment target;

  public TopUniversityFragment_ViewBinding(TopUniversityFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopUniversityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind fail the check above.
    this.target = null;

    target.recycler_view = null;
  }
}
