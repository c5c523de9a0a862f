/*
 * Mutable holder for one task record: fourteen private fields, each read and written only through
 * its own getter and setter, with no validation, derivation or logic linking one field to another.
 * Only the implicit no-argument constructor exists, so a new instance has every int and long at 0
 * and every String at null until a setter runs.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:我的任务实体
 */
public class MyTaskBean {

    private int id;
    private int groupId;
    private String taskName;
    private String remark;
    private String taskImgUrls;
    /**
     * taskStartTime and taskEndTime are separate longs with nothing tying them together, so the
     * class never checks that the start comes before the end.
     */
    private long taskStartTime;
    private long taskEndTime;
    private String chargeName;
    private String workPlace;
    /**
     * progress, receiveStatus, isRead and taskStatus are plain ints with no range check. A value
     * that was never set reads as 0, and a caller cannot tell that apart from an explicit 0.
     */
    private int progress;
    private int receiveStatus;
    private int isRead;
    private int taskStatus;
    /**
     * inputDate, like the two task times, reads 0 until its setter is called.
     */
    private long inputDate;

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

    public String getTaskImgUrls() {
        return taskImgUrls;
    }

    public void setTaskImgUrls(String taskImgUrls) {
        this.taskImgUrls = taskImgUrls;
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

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }
}
