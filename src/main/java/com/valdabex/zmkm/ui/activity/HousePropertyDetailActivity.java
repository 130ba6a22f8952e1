/*
 * Shows one house's details and the doors and lifts of its project that the user may pass. The
 * house comes from the intent as a parcelable. initView sets up the door, lift and floor lists
 * with no data, then asks the presenter for the house detail, and for the project's doors and
 * lifts only when a house was passed. Results come back through the view callbacks and are posted
 * to the UI thread. The detail fills five text views, and a tapped lift switches the floor grid
 * through onLiftSelected, the same way as in CardActivity.
 */
package com.valdabex.zmkm.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.AccessibleDoorAdapter;
import com.valdabex.zmkm.adapter.LiftFloorsAdapter;
import com.valdabex.zmkm.adapter.LiftsAdapter;
import com.valdabex.zmkm.adapter.inter.LiftItemOnClickListener;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.HouseDetail;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.bean.StaffGrantEmWithFloors;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.contracts.MyHouseDetailContract;
import com.valdabex.zmkm.presenter.HouseDetailPresenter;

import java.util.List;

/**
 * 房产详情: the house passed under "HOUSE_PROPERTY_PARCELABLE", its family and tenant counts, and
 * the doors and lifts (with floors) of its project.
 */
public class HousePropertyDetailActivity extends BaseActivity<HouseDetailPresenter> implements MyHouseDetailContract.MyHouseDetailView, LiftItemOnClickListener {

    /**
     * Filled once from the HouseDetail the presenter returns; nothing else writes them.
     */
    private TextView tvProject, tvArea, tvHouseNumber, tvFamilyCount, tvTenantCount;
    private AccessibleDoorAdapter doorAdapter;
    private LiftsAdapter liftsAdapter;
    private LiftFloorsAdapter floorsAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_house_property_detail;
    }

    @Override
    protected HouseDetailPresenter createPresenter() {
        return new HouseDetailPresenter();
    }

    @Override
    protected void initView() {
        tvProject = findViewById(R.id.tv_project_address);
        tvArea = findViewById(R.id.tv_area_info);
        tvHouseNumber = findViewById(R.id.tv_housenumber);
        tvFamilyCount = findViewById(R.id.tv_family_count);
        tvTenantCount = findViewById(R.id.tv_tenat_count);
        RecyclerView rcDoors = findViewById(R.id.rc_accessible_door);
        RecyclerView rcLifts = findViewById(R.id.rc_lift);
        RecyclerView rcFloors = findViewById(R.id.rc_lift_floors);

        // Same list setup as CardActivity: two-column door grid, horizontal lift row and
        // four-column floor grid, all starting with null data.
        doorAdapter = new AccessibleDoorAdapter(null);
        rcDoors.setLayoutManager(new GridLayoutManager(this, 2));
        rcDoors.setAdapter(doorAdapter);
        liftsAdapter = new LiftsAdapter(null, this);
        rcLifts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcLifts.setAdapter(liftsAdapter);
        floorsAdapter = new LiftFloorsAdapter(null);
        rcFloors.setLayoutManager(new GridLayoutManager(this, 4));
        rcFloors.setAdapter(floorsAdapter);

        // Null when the extra is missing; loadHouseDetail is still called with that value.
        HouseProperty property = getIntent().getParcelableExtra(Constant.HOUSE_PROPERTY_PARCELABLE);
        // Only the house detail success and fail callbacks dismiss this indicator; the door and
        // lift loads never do.
        showLoading();
        mPresenter.loadHouseDetail(property);
        // The door and lift loads need the project number, so without a house they are not
        // started.
        if (property != null) {
            mPresenter.getPassableDoors(property.getProjectNo());
            mPresenter.getPassableLifts(property.getProjectNo());
        }
    }

    @Override
    public void onLoadHouseDetailSuccess(HouseDetail houseDetail) {
        runOnUiThread(() -> {
            dismissLoading();
            tvProject.setText(houseDetail.getProjectName());
            tvArea.setText(houseDetail.getAreaName());
            tvHouseNumber.setText(houseDetail.getHouseNumber());
            // The counts are joined into the labels, e.g. a family count of 3 shows "家人：3人" and a
            // tenant count of 0 shows "租客：0人".
            tvFamilyCount.setText("家人：" + houseDetail.getFamilyCount() + "人");
            tvTenantCount.setText("租客：" + houseDetail.getTenantCount() + "人");
        });
    }

    @Override
    public void onLoadHouseDetailFail(String msg) {
        runOnUiThread(() -> {
            dismissLoading();
            ToastUtils.showShort(msg);
        });
    }

    @Override
    public void getPassableDoorSuccess(List<StaffGrantDoor> doors) {
        // Posted to the main thread like the other result callbacks, since the presenter may
        // answer from elsewhere.
        runOnUiThread(() -> doorAdapter.dataChange(doors));
    }

    @Override
    public void getPassableLiftsSuccess(List<StaffGrantEmWithFloors> emPermissionDtoList) {
        runOnUiThread(() -> {
            liftsAdapter.dataChanged(emPermissionDtoList);
            // The floor grid starts on the first lift so it matches the first item of the lift
            // row; an empty lift list passes null.
            floorsAdapter.dataChanged(emPermissionDtoList.isEmpty() ? null : emPermissionDtoList.get(0));
        });
    }

    @Override
    public void onLoadPassableFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLiftSelected(StaffGrantEmWithFloors selectedItem) {
        // Hook handed to the lift adapter as its listener; it replaces the floor grid with the
        // floors of the tapped lift.
        floorsAdapter.dataChanged(selectedItem);
    }
}
