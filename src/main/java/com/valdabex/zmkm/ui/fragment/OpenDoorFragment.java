/*
 * Runs the door-opening screen: a banner, the current project's name, a horizontal list of doors,
 * and an icon that switches among up to four opening modes, indexed 0 to 3, for the selected door.
 * SetProject asks the presenter for the project's doors. onLoadCommonDoorListSuccess then
 * reselects the door cached from the last session if it belongs to this project, and
 * ShowSelectedDoor fills the supported-mode list and the current mode. Tapping the icon requests
 * data for the current mode: Bluetooth data, a QR string, a password or a remote open. Each reply
 * is dropped if its door or mode is no longer the one on screen. The selected door and mode are
 * read from MMKV in onStart and written back in onStop.
 */
package com.valdabex.zmkm.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.DoorListAdapter;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.BaseFragment;
import com.valdabex.zmkm.bean.CacheNowDoor;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;
import com.valdabex.zmkm.contracts.OpenDoorContract;
import com.valdabex.zmkm.presenter.OpenDoorPersenter;
import com.valdabex.zmkm.ui.activity.AdjustDoorActivity;
import com.valdabex.zmkm.ui.activity.BecomeOwnerActivity;
import com.valdabex.zmkm.ui.activity.SelectProjectActivity;
import com.valdabex.zmkm.util.GrantHelper;
import com.valdabex.zmkm.util.QrCodeUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves both as the presenter's view, receiving the OpenDoorContract callbacks, and as the door
 * list's item-click callback. UI changes made from the callbacks are posted through handler.
 */
