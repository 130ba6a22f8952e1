/*
 * Binds WebViewActivity's header bar field to the R.id.headerBar view and clears it again on
 * unbind. The one-argument constructor looks the view up in the activity window's decor view.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.widget.HeaderBar;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.headerBar_title = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar_title'", HeaderBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity sources = target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (sources == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sources.headerBar_title = null;
  }
}
