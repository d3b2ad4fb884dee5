/*
 * Connects WDFragment's fields and click methods to views in its inflated layout. The constructor
 * looks up each required view by id, sets the four bound fields, and attaches to each clickable
 * view a DebouncingOnClickListener that calls the matching fragment method. Every clickable view
 * is kept in a field so unbind can detach its listener later. unbind clears the target, its bound
 * fields and those listeners, and a second call throws IllegalStateException.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.iielse.switchbutton.SwitchView;
import com.melmevel.xkksczn.R;

public class WDFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the marker that bindings were already cleared.
   */
  private WDFragment target;

  private View pjyxLayoutView;

  private View beiAnHaoTvView;

  private View feedbackLayoutView;

  private View collectionLayoutView;

  private View lxwmLayoutView;

  private View yhxyLayoutView;

  private View fwxyLayoutView;

  private View gywmLayoutView;

  private View yszcLayoutView;

  private View sdkLayoutView;

  private View sjqdLayoutView;

  public WDFragment_ViewBinding(WDFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.switch_view = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switch_view'", SwitchView.class);
    target.email_tv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'email_tv'", TextView.class);
    View view;
    // pjyx_layout is both a field and a click target, so it is looked up once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.pjyx_layout, "field 'pjyx_layout' and method 'pjyxClick'");
    target.pjyx_layout = Utils.castView(view, R.id.pjyx_layout, "field 'pjyx_layout'", LinearLayout.class);
    pjyxLayoutView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls pjyxClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pjyxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bei_an_hao_tv, "field 'bei_an_hao_tv' and method 'beiAnHaoClick'");
    target.bei_an_hao_tv = Utils.castView(view, R.id.bei_an_hao_tv, "field 'bei_an_hao_tv'", TextView.class);
    beiAnHaoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beiAnHaoClick();
      }
    });
    // The remaining views are click targets only, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.feedback_layout, "method 'feedbackClick'");
    feedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_layout, "method 'collectionClick'");
    collectionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lxwm_layout, "method 'lxwmClick'");
    lxwmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lxwmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy_layout, "method 'yhxyClick'");
    yhxyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yhxyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fwxy_layout, "method 'fwxyClick'");
    fwxyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fwxyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gywm_layout, "method 'gywmClick'");
    gywmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gywmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc_layout, "method 'yszcClick'");
    yszcLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yszcClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sdk_layout, "method 'sdkClick'");
    sdkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sdkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sjqd_layout, "method 'sjqdClick'");
    sjqdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sjqdClick();
      }
    });
  }

  @Override
  public void unbind() {
    WDFragment target = this.target;
    // Guards against a second unbind, which would otherwise call methods on the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment drop its view references once the view is gone.
    target.switch_view = null;
    target.email_tv = null;
    target.pjyx_layout = null;
    target.bei_an_hao_tv = null;

    // Each listener holds this binding and, through it, the target. Detaching them removes the
    // link from the views back to the fragment.
    pjyxLayoutView.setOnClickListener(null);
    pjyxLayoutView = null;
    beiAnHaoTvView.setOnClickListener(null);
    beiAnHaoTvView = null;
    feedbackLayoutView.setOnClickListener(null);
    feedbackLayoutView = null;
    collectionLayoutView.setOnClickListener(null);
    collectionLayoutView = null;
    lxwmLayoutView.setOnClickListener(null);
    lxwmLayoutView = null;
    yhxyLayoutView.setOnClickListener(null);
    yhxyLayoutView = null;
    fwxyLayoutView.setOnClickListener(null);
    fwxyLayoutView = null;
    gywmLayoutView.setOnClickListener(null);
    gywmLayoutView = null;
    yszcLayoutView.setOnClickListener(null);
    yszcLayoutView = null;
    sdkLayoutView.setOnClickListener(null);
    sdkLayoutView = null;
    sjqdLayoutView.setOnClickListener(null);
    sjqdLayoutView = null;
  }
}
