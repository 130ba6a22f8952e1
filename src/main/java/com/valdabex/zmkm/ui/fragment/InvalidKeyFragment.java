/*
 * Shows one list of keys that MyKeyPersenter returns for list type 1, using MykeyCommanAdapter
 * with type 1. onViewCreated reads the saved phone, requests the list and sets up the adapter. The
 * result arrives in onLoadkeysSuccess, which either fills the adapter or shows the no-data panel,
 * in both cases on the UI thread. The other MyKeyView and item-click callbacks have empty bodies,
 * so errors, staff keys, project info and clicks do nothing here.
 */
package com.valdabex.zmkm.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.MykeyCommanAdapter;
import com.valdabex.zmkm.api.bean.MyKeyResponseBean;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.BaseFragment;
import com.valdabex.zmkm.bean.HouseDetail;
import com.valdabex.zmkm.bean.MyinvalidKeyBean;
import com.valdabex.zmkm.contracts.MyKeyContract;
import com.valdabex.zmkm.presenter.MyKeyPersenter;
import com.valdabex.zmkm.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class InvalidKeyFragment extends BaseFragment<MyKeyPersenter> implements MyKeyContract.MyKeyView, MykeyCommanAdapter.ItemOnClick {
    private List<MyinvalidKeyBean> invalid_keylistDatas = new ArrayList<>();
    private MykeyCommanAdapter mykeyCommanAdapter;

    @BindView(R.id.re_invalid_listview)
    RecyclerView recyclerView_invalid;
    @BindView(R.id.no_data_ll)
    LinearLayout linearLayout_nodata;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String phone = (String) SPUtils.get("USER_PHONE", "");
        // List type 1 selects this fragment's keys, while EffectiveFragment passes 0.
        mPresenter.loadKeyList(phone, 1);

        mykeyCommanAdapter = new MykeyCommanAdapter(null, null, 1, InvalidKeyFragment.this);
        recyclerView_invalid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView_invalid.setAdapter(mykeyCommanAdapter);

    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_invalid_layout;
    }

    @Override
    protected MyKeyPersenter createPresenter() {
        return new MyKeyPersenter();
    }

    @Override
    public void onLoadkeysSuccess(List<MyKeyResponseBean> myKeyResponseBeans) {
        // A null or empty list shows the no-data panel; nothing here ever hides it again.
        if (myKeyResponseBeans != null && myKeyResponseBeans.size() > 0) {
            getActivity().runOnUiThread(() -> mykeyCommanAdapter.updateChangeInvaildKeys(myKeyResponseBeans));

        } else {
            Log.e(TAG, "invalidkey data =null: ");
            getActivity().runOnUiThread(() -> linearLayout_nodata.setVisibility(View.VISIBLE));
        }
    }

    /**
     * Left empty because this fragment never calls loadStaffKeyList.
     */
    @Override
    public void onLoadStaffkeysSuccess(List<HouseDetail> houseDetails) {

    }

    /**
     * Load errors are not shown to the user here.
     */
    @Override
    public void onLoadError(String err) {

    }

    @Override
    public void onLoadPrijectInfoSuccess(ProjectSub project) {

    }

    @Override
    public void onLoadPrijectInfoError(String err) {

    }

    /**
     * Clicks on items in this list do nothing.
     */
    @Override
    public void onItemClick(MyKeyResponseBean myKeyResponseBean) {

    }

    @Override
    public void onStaffKeyClick(HouseDetail staffKey) {

    }
}
