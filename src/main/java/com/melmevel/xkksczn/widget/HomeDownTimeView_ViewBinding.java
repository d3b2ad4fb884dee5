/*
 * Connects HomeDownTimeView to its layout. The constructor looks up the four TextViews in source
 * by id and stores them into the view's package-visible fields, and unbind sets them back to null.
 * The one-argument constructor uses the view itself as the search root.
 */
package com.melmevel.xkksczn.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class HomeDownTimeView_ViewBinding implements Unbinder {
  private HomeDownTimeView target;

  public HomeDownTimeView_ViewBinding(HomeDownTimeView target) {
    this(target, target);
  }

  public HomeDownTimeView_ViewBinding(HomeDownTimeView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    target.hour_tv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hour_tv'", TextView.class);
    target.minute_tv = Utils.findRequiredViewAsType(source, R.id.minute_tv, "field 'minute_tv'", TextView.class);
    target.second_tv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'second_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeDownTimeView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day_tv = null;
    target.hour_tv = null;
    target.minute_tv = null;
    target.second_tv = null;
  }
}
