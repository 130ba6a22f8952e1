/*
 * Binds InvalidKeyFragment's RecyclerView and no-data panel by id, throwing at bind time if either
 * is missing from the layout. unbind nulls both fields and clears target first, so a second call
 * throws rather than running again.
 */
package com.valdabex.zmkm.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class InvalidKeyFragment_ViewBinding implements Unbinder {
  private InvalidKeyFragment target;

  public InvalidKeyFragment_ViewBinding(InvalidKeyFragment target, View source) {
    this.target = target;

    target.recyclerView_invalid = Utils.findRequiredViewAsType(source, R.id.re_invalid_listview, "field 'recyclerView_invalid'", RecyclerView.class);
    target.linearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'linearLayout_nodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvalidKeyFragment fragment = target;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fragment.recyclerView_invalid = null;
    fragment.linearLayout_nodata = null;
  }
}
