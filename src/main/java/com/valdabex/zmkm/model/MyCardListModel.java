/*
 * Serves the card-list screen in two ways. The card list is fetched from the API on the RxJava IO
 * scheduler and relayed to the callback. The passable doors and lifts are read synchronously from
 * the grant response and current project cached in MMKV under ALLGrants and CurrentProject. No
 * observeOn is applied, so network callbacks are not moved to the main thread. Both local loaders
 * report success with code 0 on every path, falling back to an empty list.
 */
package com.valdabex.zmkm.model;

import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.bean.StaffGrantEm;
import com.valdabex.zmkm.bean.WeChatStaffGrantProjects;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.MyCardListContract;
import com.valdabex.zmkm.util.GrantHelper;
import com.tencent.mmkv.MMKV;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCardListModel extends BaseModel implements MyCardListContract.MyCardModel {
    @Override
    public void getCardList(WeChatStaffBaseRequest request, Callback callback) {
        // A null request returns without calling the callback, so the caller gets no reply at all.
        if (request!=null){
            // Server failures go to onFailedLog with the server's message and code; transport
            // errors go to onError with the exception text and code -1.
            mApi.getCardList(request)
                    .subscribeOn(Schedulers.io())
                    .subscribe(result->{
                        if (result.isSuccess()){
                            callback.onSuccess(result.getData(),result.getCode());
                        }else callback.onFailedLog(result.getMessage(),result.getCode());
                    },e->callback.onError(e.toString(),-1));
        }
    }

    @Override
    public void loadPassableDoors(Callback callback) {
        WeChatStaffGrantResponse grantResponse= MMKV.defaultMMKV().decodeParcelable("ALLGrants",WeChatStaffGrantResponse.class);
        if (grantResponse!=null&&grantResponse.getProjectsGrant()!=null){
            // The current project is read once per call; if none is stored, no grant project can
            // match and the empty list at the end is reported.
            ProjectSub project=MMKV.defaultMMKV().decodeParcelable("CurrentProject",ProjectSub.class);
            for (WeChatStaffGrantProjects weChatStaffGrantProjects : grantResponse.getProjectsGrant()) {
                // The first project whose number equals the current project's number and whose
                // door list is non-null wins; a match with a null list is skipped and the scan
                // continues.
                if (project!=null&&weChatStaffGrantProjects.getProjectNo()==project.getProjectNo()){
                    List<StaffGrantDoor> doors=weChatStaffGrantProjects.getDoors();
                    if (doors!=null){
                        callback.onSuccess(doors,0);
                        return;
                    }
                }
            }
        }
        callback.onSuccess(new ArrayList<>(),0);
    }

    @Override
    public void loadPassableLifts(Callback callback) {
        WeChatStaffGrantResponse grantResponse= MMKV.defaultMMKV().decodeParcelable("ALLGrants",WeChatStaffGrantResponse.class);
        if (grantResponse!=null&&grantResponse.getProjectsGrant()!=null){
            ProjectSub project=MMKV.defaultMMKV().decodeParcelable("CurrentProject",ProjectSub.class);
            for (WeChatStaffGrantProjects weChatStaffGrantProjects : grantResponse.getProjectsGrant()) {
                if (project!=null&&weChatStaffGrantProjects.getProjectNo()==project.getProjectNo()){
                    List<StaffGrantEm> ems=weChatStaffGrantProjects.getEms();
                    if (ems!=null){
                        // Same lookup as for doors, but the lift entries are passed through
                        // GrantHelper.parseEmToEmWithFloors before being reported.
                        callback.onSuccess(GrantHelper.parseEmToEmWithFloors(ems),0);
                        return;
                    }
                }
            }
        }
        callback.onSuccess(new ArrayList<>(),0);
    }
}
