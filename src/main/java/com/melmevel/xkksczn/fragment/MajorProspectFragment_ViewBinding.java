/*
 * Binds MajorProspectFragment's five annotated view fields. The constructor finds each field by id
 * in the root view and assigns it, checking its type. unbind nulls the fields again, and a second
 * call to unbind throws.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.melmevel.xkksczn.R;

public class MajorProspectFragment_ViewBinding implements Unbinder {
  private MajorProspectFragment target;

  public MajorProspectFragment_ViewBinding(MajorProspectFragment target, View source) {
    this.target = target;

    target.whatDoesTheProfessionDo_tv = Utils.findRequiredViewAsType(source, R.id.whatDoesTheProfessionDo_tv, "field 'whatDoesTheProfessionDo_tv'", TextView.class);
    target.employmentDestinations_tv = Utils.findRequiredViewAsType(source, R.id.employmentDestinations_tv, "field 'employmentDestinations_tv'", TextView.class);
    // The pie chart is looked up as a PieChart, so a layout view with this id but a different type
    // fails at bind time.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.no_data_tv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'no_data_tv'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MajorProspectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.whatDoesTheProfessionDo_tv = null;
    target.employmentDestinations_tv = null;
    target.pieChart = null;
    target.no_data_tv = null;
    target.recycler_view = null;
  }
}
