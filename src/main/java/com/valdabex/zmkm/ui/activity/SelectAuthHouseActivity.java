/*
 * Lets the user pick one of their houses to accept a visitor request. initView reads the request's
 * record id, attaches an empty list adapter and asks the presenter for the houses. onLoadSuccess
 * keeps the returned projects and fills the rows with their names through the handler. A tapped
 * row sends the record id and the matching project to the presenter, and agreeSuccess closes the
 * screen.
 */
package com.valdabex.zmkm.ui.activity;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.contracts.SelectAuthHouseContract;
import com.valdabex.zmkm.presenter.SelectAuthHousePresenter;

import java.util.List;

public class SelectAuthHouseActivity extends BaseActivity<SelectAuthHousePresenter>
        implements SelectAuthHouseContract.SelectAuthHouseView {
    @BindView(R.id.houses_list)
    ListView houses_list;

    ArrayAdapter<String> houses_adapter;
    List<Project> projects;
    long recordId;

    @Override
    protected SelectAuthHousePresenter createPresenter() {
        return new SelectAuthHousePresenter();
    }

    @Override
    protected void initView() {
        // 0 means no record was passed in. While it is 0, taps on the list do nothing.
        recordId = getIntent().getLongExtra("AgreeRecord", 0);
        houses_adapter = new ArrayAdapter<>(this, R.layout.item_select_auth_house);
        houses_list.setAdapter(houses_adapter);
        houses_list.setOnItemClickListener((adapterView, view, pos, id) -> {
            Log.e(TAG, "initView: " + recordId + " projects:" + projects + " pos:" + pos);
            // Taps are ignored until the houses have loaded, and also when the position lies
            // beyond the stored projects.
            if (recordId != 0 && projects != null && projects.size() > pos) {
                if (projects.get(pos) != null) {
                    mPresenter.agreeVisitorRequest(recordId, projects.get(pos));
                }
            }
        });
        mPresenter.loadHouses();
    }

    @Override
    public void onLoadSuccess(List<Project> projectList) {
        // projectList must not be null, because size() is called on it here.
        Log.e(TAG, "onLoadSuccess: " + projectList.size());
        // Row positions index into this list, and the click handler relies on that to find the
        // tapped project.
        projects = projectList;
        // The adapter is cleared and refilled in one task posted to the handler.
        handler.post(() -> {
            houses_adapter.clear();
            for (Project project : projects) {
                houses_adapter.add(project.getName());
            }
            houses_adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void agreeSuccess() {
        handler.post(this::finish);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_auth_house;
    }
}
