/*
 * Binds MainActivity's bottom radio tabs, pager, header bar, background images and message counter
 * to views found under a root view, and clears all of them again in unbind. Construction performs
 * every lookup, so the layout must already be inflated, and unbind is the only way back to null
 * fields.
 */
package com.valdabex.zmkm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.ui.selfviews.NoScrollViewPager;
import com.valdabex.zmkm.widget.HeaderBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this constructor runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws, naming the quoted field, when the id is absent or the
   * view has another type, so one bad id stops the whole binding.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
    target.rbHomePage = Utils.findRequiredViewAsType(source, R.id.rb_home_page, "field 'rbHomePage'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.rbOpenDoor = Utils.findRequiredViewAsType(source, R.id.rb_door_page, "field 'rbOpenDoor'", RadioButton.class);
    target.rbLiftPage = Utils.findRequiredViewAsType(source, R.id.rb_lift_page, "field 'rbLiftPage'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", NoScrollViewPager.class);
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mHeaderBar'", HeaderBar.class);
    target.door_bg = Utils.findRequiredViewAsType(source, R.id.door_bg, "field 'door_bg'", ImageView.class);
    target.lift_bg = Utils.findRequiredViewAsType(source, R.id.lift_bg, "field 'lift_bg'", ImageView.class);
    target.msg_num_ll = Utils.findRequiredViewAsType(source, R.id.msg_num_ll, "field 'msg_num_ll'", LinearLayout.class);
    target.msg_num = Utils.findRequiredViewAsType(source, R.id.msg_num_bottom, "field 'msg_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is nulled before the fields are cleared, so unbind works once and a second call
    // fails here instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgBottom = null;
    target.rbHomePage = null;
    target.rbMine = null;
    target.rbOpenDoor = null;
    target.rbLiftPage = null;
    target.viewPager = null;
    target.mHeaderBar = null;
    target.door_bg = null;
    target.lift_bg = null;
    target.msg_num_ll = null;
    target.msg_num = null;
  }
}
