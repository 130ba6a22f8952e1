/*
 * Fills the two view fields of HouseAdapter.AreaViewHodler from a row view by id and lets them be
 * released later.
 */
package com.valdabex.zmkm.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class HouseAdapter$AreaViewHodler_ViewBinding implements Unbinder {
  private HouseAdapter.AreaViewHodler target;

  @UiThread
  public HouseAdapter$AreaViewHodler_ViewBinding(HouseAdapter.AreaViewHodler target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.tv_address_list = Utils.findRequiredViewAsType(source, R.id.tv_address_quarters, "field 'tv_address_list'", TextView.class);
    target.radioButton_check = Utils.findRequiredViewAsType(source, R.id.rd_check, "field 'radioButton_check'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAdapter.AreaViewHodler target = this.target;
    // Because target is nulled first, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address_list = null;
    target.radioButton_check = null;
  }
}
