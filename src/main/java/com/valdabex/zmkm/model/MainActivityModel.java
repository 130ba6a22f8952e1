/*
 * Serves the main screen's selected project, owner status and door and elevator grants. Each
 * answer comes first from the MMKV cache and is then refreshed from the server. loadIsOwner and
 * loadDoorAndEms can call the callback twice: once immediately with the cached value, and again
 * after the server responds. loadDoorAndEms refreshes at most once per 5 seconds. After a
 * successful fetch it skips further fetches until updateRefrashGrantFlag clears the flag or the
 * cache is empty. When new grants differ from the cache, it stores them, prunes common doors that
 * are no longer granted, and signals with onSuccess(null, 0). updatedCacheGrant and
 * lastSyncGrantTime are written on the io thread and read on the calling thread.
 */
package com.valdabex.zmkm.model;

import android.util.Log;

import com.valdabex.zmkm.api.bean.ApiResult;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.api.bean.WeChatStaffBaseRequest;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.bean.CommonDoors;
import com.valdabex.zmkm.bean.ProjectCommonDoors;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.bean.WeChatStaffGrantProjects;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.MainActivityContract;
import com.valdabex.zmkm.util.SPUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivityModel extends BaseModel implements MainActivityContract.MainActivityModel {

    /**
     * The default MMKV instance is used for every cached read and write in this model.
     */
    MMKV kv=MMKV.defaultMMKV();
    public MainActivityModel(){

    }
    /**
     * Becomes true after any successful grant response and is cleared only by
     * updateRefrashGrantFlag. While it is true and a cache exists, loadDoorAndEms sends no
     * request.
     */
    boolean updatedCacheGrant=false;
    /**
     * Milliseconds of the last refresh attempt. Starting at 0 means the first call is never
     * throttled.
     */
    long lastSyncGrantTime=0;

    @Override
    public void updateRefrashGrantFlag() {
        // Clearing the flag lets the next loadDoorAndEms call that falls outside the 5-second
        // window fetch again.
        updatedCacheGrant=false;
    }

    @Override
    public void loadProject(Callback callback) {
        // The callback receives null when no project has been selected.
        callback.onSuccess(kv.decodeParcelable("SelectedProject", ProjectSub.class,null),0);
    }

    @Override
    public void loadIsOwner(Callback callback) {
        // The cached flag, default false, is delivered before the request so the caller has an
        // answer right away.
        callback.onSuccess(kv.decodeBool("ISOwner",false),0);

        long staffId= (long) SPUtils.get("USER_STAFF_AUTO_ID",0L);
        WeChatStaffBaseRequest request=new WeChatStaffBaseRequest();
        request.setStaffAutoId(staffId);

        mApi.CheckStaffIsOwner(request)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ApiResult<Boolean>>() {
                    @Override
                    public void accept(ApiResult<Boolean> apiResult) throws Exception {
                            // Failure flags and errors reach no callback, so the caller then gets
                            // only the cached answer.
                            if(apiResult.isSuccess()){
                                // The server's value is stored before the second onSuccess, so the
                                // next call's cached answer matches it.
                                kv.encode("ISOwner",apiResult.getData().booleanValue());
                                callback.onSuccess(apiResult.getData(),0);
                            }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "loadIsOwner: "+throwable );
                    }
                });
    }

    @Override
    public void loadDoorAndEms(Callback callback) {
        WeChatStaffGrantResponse oldData= kv.decodeParcelable("ALLGrants",WeChatStaffGrantResponse.class,null);
        if(oldData!=null) {
            // Cached grants are delivered right away. With no cache, nothing is delivered until
            // the server returns changed grants.
            callback.onSuccess(oldData,0);
        }
        //防止5s内多次刷新
        if(lastSyncGrantTime>System.currentTimeMillis()-5000L){
            // A refresh within 5 seconds of the last attempt stops here after the cached answer.
            // For example, a last attempt at 10000 and a call at 13000 give 10000 > 8000, so it
            // returns; a call at 16000 proceeds.
            return;
        }
        // The time is recorded before deciding whether to fetch, so a call that skips the fetch
        // also restarts the 5-second window.
        lastSyncGrantTime=System.currentTimeMillis();
        //同一次登录之后，仅在第一次刷新后拉取最新并更新，后面不在重复拉取，减少请求
        if(!updatedCacheGrant||oldData==null){
            // A fetch happens when no successful response has arrived yet on this instance, or
            // when nothing is cached.
            long staffId= (long) SPUtils.get("USER_STAFF_AUTO_ID",0L);
            WeChatStaffBaseRequest request=new WeChatStaffBaseRequest();
            request.setStaffAutoId(staffId);

            mApi.StaffProjectDoorAndEm(request)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<ApiResult<WeChatStaffGrantResponse>>() {
                        @Override
                        public void accept(ApiResult<WeChatStaffGrantResponse> apiResult) throws Exception {
                            if(apiResult.isSuccess()){
                                // The comparison uses the cache as it is when the response
                                // arrives, not the oldData read before the request.
                                WeChatStaffGrantResponse oldGrant=kv.decodeParcelable("ALLGrants",WeChatStaffGrantResponse.class,null);
                                WeChatStaffGrantResponse newGrant=apiResult.getData();
                                Log.e(TAG, "loadDoorAndEms: "+newGrant );
                                // Change detection relies on WeChatStaffGrantResponse.equals. With
                                // no cache, any response counts as a change.
                                if(oldGrant == null || !oldGrant.equals(newGrant)) {
                                    //有更新
                                    kv.encode("ALLGrants",newGrant);
                                    boolean commonChanges=false;
                                    // Common doors are stored per project under "CommonDoors" and
                                    // are pruned in place against the new grants.
                                    CommonDoors commonDoors = kv.decodeParcelable("CommonDoors",CommonDoors.class);
                                    if(commonDoors != null && commonDoors.getData() != null) {
                                        for (ProjectCommonDoors doors:commonDoors.getData()) {
                                            if(newGrant != null&& newGrant.getProjectsGrant() != null){
                                                for (WeChatStaffGrantProjects projects:newGrant.getProjectsGrant()) {
                                                    if(projects.getProjectNo()==doors.getProjectNo()) {
                                                        //移除已经失效的常用门禁
                                                        commonChanges = updateDoorList(projects.getDoors(),doors.getCommonDoors()) || commonChanges;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if(commonChanges) {
                                        // The common doors are written back only when at least one
                                        // entry was removed.
                                        kv.encode("CommonDoors",commonDoors);
                                    }
                                    // Null data signals that the grants changed. An unchanged
                                    // response produces no callback.
                                    callback.onSuccess(null,0);
                                }
                                // Any successful response sets the flag, whether the grants
                                // changed or not. A failure flag leaves it false so a later call
                                // retries.
                                updatedCacheGrant=true;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only logged, and the flag stays as it was. The timestamp
                            // already set still holds off retries for 5 seconds.
                            Log.e(TAG, "loadDoorAndEms: "+throwable );
                        }
                    });
        }
    }

    /**
     * Removes from commonDoors, in place, every door that is not equal to some door in grantDoors,
     * and returns whether anything was removed. Null grants clear the list. For example, grants
     * [A, B] and common [A, C] leave [A] and return true.
     */
    private boolean updateDoorList(List<StaffGrantDoor> grantDoors, List<StaffGrantDoor> commonDoors) {
        //移除所有失效门禁
        if(grantDoors == null) {
            if (commonDoors == null) {
                return false;
            } else {
                commonDoors.clear();
                return true;
            }
        } else {
            if(commonDoors == null || commonDoors.size() == 0) {
                return false;
            } else {
                // Doors to drop are collected first and removed after the loop, because removing
                // from a list while iterating it with for-each throws
                // ConcurrentModificationException.
                List<StaffGrantDoor> newList = new ArrayList<>();
                boolean remove = false;
                for (StaffGrantDoor door:commonDoors) {
                    boolean find = false;
                    for (StaffGrantDoor newDoor:grantDoors) {
                        if(door.equals(newDoor)){
                            find = true;
                            break;
                        }
                    }
                    if(!find){
                        newList.add(door);
                        remove = true;
                    }
                }
                for (StaffGrantDoor removeDoor:newList) {
                    // remove(Object) drops the first equal element. A duplicate common door is
                    // collected once per occurrence, so every copy is removed.
                    commonDoors.remove(removeDoor);
                }
                return remove;
            }
        }

    }

    @Override
    public void locateProject(double longitude, double latitude, String city, Callback callback) {
        // Location lookup is delegated to ProjectLocationModelHelper.GetLocateProjects, which uses
        // this model's mApi and reports through the same callback.
        ProjectLocationModelHelper.GetLocateProjects(mApi,longitude,latitude,city,callback);
    }


}
