/*
 * Connects the video ringing screen's hang-up, hang-up-and-open and answer buttons to hungUp,
 * hungUpOpen and pickup. Each view is looked up by id as a required view and kept in a field. Each
 * one gets a debouncing click listener. Without an explicit root, the search starts at the
 * window's decor view.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class RingVideoActivity_ViewBinding implements Unbinder {
  private RingVideoActivity target;

  private View viewIvHangup;

  private View viewIvHangupOpen;

  private View viewIvPickup;

  @UiThread
  public RingVideoActivity_ViewBinding(RingVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RingVideoActivity_ViewBinding(final RingVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_hangup, "method 'hungUp'");
    viewIvHangup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hungUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hangup_open, "method 'hungUpOpen'");
    viewIvHangupOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hungUpOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pickup, "method 'pickup'");
    viewIvPickup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RingVideoActivity target = this.target;
    // Unbinding a second time finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener and view field releases the references this binding holds.
    viewIvHangup.setOnClickListener(null);
    viewIvHangup = null;
    viewIvHangupOpen.setOnClickListener(null);
    viewIvHangupOpen = null;
    viewIvPickup.setOnClickListener(null);
    viewIvPickup = null;
  }
}
