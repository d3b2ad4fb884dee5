/*
 * Connects a UniversityOverviewFragment's seven TextView fields to views in its layout. The
 * constructor looks each one up by id in the source view. findRequiredViewAsType throws an
 * exception naming the field if an id is missing or points to a view of another type. unbind nulls
 * the same fields and the stored target, so it can run once per binding; a repeat call throws
 * IllegalStateException.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class UniversityOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings were already cleared.
   */
  private UniversityOverviewFragment target;

  public UniversityOverviewFragment_ViewBinding(UniversityOverviewFragment target, View source) {
    this.target = target;

    target.universityIntroduction_tv = Utils.findRequiredViewAsType(source, R.id.universityIntroduction_tv, "field 'universityIntroduction_tv'", TextView.class);
    target.establishmentTime_tv = Utils.findRequiredViewAsType(source, R.id.establishmentTime_tv, "field 'establishmentTime_tv'", TextView.class);
    target.ranking_tv = Utils.findRequiredViewAsType(source, R.id.ranking_tv, "field 'ranking_tv'", TextView.class);
    target.overallSatisfaction_tv = Utils.findRequiredViewAsType(source, R.id.overallSatisfaction_tv, "field 'overallSatisfaction_tv'", TextView.class);
    target.researchRecommendationRate_tv = Utils.findRequiredViewAsType(source, R.id.researchRecommendationRate_tv, "field 'researchRecommendationRate_tv'", TextView.class);
    target.doctoralProgram_tv = Utils.findRequiredViewAsType(source, R.id.doctoralProgram_tv, "field 'doctoralProgram_tv'", TextView.class);
    target.masterProgram_tv = Utils.findRequiredViewAsType(source, R.id.masterProgram_tv, "field 'masterProgram_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UniversityOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind is caught by the check above.
    this.target = null;

    target.universityIntroduction_tv = null;
    target.establishmentTime_tv = null;
    target.ranking_tv = null;
    target.overallSatisfaction_tv = null;
    target.researchRecommendationRate_tv = null;
    target.doctoralProgram_tv = null;
    target.masterProgram_tv = null;
  }
}