public class OpenDoorFragment extends BaseFragment<OpenDoorPersenter> implements
    OpenDoorContract.OpenDoorView, OnItemClickWithTypeCallback {
    public static final String TAG = "OpenDoorFragment";
    //开门方式图标
    @BindView(R.id.open_door_iv)
    ImageView open_door_iv;

    @BindView(R.id.door_list_rv)
    RecyclerView door_list_rv;

    DoorListAdapter adapter;
    @BindView(R.id.banner_viewpage)
    BGABanner mBannerView;

    //项目名称
    @BindView(R.id.tv_map_address)
    TextView tv_showmapaddress;

    @BindView(R.id.door_name_tv)
    TextView door_name_tv;

    @BindView(R.id.door_name_ll)
    LinearLayout door_name_ll;

    @BindView(R.id.left_arrow)
    ImageView left_arrow;

    @BindView(R.id.right_arrow)
    ImageView   right_arrow;

    @BindView(R.id.dynamic_password)
    TextView dynamic_password;

    @BindView(R.id.no_data_select_project)
    TextView    no_data_select_project;
    @BindView(R.id.address_ll)
    LinearLayout address_ll;

    @BindView(R.id.no_data_become_owner)
    TextView no_data_become_owner;

    @BindView(R.id.tv_become_the_owner)
    TextView tv_become_the_owner;

    @BindView(R.id.no_data_ll)
    LinearLayout    no_data_ll;
    /**
     * Index of the mode on screen, from 0 to DOOR_TYPE_MAX_POSITION. It picks the icon in
     * showOpenDoor and the request in openDoorClick, and replies meant for any other mode are
     * ignored.
     */
    private int door_type_position=0 ;// 当前的门禁mode
    /**
     * Highest mode index. changePosition wraps between 0 and this value.
     */
    private int DOOR_TYPE_MAX_POSITION=3;
    /**
     * Mode indices the selected door supports, as returned by GrantHelper.parseDoorType. The arrow
     * clicks only stop on values in this list.
     */
    private List<Integer> selectedDoorType=new ArrayList<>();//选中门禁支持的类型

    /**
     * A Handler made with no Looper argument is bound to the looper of the thread that constructs
     * the fragment, and all posted UI work runs there.
     */
    Handler handler = new Handler() ;

    /**
     * Door, mode and project number remembered across sessions in MMKV under "NowSelectedDoor". It
     * is never null once GetCacheNowDoor has run.
     */
    CacheNowDoor nowDoor ;
    /**
     * Null until a door is shown, and reset to null when a new list lacks the cached door. Every
     * open request and every reply check it first.
     */
    StaffGrantDoor selectedDoor ;//当前选中的 门
    /**
     * The last QR bitmap put on the icon, kept so the next load can recycle it.
     */
    Bitmap qrPic;
    @Override
    protected OpenDoorPersenter createPresenter() {
        return new OpenDoorPersenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.opendoor_fragment;
    }

    @Override
    public void initView(View view) {
        // 得到图片的宽高
        BGALocalImageSize localImageSize = new BGALocalImageSize(1280, 720, 320, 160);
        // 设置数据源，得到图片的宽高，图片的路径/
        mBannerView.setData(localImageSize,  ImageView.ScaleType.FIT_XY,R.mipmap.banner1, R.mipmap.banner2, R.mipmap.banner3);
        //地址选择
        tv_showmapaddress.setOnClickListener(projectClick);
        address_ll.setOnClickListener(projectClick);
        no_data_select_project.setOnClickListener(projectClick);
        open_door_iv.setOnClickListener(openDoorClick);
        // The adapter starts with no data. onLoadCommonDoorListSuccess fills it, and item clicks
        // come back to onItemClick through this fragment.
        adapter = new DoorListAdapter(null,getActivity(),this);
        door_list_rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        door_list_rv.setAdapter(adapter);


    }

    /**
     * Description: 选择项目后调
     */
    public void SetProject(ProjectSub projectSub) {
        String name ;
        // A null project does nothing, so the previous name and door list stay on screen.
        if(projectSub != null ){
            name=projectSub.getName();
            // If the name view is not bound yet, the whole method is retried one second later, and
            // again until the view exists. The visibility and load steps below still run on this
            // pass, so each retry repeats them.
            if(tv_showmapaddress != null){
                handler.post(() -> tv_showmapaddress.setText(name));
            }
            else {
                //还未初始化, 延时
                handler.postDelayed(() -> SetProject(projectSub),1000);
            }
            // An empty E7 project number shows both become-owner prompts, and a non-empty one
            // hides them. Each prompt is only touched if its view is already bound.
            if(no_data_become_owner != null ){
                if(TextUtils.isEmpty(projectSub.getE7ProjectNo()))//没认证时需要显示E7认证
                    handler.post(() -> no_data_become_owner.setVisibility(View.VISIBLE) );
                else
                    handler.post(() -> no_data_become_owner.setVisibility(View.GONE) );
            }
            if(tv_become_the_owner != null ){
                if(TextUtils.isEmpty(projectSub.getE7ProjectNo()))//没认证时需要显示E7认证
                    handler.post(() -> tv_become_the_owner.setVisibility(View.VISIBLE) );
                else
                    handler.post(() -> tv_become_the_owner.setVisibility(View.GONE) );
            }
            // The door list request is sent only once the presenter exists. Its reply arrives in
            // onLoadCommonDoorListSuccess.
            if(mPresenter != null)
                mPresenter.loadCommonDoorList(projectSub.getProjectNo());
        }

    }
    /**
     * Passes the current project number as "CurrentProjectNo"; with no current project the extra
     * is left out. The host activity is cast to MainActivity.
     */
    private void JumpSelectProject(){
        if(getActivity() != null ){
           Intent mIntent = new Intent(getActivity(),SelectProjectActivity.class);
            ProjectSub projectSub = ((MainActivity)getActivity()).getCurrentProject();
            if(projectSub != null )
                mIntent.putExtra("CurrentProjectNo",projectSub.getProjectNo());
            getActivity().startActivity(mIntent);
        }
    }

    @OnClick(value = {R.id.no_data_become_owner, R.id.tv_become_the_owner})
    public void goBeComeOwner () {
        if(getActivity() != null){
            Intent intent = new Intent(getActivity(), BecomeOwnerActivity.class);
            getActivity().startActivity(intent);
        }
    }


    @OnClick(value = {R.id.change_door_list})
    public void change_door_list () {
        if(getActivity() != null){
            Intent intent = new Intent(getActivity(), AdjustDoorActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Description: 切换开门方式的显示
     */
    private void showOpenDoor( ) {
        // The password from an earlier mode is hidden first. Only a mode 2 reply shows it again.
        dynamic_password.setVisibility(View.GONE);
        switch (door_type_position) {
            case 0:
                open_door_iv.setImageResource(R.mipmap.opendoor_bluetooth);
                break;
            case 1:
                open_door_iv.setImageResource(R.mipmap.qropenmode);
                // Entering QR or password mode fetches its content at once. Bluetooth and remote
                // modes wait for a tap on the icon.
                if(selectedDoor != null)
                mPresenter.loadBarCodeStr(selectedDoor);
                break;
            case 2:
                open_door_iv.setImageResource(R.mipmap.opendoor_passwd);
                if(selectedDoor != null) {
                    ProjectSub projectSub = ((MainActivity) Objects.requireNonNull(getActivity())).getCurrentProject();
                    if(projectSub != null){
                        showLoading();
                         mPresenter.loadPassTouchData(projectSub.getProjectNo(),selectedDoor);}
                }
                break;
            case 3:
                open_door_iv.setImageResource(R.mipmap.opendoor_yijian);
                break;
        }
    }

    /**
     * Steps one mode in either direction and wraps around within 0..DOOR_TYPE_MAX_POSITION; for
     * example, right from 3 gives 0 and left from 0 gives 3. It does not check which modes the
     * door supports.
     */
    private int changePosition(boolean  isRight, int currentpos){
       int posReturn=0;
       if(isRight){// true 向右方向转
          if(currentpos < DOOR_TYPE_MAX_POSITION )
               posReturn=currentpos +1;
          else
               posReturn=0;
       }
       else{
           if(currentpos >0  )
               posReturn=currentpos -1;
           else
               posReturn=DOOR_TYPE_MAX_POSITION;
        }
        return posReturn;
    }

    @OnClick(R.id.left_arrow)
    public void left_arrow_click() {
        int newPosition=changePosition(false,door_type_position);
        // With one mode or none, the arrows do nothing; ShowSelectedDoor also hides them in that
        // case.
        if(selectedDoorType ==null || selectedDoorType.size() <= 1)//一个方式, 屏蔽掉事件
            return;
        int loop =0;
        // Skips unsupported modes. With supported modes {0, 2} and position 0, left tries 3, then
        // 2, and stops at 2. The loop cap allows six steps, enough to visit every index, and
        // returns without a change if no supported value lies in 0..3.
        while(!selectedDoorType.contains(newPosition)) {
            newPosition=changePosition(false,newPosition);
            if(loop++ > 4)//防止死循环
               return;
        }
        door_type_position = newPosition;
        showOpenDoor();
    }
    @OnClick(R.id.right_arrow)
    public void right_arrow_click() {
        int newPosition=changePosition(true,door_type_position);
        if(selectedDoorType ==null || selectedDoorType.size() <= 1)//一个方式, 屏蔽掉事件
            return;
        int loop =0;
        while(!selectedDoorType.contains(newPosition)) {
            newPosition=changePosition(true,newPosition);
           if(loop++ > 4)//防止死循环
               return;
        }
        door_type_position = newPosition;
        showOpenDoor();
    }

    @Override
    public void onLoadCommonDoorListSuccess(List<StaffGrantDoor> doorList) {
        //显示门禁列表
        final int selectID= SetSelectedDoor(doorList);//默认选中用户上一次使用的门在列表中的位置
        handler.post(() ->{   // 转主线
            adapter.UpdateDataSet(doorList, selectID);
            if(adapter.getItemCount() == 0 ){
                no_data_ll.setVisibility(View.VISIBLE);
            }
            else{
                no_data_ll.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Description: 设置改变后的选中的门
     */
    private int SetSelectedDoor(List<StaffGrantDoor> doorList){
        // Returns the cached door's index in doorList, or -1. A match needs the cached project
        // number to equal the current project's and a list entry to equal the cached door under
        // equals; that door is then shown with its saved mode. Otherwise selectedDoor is cleared
        // and the name, arrows and icon stay hidden until the user taps a door.
        int selectID=-1;
        StaffGrantDoor cacheDoor ;
        final StaffGrantDoor showDoor;
        // nowDoor is null here only if GetCacheNowDoor has not yet run, that is, the list arrived
        // before onStart.
        if(nowDoor == null)
            GetCacheNowDoor( );
         if( nowDoor != null && getActivity() != null && ((MainActivity) Objects.requireNonNull(getActivity())).getCurrentProject() != null) {
             ProjectSub projectSub =  ((MainActivity)getActivity()).getCurrentProject();
             if(projectSub != null && projectSub.getProjectNo() == nowDoor.getProjectNo()){ // 工程需要对应
                 if (doorList != null && doorList.size()>0) {
                     for (int i = 0; i < doorList.size(); i++) {
                         cacheDoor = doorList.get(i);
                         if (cacheDoor.equals(nowDoor.getSelectedDoor())) {//只要这个门在这个项目中找到就行
                             showDoor = cacheDoor;
                             selectID = i;
                             handler.post(() ->ShowSelectedDoor( showDoor,nowDoor.getSelectedType()));
                             return selectID;
                         }
                     }
                 }
             }
         }
        selectedDoor =null;
        //经过上面的判断 都是没找获得到上次选中的门
        handler.post( ()->{
            door_name_ll.setVisibility(View.GONE);
            left_arrow.setVisibility(View.GONE);
            right_arrow.setVisibility(View.GONE);
            open_door_iv.setVisibility(View.GONE);
            });
        return selectID;
    }

    @Override
    public void onLoadBarCodeSuccess(StaffGrantDoor doorBean,String qrContent){
        dismissLoading();
       // The reply is checked against the door and mode on screen now, since the user may have
       // switched either while waiting.
       if(doorBean == null || selectedDoor == null || doorBean.getDoorNo() != selectedDoor.getDoorNo())//门不对不显示
           return;
       if(TextUtils.isEmpty(qrContent) || door_type_position != 1)//需要有数据并且模式不同也不显示
           return;
        final int width = open_door_iv.getWidth();
        final int height = open_door_iv.getHeight();
        Log.e(TAG, "onLoadBarCodeSuccess: " + width + " " + height );
        // The QR bitmap is square and sized to the shorter side of the icon. For a 300 by 200 view
        // it is 200 by 200. Before layout the icon reports 0, so 558 px is used, as on the lift tab.
        final int pic_wh=width == 0 || height == 0 ? 558 : Math.min(width,height);
        // The old bitmap is recycled once the new one is shown, so repeated loads do not keep
        // holding bitmap memory and no draw meets a recycled one.
        final Bitmap oldPic=qrPic;
        // The bitmap is built on the calling thread, and only the view update runs through
        // handler.
        qrPic=QrCodeUtil.generateBitmap(qrContent, pic_wh,pic_wh);
        handler.post( ()-> {
            open_door_iv.setImageBitmap(qrPic);
            if(oldPic != null)
                oldPic.recycle();
        });
    }

    @Override
    public void onRemoteOpenSuccess(String message) {
        dismissLoading();
        ToastUtils.showShort("开门成功");
    }

    @Override
    public void onLoadBlueToothDataSuccess(StaffGrantDoor doorBean,String bluetoothData) {
        dismissLoading();
        if(doorBean == null || selectedDoor == null || doorBean.getDoorNo() != selectedDoor.getDoorNo())//门不对不发送
            return;
        if(TextUtils.isEmpty(bluetoothData) || door_type_position != 0)//需要有数据并且模式不同也不发送
            return;
        (((MainActivity)Objects.requireNonNull(getActivity()))).SendBlueToothData(bluetoothData,selectedDoor.getBlutoothMacAndroid());
    }

    @Override
    public void onLoadPassTouchDataSuccess( StaffGrantDoor doorBean,String pwd) {
        dismissLoading();
        if(doorBean == null || selectedDoor == null || doorBean.getDoorNo() != selectedDoor.getDoorNo())//门不对不显示
            return;
        // The password shows only while mode 2 and the same door are still selected, and
        // showOpenDoor hides it again on the next mode change.
        if(TextUtils.isEmpty(pwd) || door_type_position != 2)//需要有数据并且模式不同也不显示
            return;
     handler.post(() ->{
         dynamic_password.setVisibility(View.VISIBLE);
         dynamic_password.setText(pwd);
     });
    }

    @Override
    public void onLoadError(String message) {
        // Every failed request ends the loading state and shows the message as a toast. No
        // selection state is reset.
        dismissLoading();
        ToastUtils.showShort(message);

    }

    /**
     * Description: 点击门列表item,
     */
    @Override
    public void onItemClick(Object object, int position) {
        // A tapped item is shown with mode -1, so it starts on its first supported mode rather
        // than a saved one.
        ShowSelectedDoor((StaffGrantDoor)object);
    }
    /**
     * Description: 显示 选中的门的信息
     */
    private void ShowSelectedDoor(StaffGrantDoor doorBean ){
        ShowSelectedDoor(  doorBean,-1) ;
    }
    /**
     * Description: 显示 选中的门的信息
     */
    private void ShowSelectedDoor(StaffGrantDoor doorBean , int selectedType ){
        selectedDoor = doorBean;   // 门改变
        door_name_ll.setVisibility(View.VISIBLE);
        door_name_tv.setText(doorBean.getDoorName());
        //判断开门方式
        selectedDoorType.clear();
        // The supported-mode list is replaced with GrantHelper's result for this door. With no
        // modes the arrows and icon are hidden, and with one mode only the arrows are.
        selectedDoorType  = GrantHelper.parseDoorType(doorBean);
        if(selectedDoorType.size() == 0 ){
            left_arrow.setVisibility(View.GONE);
            right_arrow.setVisibility(View.GONE);
            open_door_iv.setVisibility(View.GONE);
        }else{
            if(selectedDoorType.size() == 1){    //只有一个方式可选
                left_arrow.setVisibility(View.GONE);
                right_arrow.setVisibility(View.GONE);
            }
            else{
                left_arrow.setVisibility(View.VISIBLE);
                right_arrow.setVisibility(View.VISIBLE);
            }
            // A negative selectedType picks the first supported mode. Any other value is used as
            // given, and showOpenDoor then fetches that mode's content.
            open_door_iv.setVisibility(View.VISIBLE);
            // 显示门禁
            if(selectedType < 0)
                door_type_position=selectedDoorType.get(0);
            else
                door_type_position = selectedType;
            showOpenDoor();
        }

    }
    private View.OnClickListener openDoorClick = view -> {
        // Tapping the icon with no door selected does nothing. Each mode shows loading and sends
        // one request, except that password mode sends nothing without a current project.
        if(selectedDoor == null  )
            return;
        switch (door_type_position) {
            case 0:
                showLoading();
                mPresenter.loadBlueToothData(selectedDoor);
                break;
            case 1:
                showLoading();
                mPresenter.loadBarCodeStr(selectedDoor);
                break;
            case 2:
                ProjectSub  projectSub = ((MainActivity) Objects.requireNonNull(getActivity())).getCurrentProject();
                if(projectSub != null){
                    showLoading();
                    mPresenter.loadPassTouchData(projectSub.getProjectNo(),selectedDoor);
                }
                break;
            case 3:
                showLoading();
                mPresenter.remoteOpenDoor(selectedDoor);
                break;
        }
    };
    private View.OnClickListener projectClick = view -> JumpSelectProject();

    @Override
    public void onStart() {
        super.onStart();
        GetCacheNowDoor( ) ;
    }

    /**
     * Description: 获取一个默认显示的门, 用户上次选中的
     */
    private void GetCacheNowDoor( ) {
        // When nothing is stored, an empty CacheNowDoor is used, so nowDoor is never null
        // afterwards.
        nowDoor = MMKV.defaultMMKV().decodeParcelable("NowSelectedDoor", CacheNowDoor.class);
        if(nowDoor == null)
            nowDoor = new CacheNowDoor();
    }
    /**
     * Description: 保存选中的门
     */
    private void SaveCacheNowDoor( ) {
        // Writes only when a door is selected and the project, mode or door differs from what is
        // cached. With no host activity or no current project, nothing is saved.
        if( getActivity() != null && ((MainActivity) getActivity()).getCurrentProject() != null) {
            ProjectSub projectSub =  ((MainActivity)getActivity()).getCurrentProject();
            if(nowDoor.getProjectNo() == projectSub.getProjectNo() && nowDoor.getSelectedType() == door_type_position
                    && nowDoor.getSelectedDoor() != null
                    && nowDoor.getSelectedDoor().equals(selectedDoor))
            return;
            if(selectedDoor == null)// 没有选中门不保存
                return ;
            nowDoor.setSelectedDoor(selectedDoor);
            nowDoor.setSelectedType(door_type_position);
            nowDoor.setProjectNo(projectSub.getProjectNo());
            MMKV.defaultMMKV().encode("NowSelectedDoor", nowDoor);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SaveCacheNowDoor( ) ;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Loading state is forwarded to MainActivity through handler, so the indicator belongs to
        // the activity. The fragment must still be attached when the posted task runs, or
        // requireNonNull throws.
        handler.post( ()->((MainActivity)(Objects.requireNonNull(getActivity()))).showLoading());

    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        handler.post( ( )->((MainActivity)(Objects.requireNonNull(getActivity()))).dismissLoading());
    }
}
