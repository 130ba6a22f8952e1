/*
 * Keeps per-project lists of common doors in MMKV and splits the current project's granted doors
 * into common and other doors. The current project is read from the CurrentProject key, saved
 * common doors from CommonDoors and staff grants from ALLGrants. All results go to the Callback
 * synchronously on the calling thread with code 0. saveDoors rewrites the whole common door store,
 * so getCommonDoors and getOtherDoors see the new list on their next call.
 */
package com.valdabex.zmkm.model;

import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.bean.CommonDoors;
import com.valdabex.zmkm.bean.ProjectCommonDoors;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.bean.WeChatStaffGrantProjects;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;
import com.valdabex.zmkm.callback.Callback;
import com.valdabex.zmkm.contracts.AdjustDoorContract;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class AdjustDoorModel extends BaseModel implements AdjustDoorContract.AdjustDoorModel {
  @Override public void getCommonDoors(Callback callback) {
    callback.onSuccess(GetCommonList(),0);
  }

  private List<StaffGrantDoor> GetCommonList(){
    ProjectSub sub = MMKV.defaultMMKV().decodeParcelable("CurrentProject",ProjectSub.class);
    return GetCommonList(sub);
  }

  /**
   * Returns the common doors of the first stored entry whose project number matches sub, or a new
   * empty list when there is no project, no stored entry or no match.
   */
  private List<StaffGrantDoor> GetCommonList(ProjectSub sub){
    if (sub != null) {
      CommonDoors commonDoors = MMKV.defaultMMKV().decodeParcelable("CommonDoors",CommonDoors.class);
      if (commonDoors != null && commonDoors.getData() != null && commonDoors.getData().size() > 0){
        for ( ProjectCommonDoors projectDoors : commonDoors.getData()
             ) {
          if (projectDoors.getProjectNo() == sub.getProjectNo()){
            return projectDoors.getCommonDoors();
          }
        }
      }
    }
    return new ArrayList<>();
  }

  /**
   * Lists the project's granted doors that are not among its common doors. Any missing grant data,
   * no current project or an empty door list yields an empty list.
   */
  @Override public void getOtherDoors(Callback callback) {
    WeChatStaffGrantResponse grantResponse = MMKV.defaultMMKV().decodeParcelable("ALLGrants",WeChatStaffGrantResponse.class);
    if (grantResponse != null && grantResponse.getProjectsGrant() != null){
      ProjectSub sub = MMKV.defaultMMKV().decodeParcelable("CurrentProject",ProjectSub.class);
      for ( WeChatStaffGrantProjects weChatStaffGrantProjects:grantResponse.getProjectsGrant()
           ) {
        // Only the first matching project with a non-empty door list returns here; a match with no
        // doors lets the loop continue and may end in the empty result below.
        if (sub != null && weChatStaffGrantProjects.getProjectNo() == sub.getProjectNo()){
          List<StaffGrantDoor> doors = weChatStaffGrantProjects.getDoors();
          if (doors != null && doors.size() > 0){
            // doors of the project that are not already common doors
            List<StaffGrantDoor> commons = GetCommonList(sub);
            for (
            StaffGrantDoor commonDoor: commons
                 ) {
              // List.remove drops one element equal to commonDoor by equals, so this relies on
              // StaffGrantDoor equality. The list belongs to the decoded copy, and the stored
              // grants are not rewritten.
              doors.remove(commonDoor);
            }
            callback.onSuccess(doors,0);
            return;
          }
        }
      }
    }
    callback.onSuccess(new ArrayList<>(),0);
  }

  @Override public void saveDoors(List<StaffGrantDoor> doors, Callback callback) {
    ProjectSub project = MMKV.defaultMMKV().decodeParcelable("CurrentProject",ProjectSub.class);
    // Without a current project it reports an error with code 0 and stores nothing.
    if (project == null){
      callback.onError("\u5f53\u524d\u672a\u9009\u62e9\u9879\u76ee\uff0c\u65e0\u6cd5\u4fdd\u5b58\u6570\u636e",0);
      return;
    }
    CommonDoors commonDoorsLists = MMKV.defaultMMKV().decodeParcelable("CommonDoors",CommonDoors.class);
    if (commonDoorsLists == null){
      commonDoorsLists = new CommonDoors();
    }
    boolean isHave = false;
    for (ProjectCommonDoors projectDoors : commonDoorsLists.getData()
        ) {
      // Only the first entry for the project is replaced, and the passed list becomes its common
      // doors as given.
      if (projectDoors.getProjectNo() == project.getProjectNo()){
        projectDoors.setCommonDoors(doors);
        isHave = true;
        break;
      }
    }
    if (!isHave){
      // The first save for a project appends a new entry carrying its number and name.
      ProjectCommonDoors projectDoors = new ProjectCommonDoors();
      projectDoors.setProjectNo(project.getProjectNo());
      projectDoors.setProjectName(project.getName());
      projectDoors.setCommonDoors(doors);
      commonDoorsLists.getData().add(projectDoors);
    }
    // The whole collection is re-encoded under the same key, overwriting the previous value.
    MMKV.defaultMMKV().encode("CommonDoors",commonDoorsLists);
    callback.onSuccess(null,0);
  }
}
