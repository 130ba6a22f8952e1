/*
 * Binds PassRecordActivity's annotated fields to views from its layout and routes clicks to its
 * handlers. The constructor looks up each id in the source view, by default the window's decor
 * view. It assigns each field and, for clickable views, installs a debouncing listener that calls
 * select_time, select_openmodel or select_projectName; each handler is reached from two views.
 * unbind nulls every field and detaches those listeners.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class PassRecordActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind clears it and uses the resulting null to reject a second call.
     */
    private PassRecordActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener.
     */
    private View spTimeClickView;
    private View tvOpenmodelValueClickView;
    private View tvProjectValueClickView;
    private View llSelectModelClickView;
    private View llSelectProjectNameClickView;
    private View llSelectTypetimeClickView;

    /**
     * Looks views up in the decor view, so the activity's layout must already be set when this
     * runs.
     */
    public PassRecordActivity_ViewBinding(PassRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PassRecordActivity_ViewBinding(final PassRecordActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw IllegalStateException naming the field when the id is absent, and
        // castView throws when the view is not of the stated type, so a layout mismatch surfaces
        // at bind time.
        target.sp_areaname = Utils.findRequiredViewAsType(source, R.id.sp_quarters_name, "field 'sp_areaname'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sp_time, "field 'sp_time' and method 'select_time'");
        target.sp_time = Utils.castView(view, R.id.sp_time, "field 'sp_time'", ImageView.class);
        spTimeClickView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks across all bound views, so two
        // near-simultaneous taps do not toggle a panel open and closed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select_time();
            }
        });
        target.sp_openmodel = Utils.findRequiredViewAsType(source, R.id.sp_open_mode, "field 'sp_openmodel'", ImageView.class);
        // tv_openmodel_value and ll_select_model both call select_openmodel, so tapping the label
        // or its row opens the same panel.
        view = Utils.findRequiredView(source, R.id.tv_openmodel_value, "field 'tv_openmodel_value' and method 'select_openmodel'");
        target.tv_openmodel_value = Utils.castView(view, R.id.tv_openmodel_value, "field 'tv_openmodel_value'", TextView.class);
        tvOpenmodelValueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select_openmodel();
            }
        });
        // The project label and its row both route to select_projectName in the same way.
        view = Utils.findRequiredView(source, R.id.tv_project_value, "field 'tv_project_name' and method 'select_projectName'");
        target.tv_project_name = Utils.castView(view, R.id.tv_project_value, "field 'tv_project_name'", TextView.class);
        tvProjectValueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select_projectName();
            }
        });
        target.recyclerView_passrecord = Utils.findRequiredViewAsType(source, R.id.rv_pass_record, "field 'recyclerView_passrecord'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'll_nodata'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_select_model, "field 'linearLayout_select_model' and method 'select_openmodel'");
        target.linearLayout_select_model = Utils.castView(view, R.id.ll_select_model, "field 'linearLayout_select_model'", LinearLayout.class);
        llSelectModelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select_openmodel();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_project_name, "field 'layout_select_project' and method 'select_projectName'");
        target.layout_select_project = Utils.castView(view, R.id.ll_select_project_name, "field 'layout_select_project'", LinearLayout.class);
        llSelectProjectNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select_projectName();
            }
        });
        // These views are bound only as fields; the activity adds their behavior itself, such as
        // the click listeners on the two time text views in the picker setup.
        target.layout_list_dataType = Utils.findRequiredViewAsType(source, R.id.ll_select_stly_pname, "field 'layout_list_dataType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_select_typetime, "field 'linearLayout_timetype' and method 'select_time'");
        target.linearLayout_timetype = Utils.castView(view, R.id.ll_select_typetime, "field 'linearLayout_timetype'", LinearLayout.class);
        llSelectTypetimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select_time();
            }
        });
        target.ll_select_by_time = Utils.findRequiredViewAsType(source, R.id.ll_select_time_, "field 'll_select_by_time'", LinearLayout.class);
        target.ed_start_time = Utils.findRequiredViewAsType(source, R.id.ed_select_starttime, "field 'ed_start_time'", TextView.class);
        target.ed_end_time = Utils.findRequiredViewAsType(source, R.id.ed_select_endtime, "field 'ed_end_time'", TextView.class);
        target.recyclerView_selectSty = Utils.findRequiredViewAsType(source, R.id.rv_openrecord_select, "field 'recyclerView_selectSty'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PassRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.sp_areaname = null;
        target.sp_time = null;
        target.sp_openmodel = null;
        target.tv_openmodel_value = null;
        target.tv_project_name = null;
        target.recyclerView_passrecord = null;
        target.ll_nodata = null;
        target.linearLayout_select_model = null;
        target.layout_select_project = null;
        target.layout_list_dataType = null;
        target.linearLayout_timetype = null;
        target.ll_select_by_time = null;
        target.ed_start_time = null;
        target.ed_end_time = null;
        target.recyclerView_selectSty = null;

        // Detaching the listeners removes the anonymous classes' hold on the activity.
        spTimeClickView.setOnClickListener(null);
        spTimeClickView = null;
        tvOpenmodelValueClickView.setOnClickListener(null);
        tvOpenmodelValueClickView = null;
        tvProjectValueClickView.setOnClickListener(null);
        tvProjectValueClickView = null;
        llSelectModelClickView.setOnClickListener(null);
        llSelectModelClickView = null;
        llSelectProjectNameClickView.setOnClickListener(null);
        llSelectProjectNameClickView = null;
        llSelectTypetimeClickView.setOnClickListener(null);
        llSelectTypetimeClickView = null;
    }
}
