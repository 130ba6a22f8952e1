/*
 * Page with two grids of doors, common and other. Each adapter's callback removes the tapped door
 * from its own list and appends it to the other list. Only the common grid can be reordered by
 * dragging. The presenter fills both lists, and its answers are applied through runOnUiThread.
 * Saving sends the common list in its current order and closes the page on success.
 */
package com.valdabex.zmkm.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.DoorClickableAdapter;
import com.valdabex.zmkm.adapter.DoorDragableAdapter;
import com.valdabex.zmkm.adapter.ItemDragCallback;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.contracts.AdjustDoorContract;
import com.valdabex.zmkm.presenter.AdjustDoorPersenter;
import com.valdabex.zmkm.widget.HeaderBar;

import java.util.Collections;
import java.util.List;

/**
 * Edits the common doors of the current project: drag to reorder, the close icon moves a door to
 * the other doors, a tap on another door adds it; the right title button saves the common list.
 */
public class AdjustDoorActivity extends BaseActivity<AdjustDoorPersenter> implements AdjustDoorContract.AdjustDoorView {

    private DoorDragableAdapter commonAdapter;
    private DoorClickableAdapter otherAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_adjust_door;
    }

    @Override
    protected AdjustDoorPersenter createPresenter() {
        return new AdjustDoorPersenter();
    }

    @Override
    protected void initView() {
        RecyclerView commonRv = findViewById(R.id.common_door_rv);
        RecyclerView otherRv = findViewById(R.id.other_door_rv);
        // The lambda reads the otherAdapter field at click time, by which point it has been
        // assigned a few lines below.
        commonAdapter = new DoorDragableAdapter(null, this, (item, pos) -> {
            StaffGrantDoor door = (StaffGrantDoor) item;
            // The door is removed by object identity, and the whole grid is refreshed, not just
            // one item.
            commonAdapter.getData().remove(door);
            commonAdapter.notifyDataSetChanged();
            otherAdapter.AddData(Collections.singletonList(door));
        });
        // The mirror of the common callback: the tapped door moves from the other list to the end
        // of the common list.
        otherAdapter = new DoorClickableAdapter(null, this, (item, pos) -> {
            StaffGrantDoor door = (StaffGrantDoor) item;
            otherAdapter.getData().remove(door);
            otherAdapter.notifyDataSetChanged();
            commonAdapter.AddData(Collections.singletonList(door));
        });
        // Both grids use three columns.
        commonRv.setLayoutManager(new GridLayoutManager(this, 3));
        commonRv.setAdapter(commonAdapter);
        // Only the common grid gets drag handling, since only its order matters for the save.
        new ItemTouchHelper(new ItemDragCallback(commonAdapter)).attachToRecyclerView(commonRv);
        otherRv.setLayoutManager(new GridLayoutManager(this, 3));
        otherRv.setAdapter(otherAdapter);

        HeaderBar headerBar = findViewById(R.id.rl_title);
        headerBar.getRightView().setOnClickListener(v -> {
            // The loading dialog stays up until onSaveSuccess or onLoadError dismisses it.
            showLoading();
            // The adapter's live list is passed, so the saved order is whatever the drags and
            // moves left.
            mPresenter.saveDoors(commonAdapter.getData());
        });

        // The two loads are independent, and their results may arrive in either order.
        mPresenter.loadCommonDoors();
        mPresenter.loadOtherDoors();
    }

    @Override
    public void onLoadCommonDoorSuccess(List<StaffGrantDoor> doors) {
        // runOnUiThread keeps adapter changes on the UI thread even when the presenter answers
        // from another thread.
        runOnUiThread(() -> commonAdapter.UpdateDataSet(doors));
    }

    @Override
    public void onLoadOtherDoorSuccess(List<StaffGrantDoor> doors) {
        runOnUiThread(() -> otherAdapter.UpdateDataSet(doors));
    }

    @Override
    public void onLoadError(String msg) {
        runOnUiThread(() -> {
            dismissLoading();
            ToastUtils.showShort(msg);
        });
    }

    @Override
    public void onSaveSuccess() {
        runOnUiThread(() -> {
            dismissLoading();
            ToastUtils.showShort("保存成功");
            // The page closes only after a successful save; an error leaves it open with a toast.
            finish();
        });
    }
}
