/*
 * Binds the indicator and pager fields and the back click for UniversityOrderActivity, and
 * releases them in unbind.
 */
package com.melmevel.xkksczn.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UniversityOrderActivity_ViewBinding implements Unbinder {
  private UniversityOrderActivity target;

  private View viewBack;

  public UniversityOrderActivity_ViewBinding(UniversityOrderActivity target) {
    // The activity's decor view is searched, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UniversityOrderActivity_ViewBinding(final UniversityOrderActivity target, View source) {
    this.target = target;

    View view;
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    viewBack = view;
    // The debouncing listener drops rapid repeat taps before they reach backClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    UniversityOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.view_pager = null;

    // The back view is kept only so that its listener can be removed here.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
