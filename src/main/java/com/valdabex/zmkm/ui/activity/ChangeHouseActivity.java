/*
 * Lets the user pick one house from a project's house list, with filtering as they type. initView
 * builds a request from the intent's project number and the stored phone and staff id, then asks
 * the presenter for the houses. The result fills the adapter, and each edit of the query box runs
 * the adapter's filter with the current text. Tapping a row returns that house to the caller as
 * the activity result and closes the screen.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.ChangeHouseAdapter;
import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.api.bean.WeChatStaffProjectHouseResponse;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;
import com.valdabex.zmkm.contracts.ChangeHouseContract;
import com.valdabex.zmkm.presenter.ChanageProjectHousePersenter;
import com.valdabex.zmkm.util.SPUtils;

import java.util.List;

/**
 * Lists the houses of the project passed as "project_no" and hands the tapped one back as "house".
 */
public class ChangeHouseActivity extends BaseActivity<ChanageProjectHousePersenter>
        implements ChangeHouseContract.ChangeHouseView, OnItemClickWithTypeCallback {

    /**
     * Holds the loaded houses; the text filter and the row click both go through it.
     */
    private ChangeHouseAdapter mAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_house;
    }

    @Override
    protected ChanageProjectHousePersenter createPresenter() {
        return new ChanageProjectHousePersenter();
    }

    @Override
    protected void initView() {
        EditText queryEt = findViewById(R.id.query_house_et);
        RecyclerView houseRv = findViewById(R.id.house_list_rv);
        mAdapter = new ChangeHouseAdapter(null, this);
        houseRv.setLayoutManager(new LinearLayoutManager(this));
        houseRv.setAdapter(mAdapter);
        // Only afterTextChanged acts, so the filter runs once per edit with the final text; the
        // other two methods exist only because TextWatcher requires them.
        queryEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mAdapter.getFilter().filter(s.toString());
            }
        });

        WeChatStaffBaseRequest request = new WeChatStaffBaseRequest();
        // A missing "project_no" extra sends 0 as the project number.
        request.setProjectNo(getIntent().getLongExtra("project_no", 0));
        // The phone falls back to an empty string and the staff id to 0L when the preferences hold
        // no value.
        request.setMobile((String) SPUtils.get("USER_PHONE", ""));
        request.setStaffAutoId((Long) SPUtils.get("USER_STAFF_AUTO_ID", 0L));
        showLoading();
        mPresenter.getProjectHouse(request);
    }

    @Override
    public void onLoadProjectHouseSuccess(List<WeChatStaffProjectHouseResponse> projectHouses) {
        runOnUiThread(() -> {
            dismissLoading();
            // The second argument is -1, the same value SelectProjectActivity passes when no row
            // matches the current project.
            mAdapter.updateData(projectHouses, -1);
            // An empty list still replaces the adapter data before the toast reports that the
            // project has no houses.
            if (projectHouses.size() == 0) {
                ToastUtils.showShort("该小区暂无房屋");
            }
        });
    }

    @Override
    public void onLoadFail(String msg) {
        runOnUiThread(() -> {
            dismissLoading();
            ToastUtils.showShort(msg);
        });
    }

    @Override
    public void onItemClick(Object item, int type) {
        // The item is cast to the house response type, so the adapter must hand back that type;
        // the type argument is ignored, so any kind of click returns the house.
        setResult(RESULT_OK, new Intent().putExtra("house", (WeChatStaffProjectHouseResponse) item));
        finish();
    }
}
