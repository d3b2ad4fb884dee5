/*
 * Connects HomeMenuView to its layout. The constructor binds the four ImageViews, then finds the
 * four clickable layouts by id and gives each a DebouncingOnClickListener that calls the matching
 * click method on the view. The layouts are kept in fields only so that unbind can remove their
 * listeners after clearing the image fields. The one-argument constructor uses the view itself as
 * the search root.
 */
package com.melmevel.xkksczn.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class HomeMenuView_ViewBinding implements Unbinder {
  private HomeMenuView target;

  /**
   * Kept so unbind can detach the listeners. These fields hold references to the layouts, not to
   * the menu view itself.
   */
  private View zdxLayout;
  private View xgkLayout;
  private View zxtdLayout;
  private View wdLayout;

  public HomeMenuView_ViewBinding(HomeMenuView target) {
    this(target, target);
  }

  public HomeMenuView_ViewBinding(final HomeMenuView target, View source) {
    this.target = target;

    // One local variable is reused for each of the four layout lookups in turn.
    View view;
    target.zdx_iv = Utils.findRequiredViewAsType(source, R.id.zdx_iv, "field 'zdx_iv'", ImageView.class);
    target.xgk_iv = Utils.findRequiredViewAsType(source, R.id.xgk_iv, "field 'xgk_iv'", ImageView.class);
    target.zxtd_iv = Utils.findRequiredViewAsType(source, R.id.zxtd_iv, "field 'zxtd_iv'", ImageView.class);
    target.wd_iv = Utils.findRequiredViewAsType(source, R.id.wd_iv, "field 'wd_iv'", ImageView.class);
    // The quoted method name appears in the error thrown if the layout id is missing.
    view = Utils.findRequiredView(source, R.id.zdx_layout, "method 'zdxClick'");
    zdxLayout = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap posts one menu event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zdxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.xgk_layout, "method 'xgkClick'");
    xgkLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xgkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zxtd_layout, "method 'zxtdClick'");
    zxtdLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zxtdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wd_layout, "method 'wdClick'");
    wdLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wdClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zdx_iv = null;
    target.xgk_iv = null;
    target.zxtd_iv = null;
    target.wd_iv = null;

    // Removing the listeners stops the layouts from keeping the target reachable through the
    // anonymous listener classes.
    zdxLayout.setOnClickListener(null);
    zdxLayout = null;
    xgkLayout.setOnClickListener(null);
    xgkLayout = null;
    zxtdLayout.setOnClickListener(null);
    zxtdLayout = null;
    wdLayout.setOnClickListener(null);
    wdLayout = null;
  }
}
