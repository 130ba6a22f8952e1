/*
 * Manages either the family members or the tenants of the user, a mode chosen once from the
 * "activity_name" extra that also renames the screen for tenants. Fields marked with BindView are
 * filled by ButterKnife, and the three add controls share one OnClick handler. On each resume
 * FamilyPresent loads the list for the current mode, and the result replaces the adapter data. Row
 * callbacks from the adapter either open the edit screen or confirm and send a delete. The delete
 * reply carries no row, so the position is kept in deletingPos and removed from the adapter only
 * when deleteSuccess arrives.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.FamilyAndTenantAdapter;
import com.valdabex.zmkm.api.bean.WeChatStaffRemoveFamilyRequest;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.MyFamilyBean;
import com.valdabex.zmkm.callback.OnItemClickWithTypeAndPosCallback;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.contracts.MyFamilyContract;
import com.valdabex.zmkm.presenter.FamilyPresent;
import com.valdabex.zmkm.util.SPUtils;
import com.valdabex.zmkm.widget.HeaderBar;

import java.util.List;

/**
 * Lists the family members or the tenants ("family" / "tenant" in the "activity_name" extra),
 * deletes and edits them, and opens AddFamilyAndTenantActivity to add one. The list reloads on
 * every resume, so it shows what the add/edit screen saved.
 */
public class MyFamilyAndTenantActivity extends BaseActivity<FamilyPresent> implements MyFamilyContract.FamilyView, OnItemClickWithTypeAndPosCallback {

    @BindView(R.id.my_family_recyclerview)
    RecyclerView recyclerView_family;
    @BindView(R.id.iv_add_family)
    ImageView iv_addFamily;
    @BindView(R.id.tv_add_family)
    TextView tv_addFamily;
    @BindView(R.id.add_rl)
    RelativeLayout add_rl;
    @BindView(R.id.rl_title)
    HeaderBar headerBar;
    @BindView(R.id.no_data_ll)
    LinearLayout ll_nohaveData;
    @BindView(R.id.no_data_family)
    TextView tv_nodata_tip;

    /**
     * Null or any value other than "tenant" means family mode; the same value is passed on to the
     * add and edit screen.
     */
    private String actionName;
    private FamilyAndTenantAdapter adapter;
    /**
     * Row to remove when deleteSuccess arrives; it is set only when the user confirms a delete.
     */
    private int deletingPos;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_family_and_tenant;
    }

    @Override
    protected FamilyPresent createPresenter() {
        return new FamilyPresent();
    }

    @Override
    protected void initView() {
        actionName = getIntent().getStringExtra("activity_name");
        // Only tenant mode changes the texts; family mode keeps the texts set in the layout.
        if ("tenant".equals(actionName)) {
            headerBar.setTitle("我的租客");
            tv_addFamily.setText("添加租客");
            tv_nodata_tip.setText("您还没有添加租客");
        }
        // The adapter is given the stored phone, or an empty string when none is saved.
        adapter = new FamilyAndTenantAdapter(null, this, (String) SPUtils.get("USER_PHONE", ""));
        recyclerView_family.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_family.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView reloads the list each time the user comes back from
        // AddFamilyAndTenantActivity.
        if ("tenant".equals(actionName)) {
            mPresenter.loadTenantData();
        } else {
            mPresenter.loadFamilyData();
        }
    }

    /**
     * Bound to the icon, the label and the row around them, so tapping any of them opens the add
     * screen in the same mode.
     */
    @OnClick({R.id.iv_add_family, R.id.tv_add_family, R.id.add_rl})
    void addFamily(View view) {
        Intent intent = new Intent(this, AddFamilyAndTenantActivity.class);
        intent.putExtra("activity_name", actionName);
        startActivity(intent);
    }

    /**
     * The adapter passes the row position second and the action third: 0 deletes, 1 edits.
     */
    @Override
    public void onItemClick(Object item, int pos, int type) {
        MyFamilyBean bean = (MyFamilyBean) item;
        // Only type 1 opens the edit screen; any other type falls through to the delete dialog.
        if (type == 1) {
            Intent intent = new Intent(this, AddFamilyAndTenantActivity.class);
            intent.putExtra("activity_name", actionName);
            // The row's bean is passed under EDIT_PERSON_PARCELABLE so the add screen opens with
            // that person to edit.
            intent.putExtra(Constant.EDIT_PERSON_PARCELABLE, bean);
            startActivity(intent);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("确定删除" + bean.getName() + "吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> {
                    // Stored only on confirm, so cancelling the dialog leaves any earlier value in
                    // place.
                    deletingPos = pos;
                    WeChatStaffRemoveFamilyRequest request = new WeChatStaffRemoveFamilyRequest();
                    request.setProjectNo(bean.getProjectNo());
                    // The owner is the logged-in staff id from preferences, 0L if none is saved;
                    // the other party is the row's own staff id.
                    request.setOwnerStaffAutoId((Long) SPUtils.get("USER_STAFF_AUTO_ID", 0L));
                    request.setOtherStaffAutoId(bean.getStaffAutoId());
                    request.setHouseId(bean.getHouseId());
                    if ("tenant".equals(actionName)) {
                        // The request is the same in both modes; only the presenter method
                        // differs.
                        mPresenter.delteTenant(request);
                    } else {
                        mPresenter.deleteFamily(request);
                    }
                })
                .show();
    }

    @Override
    public void onLoadfamilySuccess(List<MyFamilyBean> list) {
        runOnUiThread(() -> {
            adapter.updateDataSetChanged(list);
            // The empty tip is read from the adapter count after the update, so an empty list
            // shows it.
            ll_nohaveData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void onLoadfamilyFail(String msg, String code) {
        runOnUiThread(() -> {
            // On failure the rows already shown stay, and the empty tip shows only if there are
            // none.
            ll_nohaveData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            ToastUtils.showShort(msg);
        });
    }

    @Override
    public void onLoadfamilyError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void deleteSuccess() {
        runOnUiThread(() -> {
            ToastUtils.showShort("删除成功");
            // Removes the stored position locally instead of reloading the list, then updates the
            // empty tip from the new count.
            adapter.DeleteItem(deletingPos);
            ll_nohaveData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void deleteFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
