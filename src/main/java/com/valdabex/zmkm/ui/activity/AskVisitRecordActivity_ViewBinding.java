/*
 * Binds AskVisitRecordActivity's two annotated view fields to the views with matching ids, looking
 * them up in the activity's decor view unless another root view is given. unbind sets both fields
 * back to null and may run only once per binding.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class AskVisitRecordActivity_ViewBinding implements Unbinder {
  private AskVisitRecordActivity target;

  @UiThread
  public AskVisitRecordActivity_ViewBinding(AskVisitRecordActivity target) {
    // With no root given, lookup uses the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskVisitRecordActivity_ViewBinding(AskVisitRecordActivity target, View source) {
    this.target = target;

    target.records_rv = Utils.findRequiredViewAsType(source, R.id.records_rv, "field 'records_rv'", RecyclerView.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskVisitRecordActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.records_rv = null;
    target.no_data_ll = null;
  }
}
