/*
 * Holds one message: ids, sender name, title, content, a read flag, two int codes and a date. It
 * implements Parcelable, writing its ten fields to a Parcel in a fixed order and reading them back
 * through CREATOR, so a message can travel inside an Intent or Bundle.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:消息实体
 */
public class MessageBean implements Parcelable {

    /**
     * id is a String while groupId and relevanceId are ints, so they are written with different
     * Parcel calls.
     */
    private String id;
    private int groupId;
    private int relevanceId;
    private String realName;
    private String title;
    private String content;
    /**
     * isRead is an int rather than a boolean and, like state and struts, has no range check here.
     */
    private int isRead;
    private int state;
    private int struts;
    private long inputDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(int relevanceId) {
        this.relevanceId = relevanceId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStruts() {
        return struts;
    }

    public void setStruts(int struts) {
        this.struts = struts;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }

    public MessageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in MessageBean(Parcel): a String, two ints, three
        // Strings, three ints, then a long; a field added to one side must go at the same place on
        // the other.
        dest.writeString(this.id);
        dest.writeInt(this.groupId);
        dest.writeInt(this.relevanceId);
        dest.writeString(this.realName);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.isRead);
        dest.writeInt(this.state);
        dest.writeInt(this.struts);
        // Written with writeLong and read with readLong, so the full 64-bit value survives.
        dest.writeLong(this.inputDate);
    }

    protected MessageBean(Parcel in) {
        this.id = in.readString();
        this.groupId = in.readInt();
        this.relevanceId = in.readInt();
        this.realName = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.isRead = in.readInt();
        this.state = in.readInt();
        this.struts = in.readInt();
        this.inputDate = in.readLong();
    }

    /**
     * Android looks up this field by the name CREATOR, so it must stay public static final with
     * that name.
     */
    public static final Parcelable.Creator<MessageBean> CREATOR = new Parcelable.Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
