/*
 * Connects MajorInfoActivity's annotated fields and its back button to views in the layout, and
 * undoes that on unbind. The constructors look up each view by id, assign it to the activity's
 * package-visible fields and attach a click listener to the back icon. unbind clears all of them
 * and may run only once.
 */
package com.melmevel.xkksczn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MajorInfoActivity_ViewBinding implements Unbinder {
  private MajorInfoActivity target;

  private View viewBack;

  public MajorInfoActivity_ViewBinding(MajorInfoActivity target) {
    // With no root given, the window's decor view is searched, so the whole activity layout is in
    // scope.
    this(target, target.getWindow().getDecorView());
  }

  public MajorInfoActivity_ViewBinding(final MajorInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another
    // class, and names the field in its message.
    target.major_name_tv = Utils.findRequiredViewAsType(source, R.id.major_name_tv, "field 'major_name_tv'", TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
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
    MajorInfoActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.major_name_tv = null;
    target.remark_tv = null;
    target.view_pager = null;
    target.magic_indicator = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
