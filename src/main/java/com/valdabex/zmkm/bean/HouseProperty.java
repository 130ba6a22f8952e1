/*
 * Carries one house's project, area and house ids and names, plus HouseStaffAutoID and a selected
 * flag, and passes them through an Android Parcel. The eight fields are written and read in one
 * fixed order, so writeToParcel and the Parcel constructor must change together. All four ids are
 * stored as longs.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseProperty implements Parcelable {
 /**
  * ProjectNo : 100001
  * ProjectName : *******测试数据
  * AreaId : 1003
  * AreaName : *******一期
  * HouseId : 1003
  * HouseNumber : 10001003
  * HouseStaffAutoID : 7253690
  */

 private long ProjectNo;
 private String ProjectName;
 private long AreaId;
 private String AreaName;
 private long HouseId;
 private String HouseNumber;
 private long HouseStaffAutoID;
 /**
  * Starts as false, so a house is not selected until setCheck(true) is called or a parcel restores
  * the flag.
  */
 private boolean isCheck;//默认不选中

 public boolean isCheck() {
  return isCheck;
 }

 public void setCheck(boolean check) {
  isCheck = check;
 }

 public long getProjectNo() {
  return ProjectNo;
 }

 public void setProjectNo(long ProjectNo) {
  this.ProjectNo = ProjectNo;
 }

 public String getProjectName() {
  return ProjectName;
 }

 public void setProjectName(String ProjectName) {
  this.ProjectName = ProjectName;
 }

 public long getAreaId() {
  return AreaId;
 }

 public void setAreaId(long AreaId) {
  this.AreaId = AreaId;
 }

 public String getAreaName() {
  return AreaName;
 }

 public void setAreaName(String AreaName) {
  this.AreaName = AreaName;
 }

 public long getHouseId() {
  return HouseId;
 }

 public void setHouseId(long HouseId) {
  this.HouseId = HouseId;
 }

 public String getHouseNumber() {
  return HouseNumber;
 }

 public void setHouseNumber(String HouseNumber) {
  this.HouseNumber = HouseNumber;
 }

 public long getHouseStaffAutoID() {
  return HouseStaffAutoID;
 }

 public void setHouseStaffAutoID(long HouseStaffAutoID) {
  this.HouseStaffAutoID = HouseStaffAutoID;
 }

 /**
  * Reads long, string, long, string, long, string, long, boolean; the selected flag travels too,
  * so a rebuilt object keeps its check state.
  */
 protected HouseProperty(Parcel in) {
  ProjectNo = in.readLong();
  ProjectName = in.readString();
  AreaId = in.readLong();
  AreaName = in.readString();
  HouseId = in.readLong();
  HouseNumber = in.readString();
  HouseStaffAutoID = in.readLong();
  isCheck = in.readBoolean();
 }

 /**
  * Android uses CREATOR to rebuild one house or an array of them from a Parcel.
  */
 public static final Creator<HouseProperty> CREATOR = new Creator<HouseProperty>() {
  @Override
  public HouseProperty createFromParcel(Parcel in) {
   return new HouseProperty(in);
  }

  @Override
  public HouseProperty[] newArray(int size) {
   return new HouseProperty[size];
  }
 };

 @Override
 public int describeContents() {
  return 0;
 }

 @Override
 public void writeToParcel(Parcel parcel, int i) {
  parcel.writeLong(ProjectNo);
  parcel.writeString(ProjectName);
  parcel.writeLong(AreaId);
  parcel.writeString(AreaName);
  parcel.writeLong(HouseId);
  parcel.writeString(HouseNumber);
  parcel.writeLong(HouseStaffAutoID);
  // Written last, to match the last read in the Parcel constructor.
  parcel.writeBoolean(isCheck);
 }
}
