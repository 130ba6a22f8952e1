/*
 * Connects the four view fields of InviteVisitRecordActivity, including the HeaderBar title, to
 * the views with matching ids. It fails at bind time if one is missing or has another class, and
 * nulls the fields on unbind.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.widget.HeaderBar;

public class InviteVisitRecordActivity_ViewBinding implements Unbinder {
  private InviteVisitRecordActivity target;

  public InviteVisitRecordActivity_ViewBinding(InviteVisitRecordActivity target) {
    // Uses the activity's decor view as the root to search, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteVisitRecordActivity_ViewBinding(InviteVisitRecordActivity target, View source) {
    this.target = target;

    target.records_rv = Utils.findRequiredViewAsType(source, R.id.records_rv, "field 'records_rv'", RecyclerView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'title_bar'", HeaderBar.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    target.no_data_tv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'no_data_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteVisitRecordActivity target = this.target;
    // Unbinding twice throws. The target reference is cleared before the fields, so the binding
    // holds no activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.records_rv = null;
    target.title_bar = null;
    target.no_data_ll = null;
    target.no_data_tv = null;
  }
}
