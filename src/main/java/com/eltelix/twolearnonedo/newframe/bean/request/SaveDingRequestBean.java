/*
 * Request body for saving a plan-type entry; all eight of its fields are Strings. content, endDate
 * and bind are observable for data binding: their getters carry @Bindable, and their setters store
 * the value and then call notifyPropertyChanged with a fixed integer id. The other five setters
 * only store the value, so a view bound to one of them is not refreshed when code changes it.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

import android.databinding.Bindable;

//首页-后助手-添加计划 请求类
public class SaveDingRequestBean extends BaseRequestBean {
    /**
     回顾(bind=2) 回顾内容
     计划(bind=3) 计划内容
	 超时(bind=4) 超时原因
     */
    private String content;

//    语音地址
    private String dingUrl;

//    发给谁 id
    private String recipients;

//    是否备忘录, 1:是 ,不传或其他值--计划id需要传
    private String isNote;

//    计划id
    private String relevanceId;

    //    截止时间
    private String endDate;
    //类型选择
    //类型(1：任务 2：回顾 3：计划,4:超时备注)，备忘录请传4, 登录不传，bind为3，集合为空，bind为2
    private String bind;

    //o:添加;1：新增；2：修订；3：累加
    private String flag;

//    计划内容
    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Runs after the assignment, so an observer that re-reads the getter sees the new text.
        // Only views bound to the property registered under the id passed here are refreshed.
        notifyPropertyChanged(9);
    }

    public String getDingUrl() {
        return dingUrl;
    }

    public void setDingUrl(String dingUrl) {
        this.dingUrl = dingUrl;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getIsNote() {
        return isNote;
    }

    public void setIsNote(String isNote) {
        this.isNote = isNote;
    }

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    @Bindable
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(11);
    }
    @Bindable
    public String getBind() {
        return bind;
    }

    public void setBind(String bind) {
        this.bind = bind;
        notifyPropertyChanged(5);
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
