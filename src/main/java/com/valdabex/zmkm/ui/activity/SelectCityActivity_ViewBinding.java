/*
 * Finds the required search input and city list under the given root, or under the window's decor
 * view when no root is passed. It stores them in the activity's fields and fails if either view is
 * missing or has the wrong type. unbind clears both fields and may run only once; a second call
 * throws.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    target.queryInputEt = Utils.findRequiredViewAsType(source, R.id.query_input_et, "field 'queryInputEt'", EditText.class);
    target.citiesRv = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'citiesRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryInputEt = null;
    target.citiesRv = null;
  }
}
