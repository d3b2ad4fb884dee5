/*
 * Binds UniversityInfoActivity's six view fields and its back click, and clears them again in
 * unbind. Each field is looked up by id and checked against its declared type, so a layout that
 * lacks one of them, or holds it as another view type, fails at bind time instead of later.
 */
package com.melmevel.xkksczn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UniversityInfoActivity_ViewBinding implements Unbinder {
  private UniversityInfoActivity target;

  private View viewBack;

  public UniversityInfoActivity_ViewBinding(UniversityInfoActivity target) {
    // The decor view is searched, so this works only after the activity's content view is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public UniversityInfoActivity_ViewBinding(final UniversityInfoActivity target, View source) {
    this.target = target;

    View view;
    target.emblem_iv = Utils.findRequiredViewAsType(source, R.id.emblem_iv, "field 'emblem_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    target.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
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
    UniversityInfoActivity target = this.target;
    // Calling unbind a second time throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emblem_iv = null;
    target.name_tv = null;
    target.remark_tv = null;
    target.label_rv = null;
    target.magic_indicator = null;
    // The fields are set to null so the activity no longer points at its views after unbinding.
    target.view_pager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
