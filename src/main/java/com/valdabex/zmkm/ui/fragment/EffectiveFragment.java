/*
 * Lists the user's currently valid keys in two collapsible lists, visitor keys and staff keys, fed
 * by MyKeyPersenter. onViewCreated creates one MykeyCommanAdapter per list and requests both
 * lists; results return through the MyKeyView callbacks, which update the adapters on the UI
 * thread. The shared no-data panel is shown only when one list arrives empty while the other
 * adapter holds no items. A visitor key click first fetches the key's project info and then opens
 * MainActivity, while a staff key click opens MainActivity directly.
 */
package com.valdabex.zmkm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.MykeyCommanAdapter;
import com.valdabex.zmkm.api.bean.MyKeyResponseBean;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.BaseFragment;
import com.valdabex.zmkm.bean.HouseDetail;
import com.valdabex.zmkm.contracts.MyKeyContract;
import com.valdabex.zmkm.presenter.MyKeyPersenter;
import com.valdabex.zmkm.util.SPUtils;

import java.util.List;

public class EffectiveFragment extends BaseFragment<MyKeyPersenter> implements MyKeyContract.MyKeyView, MykeyCommanAdapter.ItemOnClick {
    public static final String TAG = "EffectiveFragment";
    private MykeyCommanAdapter visitorAdapter;
    private MykeyCommanAdapter staffAdapter;
    @BindView(R.id.re_visitor_list)
    RecyclerView recyclerView_visitor;
    @BindView(R.id.re_staff_list)
    RecyclerView recyclerView_staff;
    @BindView(R.id.no_data_ll)
    LinearLayout linearLayout_nodata;
    @BindView(R.id.tv_staff_list)
    TextView tv_staff_list;
    @BindView(R.id.tv_visitor_list)
    TextView tv_visitor_list;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_effective;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Phone saved in SPUtils under USER_PHONE; an empty string is passed if none is stored.
        String phone = (String) SPUtils.get("USER_PHONE", "");
        // Adapter type 0 is used here for visitors and 2 for staff (InvalidKeyFragment uses 1);
        // this fragment receives the item clicks.
        visitorAdapter = new MykeyCommanAdapter(null, null, 0, EffectiveFragment.this);
        recyclerView_visitor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView_visitor.setAdapter(visitorAdapter);
        // The second argument 0 requests this fragment's list, while InvalidKeyFragment passes 1
        // for its own.
        mPresenter.loadKeyList(phone, 0);


        staffAdapter = new MykeyCommanAdapter(null, null, 2, EffectiveFragment.this);
        recyclerView_staff.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView_staff.setAdapter(staffAdapter);
        mPresenter.loadStaffKeyList();


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected MyKeyPersenter createPresenter() {
        return new MyKeyPersenter();
    }

    //访客钥匙点击
    @Override
    public void onItemClick(MyKeyResponseBean myKeyResponseBean) {
        // The presenter looks up the key's project and answers through onLoadPrijectInfoSuccess or
        // onLoadPrijectInfoError.
        mPresenter.loadProjectInfo(myKeyResponseBean);

    }

    //点击业主钥匙
    @Override
    public void onStaffKeyClick(HouseDetail bean) {
        Log.e(TAG, "onStaffKeyClick: " + bean);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // fragmentPos 1 and the project number and name go to MainActivity; the number is cast so
        // it is stored as a long extra.
        intent.putExtra("fragmentPos", 1);
        intent.putExtra("JumpProjectNo", (long) bean.getProjectNo());
        intent.putExtra("JumpProjectName", bean.getProjectName());
        startActivity(intent);
    }

    @OnClick(R.id.ll_staff_list)
    public void ShowStaffList() {
        // Gone rather than invisible, so a collapsed list also gives up its layout space.
        if (recyclerView_staff.getVisibility() == View.VISIBLE) {
            recyclerView_staff.setVisibility(View.GONE);
        } else {
            recyclerView_staff.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_visitor_list)
    public void ShowVisitorList() {
        if (recyclerView_visitor.getVisibility() == View.VISIBLE) {
            recyclerView_visitor.setVisibility(View.GONE);
        } else {
            recyclerView_visitor.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadkeysSuccess(List<MyKeyResponseBean> myKeys) {

        // The two loads can finish in either order, so an empty visitor result shows the panel
        // only if the staff adapter is also empty; a non-empty staff result arriving later hides
        // it again.
        if (myKeys == null || myKeys.size() <= 0) {
            if (staffAdapter.getItemCount() == 0) {
                Log.e(TAG, "not keys data--== ");
                getActivity().runOnUiThread(() -> linearLayout_nodata.setVisibility(View.VISIBLE));
            }
        } else {
            // View work runs through runOnUiThread; the header shows the count, e.g. three keys
            // give "访客钥匙(3)".
            getActivity().runOnUiThread(() -> {
                visitorAdapter.updateChangeEffectKeys(myKeys);
                linearLayout_nodata.setVisibility(View.GONE);
                tv_visitor_list.setText("访客钥匙(" + myKeys.size() + ")");
            });
        }
    }

    @Override
    public void onLoadStaffkeysSuccess(List<HouseDetail> houseDetails) {
        // Mirror of the visitor case: the panel appears only if the visitor adapter is also empty.
        if (houseDetails == null || houseDetails.size() <= 0) {
            if (visitorAdapter.getItemCount() == 0) {
                Log.e(TAG, "not keys data--== ");
                getActivity().runOnUiThread(() -> linearLayout_nodata.setVisibility(View.VISIBLE));
            }
        } else {
            getActivity().runOnUiThread(() -> {
                staffAdapter.updateStaffKeys(houseDetails);
                linearLayout_nodata.setVisibility(View.GONE);
                tv_staff_list.setText("业主钥匙(" + houseDetails.size() + ")");
            });
        }

    }

    @Override
    public void onLoadError(String err) {
        // Only a toast is shown; the lists keep whatever they already hold.
        ToastUtils.showShort("获取钥匙出错：" + err);
    }

    @Override
    public void onLoadPrijectInfoSuccess(ProjectSub sub) {
        // Navigation is posted to the UI thread, opening MainActivity with fragmentPos 1 and the
        // project number and name from ProjectSub.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("fragmentPos", 1);
                intent.putExtra("JumpProjectNo", sub.getProjectNo());
                intent.putExtra("JumpProjectName", sub.getName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLoadPrijectInfoError(String err) {
        // Only a toast is shown and no navigation happens.
        ToastUtils.showShort("获取访客钥匙的项目信息失败,请手动选择项目");
    }
}
