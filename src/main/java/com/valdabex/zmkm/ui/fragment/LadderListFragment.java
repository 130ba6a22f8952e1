/*
 * A fragment that shows the floors found in a ladder list, shows the elevator grants usable from a
 * chosen floor, and sends a call request when one is tapped. The list arrives through
 * onLoadCommonLadderSuccess, which caches it in pillList and hands the distinct floors to the
 * floor adapter. A floor is chosen either by a tap (onItemClick) or by a Bluetooth loop that
 * matches scanned MAC addresses against the cached pills. Both paths set currentGrantEmWithFloor
 * and call UpdateToFloorShow. The host must call ShowCurrentFragment and HideCurrentFragment on
 * switches, because thisShow gates the detection loop that runs on the shared handler and
 * runnable.
 */
package com.valdabex.zmkm.ui.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.FloorAdapter;
import com.valdabex.zmkm.adapter.TakeLadderAccessibleAdapter;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.BaseFragment;
import com.valdabex.zmkm.bean.BleDeviceSimple;
import com.valdabex.zmkm.bean.CacheNowEm;
import com.valdabex.zmkm.bean.StaffGrantEm;
import com.valdabex.zmkm.bean.WeChatStaffBluetoothPill;
import com.valdabex.zmkm.bean.WeChatStaffCallEmRequest;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;
import com.valdabex.zmkm.callback.OnItemFloorAccessbleCallback;
import com.valdabex.zmkm.contracts.TakeLadderContract;
import com.valdabex.zmkm.presenter.TakeLadderPresenter;
import com.valdabex.zmkm.util.GrantHelper;
import com.valdabex.zmkm.util.QrCodeUtil;
import com.valdabex.zmkm.util.SPUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description: 楼层列表和启用楼层列表
 */
