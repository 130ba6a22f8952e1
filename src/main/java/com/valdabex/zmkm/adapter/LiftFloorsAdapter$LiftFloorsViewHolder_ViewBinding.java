/*
 * Wires the floor-label TextView of a lift-floor row holder by finding it in the row's view tree
 * by id, and clears it again in unbind. The constructor must run before unbind, and unbind works
 * only once, because it nulls target and a second call then throws.
 */
package com.valdabex.zmkm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class LiftFloorsAdapter$LiftFloorsViewHolder_ViewBinding implements Unbinder {
  private LiftFloorsAdapter.LiftFloorsViewHolder target;

  @UiThread
  public LiftFloorsAdapter$LiftFloorsViewHolder_ViewBinding(
      LiftFloorsAdapter.LiftFloorsViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming tvLiftFloor if the id is missing from the row or the view is
    // not a TextView.
    target.tvLiftFloor = Utils.findRequiredViewAsType(source, R.id.tv_lift_floor, "field 'tvLiftFloor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiftFloorsAdapter.LiftFloorsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiftFloor = null;
  }
}
