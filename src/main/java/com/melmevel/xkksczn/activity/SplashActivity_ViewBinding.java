/*
 * Assigns SplashActivity's progress bar and ad container fields from the layout by id and type,
 * failing at bind time if either is missing. unbind clears both fields and throws if called a
 * second time.
 */
package com.melmevel.xkksczn.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;
import com.leon.base.widget.SplashProgressBarView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splash_pb = Utils.findRequiredViewAsType(source, R.id.splash_pb, "field 'splash_pb'", SplashProgressBarView.class);
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splash_pb = null;
    target.ad_layout = null;
  }
}
