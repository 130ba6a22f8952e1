/*
 * Lists house properties, showing a loading indicator while MyHousePersenter fetches them and an
 * empty-state panel when none come back. initView asks the presenter to load, and the presenter
 * answers through onLoadHoussSuccess or onLoadError. Tapping a row opens
 * HousePropertyDetailActivity with the chosen property.
 */
package com.valdabex.zmkm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.HousePropertyAdapter;
import com.valdabex.zmkm.adapter.inter.HousePropertyInterface;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.contracts.MyHouseContract;
import com.valdabex.zmkm.presenter.MyHousePersenter;

import java.util.List;

public class MyHousePropertyActivity extends BaseActivity<MyHousePersenter> implements MyHouseContract.HouseView{

    @BindView(R.id.rc_house_property)
    RecyclerView rcHouseProperty;

    @BindView(R.id.no_data_ll)
    LinearLayout linearLayout_notdata;

    private HousePropertyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoading();
    }

    @Override
    protected MyHousePersenter createPresenter() {
        return new MyHousePersenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_myhouse_property;
    }

    @Override
    protected void initView() {
        mPresenter.loadMyHouseList();
    }

    /**
     * The property goes in as a Parcelable under Constant.HOUSE_PROPERTY_PARCELABLE, so the detail
     * screen must read it back with that same key.
     */
    final void goToDetail(HouseProperty property){
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.HOUSE_PROPERTY_PARCELABLE,property);
        startActivity(HousePropertyDetailActivity.class,bundle);
    }

    @Override
    public void onLoadHoussSuccess(List<HouseProperty> propertyList) {
        // A null list and an empty list both count as no data; for example, a list of size 0 takes
        // the else branch and only reveals the empty panel.
        if (propertyList != null && propertyList.size() > 0) {
            // The view work is posted to the UI thread because this callback is not assumed to run
            // on it.
            runOnUiThread(()->{
                dismissLoading();
                // Each successful load builds a new adapter and layout manager instead of reusing
                // the previous ones.
                adapter = new HousePropertyAdapter(propertyList);
                rcHouseProperty.setLayoutManager(new LinearLayoutManager(MyHousePropertyActivity.this));
                rcHouseProperty.setAdapter(adapter);
                adapter.setHousePropertyInterface(new HousePropertyInterface() {
                    @Override
                    public void onHousePropertyClick(HouseProperty property) {
                        goToDetail(property);
                    }
                });
            });
        } else {
            runOnUiThread(()-> {
                dismissLoading();
                linearLayout_notdata.setVisibility(View.VISIBLE);
            });
        }
    }

    @Override
    public void onLoadError(String errorMsg) {
        // This only hides the loader; the list and the empty panel stay as they were.
        dismissLoading();
    }
}
