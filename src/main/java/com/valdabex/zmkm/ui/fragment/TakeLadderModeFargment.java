/*
 * Shows the elevator a staff member has chosen and lets them cycle through the ways that elevator
 * can be boarded, then starts the chosen way. setFloorData stores the elevator, asks GrantHelper
 * for its allowed modes and picks the first. The arrow handlers step door_type_position around the
 * 0 to 3 ring, skipping modes the elevator lacks, and showOpenDoor redraws the label and icon.
 * Tapping the icon asks the presenter for a QR code or a Bluetooth payload, and the presenter
 * answers through creatQrcodesuccess or getBlueToothDataSuccess, which act only if the mode has
 * not changed in the meantime. The recheck button hands control back to the host through
 * LadderModeCallBack.
 */
package com.valdabex.zmkm.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.base.BaseFragment;
import com.valdabex.zmkm.bean.StaffGrantEm;
import com.valdabex.zmkm.contracts.TakeModeContract;
import com.valdabex.zmkm.presenter.TakeModelPresenter;
import com.valdabex.zmkm.util.GrantHelper;
import com.valdabex.zmkm.util.QrCodeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 启动乘梯，识别到梯
 */
public class TakeLadderModeFargment extends BaseFragment<TakeModelPresenter> implements TakeModeContract.takeModelView {
    @BindView(R.id.tv_recheck)
    TextView tv_reCheck;
    @BindView((R.id.tv_take_mode))
    TextView tv_take_mode;
    @BindView((R.id.tv_lift_door))
    TextView tv_lift_door;
    @BindView(R.id.dynamic_password)
    TextView dynamic_password;

    @BindView(R.id.iv_left_sel)
    ImageView iv_left_sel;
    @BindView(R.id.iv_rigth_sel)
    ImageView iv_rigth_sel;
    @BindView(R.id.iv_take_mode)
    ImageView iv_icon_takemode;
    /**
     * Bitmap currently shown as the QR code, kept so the next refresh can recycle it after its
     * replacement is on screen.
     */
    Bitmap qrPic;
    private static final String TAG = "TakeLadderModeFargment";
    private StaffGrantEm selectedEm;//当前选中的电梯
    //乘梯方式：0蓝牙 1二维码 2动态密码 3远程
    private int door_type_position = 0;
    /**
     * Highest mode index; changePosition wraps past it back to 0, and below 0 back to it.
     */
    private int DOOR_TYPE_MAX_POSITION = 3;
    /**
     * Mode indices the selected elevator allows, replaced wholesale by ShowSelectedDoor; the arrow
     * handlers only settle on values in this list.
     */
    private List<Integer> selectedDoorType = new ArrayList<>();


    /**
     * Null when Android builds the fragment through the no-argument constructor, as it does when
     * recreating fragments, so the recheck button then does nothing.
     */
    private LadderModeCallBack ladderModeCallBack;
    public interface LadderModeCallBack {
        void reCheckSelect();
    }

    public TakeLadderModeFargment() {
    }

    /**
     * Only reachable through newInstance, which is the one way the callback gets attached.
     */
    private TakeLadderModeFargment (LadderModeCallBack callBack){
        this.ladderModeCallBack = callBack;
    }
    public static TakeLadderModeFargment newInstance(LadderModeCallBack callBack) {
        return new TakeLadderModeFargment(callBack);
    }

    @Override
    protected int provideContentViewId() {

        return R.layout.fragment_laddermode_layout;
    }

