/*
 * Connects MajorActivity's view fields and its two click handlers to the layout, and undoes both
 * on unbind. degree_layout is both a field and a click target, back_iv is only a click target, and
 * the other three views are only fields. The clicked views are kept in viewDegree and viewBack so
 * unbind can remove their listeners.
 */
package com.melmevel.xkksczn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;

public class MajorActivity_ViewBinding implements Unbinder {
  private MajorActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View viewDegree;

  private View viewBack;

  @UiThread
  public MajorActivity_ViewBinding(MajorActivity target) {
    // Searches the ids from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorActivity_ViewBinding(final MajorActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast, because the same view feeds both the field and the degreeClick
    // listener.
    view = Utils.findRequiredView(source, R.id.degree_layout, "field 'degree_layout' and method 'degreeClick'");
    target.degree_layout = Utils.castView(view, R.id.degree_layout, "field 'degree_layout'", LinearLayout.class);
    viewDegree = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.degreeClick();
      }
    });
    target.degree_tv = Utils.findRequiredViewAsType(source, R.id.degree_tv, "field 'degree_tv'", TextView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.left_rv = Utils.findRequiredViewAsType(source, R.id.left_rv, "field 'left_rv'", RecyclerView.class);
    target.right_lv = Utils.findRequiredViewAsType(source, R.id.right_lv, "field 'right_lv'", ExpandableListView.class);
    // back_iv has no field; it is looked up only to attach backClick.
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
  @CallSuper
  public void unbind() {
    MajorActivity target = this.target;
    // A second unbind call throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.degree_layout = null;
    target.degree_tv = null;
    target.search_et = null;
    target.left_rv = null;
    target.right_lv = null;

    // Listeners are removed as well as the fields, so the views stop calling back into the cleared
    // activity.
    viewDegree.setOnClickListener(null);
    viewDegree = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
