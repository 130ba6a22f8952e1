/*
 * Lets the user pick a project, finding projects three ways through the presenter: near the
 * location fix, by city and search text, or all projects of a city picked in SelectCityActivity.
 * Every load answers through onLoadProjectsSuccess, which marks the row matching CurrentProjectNo
 * before filling the adapter. The city field is the shared state: the location fix sets it only
 * while it is empty, a picked city replaces it, and search will not run without it. Tapping a row
 * returns that project to the caller and closes the screen, also saving it to MMKV when no
 * JumpAction is set.
 */
package com.valdabex.zmkm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.ProjectAdapter;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;
import com.valdabex.zmkm.contracts.SelectProjectContract;
import com.valdabex.zmkm.presenter.SelectProjectPresenter;
import com.valdabex.zmkm.widget.HeaderBar;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Picks a project of a city. The city comes from the location fix or from SelectCityActivity.
 * The chosen project goes back as the "Project" extra; opened without "JumpAction" it also becomes
 * the selected project that MainActivity loads on resume.
 */
public class SelectProjectActivity extends BaseActivity<SelectProjectPresenter>
        implements SelectProjectContract.SelectProjectView, OnItemClickWithTypeCallback {

    /**
     * Request code for the city picker, checked in onActivityResult.
     */
    private static final int REQUEST_CITY = 200;

    private TextView cityTv;
    private EditText queryEt;
    private ProjectAdapter mAdapter;
    private AMapLocationClient mLocationClient;
    /**
     * Null until the location fix or the city picker sets it; search checks it first.
     */
    private String city;
    /**
     * When set it becomes the title, and the chosen project is only returned, not saved to MMKV.
     */
    private String jumpAction;
    /**
     * Passed unchanged to every project load.
     */
    private boolean notShowE7;
    /**
     * 0 when the extra is missing, so no row is marked unless some project has number 0.
     */
    private long currentProjectNo;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_project;
    }

    @Override
    protected SelectProjectPresenter createPresenter() {
        return new SelectProjectPresenter();
    }

    @Override
    protected void initView() {
        jumpAction = getIntent().getStringExtra("JumpAction");
        notShowE7 = getIntent().getBooleanExtra("NotShowE7", false);
        currentProjectNo = getIntent().getLongExtra("CurrentProjectNo", 0);
        if (!TextUtils.isEmpty(jumpAction)) {
            ((HeaderBar) findViewById(R.id.rl_title)).setTitle(jumpAction);
        }
        cityTv = findViewById(R.id.city_tv);
        queryEt = findViewById(R.id.query_project_et);
        RecyclerView projectRv = findViewById(R.id.project_list_rv);
        mAdapter = new ProjectAdapter(null, this, this);
        projectRv.setLayoutManager(new LinearLayoutManager(this));
        projectRv.setAdapter(mAdapter);

        // The picker's answer arrives in onActivityResult under REQUEST_CITY.
        cityTv.setOnClickListener(v -> startActivityForResult(new Intent(this, SelectCityActivity.class), REQUEST_CITY));
        findViewById(R.id.search_tv).setOnClickListener(v -> search());
        // The keyboard's search key runs the same search as the button; returning false leaves
        // other actions to the system.
        queryEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        startLocation();
    }

    private void startLocation() {
        // Without fine location permission no fix is attempted, and the city has to be picked by
        // hand.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(location -> {
            // A failed fix returns before stopLocation, so a failure does not stop the client.
            if (location == null || location.getErrorCode() != 0) {
                return;
            }
            // Stopped on the first good fix, so at most one near-project load comes from the
            // location.
            mLocationClient.stopLocation();
            // A city picked by hand while locating wins over the fix.
            if (TextUtils.isEmpty(location.getCity()) || !TextUtils.isEmpty(city)) {
                return;
            }
            city = location.getCity();
            // The listener may run off the main thread, so the city text is posted to it.
            runOnUiThread(() -> cityTv.setText(city));
            // The model sends its first coordinate as PositionX (longitude), as MainActivity's
            // locateProject does.
            mPresenter.loadNearProjects(city, location.getLongitude(), location.getLatitude(), notShowE7);
        });
        mLocationClient.startLocation();
    }

    private void search() {
        // A city is required, but the search text may be empty.
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showShort("请先选择城市");
            return;
        }
        mPresenter.loadProjects(city, queryEt.getText().toString().trim(), notShowE7);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectCityActivity answers with result code 0, so only the "city" extra is checked.
        if (requestCode == REQUEST_CITY && data != null && !TextUtils.isEmpty(data.getStringExtra("city"))) {
            city = data.getStringExtra("city");
            cityTv.setText(city);
            // The old query is cleared because the list now holds every project of the new city.
            queryEt.setText("");
            mPresenter.loadCityAllProjects(city, notShowE7);
        }
    }

    @Override
    public void onLoadProjectsSuccess(List<ProjectSub> projectList) {
        // Starts at -1 for no match; the loop stops at the first match, e.g. a match at index 2
        // passes 2 to the adapter.
        int select = -1;
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getProjectNo() == currentProjectNo) {
                select = i;
                break;
            }
        }
        // Copied into a final local so the lambda below can capture it.
        final int selected = select;
        runOnUiThread(() -> {
            mAdapter.UpdateDataSet(projectList, selected);
            // An empty list still replaces the adapter data before the toast reports that no
            // project was found.
            if (projectList.size() == 0) {
                ToastUtils.showShort("未找到小区");
            }
        });
    }

    @Override
    public void onLoadError(String msg) {
        runOnUiThread(() -> ToastUtils.showShort(msg));
    }

    @Override
    public void onItemClick(Object item, int type) {
        ProjectSub projectSub = (ProjectSub) item;
        if (TextUtils.isEmpty(jumpAction)) {
            // Saved under "SelectedProject" only in the default mode with no JumpAction.
            MMKV.defaultMMKV().encode("SelectedProject", projectSub);
        }
        // The project is returned under "Project" in both modes.
        setResult(RESULT_OK, new Intent().putExtra("Project", projectSub));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop and destroy release the location client, and nulling it means this cleanup runs
        // only once.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
