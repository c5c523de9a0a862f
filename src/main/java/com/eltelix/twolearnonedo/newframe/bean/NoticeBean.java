/*
 * Holds one group notice in a form that can pass through an Android Parcel. writeToParcel flattens
 * all thirteen fields in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Parcel stores values by position, not by name, so
 * the write sequence and the read sequence must stay in step. The getters and setters hold no
 * logic.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:群通知实体
 */
public class NoticeBean implements Parcelable {

    private int id;
    private int groupId;
    private int personId;
    private String personImgUrl;
    private String realName;
    private String identityName;
    private String title;
    private String content;
    private String imgUrls;
    private long inputDate;
    private int likeCount;
    private int commentCount;
    private int priaseFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPriaseFlag() {
        return priaseFlag;
    }

    public void setPriaseFlag(int priaseFlag) {
        this.priaseFlag = priaseFlag;
    }

    /**
     * This public no-argument constructor is needed because declaring the Parcel constructor
     * removes Java's implicit default. Without it, new NoticeBean() followed by setters would not
     * compile.
     */
    public NoticeBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the flattened data holds no file descriptors, since every field
        // is a primitive or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout of the data: id, groupId and personId, then six Strings, then
        // inputDate, then the three ints. A new field must be added at the same position here and
        // in the Parcel constructor, or every later read picks up the wrong value.
        dest.writeInt(this.id);
        dest.writeInt(this.groupId);
        dest.writeInt(this.personId);
        // writeString accepts null, and the matching readString returns null, so unset String
        // fields come through the round trip unchanged.
        dest.writeString(this.personImgUrl);
        dest.writeString(this.realName);
        dest.writeString(this.identityName);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.imgUrls);
        dest.writeLong(this.inputDate);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.priaseFlag);
    }

    protected NoticeBean(Parcel in) {
        this.id = in.readInt();
        this.groupId = in.readInt();
        this.personId = in.readInt();
        this.personImgUrl = in.readString();
        this.realName = in.readString();
        this.identityName = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.imgUrls = in.readString();
        this.inputDate = in.readLong();
        this.likeCount = in.readInt();
        this.commentCount = in.readInt();
        this.priaseFlag = in.readInt();
    }

    /**
     * Android finds this field by the exact name CREATOR when it unparcels, so the field must stay
     * public, static and final under that name.
     */
    public static final Parcelable.Creator<NoticeBean> CREATOR = new Parcelable.Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel source) {
            return new NoticeBean(source);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            // Returns an array whose slots are all null; filling them is left to the caller.
            return new NoticeBean[size];
        }
    };
}
