/*
 * Holds one person offered as a ding recipient, with a check flag, and can travel inside an Intent
 * or Bundle by writing its fields to a Parcel and reading them back through CREATOR.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:计划接收人员实体
 */
public class DingMemBean implements Parcelable {

    private int personId;
    private String personCode;
    private String realName;
    private String identityName;
    private String personImgUrl;
    /**
     * check starts false and is written to the parcel like the other fields, so a selection
     * survives the trip.
     */
    private boolean check;

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getPersonImgUrl() {
        return personImgUrl;
    }

    public void setPersonImgUrl(String personImgUrl) {
        this.personImgUrl = personImgUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Lets a bean be built field by field; the Parcel constructor below is the one CREATOR calls.
     */
    public DingMemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in DingMemBean(Parcel): an int, four Strings, then
        // one byte; a new field must go at the same place on both sides.
        dest.writeInt(this.personId);
        dest.writeString(this.personCode);
        dest.writeString(this.realName);
        dest.writeString(this.identityName);
        dest.writeString(this.personImgUrl);
        // The boolean goes as a byte 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected DingMemBean(Parcel in) {
        this.personId = in.readInt();
        this.personCode = in.readString();
        this.realName = in.readString();
        this.identityName = in.readString();
        this.personImgUrl = in.readString();
        this.check = in.readByte() != 0;
    }

    /**
     * Android finds this creator by the field name CREATOR, so it must stay public static final
     * and keep that name.
     */
    public static final Parcelable.Creator<DingMemBean> CREATOR = new Parcelable.Creator<DingMemBean>() {
        @Override
        public DingMemBean createFromParcel(Parcel source) {
            return new DingMemBean(source);
        }

        @Override
        public DingMemBean[] newArray(int size) {
            return new DingMemBean[size];
        }
    };
}
