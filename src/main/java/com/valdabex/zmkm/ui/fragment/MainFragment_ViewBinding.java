/*
 * Fills MainFragment's five view fields by looking each id up in the given source view and
 * checking its type, and clears them again in unbind.
 */
package com.valdabex.zmkm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.ui.selfviews.CommonCardView;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the id is missing or the
    // view has another type.
    target.ask_invite = Utils.findRequiredViewAsType(source, R.id.ask_invite, "field 'ask_invite'", TextView.class);
    target.invite_visit = Utils.findRequiredViewAsType(source, R.id.invite_visit, "field 'invite_visit'", TextView.class);
    target.auth = Utils.findRequiredViewAsType(source, R.id.auth, "field 'auth'", CommonCardView.class);
    target.invited = Utils.findRequiredViewAsType(source, R.id.invited, "field 'invited'", CommonCardView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.request, "field 'request'", CommonCardView.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ask_invite = null;
    target.invite_visit = null;
    target.auth = null;
    target.invited = null;
    target.request = null;
  }
}
