/*
 * Connects UniversityActivity's @BindView fields and @OnClick methods to views in its layout, and
 * undoes this in unbind. The constructor looks up each required view by id and checks its type,
 * then attaches debouncing listeners to the area, type and back views. It keeps those three views
 * so that unbind can detach their listeners.
 */
package com.melmevel.xkksczn.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class UniversityActivity_ViewBinding implements Unbinder {
  private UniversityActivity target;

  private View viewArea;

  private View viewType;

  private View viewBack;

  public UniversityActivity_ViewBinding(UniversityActivity target) {
    // With no source view given, the activity's decor view is searched, so the layout must already
    // be set when ButterKnife.bind(this) runs.
    this(target, target.getWindow().getDecorView());
  }

  public UniversityActivity_ViewBinding(final UniversityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.area_layout, "method 'areaClick'");
    viewArea = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open
    // AreaActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_layout, "method 'typeClick'");
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    UniversityActivity target = this.target;
    // A second unbind fails loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.area_tv = null;
    target.swiperefresh = null;
    target.recycler_view = null;
    target.no_data_layout = null;

    viewArea.setOnClickListener(null);
    viewArea = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
