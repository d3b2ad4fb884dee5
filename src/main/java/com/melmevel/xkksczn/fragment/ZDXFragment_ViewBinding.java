/*
 * Connects a ZDXFragment to its inflated layout. The constructor looks up three typed views and
 * stores them in the fragment's fields. It then finds six clickable views and gives each a
 * debounced listener that calls the matching handler method on the fragment. Each clickable view
 * is also kept in a field here so that unbind can remove its listener later. unbind may run only
 * once per instance, because it clears target and a second call throws.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.widget.HomeProcessView;
import com.melmevel.xkksczn.widget.MarqueeTextView;

public class ZDXFragment_ViewBinding implements Unbinder {
  private ZDXFragment target;

  /**
   * Each of these six fields holds a view that got a listener in the constructor, so that unbind
   * can detach it without looking it up again.
   */
  private View searchLayoutView;

  private View universityLayoutView;

  private View majorLayoutView;

  private View rkOrderTvView;

  private View usOrderTvView;

  private View homeDownTimeView;

  /**
   * Every lookup fails if source lacks that id, and its description string names the field or
   * method in the error, so the layout must contain all nine ids.
   */
  public ZDXFragment_ViewBinding(final ZDXFragment target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view before that view is stored in its own
    // field.
    View view;
    target.marquee_tv = Utils.findRequiredViewAsType(source, R.id.marquee_tv, "field 'marquee_tv'", MarqueeTextView.class);
    target.home_process_view = Utils.findRequiredViewAsType(source, R.id.home_process_view, "field 'home_process_view'", HomeProcessView.class);
    target.hot_rv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'hot_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'searchClick'");
    searchLayoutView = view;
    // A DebouncingOnClickListener collapses rapid repeated taps, so searchClick is not fired
    // several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.university_layout, "method 'universityClick'");
    universityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.universityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.major_layout, "method 'majorClick'");
    majorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.majorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rk_order_tv, "method 'rkOrderClick'");
    rkOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rkOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.us_order_tv, "method 'usOrderClick'");
    usOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.usOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_down_time_view, "method 'homeDownTimeViewClick'");
    homeDownTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeDownTimeViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZDXFragment target = this.target;
    // target is cleared just below, so a second unbind lands here and fails at once instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marquee_tv = null;
    target.home_process_view = null;
    target.hot_rv = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    universityLayoutView.setOnClickListener(null);
    universityLayoutView = null;
    majorLayoutView.setOnClickListener(null);
    majorLayoutView = null;
    rkOrderTvView.setOnClickListener(null);
    rkOrderTvView = null;
    usOrderTvView.setOnClickListener(null);
    usOrderTvView = null;
    homeDownTimeView.setOnClickListener(null);
    homeDownTimeView = null;
  }
}
