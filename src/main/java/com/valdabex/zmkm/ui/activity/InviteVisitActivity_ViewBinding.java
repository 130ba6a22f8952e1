/*
 * Connects the nine view fields of InviteVisitActivity to the views with the matching ids and
 * clears them again on unbind. Each lookup goes through findRequiredViewAsType, so a view that is
 * missing from the layout or has another class fails at bind time. Without that, the failure would
 * surface later as a null or a bad cast.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class InviteVisitActivity_ViewBinding implements Unbinder {
  private InviteVisitActivity target;

  /**
   * Searches under the activity's window decor view, so the layout must already be set on the
   * window when this runs.
   */
  public InviteVisitActivity_ViewBinding(InviteVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteVisitActivity_ViewBinding(InviteVisitActivity target, View source) {
    this.target = target;

    target.invite_record_bt = Utils.findRequiredViewAsType(source, R.id.invite_record_bt, "field 'invite_record_bt'", Button.class);
    target.invited_phone_et = Utils.findRequiredViewAsType(source, R.id.invited_phone, "field 'invited_phone_et'", EditText.class);
    target.invited_name_et = Utils.findRequiredViewAsType(source, R.id.invited_name, "field 'invited_name_et'", EditText.class);
    target.invit_address = Utils.findRequiredViewAsType(source, R.id.invit_address, "field 'invit_address'", TextView.class);
    target.start_time_tv = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time_tv'", TextView.class);
    target.end_time_tv = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time_tv'", TextView.class);
    target.persons_count_et = Utils.findRequiredViewAsType(source, R.id.persons_count, "field 'persons_count_et'", EditText.class);
    target.cause_et = Utils.findRequiredViewAsType(source, R.id.cause, "field 'cause_et'", EditText.class);
    target.invite_visit_bt = Utils.findRequiredViewAsType(source, R.id.invite_visit_bt, "field 'invite_visit_bt'", Button.class);
  }

  @Override
  public void unbind() {
    InviteVisitActivity target = this.target;
    // A second unbind throws, so the owner must call it exactly once. Clearing target first and
    // then each field leaves no references between the binding, the activity and its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite_record_bt = null;
    target.invited_phone_et = null;
    target.invited_name_et = null;
    target.invit_address = null;
    target.start_time_tv = null;
    target.end_time_tv = null;
    target.persons_count_et = null;
    target.cause_et = null;
    target.invite_visit_bt = null;
  }
}
