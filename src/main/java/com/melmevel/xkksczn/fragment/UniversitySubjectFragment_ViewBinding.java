/*
 * Binds UniversitySubjectFragment's recycler_view and no_data_layout to their layout views by id,
 * and each lookup throws if its view is missing or of another type. unbind nulls both fields and
 * the target; calling it again throws IllegalStateException.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class UniversitySubjectFragment_ViewBinding implements Unbinder {
  private UniversitySubjectFragment target;

  public UniversitySubjectFragment_ViewBinding(UniversitySubjectFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UniversitySubjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat unbind fails at the check above.
    this.target = null;

    target.recycler_view = null;
    target.no_data_layout = null;
  }
}
