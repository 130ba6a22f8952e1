/*
 * Binds MyFamilyAndTenantActivity's views from a layout root into its fields, and sends clicks on
 * three of them to the same addFamily handler; unbind reverses this. Every lookup is required, so
 * the constructor throws if the layout is not in place. unbind may run only once; it clears the
 * activity's fields and then detaches the listeners through the three view fields kept here.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.widget.HeaderBar;

public class MyFamilyAndTenantActivity_ViewBinding implements Unbinder {
  private MyFamilyAndTenantActivity target;

  /**
   * These clickable views are kept so unbind can still detach their listeners after the activity's
   * own fields have been nulled.
   */
  private View ivAddFamilyView;
  private View tvAddFamilyView;
  private View addRlView;

  public MyFamilyAndTenantActivity_ViewBinding(MyFamilyAndTenantActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MyFamilyAndTenantActivity_ViewBinding(final MyFamilyAndTenantActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView_family = Utils.findRequiredViewAsType(source, R.id.my_family_recyclerview, "field 'recyclerView_family'", RecyclerView.class);
    // A missing id throws, and this text, naming the field and method, goes into the error
    // message; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add_family, "field 'iv_addFamily' and method 'addFamily'");
    target.iv_addFamily = Utils.castView(view, R.id.iv_add_family, "field 'iv_addFamily'", ImageView.class);
    ivAddFamilyView = view;
    // Each listener captures target and passes the clicked view, so addFamily can tell the icon,
    // the label and the row apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFamily(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_family, "field 'tv_addFamily' and method 'addFamily'");
    target.tv_addFamily = Utils.castView(view, R.id.tv_add_family, "field 'tv_addFamily'", TextView.class);
    tvAddFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFamily(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_rl, "field 'add_rl' and method 'addFamily'");
    target.add_rl = Utils.castView(view, R.id.add_rl, "field 'add_rl'", RelativeLayout.class);
    addRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFamily(p0);
      }
    });
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'headerBar'", HeaderBar.class);
    target.ll_nohaveData = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'll_nohaveData'", LinearLayout.class);
    target.tv_nodata_tip = Utils.findRequiredViewAsType(source, R.id.no_data_family, "field 'tv_nodata_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFamilyAndTenantActivity target = this.target;
    // Nulling this.target before anything else makes a second call throw this clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_family = null;
    target.iv_addFamily = null;
    target.tv_addFamily = null;
    target.add_rl = null;
    target.headerBar = null;
    target.ll_nohaveData = null;
    target.tv_nodata_tip = null;

    // Detaching the listeners drops the views' hold on the anonymous classes, which reference the
    // activity.
    ivAddFamilyView.setOnClickListener(null);
    ivAddFamilyView = null;
    tvAddFamilyView.setOnClickListener(null);
    tvAddFamilyView = null;
    addRlView.setOnClickListener(null);
    addRlView = null;
  }
}
