/*
 * Finds the required house list under the given root, or under the window's decor view when no
 * root is passed, and stores it in the activity's houses_list field. unbind clears that field and
 * may run only once; a second call throws.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class SelectAuthHouseActivity_ViewBinding implements Unbinder {
  private SelectAuthHouseActivity target;

  @UiThread
  public SelectAuthHouseActivity_ViewBinding(SelectAuthHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAuthHouseActivity_ViewBinding(SelectAuthHouseActivity target, View source) {
    this.target = target;

    target.houses_list = Utils.findRequiredViewAsType(source, R.id.houses_list, "field 'houses_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAuthHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houses_list = null;
  }
}
