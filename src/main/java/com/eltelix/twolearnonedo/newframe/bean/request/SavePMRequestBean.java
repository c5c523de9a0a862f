/*
 * Request body for creating a recruitment: eleven String fields plus a list of PostBean entries.
 * Each String has a @Bindable getter and a setter that stores the value and then calls
 * notifyChange, which tells observers that every property changed. The list is the exception: it
 * has no @Bindable getter and its setter sends no notification.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

import android.databinding.Bindable;

import com.eltelix.twolearnonedo.newframe.bean.PostBean;

import java.util.List;

//创建新招募
public class SavePMRequestBean extends BaseRequestBean {

    private String address;
    private String areasId;
    /**
     * Kept as an opaque String; nothing here parses or validates its contents.
     */
    private String baiduMapData;
    private String communityId;
    private String moudleDateBegin;
    private String moudleDateEnd;
    private String moudleWeekDaySlot;
    private String recruitDateBegin;
    private String recruitDateEnd;
    private String taskId;
    private String timePeriod;
    /**
     * Stored by reference: setPotStr keeps the list it is given and getPotStr returns that same
     * list, so later edits to it show through in this request.
     */
    private List<PostBean> potStr;
    @Bindable
    public String getBaiduMapData() {
        return baiduMapData;
    }

    public void setBaiduMapData(String baiduMapData) {
        this.baiduMapData = baiduMapData;
        // notifyChange marks every property as changed, not just baiduMapData, so each bound view
        // re-reads its getter. Filling all eleven fields one by one therefore sends eleven full
        // refreshes.
        notifyChange();
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    @Bindable
    public String getAreasId() {
        return areasId;
    }

    public void setAreasId(String areasId) {
        this.areasId = areasId;
        notifyChange();
    }

    @Bindable
    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
        notifyChange();
    }

    @Bindable
    public String getRecruitDateBegin() {
        return recruitDateBegin;
    }

    /**
     * Begin and end dates are separate free-form Strings; nothing checks their format or that the
     * begin comes before the end.
     */
    public void setRecruitDateBegin(String recruitDateBegin) {
        this.recruitDateBegin = recruitDateBegin;
        notifyChange();
    }

    @Bindable
    public String getRecruitDateEnd() {
        return recruitDateEnd;
    }

    public void setRecruitDateEnd(String recruitDateEnd) {
        this.recruitDateEnd = recruitDateEnd;
        notifyChange();
    }

    @Bindable
    public String getMoudleDateBegin() {
        return moudleDateBegin;
    }

    public void setMoudleDateBegin(String moudleDateBegin) {
        this.moudleDateBegin = moudleDateBegin;
        notifyChange();
    }

    @Bindable
    public String getMoudleDateEnd() {
        return moudleDateEnd;
    }

    public void setMoudleDateEnd(String moudleDateEnd) {
        this.moudleDateEnd = moudleDateEnd;
        notifyChange();
    }

    @Bindable
    public String getMoudleWeekDaySlot() {
        return moudleWeekDaySlot;
    }

    public void setMoudleWeekDaySlot(String moudleWeekDaySlot) {
        this.moudleWeekDaySlot = moudleWeekDaySlot;
        notifyChange();
    }

    @Bindable
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        notifyChange();
    }

    @Bindable
    public String getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
        notifyChange();
    }

    public List<PostBean> getPotStr() {
        return potStr;
    }

    /**
     * Sends no change notification, so views bound to the list are not refreshed by this call.
     */
    public void setPotStr(List<PostBean> potStr) {
        this.potStr = potStr;
    }

}
