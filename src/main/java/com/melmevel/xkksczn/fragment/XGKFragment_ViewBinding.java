/*
 * Connects XGKFragment to its inflated layout. The constructor finds each required view in source,
 * casts it to the field's type and assigns it to the fragment, then installs debounced click
 * listeners that forward to the fragment's handler methods. The clicked views are also kept here
 * so unbind can detach those listeners later, and unbind nulls every bound field on the fragment.
 * Each binding can be used only once: after unbind the target is null and a second unbind throws.
 */
package com.melmevel.xkksczn.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class XGKFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null and uses that as the sign that
   * bindings were cleared.
   */
  private XGKFragment target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them. confirmClickView has no
   * matching fragment field because the confirm button is looked up only for its click method.
   */
  private View lishiLayoutView;
  private View wuliLayoutView;
  private View huaxueLayoutView;
  private View shengwuLayoutView;
  private View zhengzhiLayoutView;
  private View diliLayoutView;
  private View confirmClickView;

  public XGKFragment_ViewBinding(final XGKFragment target, View source) {
    this.target = target;

    // Reused for each lookup. findRequiredView throws an exception naming the field and method
    // from the description string when the id is absent, so a layout missing any of these ids
    // stops binding at once.
    View view;
    view = Utils.findRequiredView(source, R.id.lishi_layout, "field 'lishi_layout' and method 'lishiClick'");
    target.lishi_layout = Utils.castView(view, R.id.lishi_layout, "field 'lishi_layout'", FrameLayout.class);
    lishiLayoutView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // processed the previous one, so a burst of clicks in that window reaches lishiClick once;
    // every listener below works the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lishiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wuli_layout, "field 'wuli_layout' and method 'wuliClick'");
    target.wuli_layout = Utils.castView(view, R.id.wuli_layout, "field 'wuli_layout'", FrameLayout.class);
    wuliLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wuliClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.huaxue_layout, "field 'huaxue_layout' and method 'huaxueClick'");
    target.huaxue_layout = Utils.castView(view, R.id.huaxue_layout, "field 'huaxue_layout'", FrameLayout.class);
    huaxueLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huaxueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shengwu_layout, "field 'shengwu_layout' and method 'shengwuClick'");
    target.shengwu_layout = Utils.castView(view, R.id.shengwu_layout, "field 'shengwu_layout'", FrameLayout.class);
    shengwuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shengwuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengzhi_layout, "field 'zhengzhi_layout' and method 'zhengzhiClick'");
    target.zhengzhi_layout = Utils.castView(view, R.id.zhengzhi_layout, "field 'zhengzhi_layout'", FrameLayout.class);
    zhengzhiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhengzhiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dili_layout, "field 'dili_layout' and method 'diliClick'");
    target.dili_layout = Utils.castView(view, R.id.dili_layout, "field 'dili_layout'", FrameLayout.class);
    diliLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.diliClick();
      }
    });
    // Views without click handlers are looked up and type-checked in one step and kept only as
    // fragment fields.
    target.lishi_tv = Utils.findRequiredViewAsType(source, R.id.lishi_tv, "field 'lishi_tv'", TextView.class);
    target.lishi_iv = Utils.findRequiredViewAsType(source, R.id.lishi_iv, "field 'lishi_iv'", ImageView.class);
    target.wuli_tv = Utils.findRequiredViewAsType(source, R.id.wuli_tv, "field 'wuli_tv'", TextView.class);
    target.wuli_iv = Utils.findRequiredViewAsType(source, R.id.wuli_iv, "field 'wuli_iv'", ImageView.class);
    target.huaxue_tv = Utils.findRequiredViewAsType(source, R.id.huaxue_tv, "field 'huaxue_tv'", TextView.class);
    target.huaxue_iv = Utils.findRequiredViewAsType(source, R.id.huaxue_iv, "field 'huaxue_iv'", ImageView.class);
    target.shengwu_tv = Utils.findRequiredViewAsType(source, R.id.shengwu_tv, "field 'shengwu_tv'", TextView.class);
    target.shengwu_iv = Utils.findRequiredViewAsType(source, R.id.shengwu_iv, "field 'shengwu_iv'", ImageView.class);
    target.zhengzhi_tv = Utils.findRequiredViewAsType(source, R.id.zhengzhi_tv, "field 'zhengzhi_tv'", TextView.class);
    target.zhengzhi_iv = Utils.findRequiredViewAsType(source, R.id.zhengzhi_iv, "field 'zhengzhi_iv'", ImageView.class);
    target.dili_tv = Utils.findRequiredViewAsType(source, R.id.dili_tv, "field 'dili_tv'", TextView.class);
    target.dili_iv = Utils.findRequiredViewAsType(source, R.id.dili_iv, "field 'dili_iv'", ImageView.class);
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmClick'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    XGKFragment target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the view hierarchy; after this, any
    // handler or reset call on the fragment would hit null views.
    target.lishi_layout = null;
    target.wuli_layout = null;
    target.huaxue_layout = null;
    target.shengwu_layout = null;
    target.zhengzhi_layout = null;
    target.dili_layout = null;
    target.lishi_tv = null;
    target.lishi_iv = null;
    target.wuli_tv = null;
    target.wuli_iv = null;
    target.huaxue_tv = null;
    target.huaxue_iv = null;
    target.shengwu_tv = null;
    target.shengwu_iv = null;
    target.zhengzhi_tv = null;
    target.zhengzhi_iv = null;
    target.dili_tv = null;
    target.dili_iv = null;
    target.ad_layout = null;

    // Each stored view's listener is removed before the reference is dropped, so the anonymous
    // listeners, which capture target, stop linking the views to the fragment.
    lishiLayoutView.setOnClickListener(null);
    lishiLayoutView = null;
    wuliLayoutView.setOnClickListener(null);
    wuliLayoutView = null;
    huaxueLayoutView.setOnClickListener(null);
    huaxueLayoutView = null;
    shengwuLayoutView.setOnClickListener(null);
    shengwuLayoutView = null;
    zhengzhiLayoutView.setOnClickListener(null);
    zhengzhiLayoutView = null;
    diliLayoutView.setOnClickListener(null);
    diliLayoutView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
