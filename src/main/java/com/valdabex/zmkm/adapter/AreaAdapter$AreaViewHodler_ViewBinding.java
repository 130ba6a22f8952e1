/*
 * Fills the name and check-mark fields of an AreaAdapter.AreaViewHodler by id from its row view.
 * It uses ButterKnife's required lookup, which throws if a view is missing or has the wrong type.
 * unbind clears both fields again.
 */
package com.valdabex.zmkm.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class AreaAdapter$AreaViewHodler_ViewBinding implements Unbinder {
    private AreaAdapter.AreaViewHodler target;

    @UiThread
    public AreaAdapter$AreaViewHodler_ViewBinding(AreaAdapter.AreaViewHodler target, View source) {
        this.target = target;

        target.tv_address_list = Utils.findRequiredViewAsType(source, R.id.tv_address_quarters, "field 'tv_address_list'", TextView.class);
        target.radioButton_check = Utils.findRequiredViewAsType(source, R.id.rd_check, "field 'radioButton_check'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaAdapter.AreaViewHodler target = this.target;
        // target also serves as the bound flag. The first unbind nulls it, so a second call throws
        // instead of clearing fields that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_address_list = null;
        target.radioButton_check = null;
    }
}
