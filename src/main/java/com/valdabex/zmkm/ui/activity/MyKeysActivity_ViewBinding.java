/*
 * Binds MyKeysActivity's two tab labels, two underline views and the pager from a layout root.
 * Clicks on both labels go to onViewClicked, which switches on the view id. unbind may run only
 * once; it nulls those fields and removes the two listeners.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class MyKeysActivity_ViewBinding implements Unbinder {
  private MyKeysActivity target;

  /**
   * These are kept so unbind can still reach the labels after the activity's fields have been
   * cleared.
   */
  private View effectiveKeyView;
  private View invalidKeyView;

  public MyKeysActivity_ViewBinding(MyKeysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyKeysActivity_ViewBinding(final MyKeysActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error thrown when the id is missing or the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_effective_key, "field 'tv_effective_key' and method 'onViewClicked'");
    target.tv_effective_key = Utils.castView(view, R.id.tv_effective_key, "field 'tv_effective_key'", TextView.class);
    effectiveKeyView = view;
    // Both labels get the same handler; passing the clicked view is what lets onViewClicked choose
    // tab 0 or tab 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invalid_key, "field 'tv_invalid_key' and method 'onViewClicked'");
    target.tv_invalid_key = Utils.castView(view, R.id.tv_invalid_key, "field 'tv_invalid_key'", TextView.class);
    invalidKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underlines are bound as plain Views because only their visibility is changed.
    target.view_effective = Utils.findRequiredView(source, R.id.view_effective, "field 'view_effective'");
    target.view_invalid = Utils.findRequiredView(source, R.id.view_invalid, "field 'view_invalid'");
    target.viewPager_content = Utils.findRequiredViewAsType(source, R.id.vp_keycontent, "field 'viewPager_content'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyKeysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_effective_key = null;
    target.tv_invalid_key = null;
    target.view_effective = null;
    target.view_invalid = null;
    target.viewPager_content = null;

    effectiveKeyView.setOnClickListener(null);
    effectiveKeyView = null;
    invalidKeyView.setOnClickListener(null);
    invalidKeyView = null;
  }
}
