/*
 * Hosts a four-page bottom-tab screen and drives a Bluetooth LE scan-connect-write session that
 * sends a hex command to a nearby device and reports the device's reply. The radio group and view
 * pager keep each other in sync through ShowFragment, which also tells the fragments which page is
 * visible. The presenter's load callbacks (project, owner flag, doors) push the current project
 * into the fragments by fixed list index, and one location fix per start saves WGS84 coordinates.
 * Bluetooth work runs initBle, then startScan, then startBlueToothOpenDoor, then
 * SendToConnectDevice, then sendBlueData, coordinated by shared busy flags and delayed runnables
 * posted to the inherited handler.
 */
package com.valdabex.zmkm;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.valdabex.zmkm.adapter.FragPagerAdapter;
import com.valdabex.zmkm.api.NetEngine;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.BleDeviceSimple;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.MainActivityContract;
import com.valdabex.zmkm.presenter.MainActivityPersenter;
import com.valdabex.zmkm.ui.fragment.MainFragment;
import com.valdabex.zmkm.ui.fragment.MineFragment;
import com.valdabex.zmkm.ui.fragment.OpenDoorFragment;
import com.valdabex.zmkm.ui.fragment.TakeLadderFragment;
import com.valdabex.zmkm.ui.selfviews.NoScrollViewPager;
import com.valdabex.zmkm.util.Gps;
import com.valdabex.zmkm.util.HexUtil;
import com.valdabex.zmkm.util.PositionUtil;
import com.valdabex.zmkm.util.SPUtils;
import com.valdabex.zmkm.widget.HeaderBar;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends BaseActivity<MainActivityPersenter> implements MainActivityContract.MainActivityView {

    private static final String TAG = "MainActivity";
    @BindView(R.id.door_bg)
    ImageView door_bg;
    @BindView(R.id.lift_bg)
    ImageView lift_bg;


    @BindView(R.id.rb_home_page)
    RadioButton rbHomePage;
    @BindView(R.id.rb_door_page)
    RadioButton rbOpenDoor;
    @BindView(R.id.rb_lift_page)
    RadioButton rbLiftPage;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;
    @BindView(R.id.vp_content)
    NoScrollViewPager viewPager;
    @BindView(R.id.msg_num_ll)
    LinearLayout msg_num_ll;
    @BindView(R.id.msg_num_bottom)
    TextView msg_num;
    @BindView(R.id.rl_title)
    HeaderBar mHeaderBar;

    private Context mContext;
    List<Fragment> mFragments = new ArrayList<>();
    MainFragment mainFragment = null;
    OpenDoorFragment openDoorFragment = null;
    TakeLadderFragment takeLadderFragment = null;
    MineFragment mineFragment = null;
    /**
     * Owner flag cached from onLoadOwnerSuccess and read through IsOwner().
     */
    boolean IsOwner;
    public AMapLocationClient mLocationClient = null;
    /**
     * Device of the current connection; set when a connect starts, read by the notify and write
     * calls, and cleared by releaseBlueTooth.
     */
    private BleDevice mBleDevice;
    private BluetoothGatt mBluetoothGatt;
    /**
     * Set only for detect-only scans; onScanFinished hands the sorted device list to it, and
     * SendBlueToothData clears it.
     */
    private Callback blueToothCallback;
    /**
     * Hex string converted to bytes and written by sendBlueData; kept in a field so a resend
     * during a pending connect uses the newest value.
     */
    private String sentBlueToothData;
    /**
     * Target MAC; an empty value means "pick the strongest matching device" when connecting and is
     * always empty for detect-only scans.
     */
    private String needConnectDeviceMac;
    /**
     * Chooses the scan mode: true reports every device found to blueToothCallback, false filters
     * by name and connects to one.
     */
    private boolean justScan = false;

    /**
     * Busy flags checked before starting new work; both are cleared by releaseBlueTooth, and
     * SendBlueToothData clears them after 5 seconds without a connect.
     */
    private boolean mIsScanning = false;
    private boolean mIsConnecting = false;
    /**
     * Starts true so a stopScan before any scan has begun does nothing; onScanStarted sets it
     * false and stopScan sets it back.
     */
    private volatile boolean alreadyStop = true;
    /**
     * Guards against arming more than one delayed stopScan per scan; reset by startScan and
     * stopScan.
     */
    private volatile boolean readyStop = false;

    /**
     * The same characteristic is used both to receive notifications and to write the command
     * bytes.
     */
    private String UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private String UUID_CHARACTER_NOTIFY = "0000ffe1-0000-1000-8000-00805f9b34fb";
    /**
     * Starts at construction time, so the 5-second reset in SendBlueToothData can apply even
     * before any connection has been made.
     */
    private long lastBlueToothOpenTime = System.currentTimeMillis();
    ProjectSub currentProject;

    /**
     * Handles one fix per start: it stops the client after the first error-free location, then
     * asks the presenter to locate a project only when none is selected yet.
     */
    AMapLocationListener mAMapLocationListener = location -> {
        Log.e(TAG, "mAMapLocationListener: " + location);
        if (null != location && location.getErrorCode() == 0) {
            Log.e(TAG, "onLocationChanged: " + location.getAddress());
            mLocationClient.stopLocation();

            if (currentProject == null) {
                mPresenter.locateProject(location.getLongitude(), location.getLatitude(), location.getCity());
            }

            // Coordinates are always stored as WGS84; a GCJ02 fix is converted first, and any
            // other coordinate type is not stored.
            if ("WGS84".equals(location.getCoordType())) {
                MMKV.defaultMMKV().encode("Longitude", location.getLongitude());
                MMKV.defaultMMKV().encode("Latitude", location.getLatitude());
            } else if ("GCJ02".equals(location.getCoordType())) {
                Gps gps = PositionUtil.gcj_To_Gps84(location.getLatitude(), location.getLongitude());
                MMKV.defaultMMKV().encode("Longitude", gps.getWgLon());
                MMKV.defaultMMKV().encode("Latitude", gps.getWgLat());
            }

        }

    };

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {

    }

    /**
     * Bottom tabs are wired only after initPages, because the listener drives the pager built
     * there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate: " + savedInstanceState);
        super.onCreate(savedInstanceState);
        mContext = this;


        initPages(savedInstanceState);
        rgBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home_page:
                        mHeaderBar.setTitle(mContext.getString(R.string.mainpage));
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_door_page:
                        mHeaderBar.setTitle(mContext.getString(R.string.opendoor));
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_lift_page:
                        mHeaderBar.setTitle(mContext.getString(R.string.take_lift));
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.rb_mine:
                        mHeaderBar.setTitle(mContext.getString(R.string.mine));
                        viewPager.setCurrentItem(3);
                        break;
                }
            }
        });
        // Checking the door tab fires the listener above, which moves the pager to page 1, so the
        // app opens on the door page rather than page 0.
        rbOpenDoor.setChecked(true);

        // When the stored re-push flag is set, the token is fetched again and the push key is
        // uploaded on every creation.
        if ((Boolean) SPUtils.get("RE_PUSH_TOKEN", false)) {
            MyApplication.getInstance().getToken();
            NetEngine.getInstance().updatePushKey();
        }
        // The chat service is bound only in the main process and only when both stored login name
        // and secret are non-empty.
        if (MyApplication.getInstance().isMainProcess()) {
            String userName = (String) SPUtils.get("USER_LOGIN_NAME", "");
            String secret = (String) SPUtils.get("USER_SECRET_KEY", "");
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(secret)) {
                MyApplication.getInstance().bindChatService();


            }
        }

        checkPermission();

    }


    public boolean IsOwner() {
        return IsOwner;
    }


    /**
     * Collects only the permissions not yet granted and asks for all of them in one request with
     * code 100, which onRequestPermissionsResult matches; if all are granted, no dialog is shown.
     */
    private void checkPermission() {
        List<String> needPermissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            needPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            needPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH)
                != PackageManager.PERMISSION_GRANTED) {
            needPermissionList.add(Manifest.permission.BLUETOOTH);

        }
        if (!needPermissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, needPermissionList.toArray(new String[0]), 100);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denial is enough to show the warning toast once, and the loop stops there.
        if (requestCode == 100) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("用户没有允许需要的权限，使用可能会受到限制！");
                    return;
                }
            }
        }

    }

    @Override
    protected MainActivityPersenter createPresenter() {
        return new MainActivityPersenter();
    }

    /**
     * fragmentPos defaults to 1, so an intent without it opens the door page.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "onNewIntent: ");
        if (null != intent) {
            int fragmentPos = intent.getIntExtra("fragmentPos", 1);


            long jumpProjectNo = intent.getLongExtra("JumpProjectNo", 0);
            String jumpProjectName = intent.getStringExtra("JumpProjectName");
            Log.e(TAG, "onNewIntent: " + jumpProjectNo + " " + jumpProjectName);
            // A jump project needs both a non-zero number and a non-empty name; it is saved as the
            // selected project and goes through onLoadSuccess, which replaces the current one only
            // if the project number differs.
            if (jumpProjectNo != 0 && !TextUtils.isEmpty(jumpProjectName)) {
                ProjectSub projectSub = new ProjectSub();
                projectSub.setName(jumpProjectName);
                projectSub.setProjectNo(jumpProjectNo);
                MMKV.defaultMMKV().encode("SelectedProject", projectSub);
                onLoadSuccess(projectSub);
            }


            ShowFragment(fragmentPos);
        }
    }

    /**
     * Fragment list order is fixed at 0 main, 1 door, 2 lift, 3 mine; every index cast in this
     * class depends on it.
     */
    protected void initPages(@Nullable Bundle savedInstanceState) {
        initDrawable();
        if (null != mFragments) mFragments.clear();
        mFragments = new ArrayList<>();
        // After a recreation, fragments are recovered under the keys written by
        // onSaveInstanceState so the fragment manager's restored instances are reused instead of
        // duplicated; any key not saved gives null and a new fragment is built below.
        if (savedInstanceState != null) {
            mainFragment = (MainFragment) getSupportFragmentManager().getFragment(savedInstanceState, "MainFragment");
            openDoorFragment = (OpenDoorFragment) getSupportFragmentManager().getFragment(savedInstanceState, "OpenDoorFragment");
            takeLadderFragment = (TakeLadderFragment) getSupportFragmentManager().getFragment(savedInstanceState, "TakeLadderFragment");
            mineFragment = (MineFragment) getSupportFragmentManager().getFragment(savedInstanceState, "MineFragment");
        }

        if (mainFragment == null) {
            mainFragment = new MainFragment();
        }
        if (null == openDoorFragment) {
            openDoorFragment = new OpenDoorFragment();
        }
        if (null == takeLadderFragment) {
            takeLadderFragment = new TakeLadderFragment();
        }
        if (null == mineFragment) {
            mineFragment = new MineFragment();
        }


        mFragments.add(mainFragment);
        mFragments.add(openDoorFragment);
        mFragments.add(takeLadderFragment);
        mFragments.add(mineFragment);

        viewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        viewPager.setCurrentItem(0, false);
        // With four pages and a limit of 4 on each side, every page stays created while switching
        // tabs.
        viewPager.setOffscreenPageLimit(4);
        // Swipes and programmatic page changes both go through ShowFragment, which re-checks the
        // matching radio button.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ShowFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // BLE manager is initialized here once per page setup; onDestroy tears it down with
        // destroy().
        BleManager.getInstance().init(getApplication());

    }

    /**
     * Each fragment is saved only when it is attached, under the same key initPages reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mainFragment.isAdded()) {
            //Fragment已被添加则保存其状态
            getSupportFragmentManager().putFragment(outState, "MainFragment", mainFragment);
        }
        if (openDoorFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "OpenDoorFragment", openDoorFragment);
        }
        if (takeLadderFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "TakeLadderFragment", takeLadderFragment);
        }
        if (mineFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "MineFragment", mineFragment);
        }

    }


    /**
     * Maps a page to its radio button and bottom highlight: page 1 shows the door background, page
     * 2 the lift background, and pages 0 and 3 hide both. The isChecked guards stop the radio
     * listener from re-entering the pager for a button that is already checked.
     */
    private void ShowFragment(int position) {
        UpdateFragmentCheckChange(position);
        switch (position) {
            case 0:
                if (!rbHomePage.isChecked()) {
                    rbHomePage.setChecked(true);
                }
                showBottomBig(2);
                break;
            case 1:
                if (!rbOpenDoor.isChecked()) {
                    rbOpenDoor.setChecked(true);
                }
                showBottomBig(0);
                break;
            case 2:
                if (!rbLiftPage.isChecked()) {
                    rbLiftPage.setChecked(true);
                }
                showBottomBig(1);
                break;
            case 3:
                if (!rbMine.isChecked()) {
                    rbMine.setChecked(true);
                }
                showBottomBig(2);
                break;
        }
    }

    /**
     * Index 1 of the compound drawables is the top one, so every button must have a top drawable
     * in the layout; the bounds are fixed pixel sizes, not density-scaled values.
     */
    private void initDrawable() {
        Drawable drawable = rbHomePage.getCompoundDrawables()[1];
        drawable.setBounds(0, 0, 62, 48);
        rbHomePage.setCompoundDrawables(null, drawable, null, null);

        drawable = rbOpenDoor.getCompoundDrawables()[1];
        drawable.setBounds(0, 0, 43, 54);
        rbOpenDoor.setCompoundDrawables(null, drawable, null, null);

        drawable = rbLiftPage.getCompoundDrawables()[1];
        drawable.setBounds(0, 0, 50, 54);
        rbLiftPage.setCompoundDrawables(null, drawable, null, null);

        drawable = rbMine.getCompoundDrawables()[1];
        drawable.setBounds(0, 0, 50, 54);
        rbMine.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Type 0 shows only the door background, type 1 only the lift background, and any other value
     * hides both.
     */
    private void showBottomBig(int type) {
        if (type == 0) {
            door_bg.setVisibility(View.VISIBLE);
            lift_bg.setVisibility(View.INVISIBLE);
        } else if (type == 1) {
            door_bg.setVisibility(View.INVISIBLE);
            lift_bg.setVisibility(View.VISIBLE);
        } else {
            door_bg.setVisibility(View.INVISIBLE);
            lift_bg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns silently without fine location permission; the client is created once and reused,
     * and each call replaces its listener before starting.
     */
    public void StartLocation(AMapLocationListener mAMapLocationListener) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "StartLocation: 无权限");
            return;
        }
        Log.e(TAG, "StartLocation: ");
        //初始化定位

        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        }

        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationClient.startLocation();
    }


    /**
     * Zero or a negative count hides the badge, and a positive count is shown as text; the view
     * change is posted to the handler.
     */
    public void UpdateMsgNum(int num) {
        Log.e(TAG, "UpdateMsgNum: " + num);
        handler.post(() -> {
            if (num <= 0) {
                msg_num_ll.setVisibility(View.INVISIBLE);
            } else {
                msg_num.setText(String.valueOf(num));
                msg_num_ll.setVisibility(View.VISIBLE);
            }
        });

    }

    public ProjectSub getCurrentProject() {
        return currentProject;
    }

    /**
     * A location run is started on every call, before the project check. A null projectSub only
     * matters when nothing is selected, and then it changes nothing. A non-null projectSub
     * replaces the current project only when none is set or the project numbers differ; for
     * example, current 12 and incoming 12 keeps the current one and skips the fragment update.
     */
    @Override
    public void onLoadSuccess(ProjectSub projectSub) {
        Log.e(TAG, "onLoadSuccess: " + projectSub);
        StartLocation(mAMapLocationListener);

        if (projectSub == null && currentProject == null) {
            return;
        }
        if (currentProject == null) {
            currentProject = projectSub;
            MMKV.defaultMMKV().encode("CurrentProject", currentProject);
            UpdateFragmentProject(projectSub);
        } else if (projectSub != null && currentProject != null && currentProject.getProjectNo() != projectSub.getProjectNo()) {
            currentProject = projectSub;
            MMKV.defaultMMKV().encode("CurrentProject", currentProject);
            UpdateFragmentProject(projectSub);
        }

    }

    @Override
    public void onLoadOwnerSuccess(boolean isOwner) {
        IsOwner = isOwner;
        // The fragment indexes follow the fixed order built in initPages: 0 main, 1 door, 2 lift,
        // 3 mine. Reordering that list breaks these casts.
        MineFragment mineFragment = (MineFragment) mFragments.get(3);
        mineFragment.SetIsOwner(isOwner);
    }

    /**
     * Re-sends the current project so the door, lift and mine fragments can refresh after doors
     * and elevators have loaded.
     */
    @Override
    public void onLoadDoorsAndEmsSuccess() {
        if (currentProject != null) {
            UpdateFragmentProject(currentProject);
        }
    }


    /**
     * Any exception in these casts or calls, for example from the list being null after onDestroy,
     * is logged, and the fragments after the failing one are skipped.
     */
    private void UpdateFragmentProject(ProjectSub projectSub) {
        try {
            OpenDoorFragment openDoorFragment = (OpenDoorFragment) mFragments.get(1);
            openDoorFragment.SetProject(projectSub);
            TakeLadderFragment takeLadderFragment = (TakeLadderFragment) mFragments.get(2);
            takeLadderFragment.SetProject(projectSub);
            MineFragment mineFragment = (MineFragment) mFragments.get(3);
            mineFragment.SetProject(projectSub);
        } catch (Exception e) {
            Log.e(TAG, "UpdateFragmentProject: " + e);
        }
    }


    /**
     * Only the main and lift fragments are told the visible page; onPause passes -1 to mean no
     * page is showing.
     */
    private void UpdateFragmentCheckChange(int position) {
        MainFragment mainFragment = (MainFragment) mFragments.get(0);
        mainFragment.SetFragmentPos(position);

        TakeLadderFragment takeLadderFragment = (TakeLadderFragment) mFragments.get(2);
        takeLadderFragment.SetFragmentPos(position);

    }

    @Override
    public void onLoadError(String msg) {
        ToastUtils.showShort(msg);
    }

    public void SetNeedGetGrantAgain() {
        if (null != mPresenter) {
            mPresenter.updateRefrashGrantFlag();
        }
    }

    /**
     * Clears fragments, location and Bluetooth state, then removes the pending timed disconnect so
     * it cannot run after teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        if (null != mFragments && mFragments.size() > 0) {
            mFragments.clear();
            mFragments = null;
        }

        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (blueToothCallback != null) {
            blueToothCallback = null;
        }
        releaseBlueTooth();

        BleManager.getInstance().destroy();

        handler.removeCallbacks(disconnectBlue);
    }


    /**
     * Each resume reloads project, owner flag, grant refresh flag and doors through the presenter,
     * then re-announces the visible page, undoing the -1 sent by onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        if (mPresenter != null) {
            mPresenter.loadProject();
            mPresenter.loadIsOwner();
            SetNeedGetGrantAgain();
            mPresenter.loadDoorAndEms();
        }

        if (null != viewPager) {
            UpdateFragmentCheckChange(viewPager.getCurrentItem());
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        UpdateFragmentCheckChange(-1);
    }


    public void DetectBlueToothDevice(Callback mCallback) {
        Log.e(TAG, "DetectBlueToothDevice: ");
        // The busy flags are read on the handler's thread, so a scan or connect already in
        // progress rejects a new detect through its callback, and keeps the mode, callback and
        // MAC of the request in progress, instead of starting a second scan.
        handler.post(() -> {
            if (mIsScanning) {
                if (mCallback != null) {
                    mCallback.onFailedLog("蓝牙正在搜索中", 1);
                }
            } else if (mIsConnecting) {
                if (mCallback != null) {
                    mCallback.onFailedLog("有设备正在连接中", 1);
                }
            } else {
                // Detect-only mode with an empty MAC makes onScanning arm the 3-second stop on the
                // first device seen, rather than filter by name.
                justScan = true;
                blueToothCallback = mCallback;
                needConnectDeviceMac = "";
                initBle();
            }
        });

    }


    /**
     * Fields are written right away, outside the posted block; only the busy check and the scan
     * start wait for the handler.
     */
    public void SendBlueToothData(String data, String mac) {
        Log.e(TAG, "SendBlueToothData: " + data + " " + mac);
        // An empty or null MAC is stored as an empty string, which onScanFinished treats as
        // "connect to the strongest matching device".
        if (TextUtils.isEmpty(mac)) {
            mac = "";
        }

        justScan = false;
        blueToothCallback = null;
        sentBlueToothData = data;
        needConnectDeviceMac = mac;
        handler.post(() -> {
            showLoading();
            //大于5秒，直接重置
            if (lastBlueToothOpenTime < System.currentTimeMillis() - 5000) {
                mIsScanning = false;
                mIsConnecting = false;
            }
            if (mIsScanning) {
                ToastUtils.showShort("设备搜索中");
                dismissLoading();
            } else if (mIsConnecting) {
                ToastUtils.showShort("设备连接中, 重新发送数据");
                SendToConnectDevice();
                dismissLoading();

            } else {
                initBle();
            }
        });


    }

    /**
     * Each failed check ends the attempt with a message and dismisses the loading indicator; a
     * disabled adapter only opens the system enable request with request code 1 and does not scan.
     */
    private void initBle() {
        //手机是否支持蓝牙
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            ShowNotSupportBlueTooth();
            return;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            ShowNotSupportBlueTooth();
            return;
        }
        //判断手机蓝牙功能是否打开
        BluetoothAdapter mBtAdapter = bluetoothManager.getAdapter();

        if (mBtAdapter == null) {
            ToastUtils.showShort("请开启蓝牙");
            dismissLoading();
            return;
        }
        if (!mBtAdapter.isEnabled()) {
            if (!mBtAdapter.isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, 1);
                dismissLoading();
                return;
            }
        }
        // Marked busy before the scan starts so a second request arriving meanwhile is rejected or
        // skipped.
        mIsScanning = true;

        startScan();


    }

    /**
     * Stopping is time-based. Detect-only mode stops 3000 ms after the first device of any name.
     * Connect mode stops 2000 ms after the first name-matching device, or immediately when the
     * target MAC is seen.
     */
    private void startScan() {
        readyStop = false;
        BleManager.getInstance().scan(new BleScanCallback() {

            @Override
            public void onScanStarted(boolean success) {
                Log.e(TAG, "onScanStarted: ");
                alreadyStop = false;
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (justScan) {
                    if (!readyStop) {
                        readyStop = true;
                        handler.postDelayed(() -> stopScan(), 3000);
                    }
                    return;
                }

                // readyStop makes sure only one delayed stop is posted, even though many matching
                // devices are reported.
                if (bleDevice.getName() != null && bleDevice.getName().contains("HMSoft") && !readyStop) {
                    readyStop = true;
                    handler.postDelayed(() -> stopScan(), 2000);
                }
                if (!TextUtils.isEmpty(needConnectDeviceMac) && needConnectDeviceMac.equals(bleDevice.getMac())) {
                    stopScan();
                }

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                mIsScanning = false;
                //只是搜索蓝牙设备
                if (justScan) {
                    if (blueToothCallback != null) {
                        List<BleDeviceSimple> deviceSimpleList = new ArrayList<>();
                        for (BleDevice scanDevice : scanResultList) {
                            BleDeviceSimple deviceSimple = new BleDeviceSimple();
                            deviceSimple.setMac(scanDevice.getMac());
                            deviceSimple.setRssi(scanDevice.getRssi());
                            deviceSimpleList.add(deviceSimple);
                        }
                        Collections.sort(deviceSimpleList);

                        blueToothCallback.onSuccess(deviceSimpleList, 0);
                    }
                    dismissLoading();
                    return;
                }
                // Connect mode keeps only devices whose name contains the filter text; unnamed and
                // null entries are dropped.
                List<BleDevice> deviceList = new ArrayList<>();
                for (BleDevice scanDevice : scanResultList) {
                    if (scanDevice == null) {
                        continue;
                    }
                    if (scanDevice.getName() == null) {
                        continue;
                    }

                    if (scanDevice.getName().contains("HMSoft")) {//搜索到的设备
                        deviceList.add(scanDevice);
                    }
                }
                if (deviceList.size() > 0) {
                    if (TextUtils.isEmpty(needConnectDeviceMac)) {
                        // Without a target MAC the strongest signal wins: for RSSI values -70, -55
                        // and -80 the loop ends on the -55 device. Ties keep the earlier device.
                        if (deviceList.size() == 1) {
                            startBlueToothOpenDoor(deviceList.get(0));
                        } else {
                            BleDevice bleDevice = deviceList.get(0);
                            for (BleDevice tBle : deviceList) {
                                if (tBle.getRssi() > bleDevice.getRssi()) {
                                    bleDevice = tBle;
                                }
                            }
                            startBlueToothOpenDoor(bleDevice);
                        }
                    } else {
                        // With a target MAC, only an exact match is connected; otherwise the
                        // attempt ends with the not-found message.
                        for (BleDevice bleDevice : deviceList) {
                            if (bleDevice.getMac().equals(needConnectDeviceMac)) {
                                startBlueToothOpenDoor(bleDevice);
                                dismissLoading();
                                return;
                            }
                        }
                        StopBlueToothWithMsg("未找到设备");
                    }
                } else {
                    StopBlueToothWithMsg("未找到设备");
                }
            }
        });

    }


    /**
     * The name check repeats the scan filter as a guard. Setting lastBlueToothOpenTime starts the
     * 5-second window that SendBlueToothData checks. The sleep blocks the calling thread for 200
     * ms before the connect.
     */
    private void startBlueToothOpenDoor(BleDevice bleDevice) {
        if (TextUtils.isEmpty(bleDevice.getName())) {
            StopBlueToothWithMsg("未找到设备");
            return;
        }
        lastBlueToothOpenTime = System.currentTimeMillis();
        mBleDevice = bleDevice;
        mIsConnecting = true;
        try {
            Thread.sleep(200L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        BleManager.getInstance().connect(mBleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                handler.post(() -> ToastUtils.showShort("准备蓝牙开门"));
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.e(TAG, "onConnectFail: " + exception);
                // A failed connect clears the busy flags through releaseBlueTooth, so the next
                // send starts a fresh scan.
                StopBlueToothWithMsg("连接设备失败");
                releaseBlueTooth();

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.e(TAG, "onConnectSuccess: ");
                mBluetoothGatt = gatt;
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The GATT is kept so releaseBlueTooth can close it later; after a 200 ms pause,
                // notifications are enabled and the command is sent.
                SendToConnectDevice();

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                Log.e(TAG, "onDisConnected: " + Thread.currentThread().getName());
                // Cancels the timed disconnect, because the link is already down, then disconnects
                // and closes the GATT and clears the busy state.
                handler.removeCallbacks(disconnectBlue);
                mBluetoothGatt = gatt;
                BleManager.getInstance().disconnect(device);
                releaseBlueTooth();
                dismissLoading();
            }
        });
    }

    /**
     * Does nothing unless a connection is marked in progress. Notifications are enabled first, so
     * the device's reply is caught before the command is written in onNotifySuccess.
     */
    private void SendToConnectDevice() {
        if (!mIsConnecting) {
            return;
        }
        BleManager.getInstance().notify(mBleDevice, UUID_SERVICE, UUID_CHARACTER_NOTIFY, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                Log.e(TAG, "onNotifySuccess: ");
                sendBlueData(mBleDevice);
                dismissLoading();
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                StopBlueToothWithMsg("发送数据失败");
                releaseBlueTooth();
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                Log.e(TAG, "收到蓝牙数据：" + HexUtil.hexString(data));
                int cutPos = 0;
                int len = 0;
                int doubleChec = 0;
                // 0x01 and 0x04 bytes count as one only in pairs; find the position of the 7th counted byte
                for (int i = 1; i < data.length; i++) {
                    // Trace: for bytes [b0, 10, 01, 01, 20, 30, 40, 50, 60, e0], b0 is skipped,
                    // the 01 pair counts once, and the count reaches 7 at index 8, where 60 is
                    // found and index 9 holds e0, so success is shown.
                    if (data[i] == 0x01 || data[i] == 0x04) {
                        doubleChec = doubleChec ^ 1;
                        if (doubleChec == 0) {
                            len++;
                        }
                    } else {
                        len++;
                    }

                    if (len == 7) {
                        cutPos = i;
                        break;
                    }
                }

                // Failure is reported when fewer than 7 bytes are counted, when the byte at the
                // cut position or the one after it differs from the expected pair, or when no byte
                // follows the cut.
                if (len < 7 || data[cutPos] != 0x60 || data.length <= cutPos + 1 || data[cutPos + 1] != (byte) 0xe0) {
                    ToastUtils.showShort("开门失败");
                } else {
                    ToastUtils.showShort("开门成功");
                }
            }
        });
        // Every send restarts a single 3-second timer, after which all devices are disconnected
        // whatever the reply was.
        handler.removeCallbacks(disconnectBlue);
        handler.postDelayed(disconnectBlue, 3000);
    }

    /**
     * Timed end of a session: disconnects every device, clears GATT and busy flags, and hides the
     * loading indicator.
     */
    private Runnable disconnectBlue = () -> {
        Log.e(TAG, "onConnectSuccess disconnect: ");
        BleManager.getInstance().disconnectAllDevice();
        releaseBlueTooth();
        dismissLoading();
    };

    /**
     * Only the pending timed disconnect is cancelled here; any open connection is left as it is.
     */
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(disconnectBlue);
    }

    /**
     * Does nothing when the scan is already stopped or has not started, so the delayed and
     * immediate stops in onScanning can both fire without cancelling twice. Clearing readyStop
     * lets the next scan arm its delayed stop again.
     */
    private void stopScan() {
        if (alreadyStop) {
            return;
        }
        alreadyStop = true;
        BleManager.getInstance().cancelScan();
        mIsScanning = false;
        readyStop = false;
    }

    /**
     * The GATT is disconnected before it is closed, then every field is nulled, so a second call
     * only resets the flags again.
     */
    private void releaseBlueTooth() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();

            mBluetoothGatt.close();
        }
        mBleDevice = null;
        mBluetoothGatt = null;
        mIsConnecting = false;
        mIsScanning = false;

    }


    /**
     * Waits 200 ms after the notify succeeds, then converts the stored hex string with HexUtil and
     * writes it to the same characteristic used for notifications. Empty data ends the session
     * before any write.
     */
    private void sendBlueData(BleDevice mBleDevice) {
        try {
            Thread.sleep(200L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(sentBlueToothData)) {
            StopBlueToothWithMsg("蓝牙数据异常");
            releaseBlueTooth();
            return;
        }
        byte[] sendData = HexUtil.hex2byte(sentBlueToothData);
        BleManager.getInstance().write(mBleDevice, UUID_SERVICE, UUID_CHARACTER_NOTIFY, sendData, new BleWriteCallback() {

            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                Log.i(TAG, "写蓝牙数据成功:" + HexUtil.hexString(justWrite));
            }

            @Override
            public void onWriteFailure(BleException exception) {
                // A write failure clears the connection and busy state so the next send starts
                // over with a scan.
                Log.e(TAG, "写蓝牙数据出错: " + exception);
                StopBlueToothWithMsg("蓝牙写数据异常");
                releaseBlueTooth();
            }
        });
    }


    /**
     * Called directly from initBle, not posted to the handler, unlike StopBlueToothWithMsg.
     */
    private void ShowNotSupportBlueTooth() {
        ToastUtils.showShort("该手机不支持蓝牙功能");
        dismissLoading();
    }

    /**
     * Called from BLE library callbacks, so the toast and dismiss are posted to the handler rather
     * than run on the caller's thread.
     */
    private void StopBlueToothWithMsg(String msg) {
        handler.post(() -> {
            ToastUtils.showShort(msg);
            dismissLoading();
        });

    }

}
