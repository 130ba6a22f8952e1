/*
 * Connects AddFamilyAndTenantActivity's view fields to views found by id under a root view. It
 * also routes clicks on three of those views to activity methods through debouncing listeners.
 * unbind reverses all of this. The binding is valid from construction until the first unbind.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.widget.HeaderBar;
import com.suke.widget.SwitchButton;

public class AddFamilyAndTenantActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used as the guard against a second unbind.
   */
  private AddFamilyAndTenantActivity target;

  /**
   * The click views are kept here only so that unbind can remove their listeners.
   */
  private View viewCaptureImage;

  private View viewLlAddcertificatesType;

  private View viewTvSumbitadd;

  @UiThread
  public AddFamilyAndTenantActivity_ViewBinding(AddFamilyAndTenantActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFamilyAndTenantActivity_ViewBinding(final AddFamilyAndTenantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that names the field if the id is missing or
    // the view has the wrong type, so a layout change shows up at bind time.
    target.headerBar_title = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar_title'", HeaderBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_residential, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_house = Utils.findRequiredViewAsType(source, R.id.recyclerview_houses, "field 'recyclerView_house'", RecyclerView.class);
    target.tv_showtype = Utils.findRequiredViewAsType(source, R.id.tv_add_certificates_type, "field 'tv_showtype'", TextView.class);
    target.editText_name = Utils.findRequiredViewAsType(source, R.id.et_add_username, "field 'editText_name'", EditText.class);
    target.ed_idcard_number = Utils.findRequiredViewAsType(source, R.id.et_addcertificates, "field 'ed_idcard_number'", EditText.class);
    // The same view serves both as a field and as a click target, so it is found once and then
    // cast, with the message naming both uses.
    view = Utils.findRequiredView(source, R.id.capture_image, "field 'captureImage' and method 'capturePhotos'");
    target.captureImage = Utils.castView(view, R.id.capture_image, "field 'captureImage'", ImageView.class);
    viewCaptureImage = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not call
    // capturePhotos twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.capturePhotos();
      }
    });
    // SwitchButton comes from a third-party widget library; the id's view must be of that exact
    // type.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.sw_all_, "field 'switchButton'", SwitchButton.class);
    target.sex_man = Utils.findRequiredViewAsType(source, R.id.tv_sex_man, "field 'sex_man'", TextView.class);
    target.sex_woman = Utils.findRequiredViewAsType(source, R.id.tv_sex_woman, "field 'sex_woman'", TextView.class);
    // Tapping this layout calls selector_cardtype.
    view = Utils.findRequiredView(source, R.id.ll_addcertificates_type, "field 'certificatesTypeLayout' and method 'selector_cardtype'");
    target.certificatesTypeLayout = Utils.castView(view, R.id.ll_addcertificates_type, "field 'certificatesTypeLayout'", LinearLayout.class);
    viewLlAddcertificatesType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selector_cardtype();
      }
    });
    target.no_phone_msg_ll = Utils.findRequiredViewAsType(source, R.id.no_phone_msg_ll, "field 'no_phone_msg_ll'", LinearLayout.class);
    target.ll_house = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'll_house'", LinearLayout.class);
    target.ll_house_list = Utils.findRequiredViewAsType(source, R.id.ll_house_list, "field 'll_house_list'", LinearLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    target.tv_all_checked = Utils.findRequiredViewAsType(source, R.id.tv_all_checked, "field 'tv_all_checked'", TextView.class);
    target.tv_phone_hint = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone_hint'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    // The field name and the id are spelt differently; both must stay as they are to match the
    // activity and the layout.
    view = Utils.findRequiredView(source, R.id.tv_sumbitadd, "field 'tv_subimitadd' and method 'confirmAddFamily'");
    target.tv_subimitadd = Utils.castView(view, R.id.tv_sumbitadd, "field 'tv_subimitadd'", TextView.class);
    viewTvSumbitadd = view;
    // Tapping the submit view calls confirmAddFamily, debounced like the other clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmAddFamily();
      }
    });
    target.name_info = Utils.findRequiredViewAsType(source, R.id.name_info, "field 'name_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFamilyAndTenantActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the guard above.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views.
    target.headerBar_title = null;
    target.recyclerView = null;
    target.recyclerView_house = null;
    target.tv_showtype = null;
    target.editText_name = null;
    target.ed_idcard_number = null;
    target.captureImage = null;
    target.switchButton = null;
    target.sex_man = null;
    target.sex_woman = null;
    target.certificatesTypeLayout = null;
    target.no_phone_msg_ll = null;
    target.ll_house = null;
    target.ll_house_list = null;
    target.ll_list = null;
    target.ll_area = null;
    target.tv_all_checked = null;
    target.tv_phone_hint = null;
    target.ed_phone = null;
    target.tv_subimitadd = null;
    target.name_info = null;

    // Removing the listeners ends the views' references to the activity, so the views no longer
    // call into it after unbind.
    viewCaptureImage.setOnClickListener(null);
    viewCaptureImage = null;
    viewLlAddcertificatesType.setOnClickListener(null);
    viewLlAddcertificatesType = null;
    viewTvSumbitadd.setOnClickListener(null);
    viewTvSumbitadd = null;
  }
}
