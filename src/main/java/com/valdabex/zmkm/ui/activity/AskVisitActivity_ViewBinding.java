/*
 * Connects AskVisitActivity's annotated view fields and its capturePhotos handler to the views of
 * a layout. The constructor looks up each view by id and type and fails if any is missing, and
 * unbind clears them again. Clicks on ll_photos go through a debouncing listener that calls
 * capturePhotos.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class AskVisitActivity_ViewBinding implements Unbinder {
  private AskVisitActivity target;

  private View llPhotosView;

  @UiThread
  public AskVisitActivity_ViewBinding(AskVisitActivity target) {
    // The one-argument form binds against the window's decor view, so the layout must already be
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskVisitActivity_ViewBinding(final AskVisitActivity target, View source) {
    this.target = target;

    View view;
    target.ask_record_bt = Utils.findRequiredViewAsType(source, R.id.ask_record_bt, "field 'ask_record_bt'", Button.class);
    target.interview_phone_et = Utils.findRequiredViewAsType(source, R.id.interview_phone, "field 'interview_phone_et'", EditText.class);
    target.visitor_name_et = Utils.findRequiredViewAsType(source, R.id.visitor_name, "field 'visitor_name_et'", EditText.class);
    target.start_time_tv = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time_tv'", TextView.class);
    target.end_time_tv = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time_tv'", TextView.class);
    target.persons_count_et = Utils.findRequiredViewAsType(source, R.id.persons_count, "field 'persons_count_et'", EditText.class);
    target.cause_et = Utils.findRequiredViewAsType(source, R.id.cause, "field 'cause_et'", EditText.class);
    target.ask_visit_bt = Utils.findRequiredViewAsType(source, R.id.ask_visit_bt, "field 'ask_visit_bt'", Button.class);
    target.captureImage = Utils.findRequiredViewAsType(source, R.id.capture_image, "field 'captureImage'", ImageView.class);
    // The photos row is kept in a field so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.ll_photos, "method 'capturePhotos'");
    llPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.capturePhotos();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskVisitActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws; after unbind the activity's
    // view fields are all null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ask_record_bt = null;
    target.interview_phone_et = null;
    target.visitor_name_et = null;
    target.start_time_tv = null;
    target.end_time_tv = null;
    target.persons_count_et = null;
    target.cause_et = null;
    target.ask_visit_bt = null;
    target.captureImage = null;

    llPhotosView.setOnClickListener(null);
    llPhotosView = null;
  }
}
