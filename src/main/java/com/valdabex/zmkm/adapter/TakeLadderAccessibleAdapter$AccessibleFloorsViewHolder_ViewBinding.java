/*
 * Fills and clears the tvLiftFloor field of an AccessibleFloorsViewHolder. The constructor does
 * the lookup when ButterKnife.bind runs in the holder's constructor, and unbind clears the field.
 */
package com.valdabex.zmkm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class TakeLadderAccessibleAdapter$AccessibleFloorsViewHolder_ViewBinding implements Unbinder {
  private TakeLadderAccessibleAdapter.AccessibleFloorsViewHolder target;

  public TakeLadderAccessibleAdapter$AccessibleFloorsViewHolder_ViewBinding(
      TakeLadderAccessibleAdapter.AccessibleFloorsViewHolder target, View source) {
    this.target = target;

    // Looks the view up by id as a TextView, so a missing view fails here rather than at first
    // use.
    target.tvLiftFloor = Utils.findRequiredViewAsType(source, R.id.tv_lift_floor, "field 'tvLiftFloor'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeLadderAccessibleAdapter.AccessibleFloorsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiftFloor = null;
  }
}
