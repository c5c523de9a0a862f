/*
 * Holds one task record and lets Android move it between components by flattening it into a
 * Parcel. writeToParcel writes all twenty fields in one fixed sequence, and the protected Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same sequence;
 * the order in which the fields are declared plays no part. Every field also has a plain getter
 * and setter, and nothing checks ranges or nulls, so status codes and times are stored exactly as
 * given.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskInfoBean implements Parcelable{
    /**
     * Declared first but written tenth in the parcel sequence, right after firstTaskTypeId, so
     * moving this declaration changes nothing, while moving its write or its read would.
     */
    private int groupId;
    private String taskName;
    private String remark;
    /**
     * Kept as one String; nothing in this class splits it into separate entries.
     */
    private String taskImgUrls;
    /**
     * taskStartTime, taskEndTime, updateDate and inputDate are longs and travel through
     * writeLong/readLong; reading any of them with readInt would shift every later field.
     */
    private long taskStartTime;
    private long taskEndTime;
    private String chargeName;
    //辖区
    private String workPlace;

    private int progress;//标题 1待接收 2待办 3.已办 4，任务指南
    private long updateDate;
    private int receiveStatus;//0未接收1同意2拒绝
    private int isRead;
    private int taskStatus;//状态:0-未确定1-待办2-待审核3-已完成
    private int faPersonId;
    private int firstTaskTypeId;
    private int id;
    private long inputDate;
    private int receivePersonId;
    private int secontTaskTypeId;
    private int taskFlag;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(long taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public long getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(long taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public int getFaPersonId() {
        return faPersonId;
    }

    public void setFaPersonId(int faPersonId) {
        this.faPersonId = faPersonId;
    }

    public int getFirstTaskTypeId() {
        return firstTaskTypeId;
    }

    public void setFirstTaskTypeId(int firstTaskTypeId) {
        this.firstTaskTypeId = firstTaskTypeId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getReceivePersonId() {
        return receivePersonId;
    }

    public void setReceivePersonId(int receivePersonId) {
        this.receivePersonId = receivePersonId;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public int getSecontTaskTypeId() {
        return secontTaskTypeId;
    }

    public void setSecontTaskTypeId(int secontTaskTypeId) {
        this.secontTaskTypeId = secontTaskTypeId;
    }

    public int getTaskFlag() {
        return taskFlag;
    }

    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }

    public String getTaskImgUrls() {
        return taskImgUrls;
    }

    public void setTaskImgUrls(String taskImgUrls) {
        this.taskImgUrls = taskImgUrls;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Returning 0 declares that the flattened form carries no file descriptors; every field here
     * is a primitive or a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor must mirror this sequence exactly, with the same order and the same
     * type in each slot. A new field needs a write appended here and the matching read at the same
     * position there, or every later value is read from the wrong bytes. flags is not consulted,
     * and a null String goes through writeString and comes back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taskName);
        dest.writeString(this.remark);
        dest.writeLong(this.taskStartTime);
        dest.writeLong(this.taskEndTime);
        dest.writeString(this.chargeName);
        dest.writeString(this.workPlace);
        dest.writeLong(this.updateDate);
        dest.writeInt(this.faPersonId);
        dest.writeInt(this.firstTaskTypeId);
        dest.writeInt(this.groupId);
        dest.writeInt(this.id);
        dest.writeLong(this.inputDate);
        dest.writeInt(this.isRead);
        dest.writeInt(this.receivePersonId);
        dest.writeInt(this.receiveStatus);
        dest.writeInt(this.secontTaskTypeId);
        dest.writeInt(this.taskFlag);
        dest.writeString(this.taskImgUrls);
        dest.writeInt(this.taskStatus);
        dest.writeInt(this.progress);
    }

    /**
     * Leaves every int and long at 0 and every String null until setters fill them. It has to be
     * written out because declaring the Parcel constructor removes the implicit default one.
     */
    public TaskInfoBean() {
    }

    /**
     * Example of the mirrored order: the first readString yields taskName and the second yields
     * remark; the third slot is a long, so readLong gives taskStartTime. Being protected, it is
     * reached from outside the package and subclasses only through CREATOR.
     */
    protected TaskInfoBean(Parcel in) {
        this.taskName = in.readString();
        this.remark = in.readString();
        this.taskStartTime = in.readLong();
        this.taskEndTime = in.readLong();
        this.chargeName = in.readString();
        this.workPlace = in.readString();
        this.updateDate = in.readLong();
        this.faPersonId = in.readInt();
        this.firstTaskTypeId = in.readInt();
        this.groupId = in.readInt();
        this.id = in.readInt();
        this.inputDate = in.readLong();
        this.isRead = in.readInt();
        this.receivePersonId = in.readInt();
        this.receiveStatus = in.readInt();
        this.secontTaskTypeId = in.readInt();
        this.taskFlag = in.readInt();
        this.taskImgUrls = in.readString();
        this.taskStatus = in.readInt();
        this.progress = in.readInt();
    }

    /**
     * Android looks up this public static field by name when it rebuilds a TaskInfoBean from a
     * Parcel, for instance one held in a Bundle; renaming it or making it non-static breaks that
     * lookup.
     */
    public static final Parcelable.Creator<TaskInfoBean> CREATOR = new Parcelable.Creator<TaskInfoBean>() {
        @Override
        public TaskInfoBean createFromParcel(Parcel source) {
            return new TaskInfoBean(source);
        }

        @Override
        public TaskInfoBean[] newArray(int size) {
            return new TaskInfoBean[size];
        }
    };
}
