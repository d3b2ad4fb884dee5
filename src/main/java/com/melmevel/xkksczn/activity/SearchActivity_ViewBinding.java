/*
 * Connects SearchActivity's annotated fields to the layout and routes four clickable views to its
 * handlers, then undoes this on unbind. The constructor finds the seven field views by id and
 * type. For the delete icon, the two tab layouts and the back icon, it stores the view and sets a
 * DebouncingOnClickListener that calls the matching activity method. unbind nulls the seven fields
 * and removes the four listeners, and it may run only once.
 */
package com.melmevel.xkksczn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevel.xkksczn.R;
import com.william.gradient.GradientTextView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Click-target views are kept in fields so unbind can detach their listeners later.
   */
  private View viewDelete;

  private View viewRm;

  private View viewHp;

  private View viewBack;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the decor view as the search root, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.history_rv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'history_rv'", RecyclerView.class);
    // rm_tv and hp_tv must be GradientTextView in the layout; otherwise the typed lookup fails at
    // bind time.
    target.rm_tv = Utils.findRequiredViewAsType(source, R.id.rm_tv, "field 'rm_tv'", GradientTextView.class);
    target.hp_tv = Utils.findRequiredViewAsType(source, R.id.hp_tv, "field 'hp_tv'", GradientTextView.class);
    target.rm_gray_tv = Utils.findRequiredViewAsType(source, R.id.rm_gray_tv, "field 'rm_gray_tv'", TextView.class);
    target.hp_gray_tv = Utils.findRequiredViewAsType(source, R.id.hp_gray_tv, "field 'hp_gray_tv'", TextView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.delete_iv, "method 'deleteClick'");
    viewDelete = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs deleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rm_layout, "method 'reMenClick'");
    viewRm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reMenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hp_layout, "method 'haoPingClick'");
    viewHp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.haoPingClick();
      }
    });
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
    SearchActivity target = this.target;
    // Calling unbind twice throws here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.history_rv = null;
    target.rm_tv = null;
    target.hp_tv = null;
    target.rm_gray_tv = null;
    target.hp_gray_tv = null;
    target.view_pager = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewRm.setOnClickListener(null);
    viewRm = null;
    viewHp.setOnClickListener(null);
    viewHp = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
