/*
 * Fills the three TextView fields of ChangeHouseAdapter.HouseViewHolder from the row view, and
 * clears them on unbind.
 */
package com.valdabex.zmkm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class ChangeHouseAdapter$HouseViewHolder_ViewBinding implements Unbinder {
    private ChangeHouseAdapter.HouseViewHolder target;

    @UiThread
    public ChangeHouseAdapter$HouseViewHolder_ViewBinding(ChangeHouseAdapter.HouseViewHolder target, View source) {
        this.target = target;

        // The field tv_houseid comes from the id tv_house_id, and tv_house_floor below comes from
        // tv_floor.
        target.tv_houseid = Utils.findRequiredViewAsType(source, R.id.tv_house_id, "field 'tv_houseid'", TextView.class);
        target.tv_housenumber = Utils.findRequiredViewAsType(source, R.id.tv_housenumber, "field 'tv_housenumber'", TextView.class);
        target.tv_house_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_house_floor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeHouseAdapter.HouseViewHolder target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_houseid = null;
        target.tv_housenumber = null;
        target.tv_house_floor = null;
    }
}
