/*
 * Binds AuthVisitorActivity's six annotated view fields (the tab radio group, its two buttons, the
 * two lists and the empty-state view) to the views with matching ids. Lookup uses the activity's
 * decor view unless another root view is given. Each lookup requires the view to exist with the
 * stated type. unbind sets all six fields back to null and may run only once per binding, since it
 * clears its own reference to the activity.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class AuthVisitorActivity_ViewBinding implements Unbinder {
  private AuthVisitorActivity target;

  @UiThread
  public AuthVisitorActivity_ViewBinding(AuthVisitorActivity target) {
    // With no root given, lookup covers the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthVisitorActivity_ViewBinding(AuthVisitorActivity target, View source) {
    this.target = target;

    // The description string names the field, so a missing or mistyped view can be traced to its
    // field.
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    target.rbTodo = Utils.findRequiredViewAsType(source, R.id.rb_todo, "field 'rbTodo'", RadioButton.class);
    target.rbDone = Utils.findRequiredViewAsType(source, R.id.rb_done, "field 'rbDone'", RadioButton.class);
    target.todoRv = Utils.findRequiredViewAsType(source, R.id.todo_list, "field 'todoRv'", RecyclerView.class);
    target.doneRv = Utils.findRequiredViewAsType(source, R.id.done_list, "field 'doneRv'", RecyclerView.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthVisitorActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding holds no reference to
    // the activity afterwards.
    this.target = null;

    target.rgTop = null;
    target.rbTodo = null;
    target.rbDone = null;
    target.todoRv = null;
    target.doneRv = null;
    target.no_data_ll = null;
  }
}