public class LadderListFragment extends BaseFragment<TakeLadderPresenter> implements TakeLadderContract.FamilyView,
        OnItemClickWithTypeCallback, OnItemFloorAccessbleCallback {
    private static final String TAG = "LadderListFragment";
    @BindView(R.id.rc_common_lift)
    RecyclerView commonLiftRecyclerView;
    private FloorAdapter floorListAdapter;
    private TakeLadderAccessibleAdapter accessibleAdapter;
    @BindView(R.id.rc_optional_floors)
    RecyclerView optional_floorsRecyclerView;
    @BindView(R.id.tv_order)
    TextView tv_select_model;
    @BindView(R.id.tv_showlocation)
    TextView tv_showfloorlocation;
    private StaffGrantEm currentstaffGrantEm;
    /**
     * Floor currently chosen by tap or detection; it is null until one happens, and
     * UpdateToFloorShow does nothing while it is null.
     */
    private Integer currentGrantEmWithFloor;
    private LadderListCallBack callBack;
    private boolean thisShow = false;     //判断当前的fragment 是否显示，  也就是切换fragment需要重置状态。
    /**
     * Stays -1 until setProject_No is called; it is sent as the project number of every call
     * request.
     */
    private long current_projectNo = -1;

    //缓存部分梯子列表
    private List<WeChatStaffBluetoothPill> onItemPillList = new ArrayList<>();        //第一次触发选中floor ，初始化应该接口请求的梯子 数据更新到界面
    /**
     * Replaced by each non-empty list load and read by both the detection loop and
     * UpdateToFloorShow.
     */
    private List<WeChatStaffBluetoothPill> pillList = new ArrayList<>();       //本地缓存


    //点击FloorItem 缓存
    private CacheNowEm nowEm;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * every posted view update runs there.
     */
    private Handler handler = new Handler();
    /**
     * Holds only the latest detection loop, because loopDetectBle replaces it each time;
     * closeDetectLocation can remove only this instance.
     */
    private Runnable runnable;

    /**
     * Kept so the framework can recreate the fragment; such an instance has a null callBack, hence
     * the null checks before each use.
     */
    public LadderListFragment() {
    }

    private LadderListFragment(LadderListCallBack callBack) {
        this.callBack = callBack;
    }

    public static LadderListFragment newInstance(LadderListCallBack callBack) {
        return new LadderListFragment(callBack);
    }

    @Override
    protected TakeLadderPresenter createPresenter() {
        return new TakeLadderPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_ladder_list_layout;
    }

    @Override
    public void onLoadCommonLadderSuccess(List<WeChatStaffBluetoothPill> pillList) {
        if (nowEm == null) {          //从数据库获取 之前缓存的 梯子
            GetCacheNowLadder();
        }
        // An empty or null list stops detection, reports 0 to the host and clears the floor row.
        if (pillList == null || pillList.size() <= 0) {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                Log.e(TAG, "onLoadCommonLadderSuccess: ==========");
                closeDetectLocation();
                if (callBack != null) {
                    callBack.backLiftlistSize(0);
                }
                floorListAdapter.dataChanged(null);
            });
            return;
        }
        // Keeps the floors in first-seen order without duplicates, so floors 3, 5, 3, 1 give [3,
        // 5, 1].
        List<Integer> floors = new ArrayList<>();   //楼层List
        this.pillList = pillList;
        for (int i = 0; i < this.pillList.size(); i++) { // 缓存  楼层
            int floor = this.pillList.get(i).getFloor();
            boolean isHave = false;
            for (int j = 0; j < floors.size(); j++) {
                // The Integer is unboxed here, so floor values are compared, not references.
                if (floors.get(j) == floor) {
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                floors.add(floor);
            }
        }

        //缓存楼层列表
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            if (callBack != null) {
                callBack.backLiftlistSize(1);
            }

            // This is checked before dataChanged, so a zero count means the row was empty until
            // now. Detection therefore starts once when floors first appear while the fragment is
            // visible, and later reloads don't start a second loop.
            if (floorListAdapter.getItemCount() == 0 && thisShow) {
                Log.e(TAG, "onLoadCommonLadderSuccess loopdetect: ");
                loopDetectBle();    //当更新的梯子未0，应该快速检测
            }
            floorListAdapter.dataChanged(floors);
        });
    }

    @Override
    public void onLoadComminLadderDataFail(String errMsg) {
        Log.e(TAG, "onLoadComminLadderDataFail: " + errMsg);
    }

    @Override
    public void callEmSuccess() {
        ToastUtils.showShort("呼梯成功");
        if (callBack != null) {
            callBack.backData(currentstaffGrantEm);
        }
        closeDetectLocation();
    }

    @Override
    public void callEmFail(String errMsg) {
        ToastUtils.showLong("呼梯失败");
    }

    /**
     * Even when the online call fails, the grant goes back to the host so the user can carry on by
     * pressing the elevator button.
     */
    @Override
    public void callEmOnLineFail(String errMsg) {
        ToastUtils.showShort("呼梯失败, 请手动按电梯");
        if (callBack != null) {
            callBack.backData(currentstaffGrantEm);
        }
    }

    //切换手动触发 模式
    @OnClick(R.id.tv_order)
    public void Manual_Auto_switch() {
        // The label decides the mode: loopDetectBle sets manual_record while auto detection runs,
        // a tap stops the loop and shows auto_select, and a second tap restarts detection.
        if (tv_select_model.getText().toString().equals(getContext().getString(R.string.manual_record))) {
            tv_showfloorlocation.setText(getContext().getString(R.string.stoped_detect_location));
            tv_showfloorlocation.setVisibility(View.VISIBLE);
            tv_select_model.setText(getContext().getString(R.string.auto_select));
            if (handler != null && runnable != null) {
                Log.e(TAG, "close loop detect----");
                handler.removeCallbacks(runnable);
            }
        } else if (tv_select_model.getText().toString().equals(getContext().getString(R.string.auto_select))) {
            //恢复到自动检测
            Log.e(TAG, "Manual_Auto_switch------------ ");
            loopDetectBle();
        }
    }

    /**
     * Starts detection only if floors are already loaded; otherwise onLoadCommonLadderSuccess
     * starts it when the first floors arrive.
     */
    public void ShowCurrentFragment() {
        thisShow = true;
        if (floorListAdapter != null && floorListAdapter.getItemCount() > 0) {
            Log.e(TAG, "ShowCurrentFragment----------- ");
            loopDetectBle();
        }
    }

    public void HideCurrentFragment() {
        thisShow = false;
        Log.e(TAG, "HideCurrentFragment*********** ");
        closeDetectLocation();
    }

    private void loopDetectBle() {
        // The host activity is cast to MainActivity throughout.
        if (getActivity() == null || ((MainActivity) getActivity()).getCurrentProject() == null) {
            return;
        }
        // A project with no E7 project number gets no detection: the location text and the mode
        // toggle are hidden.
        if (TextUtils.isEmpty(((MainActivity) getActivity()).getCurrentProject().getE7ProjectNo())) {
            handler.post(() -> {
                tv_showfloorlocation.setVisibility(View.GONE);
                tv_select_model.setVisibility(View.GONE);
            });
            return;
        }

        handler.post(() -> {
            tv_showfloorlocation.setVisibility(View.VISIBLE);
            tv_select_model.setText(getContext().getString(R.string.manual_record));
        });
        // Each run schedules the next one 5000 ms later before scanning, but only while floors
        // exist and the fragment is visible. Once that condition fails, the chain ends after the
        // current run.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (floorListAdapter != null && floorListAdapter.getItemCount() > 0 && thisShow) {
                    Log.e(TAG, "run: ");
                    handler.postDelayed(this, 5000);
                }
                tv_showfloorlocation.setText(getContext().getString(R.string.detecting_location_floor));
                ((MainActivity) Objects.requireNonNull(getActivity())).DetectBlueToothDevice(new CallBackAdapter() {
                    @Override
                    public void onSuccess(Object data, int id) {
                        super.onSuccess(data, id);
                        List<BleDeviceSimple> detectDevice = (List<BleDeviceSimple>) data;
                        // The first scanned device whose MAC matches any cached pill wins. Its
                        // floor becomes the marked location and the selection, and the search
                        // stops.
                        for (int n = 0; n < detectDevice.size(); n++) {
                            for (WeChatStaffBluetoothPill pill : pillList) {
                                if (detectDevice.get(n).getMac().equals(pill.getMac())) {        //检测到 相同位置
                                    getActivity().runOnUiThread(() -> tv_showfloorlocation.setText(getContext().getString(R.string.stoped_detect_location)));
                                    floorListAdapter.setLocationPosition(pill.getFloor());
                                    currentGrantEmWithFloor = pill.getFloor();
                                    UpdateToFloorShow(); //界面上面显示
                                    return;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailedLog(String log, int id) {
                        super.onFailedLog(log, id);
                        getActivity().runOnUiThread(() -> tv_showfloorlocation.setText(getContext().getString(R.string.detect_ble_fail)));
                    }
                });
            }
        };
        handler.post(runnable);
    }

    @Override
    public void onItemClick(Object data, int position) {   //点击出发，回调
        // The floor adapter passes the floor number as an Integer.
        currentGrantEmWithFloor = (Integer) data;
        UpdateToFloorShow();  //包含 第一次 Adapter 刷新  与后面的  触发改变 更新梯子
    }

    /**
     * Collects the cached pills on the selected floor into the reused onItemPillList, turns them
     * into grants through GrantHelper.getValidToFloor, and posts them to the grid.
     */
    private void UpdateToFloorShow() {
        if (accessibleAdapter != null && currentGrantEmWithFloor != null) {
            onItemPillList.clear();
            for (int j = 0; j < pillList.size(); j++) {
                if (pillList.get(j).getFloor() == currentGrantEmWithFloor) {
                    onItemPillList.add(pillList.get(j));
                }
            }
            List<StaffGrantEm> easyStaffGrantEmList = GrantHelper.getValidToFloor(onItemPillList);
            handler.post(() -> accessibleAdapter.dataChanged(easyStaffGrantEmList));
        }
    }

    @Override
    public void ItemSelectFloorClick(Object data) {
        currentstaffGrantEm = (StaffGrantEm) data;
        WeChatStaffCallEmRequest weChatStaffCallEmRequest = new WeChatStaffCallEmRequest();
        weChatStaffCallEmRequest.setEmNo(currentstaffGrantEm.getEmNo());
        weChatStaffCallEmRequest.setProjectNo(current_projectNo);
        weChatStaffCallEmRequest.setLocationFloor(QrCodeUtil.getStringInt(currentstaffGrantEm.getEmFloor()));
        weChatStaffCallEmRequest.setFloor(currentGrantEmWithFloor);
        // Falls back to 0L when no staff id is stored.
        weChatStaffCallEmRequest.setStaffAutoId((Long) SPUtils.get("USER_STAFF_AUTO_ID", 0L));
        // The direction comes from comparing the grant's parsed floor with the selected floor. If
        // they are 8 and 3, callType is 1; if they are 2 and 3, it is -1; if they are equal, a
        // toast is shown and no request is sent.
        if (QrCodeUtil.getStringInt(currentstaffGrantEm.getEmFloor()) > currentGrantEmWithFloor) {
            weChatStaffCallEmRequest.setCallType(1);
        } else if (QrCodeUtil.getStringInt(currentstaffGrantEm.getEmFloor()) < currentGrantEmWithFloor) {
            weChatStaffCallEmRequest.setCallType(-1);
        } else {
            ToastUtils.showLong("请勿选择所在楼层");
            return;
        }

        // The same empty E7 number that disables detection switches the request to callEmOnLine.
        if (TextUtils.isEmpty(((MainActivity) Objects.requireNonNull(getActivity())).getCurrentProject().getE7ProjectNo())) {
            mPresenter.callEmOnLine(weChatStaffCallEmRequest);
        } else {
            mPresenter.callEm(weChatStaffCallEmRequest);
        }
    }

    @Override
    public void initView(View view) {
        // Both adapters start with null data. The floors show as one horizontal row and the grants
        // as a four-column grid.
        floorListAdapter = new FloorAdapter(null, this);
        commonLiftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        commonLiftRecyclerView.setAdapter(floorListAdapter);
        // Reports the empty state until the first list arrives.
        if (callBack != null) {
            callBack.backLiftlistSize(0);
        }
        accessibleAdapter = new TakeLadderAccessibleAdapter(null);
        optional_floorsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        optional_floorsRecyclerView.setAdapter(accessibleAdapter);
        accessibleAdapter.setItemOnClickListener(this);
    }

    public void loadData(long projectNo) {          //更新 Item 的 梯子数据
        mPresenter.getCommonLadder(projectNo);
    }

    public void setProject_No(long projectNo) {
        this.current_projectNo = projectNo;
    }

    private void GetCacheNowLadder() {
        // If nothing is stored under the key, an empty CacheNowEm is used, so nowEm is never null
        // after this.
        nowEm = MMKV.defaultMMKV().decodeParcelable("NowSelectedLadder", CacheNowEm.class);
        if (nowEm == null) {
            nowEm = new CacheNowEm();
        }
    }

    private void SaveCacheNowLadder() {
        if (nowEm == null) {
            return;
        }
        if (getActivity() != null && ((MainActivity) getActivity()).getCurrentProject() != null) {
            ProjectSub projectSub = ((MainActivity) getActivity()).getCurrentProject();
            // Writes only if the project changed, no selected grant is stored, or the stored one
            // differs from the current floor. Only the project number is updated before encoding.
            if (nowEm.getProjectNo() != projectSub.getProjectNo() || nowEm.getSelectedEm() == null || !nowEm.getSelectedEm().equals(currentGrantEmWithFloor)) {
                nowEm.setProjectNo(projectSub.getProjectNo());
                MMKV.defaultMMKV().encode("NowSelectedLadder", nowEm);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SaveCacheNowLadder();
    }

    /**
     * Removes the pending post of the loop; loopDetectBle builds and starts a new one.
     */
    private void closeDetectLocation() {
        Log.e(TAG, "close Detect Location floor----");
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * In the shown code backLiftlistSize receives only 0 or 1 as an empty or non-empty flag, not a
     * count. backData receives the grant that was just called.
     */
    public interface LadderListCallBack {
        void backLiftlistSize(int size);

        void backData(StaffGrantEm staffGrantEm);
    }
}
