package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

/**
 * Binds seven fields and seven click handlers of the activity by id, and unbind reverses both.
 * Missing required ids throw when binding, naming the field or method.
 */
public class BecomeOwnerActivity_ViewBinding implements Unbinder {
  private BecomeOwnerActivity target;

  /**
   * These clickable views have no activity field, so only the binding keeps them, for unbind.
   */
  private View viewBtNext;

  private View viewViewShadow;

  private View viewCaptureLl;

  private View viewViewShadowArea;

  private View viewViewShadowAddress;

  private View viewContinueShow;

  private View viewKnownInfo;

  @UiThread
  public BecomeOwnerActivity_ViewBinding(BecomeOwnerActivity target) {
    // Binding an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BecomeOwnerActivity_ViewBinding(final BecomeOwnerActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    target.tvCertificatesType = Utils.findRequiredViewAsType(source, R.id.tv_certificates_type, "field 'tvCertificatesType'", TextView.class);
    target.etCertification = Utils.findRequiredViewAsType(source, R.id.et_certificates, "field 'etCertification'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.captureImage = Utils.findRequiredViewAsType(source, R.id.capture_image, "field 'captureImage'", ImageView.class);
    // Method-only binding: the view gets a listener but is not stored on the target.
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'goToCheck'");
    viewBtNext = view;
    // Debounced, so rapid repeat taps call goToCheck only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shadow, "method 'showCertificatesType'");
    viewViewShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCertificatesType();
      }
    });
    view = Utils.findRequiredView(source, R.id.capture_ll, "method 'capturePhotos'");
    viewCaptureLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.capturePhotos();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shadow_area, "method 'showAreasPicker'");
    viewViewShadowArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAreasPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shadow_address, "method 'showAddresses'");
    viewViewShadowAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddresses();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_show, "method 'continueShowActivity'");
    viewContinueShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueShowActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.known_info, "method 'knownInfo'");
    viewKnownInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.knownInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BecomeOwnerActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.no_data_ll = null;
    target.tvCertificatesType = null;
    target.etCertification = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.captureImage = null;

    // Dropping the listeners releases their hold on the target activity.
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewViewShadow.setOnClickListener(null);
    viewViewShadow = null;
    viewCaptureLl.setOnClickListener(null);
    viewCaptureLl = null;
    viewViewShadowArea.setOnClickListener(null);
    viewViewShadowArea = null;
    viewViewShadowAddress.setOnClickListener(null);
    viewViewShadowAddress = null;
    viewContinueShow.setOnClickListener(null);
    viewContinueShow = null;
    viewKnownInfo.setOnClickListener(null);
    viewKnownInfo = null;
  }
}
