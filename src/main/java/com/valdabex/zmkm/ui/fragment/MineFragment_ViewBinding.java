/*
 * Connects a MineFragment to its layout. The constructor looks up each required view under the
 * source view and stores the text and layout views in the fragment's fields. It also attaches
 * debouncing click listeners that call the fragment's handler methods. Each clickable view is kept
 * in a field of this binder so that unbind can later detach its listener. unbind must run after
 * the constructor and at most once. It clears the fragment's view fields, removes every stored
 * listener and drops the references.
 */
package com.valdabex.zmkm.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MineFragment target;

  /**
   * Each view field here holds one clickable view only so that unbind can remove its listener.
   * Where the row is also a fragment field, both fields point at the same view object.
   */
  private View view2131231190;

  private View view2131231196;

  private View view2131231193;

  private View view2131231204;

  private View view2131231192;

  private View view2131231199;

  private View view2131231203;

  private View view2131231187;

  private View view2131231345;

  private View view2131231201;

  private View view2131231191;

  private View view2131231261;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the fragment field
    // where there is one, saved in this binder, then given its listener.
    View view;
    // Utils.findRequiredView and findRequiredViewAsType throw if the id is missing under source,
    // and the description string names the field or method in that error. A layout lacking any of
    // these ids therefore fails while binding, not at click time.
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_become_owner, "field 'becomeOwner' and method 'becomeOwner'");
    target.becomeOwner = Utils.castView(view, R.id.rl_become_owner, "field 'becomeOwner'", RelativeLayout.class);
    view2131231190 = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread has
    // handled the current one, so a quick double tap calls becomeOwner only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.becomeOwner();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_house_property, "field 'rl_house_property' and method 'goToHousePropertyAc'");
    target.rl_house_property = Utils.castView(view, R.id.rl_house_property, "field 'rl_house_property'", RelativeLayout.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHousePropertyAc();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family, "field 'rl_family' and method 'goMyFamily'");
    target.rl_family = Utils.castView(view, R.id.rl_family, "field 'rl_family'", RelativeLayout.class);
    view2131231193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyFamily();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tenant, "field 'rl_tenant' and method 'goTenant'");
    target.rl_tenant = Utils.castView(view, R.id.rl_tenant, "field 'rl_tenant'", RelativeLayout.class);
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTenant();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card, "field 'rl_card' and method 'goCardActivity'");
    target.rl_card = Utils.castView(view, R.id.rl_card, "field 'rl_card'", RelativeLayout.class);
    view2131231192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCardActivity();
      }
    });
    // card_view and view_tenant get no listener, so unbind only nulls them.
    target.card_view = Utils.findRequiredView(source, R.id.card_view, "field 'card_view'");
    target.view_tenant = Utils.findRequiredView(source, R.id.view_ten, "field 'view_tenant'");
    // The remaining rows have no fragment field, so the binder's own field is the only reference
    // unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.rl_mykeys, "method 'goMykeys'");
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMykeys();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settings, "method 'goToSettings'");
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'goToAboutUs'");
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'logOut'");
    view2131231345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_passrecord, "method 'passRecord'");
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancellation, "method 'cancellation'");
    view2131231191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancellation();
      }
    });
    view = Utils.findRequiredView(source, R.id.suggest_rl, "method 'suggest'");
    view2131231261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggest();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // The target is cleared before anything else, so a repeat call throws instead of touching
    // fields that are already null. Afterwards the fragment's bound fields stay null until a new
    // binding is made.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserPhone = null;
    target.tvUserName = null;
    target.becomeOwner = null;
    target.rl_house_property = null;
    target.rl_family = null;
    target.rl_tenant = null;
    target.rl_card = null;
    target.card_view = null;
    target.view_tenant = null;

    // Listeners are removed before the references are dropped, so any view that stays alive no
    // longer holds a callback into the fragment.
    view2131231190.setOnClickListener(null);
    view2131231190 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231193.setOnClickListener(null);
    view2131231193 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231192.setOnClickListener(null);
    view2131231192 = null;
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
    view2131231345.setOnClickListener(null);
    view2131231345 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231191.setOnClickListener(null);
    view2131231191 = null;
    view2131231261.setOnClickListener(null);
    view2131231261 = null;
  }
}
