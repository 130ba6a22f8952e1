/*
 * Connects the fragment's layout views to its fields and routes their clicks to its handlers,
 * using ButterKnife's lookup helpers, which require each view to exist in the given source view.
 * Four of the views are stored in the fragment and also kept here so unbind can later detach their
 * listeners; the other three are only assigned. unbind reverses all of this once: it clears the
 * fragment's fields and the listeners, and throws if called again.
 */
package com.valdabex.zmkm.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class TakeLadderModeFargment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TakeLadderModeFargment target;

  /**
   * Recheck button, kept so unbind can remove its click listener.
   */
  private View view7f08028a;

  /**
   * Left arrow, kept so unbind can remove its click listener.
   */
  private View view7f0800f9;

  /**
   * Right arrow, kept so unbind can remove its click listener.
   */
  private View view7f080105;

  /**
   * Take-mode icon, kept so unbind can remove its click listener.
   */
  private View view7f080109;

  public TakeLadderModeFargment_ViewBinding(final TakeLadderModeFargment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_recheck, "field 'tv_reCheck' and method 'reCheckFloorDoor'");
    target.tv_reCheck = Utils.castView(view, R.id.tv_recheck, "field 'tv_reCheck'", TextView.class);
    view7f08028a = view;
    // The debouncing listener filters out rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reCheckFloorDoor();
      }
    });
    // These three views take no clicks, so they are looked up and cast in one step and not kept
    // here.
    target.tv_take_mode = Utils.findRequiredViewAsType(source, R.id.tv_take_mode, "field 'tv_take_mode'", TextView.class);
    target.tv_lift_door = Utils.findRequiredViewAsType(source, R.id.tv_lift_door, "field 'tv_lift_door'", TextView.class);
    target.dynamic_password = Utils.findRequiredViewAsType(source, R.id.dynamic_password, "field 'dynamic_password'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_sel, "field 'iv_left_sel' and method 'left_check'");
    target.iv_left_sel = Utils.castView(view, R.id.iv_left_sel, "field 'iv_left_sel'", ImageView.class);
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left_check();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rigth_sel, "field 'iv_rigth_sel' and method 'rigth_check'");
    target.iv_rigth_sel = Utils.castView(view, R.id.iv_rigth_sel, "field 'iv_rigth_sel'", ImageView.class);
    view7f080105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rigth_check();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_mode, "field 'iv_icon_takemode' and method 'ClickImage'");
    target.iv_icon_takemode = Utils.castView(view, R.id.iv_take_mode, "field 'iv_icon_takemode'", ImageView.class);
    view7f080109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickImage();
      }
    });
  }

  @Override
  public void unbind() {
    TakeLadderModeFargment target = this.target;
    // A second unbind finds target already null and fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reCheck = null;
    target.tv_take_mode = null;
    target.tv_lift_door = null;
    target.dynamic_password = null;
    target.iv_left_sel = null;
    target.iv_rigth_sel = null;
    target.iv_icon_takemode = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, held through
    // target.
    view7f08028a.setOnClickListener(null);
    view7f08028a = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f080105.setOnClickListener(null);
    view7f080105 = null;
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
  }
}
