/*
 * ButterKnife binding for LadderListFragment. The constructor finds four required views in source,
 * assigns them to the fragment's fields, and makes the tv_order view call Manual_Auto_switch when
 * clicked. unbind reverses this by clearing the fields and the click listener, and it must run
 * only once.
 */
package com.valdabex.zmkm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class LadderListFragment_ViewBinding implements Unbinder {
    private LadderListFragment target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View tvOrderView;

    public LadderListFragment_ViewBinding(LadderListFragment target, View source) {
        this.target = target;

        target.commonLiftRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_common_lift, "field 'commonLiftRecyclerView'", RecyclerView.class);
        target.optional_floorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_optional_floors, "field 'optional_floorsRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'tv_select_model' and method 'Manual_Auto_switch'");
        target.tv_select_model = Utils.castView(view, R.id.tv_order, "field 'tv_select_model'", TextView.class);
        tvOrderView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so one quick
        // double tap toggles the mode only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Manual_Auto_switch();
            }
        });
        target.tv_showfloorlocation = Utils.findRequiredViewAsType(source, R.id.tv_showlocation, "field 'tv_showfloorlocation'", TextView.class);
    }

    @Override
    public void unbind() {
        LadderListFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonLiftRecyclerView = null;
        target.optional_floorsRecyclerView = null;
        target.tv_select_model = null;
        target.tv_showfloorlocation = null;

        tvOrderView.setOnClickListener(null);
        tvOrderView = null;
    }
}
