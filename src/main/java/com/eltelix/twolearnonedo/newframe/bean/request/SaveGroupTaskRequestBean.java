/*
 * Request body for handing out a group task, built from twelve String fields. Ten of them have
 * @Bindable getters and setters that store the value and then call notifyPropertyChanged with a
 * fixed integer id, so bound form views update. groupId and chargeId have neither, so setting them
 * refreshes nothing. The start and end times are Strings here, unlike the longs in TaskInfoBean,
 * and nothing in this class converts between the two.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

import android.databinding.Bindable;

//任务首页-团队-下发任务 请求类
public class SaveGroupTaskRequestBean extends BaseRequestBean {

//    组id
    private String groupId;
//    任务名称
    private String taskName;
//    任务类型id
    private String firstTaskTypeId;
//    子任务类型id
    private String secontTaskTypeId;
//    三级任务子任务id
    private String thirdTaskTypeId;
//    任务描述
    private String remark;
//    开始时间
    private String taskStartTime;
//    结束时间
    private String taskEndTime;
//    任务图片
    private String taskImgUrls;
//    任务负责人
    private String chargeName;
//任务负责人id
    private String chargeId;
//    辖区
    private String workPlace;

    public String getGroupId() {
        return groupId;
    }

    /**
     * Not observable, unlike most fields here, so a view bound to groupId won't update when it is
     * set.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    @Bindable
    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
        // Storing before notifying means an observer that reads getTaskName sees the new name. The
        // integer id decides which bound property is refreshed, and the other properties are left
        // as they are.
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
        // Both times are free-form Strings; nothing here parses them or checks that the start
        // comes before the end.
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(25);
    }

    @Bindable
    public String getFirstTaskTypeId() {
        return firstTaskTypeId;
    }

    public void setFirstTaskTypeId(String firstTaskTypeId) {
        this.firstTaskTypeId = firstTaskTypeId;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getSecontTaskTypeId() {
        return secontTaskTypeId;
    }

    /**
     * The three type-id levels are set independently. Changing firstTaskTypeId does not clear
     * secontTaskTypeId or thirdTaskTypeId, so any lower level chosen earlier stays in the request.
     */
    public void setSecontTaskTypeId(String secontTaskTypeId) {
        this.secontTaskTypeId = secontTaskTypeId;
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getThirdTaskTypeId() {
        return thirdTaskTypeId;
    }

    public void setThirdTaskTypeId(String thirdTaskTypeId) {
        this.thirdTaskTypeId = thirdTaskTypeId;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getTaskImgUrls() {
        return taskImgUrls;
    }

    public void setTaskImgUrls(String taskImgUrls) {
        this.taskImgUrls = taskImgUrls;
        notifyPropertyChanged(30);
    }
@Bindable
    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
        notifyPropertyChanged(39);
    }

    public String getChargeId() {
        return chargeId;
    }

    /**
     * Unlike setChargeName, this only stores the value, so chargeName and chargeId are kept in
     * step only if the caller sets both.
     */
    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }
}
