/*
 * Holds one group member for a multi-type list and can travel in a Parcel. The member's row data
 * sits alongside UI state (the check mark and flag) and an optional nested MemActionBean.
 * writeToParcel and the Parcel constructor move all eighteen fields in the same fixed order.
 * CREATOR rebuilds instances through that constructor, so both methods must change together.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述:分组群成员实体
 */
public class GroupingMemBean implements MultiItemEntity, Parcelable {

    private int groupId;
    private int groupIngId;
    private int id;
    private int identity;
    private String identityName;
    private long inputDate;
    /**
     * An int rather than a boolean, so any value set here is stored as is.
     */
    private int isFriend;
    private String personCode;
    private int personId;
    /**
     * Defaults to an empty string, but a Parcel round trip or the setter can make it null.
     */
    private String personImgUrl = "";
    /**
     * Here the text is a String and the numeric code sits in politiLandscapeId; the two are set
     * independently.
     */
    private String politiLandscape;
    private int politiLandscapeId;
    private String realName;
    private String remark;
    private long updateDate;
    /**
     * UI selection state; it is written to the Parcel, so it survives being passed between
     * components.
     */
    private boolean isCheck;
    private String flag;
    /**
     * May be null; writeParcelable and readParcelable carry a null through the Parcel as null.
     */
    private MemActionBean memActionBean;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Every instance reports type 1, so a multi-type adapter shows all members with the same item
     * layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupIngId() {
        return groupIngId;
    }

    public void setGroupIngId(int groupIngId) {
        this.groupIngId = groupIngId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getPersonImgUrl() {
        return personImgUrl;
    }

    public void setPersonImgUrl(String personImgUrl) {
        this.personImgUrl = personImgUrl;
    }

    public String getPolitiLandscape() {
        return politiLandscape;
    }

    public void setPolitiLandscape(String politiLandscape) {
        this.politiLandscape = politiLandscape;
    }

    public int getPolitiLandscapeId() {
        return politiLandscapeId;
    }

    public void setPolitiLandscapeId(int politiLandscapeId) {
        this.politiLandscapeId = politiLandscapeId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }


    public MemActionBean getMemActionBean() {
        return memActionBean;
    }

    public void setMemActionBean(MemActionBean memActionBean) {
        this.memActionBean = memActionBean;
    }

    /**
     * Needed explicitly because declaring the Parcel constructor removes the implicit no-argument
     * one.
     */
    public GroupingMemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in GroupingMemBean(Parcel). Inserting, removing or
     * reordering a line on one side only shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        dest.writeInt(this.groupIngId);
        dest.writeInt(this.id);
        dest.writeInt(this.identity);
        dest.writeString(this.identityName);
        dest.writeLong(this.inputDate);
        dest.writeInt(this.isFriend);
        dest.writeString(this.personCode);
        dest.writeInt(this.personId);
        dest.writeString(this.personImgUrl);
        dest.writeString(this.politiLandscape);
        dest.writeInt(this.politiLandscapeId);
        dest.writeString(this.realName);
        dest.writeString(this.remark);
        dest.writeLong(this.updateDate);
        // Booleans are written as one byte, 1 or 0, and read back as nonzero means true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeString(this.flag);
        // Passes flags on to the nested object so it is written under the same parcel conditions.
        dest.writeParcelable(this.memActionBean, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch corrupts the
     * following fields rather than failing.
     */
    protected GroupingMemBean(Parcel in) {
        this.groupId = in.readInt();
        this.groupIngId = in.readInt();
        this.id = in.readInt();
        this.identity = in.readInt();
        this.identityName = in.readString();
        this.inputDate = in.readLong();
        this.isFriend = in.readInt();
        this.personCode = in.readString();
        this.personId = in.readInt();
        this.personImgUrl = in.readString();
        this.politiLandscape = in.readString();
        this.politiLandscapeId = in.readInt();
        this.realName = in.readString();
        this.remark = in.readString();
        this.updateDate = in.readLong();
        // Any nonzero byte counts as true, matching the 1 written for true.
        this.isCheck = in.readByte() != 0;
        this.flag = in.readString();
        // The class loader lets the Parcel find MemActionBean when rebuilding the nested object.
        this.memActionBean = in.readParcelable(MemActionBean.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<GroupingMemBean> CREATOR = new Parcelable.Creator<GroupingMemBean>() {
        @Override
        public GroupingMemBean createFromParcel(Parcel source) {
            return new GroupingMemBean(source);
        }

        @Override
        public GroupingMemBean[] newArray(int size) {
            return new GroupingMemBean[size];
        }
    };
}
