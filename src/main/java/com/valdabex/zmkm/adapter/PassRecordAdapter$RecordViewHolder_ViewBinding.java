/*
 * Fills the four view fields of a pass-record row holder (direction icon, open time, access text
 * and open type) by finding each one in the row's view tree by id and checking its type, then sets
 * them back to null in unbind. The constructor must run before unbind. Each lookup fails with an
 * exception naming its field if the id is missing or the view has another type.
 */
package com.valdabex.zmkm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class PassRecordAdapter$RecordViewHolder_ViewBinding implements Unbinder {
  private PassRecordAdapter.RecordViewHolder target;

  @UiThread
  public PassRecordAdapter$RecordViewHolder_ViewBinding(PassRecordAdapter.RecordViewHolder target,
      View source) {
    this.target = target;

    target.iv_inOrOut_icon = Utils.findRequiredViewAsType(source, R.id.iv_inorout_icon, "field 'iv_inOrOut_icon'", ImageView.class);
    target.tv_opentime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tv_opentime'", TextView.class);
    target.tv_accessPermisson = Utils.findRequiredViewAsType(source, R.id.tv_access_rights, "field 'tv_accessPermisson'", TextView.class);
    target.tv_openType = Utils.findRequiredViewAsType(source, R.id.tv_opentype, "field 'tv_openType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassRecordAdapter.RecordViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_inOrOut_icon = null;
    target.tv_opentime = null;
    target.tv_accessPermisson = null;
    target.tv_openType = null;
  }
}
