/*
 * Binds the open-door fragment's fields and click handlers to views of its layout, in the
 * ButterKnife style. The constructor looks up each view in the source view, casts it to its field
 * type, and sets debouncing listeners that call the fragment's handlers. unbind must be called
 * once, when the view is torn down, to clear those fields and detach the listeners.
 */
package com.valdabex.zmkm.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valdabex.zmkm.R;

public class OpenDoorFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is null after unbind, which is how a second unbind is detected.
   */
  private OpenDoorFragment target;

  /**
   * Each viewX field holds a view that got a click listener, kept so that unbind can remove that
   * listener.
   */
  private View viewLeftArrow;

  private View viewRightArrow;

  private View viewNoDataBecomeOwner;

  private View viewTvBecomeTheOwner;

  private View viewChangeDoorList;

  @UiThread
  public OpenDoorFragment_ViewBinding(final OpenDoorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message, so a layout change fails at bind time rather than later.
    target.open_door_iv = Utils.findRequiredViewAsType(source, R.id.open_door_iv, "field 'open_door_iv'", ImageView.class);
    target.door_list_rv = Utils.findRequiredViewAsType(source, R.id.door_list_rv, "field 'door_list_rv'", RecyclerView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_viewpage, "field 'mBannerView'", BGABanner.class);
    target.tv_showmapaddress = Utils.findRequiredViewAsType(source, R.id.tv_map_address, "field 'tv_showmapaddress'", TextView.class);
    target.door_name_tv = Utils.findRequiredViewAsType(source, R.id.door_name_tv, "field 'door_name_tv'", TextView.class);
    target.door_name_ll = Utils.findRequiredViewAsType(source, R.id.door_name_ll, "field 'door_name_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'left_arrow' and method 'left_arrow_click'");
    target.left_arrow = Utils.castView(view, R.id.left_arrow, "field 'left_arrow'", ImageView.class);
    viewLeftArrow = view;
    // DebouncingOnClickListener drops further clicks until the first has been handled, so a double
    // tap on the arrow runs left_arrow_click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left_arrow_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow, "field 'right_arrow' and method 'right_arrow_click'");
    target.right_arrow = Utils.castView(view, R.id.right_arrow, "field 'right_arrow'", ImageView.class);
    viewRightArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_arrow_click();
      }
    });
    target.dynamic_password = Utils.findRequiredViewAsType(source, R.id.dynamic_password, "field 'dynamic_password'", TextView.class);
    target.no_data_select_project = Utils.findRequiredViewAsType(source, R.id.no_data_select_project, "field 'no_data_select_project'", TextView.class);
    target.address_ll = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
    // Both this no-data text and tv_become_the_owner route their clicks to goBeComeOwner.
    view = Utils.findRequiredView(source, R.id.no_data_become_owner, "field 'no_data_become_owner' and method 'goBeComeOwner'");
    target.no_data_become_owner = Utils.castView(view, R.id.no_data_become_owner, "field 'no_data_become_owner'", TextView.class);
    viewNoDataBecomeOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBeComeOwner();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_become_the_owner, "field 'tv_become_the_owner' and method 'goBeComeOwner'");
    target.tv_become_the_owner = Utils.castView(view, R.id.tv_become_the_owner, "field 'tv_become_the_owner'", TextView.class);
    viewTvBecomeTheOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBeComeOwner();
      }
    });
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    // This view has a click handler but no field, so it is only found and never cast.
    view = Utils.findRequiredView(source, R.id.change_door_list, "method 'change_door_list'");
    viewChangeDoorList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_door_list();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorFragment target = this.target;
    // Clearing target first makes any later unbind fail with this exception instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to it.
    target.open_door_iv = null;
    target.door_list_rv = null;
    target.mBannerView = null;
    target.tv_showmapaddress = null;
    target.door_name_tv = null;
    target.door_name_ll = null;
    target.left_arrow = null;
    target.right_arrow = null;
    target.dynamic_password = null;
    target.no_data_select_project = null;
    target.address_ll = null;
    target.no_data_become_owner = null;
    target.tv_become_the_owner = null;
    target.no_data_ll = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment.
    viewLeftArrow.setOnClickListener(null);
    viewLeftArrow = null;
    viewRightArrow.setOnClickListener(null);
    viewRightArrow = null;
    viewNoDataBecomeOwner.setOnClickListener(null);
    viewNoDataBecomeOwner = null;
    viewTvBecomeTheOwner.setOnClickListener(null);
    viewTvBecomeTheOwner = null;
    viewChangeDoorList.setOnClickListener(null);
    viewChangeDoorList = null;
  }
}
