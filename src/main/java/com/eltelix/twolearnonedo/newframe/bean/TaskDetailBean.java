/*
 * Mutable holder for the details of one task: nine Strings, two long times and an int progress,
 * each with a bare getter and setter. It shares taskName, remark, chargeName, workPlace, the
 * times, progress and taskImgUrls with MyTaskBean. It has no id and adds the two type names and
 * povertyNo, and neither class converts to the other.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:需求详情实体
 */
public class TaskDetailBean {

    private String taskName;
    private String remark;
    private String chargeName;
    private String workPlace;
    private String firstTaskTypeName;
    /**
     * The first and second type names are independent Strings; nothing requires the second to be
     * set when the first is.
     */
    private String secontTaskTypeName;
    /**
     * The two times are raw longs with no unit conversion, and an unset time reads as 0.
     */
    private long taskStartTime;
    private long taskEndTime;
    /**
     * progress is stored exactly as given, with no clamping to any range.
     */
    private int progress;
    private String taskImgUrls;
    /**
     * povertyNo is a String, so any leading zeros arrive and stay exactly as received.
     */
    private String povertyNo;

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

    public String getFirstTaskTypeName() {
        return firstTaskTypeName;
    }

    public void setFirstTaskTypeName(String firstTaskTypeName) {
        this.firstTaskTypeName = firstTaskTypeName;
    }

    public String getSecontTaskTypeName() {
        return secontTaskTypeName;
    }

    public void setSecontTaskTypeName(String secontTaskTypeName) {
        this.secontTaskTypeName = secontTaskTypeName;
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

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getTaskImgUrls() {
        return taskImgUrls;
    }

    public void setTaskImgUrls(String taskImgUrls) {
        this.taskImgUrls = taskImgUrls;
    }

    public String getPovertyNo() {
        return povertyNo;
    }

    public void setPovertyNo(String povertyNo) {
        this.povertyNo = povertyNo;
    }
}
