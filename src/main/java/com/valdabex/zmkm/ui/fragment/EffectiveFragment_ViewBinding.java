/*
 * Binds EffectiveFragment's two RecyclerViews, its no-data panel and its two header text views by
 * id, throwing at bind time if a view is missing. It also wires the two list headers' clicks to
 * ShowStaffList and ShowVisitorList through DebouncingOnClickListener. The clicked views are kept
 * in fields so unbind can detach their listeners after nulling the fragment's view fields. target
 * is cleared at the start of unbind, so a second call throws.
 */
package com.valdabex.zmkm.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class EffectiveFragment_ViewBinding implements Unbinder {
  private EffectiveFragment target;

  /**
   * Kept so unbind can remove this view's listener.
   */
  private View staffListClickView;

  private View visitorListClickView;

  public EffectiveFragment_ViewBinding(final EffectiveFragment target, View source) {
    this.target = target;

    target.recyclerView_visitor = Utils.findRequiredViewAsType(source, R.id.re_visitor_list, "field 'recyclerView_visitor'", RecyclerView.class);
    target.recyclerView_staff = Utils.findRequiredViewAsType(source, R.id.re_staff_list, "field 'recyclerView_staff'", RecyclerView.class);
    target.linearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'linearLayout_nodata'", LinearLayout.class);
    target.tv_staff_list = Utils.findRequiredViewAsType(source, R.id.tv_staff_list, "field 'tv_staff_list'", TextView.class);
    target.tv_visitor_list = Utils.findRequiredViewAsType(source, R.id.tv_visitor_list, "field 'tv_visitor_list'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_staff_list, "method 'ShowStaffList'");
    staffListClickView = view;
    // The debouncing listener ignores clicks arriving before its reset is posted back to the main
    // thread, so a fast double tap toggles the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowStaffList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visitor_list, "method 'ShowVisitorList'");
    visitorListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowVisitorList();
      }
    });
  }

  @Override
  public void unbind() {
    EffectiveFragment fragment = target;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fragment.recyclerView_visitor = null;
    fragment.recyclerView_staff = null;
    fragment.linearLayout_nodata = null;
    fragment.tv_staff_list = null;
    fragment.tv_visitor_list = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    staffListClickView.setOnClickListener(null);
    staffListClickView = null;
    visitorListClickView.setOnClickListener(null);
    visitorListClickView = null;
  }
}
