/*
 * Binds MajorIntroduceFragment's annotated view fields. The constructor looks up each field in the
 * given root view and assigns it, and unbind sets them all back to null. Each required lookup
 * fails if the id is absent or the view has a different type, and the quoted field name goes into
 * the error message.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class MajorIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. A null value marks the bindings as already cleared.
   */
  private MajorIntroduceFragment target;

  public MajorIntroduceFragment_ViewBinding(MajorIntroduceFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.whatIsTheProfession_tv = Utils.findRequiredViewAsType(source, R.id.whatIsTheProfession_tv, "field 'whatIsTheProfession_tv'", TextView.class);
    target.whatIsYourMajor_tv = Utils.findRequiredViewAsType(source, R.id.whatIsYourMajor_tv, "field 'whatIsYourMajor_tv'", TextView.class);
    target.male_percent_tv = Utils.findRequiredViewAsType(source, R.id.male_percent_tv, "field 'male_percent_tv'", TextView.class);
    target.female_percent_tv = Utils.findRequiredViewAsType(source, R.id.female_percent_tv, "field 'female_percent_tv'", TextView.class);
    target.gender_progress_bar = Utils.findRequiredViewAsType(source, R.id.gender_progress_bar, "field 'gender_progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MajorIntroduceFragment target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the fragment reference before nulling its fields, so this binder no longer keeps the
    // fragment reachable.
    this.target = null;

    target.recycler_view = null;
    target.whatIsTheProfession_tv = null;
    target.whatIsYourMajor_tv = null;
    target.male_percent_tv = null;
    target.female_percent_tv = null;
    target.gender_progress_bar = null;
  }
}
