/*
 * Shows the user's cards with an empty-state panel, plus the doors and lifts the user may pass.
 * initView gives four lists adapters that start with no data, then starts three separate presenter
 * loads. Card, door and lift results each arrive on their own view callback, in any order, and
 * each is posted to the UI thread before it touches an adapter. Tapping a lift in the horizontal
 * lift row comes back through onLiftSelected, which switches the floor grid to that lift's floors.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.AccessibleDoorAdapter;
import com.valdabex.zmkm.adapter.CardAdapter;
import com.valdabex.zmkm.adapter.LiftFloorsAdapter;
import com.valdabex.zmkm.adapter.LiftsAdapter;
import com.valdabex.zmkm.adapter.inter.LiftItemOnClickListener;
import com.valdabex.zmkm.api.bean.CardListBean;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.bean.StaffGrantEmWithFloors;
import com.valdabex.zmkm.contracts.MyCardListContract;
import com.valdabex.zmkm.presenter.MyCardListPresenter;

import java.util.List;

/**
 * 我的卡: the cards of the current project, then the doors and lifts (with floors) it may pass.
 */
public class CardActivity extends BaseActivity<MyCardListPresenter> implements MyCardListContract.MyCardView, LiftItemOnClickListener {

    /**
     * Empty-state panel; only the card success callback and the shared error callback change its
     * visibility.
     */
    private View llNoData;
    private CardAdapter cardAdapter;
    private AccessibleDoorAdapter doorAdapter;
    private LiftsAdapter liftsAdapter;
    private LiftFloorsAdapter floorsAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_card;
    }

    @Override
    protected MyCardListPresenter createPresenter() {
        return new MyCardListPresenter();
    }

    @Override
    protected void initView() {
        llNoData = findViewById(R.id.no_carddata_ll);
        RecyclerView rcCards = findViewById(R.id.rc_card_list);
        RecyclerView rcDoors = findViewById(R.id.rc_accessible_door);
        RecyclerView rcLifts = findViewById(R.id.rc_lift);
        RecyclerView rcFloors = findViewById(R.id.rc_lift_floors);

        // Each adapter starts with null data and is filled by a callback below: doors use a
        // two-column grid, lifts a horizontal row, floors a four-column grid.
        cardAdapter = new CardAdapter(null);
        rcCards.setLayoutManager(new LinearLayoutManager(this));
        rcCards.setAdapter(cardAdapter);
        doorAdapter = new AccessibleDoorAdapter(null);
        rcDoors.setLayoutManager(new GridLayoutManager(this, 2));
        rcDoors.setAdapter(doorAdapter);
        // Passing this makes the activity the lift click listener, which is how taps reach
        // onLiftSelected.
        liftsAdapter = new LiftsAdapter(null, this);
        rcLifts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcLifts.setAdapter(liftsAdapter);
        floorsAdapter = new LiftFloorsAdapter(null);
        rcFloors.setLayoutManager(new GridLayoutManager(this, 4));
        rcFloors.setAdapter(floorsAdapter);

        // One loading indicator covers all three requests, but only the card success and error
        // callbacks dismiss it.
        showLoading();
        mPresenter.getCardList();
        mPresenter.getPassableDoors();
        mPresenter.getPassableLifts();
    }

    @Override
    public void onLoadCardSuccess(List<CardListBean> myCardLits) {
        // Callbacks may come from a background thread, so the adapter and view changes are posted
        // to the main thread.
        runOnUiThread(() -> {
            dismissLoading();
            cardAdapter.updateData(myCardLits);
            // Visibility is read from the adapter after the update, so an empty card list shows
            // the panel and any card hides it.
            llNoData.setVisibility(cardAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void onLoadError(String msg) {
        runOnUiThread(() -> {
            dismissLoading();
            // An error shows the panel even if cards were listed by an earlier load.
            llNoData.setVisibility(View.VISIBLE);
            ToastUtils.showShort(msg);
        });
    }

    @Override
    public void getPassableDoorSuccess(List<StaffGrantDoor> doors) {
        runOnUiThread(() -> doorAdapter.dataChange(doors));
    }

    @Override
    public void getPassableLiftsSuccess(List<StaffGrantEmWithFloors> emPermissionDtoList) {
        runOnUiThread(() -> {
            liftsAdapter.dataChanged(emPermissionDtoList);
            // The floor grid starts on the first lift, the first item of the lift row; with no
            // lifts it is given null.
            floorsAdapter.dataChanged(emPermissionDtoList.isEmpty() ? null : emPermissionDtoList.get(0));
        });
    }

    @Override
    public void onLoadPassableFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLiftSelected(StaffGrantEmWithFloors selectedItem) {
        // Listener hook handed to the lift adapter; it replaces the floor grid with the floors of
        // the tapped lift.
        floorsAdapter.dataChanged(selectedItem);
    }
}
