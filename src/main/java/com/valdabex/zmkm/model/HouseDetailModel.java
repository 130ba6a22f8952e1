/*
 * Loads a house's details from the server and, separately, the doors and elevators that one
 * project permits. The doors and elevators come from the grant data cached in MMKV under
 * "ALLGrants", the key that MainActivityModel.loadDoorAndEms fills. The two grant methods make no
 * network call and answer synchronously on the calling thread through onSuccess. Each falls back
 * to an empty list when there is no cache or no matching project.
 */
package com.valdabex.zmkm.model;

import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.bean.StaffGrantEm;
import com.valdabex.zmkm.bean.WeChatStaffGrantProjects;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.MyHouseDetailContract;
import com.valdabex.zmkm.util.GrantHelper;
import com.tencent.mmkv.MMKV;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailModel extends BaseModel implements MyHouseDetailContract.MyHouseDetailModel {

    /**
     * 加载房子内的信息
     *
     * @param weChatStaffBaseRequest
     * @param callback
     */
    @Override
    public void getHouseDetal(WeChatStaffBaseRequest weChatStaffBaseRequest, Callback callback) {
        // Errors go to onError with -1 and the throwable's toString, with no log line.
        mApi.getHouseDetail(weChatStaffBaseRequest)
                .subscribeOn(Schedulers.io())
                .subscribe(houseDetailResponseApiResult -> {
                        if(houseDetailResponseApiResult.isSuccess()){
                            // The server's code is passed as the second argument.
                            callback.onSuccess(houseDetailResponseApiResult.getData(), houseDetailResponseApiResult.getCode());
                        }else{
                            callback.onFailedLog(houseDetailResponseApiResult.getMessage(),houseDetailResponseApiResult.getCode());
                        }

                }, throwable -> callback.onError(throwable.toString(),-1));

    }

    /**
     * 加载可通行的门禁
     *
     * @param projectNo
     * @param callback
     */
    @Override
    public void loadPassableDoors(long projectNo, Callback callback) {

        WeChatStaffGrantResponse weChatStaffGrantResponse=MMKV
                .defaultMMKV()
                .decodeParcelable("ALLGrants",WeChatStaffGrantResponse.class);

        if(weChatStaffGrantResponse!=null&&weChatStaffGrantResponse.getProjectsGrant()!=null){
            for (WeChatStaffGrantProjects weChatStaffGrantProjects:weChatStaffGrantResponse.getProjectsGrant()) {
                // Projects are matched by number with ==. The first match wins, and its door list
                // is passed as it is, even if it is null.
                if(weChatStaffGrantProjects.getProjectNo()==projectNo){
                    callback.onSuccess(weChatStaffGrantProjects.getDoors(),100);
                    return;
                }
            }
        }
        // With no cache, no grant list or no matching project, the answer is an empty list with
        // 100.
        callback.onSuccess(new ArrayList<>(),100);
    }

    /**
     * 加载可通行的电梯，并且组成楼层电梯对应信息
     *
     * @param projectNo
     * @param callback
     */
    @Override
    public void loadPassableLifts(long projectNo, Callback callback) {
        WeChatStaffGrantResponse weChatStaffGrantResponse=MMKV
                .defaultMMKV()
                .decodeParcelable("ALLGrants",WeChatStaffGrantResponse.class);
        if(weChatStaffGrantResponse!=null&&weChatStaffGrantResponse.getProjectsGrant()!=null){
            for (WeChatStaffGrantProjects weChatStaffGrantProjects:weChatStaffGrantResponse.getProjectsGrant()) {
                // If a matching project has no elevator list, the loop continues to later entries.
                // If none of them has elevators either, it falls back to the empty list.
                if(weChatStaffGrantProjects.getProjectNo()==projectNo){
                    List<StaffGrantEm> ems=weChatStaffGrantProjects.getEms();
                    if(ems!=null){
                       // The result of GrantHelper.parseEmToEmWithFloors is passed with 0, while
                       // the empty fallback uses 100.
                       callback.onSuccess(GrantHelper.parseEmToEmWithFloors(ems),0);
                       return;
                    }
                }
            }
        }
        callback.onSuccess(new ArrayList<>(),100);
    }

}