    @Override
    protected TakeModelPresenter createPresenter() {
        return new TakeModelPresenter();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @OnClick(R.id.iv_take_mode)
    public void ClickImage() {
        // Nothing to act on until setFloorData has supplied an elevator.
        if (selectedEm == null) {
            return;
        }
        // Only the QR and Bluetooth modes react to a tap; the dynamic password and remote modes
        // ignore it.
        switch (door_type_position) {
            case 1://二维码
                mPresenter.creatQrcode(selectedEm);
                break;
            case 0://蓝牙
                // The presenter builds the Bluetooth payload from the floor and replies through
                // getBlueToothDataSuccess.
                mPresenter.loadBlueToothData(selectedEm.getEmFloor());
                break;
            default:
                break;
        }
    }

    @Override
    public void creatQrcodefail(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public void creatQrcodesuccess(String qrContent) {
        if (qrContent != null && !TextUtils.isEmpty(qrContent)) {
            // Ignores a code that arrives after the user has switched away from the QR mode.
            if (door_type_position == 1) {
                // Falls back to 558 pixels while the view has not been laid out and reports zero
                // size; the smaller side is used so the code stays square, e.g. 600 by 558 gives
                // 558.
                int width_qr = iv_icon_takemode.getWidth() == 0 ? 558 : iv_icon_takemode.getWidth();
                int height_qr = iv_icon_takemode.getHeight() == 0 ? 558 : iv_icon_takemode.getHeight();
                int qrsize = Math.min(width_qr, height_qr);
                // Frees the previous code bitmap once the new one is shown, so repeated refreshes
                // do not hold several bitmaps at once and no draw meets a recycled one.
                Bitmap oldPic = qrPic;
                qrPic = QrCodeUtil.generateBitmap(qrContent, qrsize, qrsize);
                // The view is only touched on the UI thread, whatever thread the presenter replies
                // on.
                getActivity().runOnUiThread(() -> {
                    iv_icon_takemode.setImageBitmap(qrPic);
                    if (oldPic != null) {
                        oldPic.recycle();
                    }
                });

            }
        }
    }

    @Override
    public void getBlueToothDataSuccess(String bluetoothData) {
        // Forwards the payload to the activity with the elevator's Bluetooth address, but only
        // while Bluetooth is still the selected mode.
        if (door_type_position == 0) {
            ((MainActivity) Objects.requireNonNull(getActivity()))
                    .SendBlueToothData(bluetoothData, selectedEm.getBlutoothMacAndroid());
        }
    }

    @Override
    public void onLoadError(String errortxt) {

    }


    /**
     * Entry point for the host: stores the elevator first, then passes -1 so the first allowed
     * mode is chosen.
     */
    public void setFloorData(StaffGrantEm staffGrantEm) {
        this.selectedEm = staffGrantEm;
        ShowSelectedDoor(staffGrantEm, -1);
    }


    @OnClick(R.id.tv_recheck)
    public void reCheckFloorDoor() {
        if(ladderModeCallBack!=null) {
            ladderModeCallBack.reCheckSelect();
        }
    }
    @OnClick(R.id.iv_left_sel)
    public void left_check() {
        //切换开门方式
        int temp_position = changePosition(false, door_type_position);
        // Steps left until it reaches a mode the elevator allows, e.g. allowed [0, 2] at 0 goes to
        // 3 (not allowed), then to 2; after six further misses it gives up and leaves the mode
        // unchanged.
        int try_count = 0;
        // With one mode or none there is nothing to switch to, matching the hidden arrows.
        if (selectedDoorType == null || selectedDoorType.size() <= 1) {
            return;
        }
        while (!selectedDoorType.contains(temp_position)) {
            temp_position = changePosition(false, temp_position);
            if (try_count++ > 4) {
                return;
            }
        }
        door_type_position = temp_position;
        showOpenDoor();
    }


    @OnClick(R.id.iv_rigth_sel)
    public void rigth_check() {
        //切换开门方式
        int temp_position = changePosition(true, door_type_position);

        // Mirrors left_check in the other direction, e.g. allowed [1, 3] at 3 wraps to 0 (not
        // allowed), then moves to 1.
        int try_count = 0;
        if (selectedDoorType == null || selectedDoorType.size() <= 1) {
            return;
        }
        while (!selectedDoorType.contains(temp_position)) {
            temp_position = changePosition(true, temp_position);
            if (try_count++ > 4) {
                return;
            }
        }

        door_type_position = temp_position;
        showOpenDoor();
    }

    private int changePosition(boolean isright, int _door_type_position) {
        if (isright) {//顺时针切换
            // Moving right from 3 wraps to 0.
            _door_type_position = _door_type_position < DOOR_TYPE_MAX_POSITION ? _door_type_position + 1 : 0;

        } else {
            // Moving left from 0 wraps to 3.
            _door_type_position = _door_type_position > 0 ? _door_type_position - 1 : DOOR_TYPE_MAX_POSITION;

        }
        return _door_type_position;
    }

    //显示所选电梯及其乘梯方式，selectedType小于0时取第一种方式
    private void ShowSelectedDoor(StaffGrantEm staffGrantEm, int selectedType) {
        // The label reads the selectedEm field rather than the parameter, so callers set
        // selectedEm first, as setFloorData does.
        tv_lift_door.setVisibility(View.VISIBLE);
        tv_lift_door.setText(selectedEm.getEmName() + selectedEm.getEmFloor());
        // The old list is emptied, then replaced by the one GrantHelper returns.
        selectedDoorType.clear();
        selectedDoorType = GrantHelper.parseDoorType(staffGrantEm);
        Log.e(TAG, "乘梯方式: " + selectedDoorType.size());
        // No allowed mode: hide the arrows and icon and leave door_type_position as it was.
        if (selectedDoorType.size() == 0) {
            tv_take_mode.setText("");
            iv_left_sel.setVisibility(View.INVISIBLE);
            iv_rigth_sel.setVisibility(View.INVISIBLE);
            iv_icon_takemode.setVisibility(View.INVISIBLE);
        } else {
            // Arrows only appear when there is more than one mode to cycle through.
            if (selectedDoorType.size() > 1) {
                iv_left_sel.setVisibility(View.VISIBLE);
                iv_rigth_sel.setVisibility(View.VISIBLE);
            } else {
                iv_left_sel.setVisibility(View.INVISIBLE);
                iv_rigth_sel.setVisibility(View.INVISIBLE);
            }
            iv_icon_takemode.setVisibility(View.VISIBLE);
            if (selectedType < 0) {
                door_type_position = selectedDoorType.get(0);
            } else {
                door_type_position = selectedType;
            }
            showOpenDoor();
        }
    }


    private void showOpenDoor() {
        // The password view starts hidden for every mode; no branch here shows it.
        dynamic_password.setVisibility(View.GONE);

        Log.e(TAG, "乘梯方式: " + door_type_position);
        switch (door_type_position) {
            case 0://蓝牙
                tv_take_mode.setText(getContext().getString(R.string.bluetooth_takeon));
                iv_icon_takemode.setImageResource(R.mipmap.opendoor_bluetooth);

                break;
            case 1://二维码
                // The QR mode shows a placeholder icon and requests a fresh code at once, which
                // creatQrcodesuccess then draws over it.
                tv_take_mode.setText(getContext().getString(R.string.scan_qrcode_takeon));
                iv_icon_takemode.setImageResource(R.mipmap.qropenmode);
                if (selectedEm != null)
                    mPresenter.creatQrcode(selectedEm);
                break;
            case 3://远程
                tv_take_mode.setText(getContext().getString(R.string.click_on_the_elevator));
                iv_icon_takemode.setImageResource(R.mipmap.opendoor_remote);
                break;
            case 2://动态密码
                tv_take_mode.setText(getContext().getString(R.string.dynamic_password_takeladder));
                iv_icon_takemode.setImageResource(R.mipmap.opendoor_passwd);

                // The loading indicator appears only when both an elevator and the activity's
                // current project are present; requireNonNull throws if the fragment has no
                // activity.
                if (selectedEm != null && (((MainActivity) Objects.requireNonNull(getActivity())).getCurrentProject() != null)) {
                    showLoading();
                }
                break;
            default:
                break;
        }

    }


}
