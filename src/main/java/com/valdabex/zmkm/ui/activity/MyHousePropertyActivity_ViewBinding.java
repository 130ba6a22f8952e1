/*
 * Binds the house-property activity's list and empty-state panel from a layout root, throwing if
 * either id is missing or has the wrong type, and clears both fields on unbind.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class MyHousePropertyActivity_ViewBinding implements Unbinder {
  private MyHousePropertyActivity target;

  public MyHousePropertyActivity_ViewBinding(MyHousePropertyActivity target) {
    // The search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyHousePropertyActivity_ViewBinding(MyHousePropertyActivity target, View source) {
    this.target = target;

    target.rcHouseProperty = Utils.findRequiredViewAsType(source, R.id.rc_house_property, "field 'rcHouseProperty'", RecyclerView.class);
    target.linearLayout_notdata = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'linearLayout_notdata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyHousePropertyActivity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcHouseProperty = null;
    target.linearLayout_notdata = null;
  }
}
