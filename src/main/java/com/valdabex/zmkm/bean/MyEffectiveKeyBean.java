/*
 * Describes one visit key record and passes it through an Android Parcel: the visitor's name,
 * mobile and address, a start and end time as Date objects, and a record type code. Only five
 * fields cross the parcel: AutoId, the three visit strings and RecordType, written and read in
 * that order.
 */
package com.valdabex.zmkm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class MyEffectiveKeyBean implements Parcelable {

  /**
   * AutoId : 0
   * VisitName : string
   * VisitMobile : string
   * VisitAddress : string
   * VisitStartDate : 2020-07-10T01:52:58.161Z
   * VisitEndDate : 2020-07-10T01:52:58.161Z
   * RecordType : 0
   */

  private int AutoId;

  private String VisitName;
  private String VisitMobile;
  private String VisitAddress;
  /**
   * Held as java.util.Date objects; the getters return the same instance, so changing a returned
   * Date changes this object.
   */
  private Date VisitStartDate;
  private Date VisitEndDate;
  private int RecordType;


  /**
   * Reads int, three strings, int to match writeToParcel; VisitStartDate and VisitEndDate are not
   * read, so on a rebuilt object they are null.
   */
  protected MyEffectiveKeyBean(Parcel in) {
    AutoId = in.readInt();
    VisitName = in.readString();
    VisitMobile = in.readString();
    VisitAddress = in.readString();
    RecordType = in.readInt();
  }

  /**
   * Android uses CREATOR to rebuild one record or an array of them from a Parcel.
   */
  public static final Creator<MyEffectiveKeyBean> CREATOR = new Creator<MyEffectiveKeyBean>() {
    @Override
    public MyEffectiveKeyBean createFromParcel(Parcel in) {
      return new MyEffectiveKeyBean(in);
    }

    @Override
    public MyEffectiveKeyBean[] newArray(int size) {
      return new MyEffectiveKeyBean[size];
    }
  };

  public int getAutoId() {
    return AutoId;
  }

  public void setAutoId(int AutoId) {
    this.AutoId = AutoId;
  }

  public String getVisitName() {
    return VisitName;
  }

  public void setVisitName(String VisitName) {
    this.VisitName = VisitName;
  }

  public String getVisitMobile() {
    return VisitMobile;
  }

  public void setVisitMobile(String VisitMobile) {
    this.VisitMobile = VisitMobile;
  }

  public String getVisitAddress() {
    return VisitAddress;
  }

  public void setVisitAddress(String VisitAddress) {
    this.VisitAddress = VisitAddress;
  }

  public Date getVisitStartDate() {
    return VisitStartDate;
  }

  public void setVisitStartDate(Date VisitStartDate) {
    this.VisitStartDate = VisitStartDate;
  }

  public Date getVisitEndDate() {
    return VisitEndDate;
  }

  public void setVisitEndDate(Date VisitEndDate) {
    this.VisitEndDate = VisitEndDate;
  }

  public int getRecordType() {
    return RecordType;
  }

  public void setRecordType(int RecordType) {
    this.RecordType = RecordType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // The write order of int, three strings, int is what the Parcel constructor expects.
    dest.writeInt(AutoId);

    dest.writeString(VisitName);
    dest.writeString(VisitMobile);
    dest.writeString(VisitAddress);
    dest.writeInt(RecordType);
  }
}
