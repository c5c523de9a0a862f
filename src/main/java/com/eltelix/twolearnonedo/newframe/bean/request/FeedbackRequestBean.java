/*
 * Request body for submitting feedback. The three form fields are @Bindable, and their setters
 * call notifyPropertyChanged, inherited from BaseRequestBean, with the generated BR id, so bound
 * views refresh when code sets these fields. pics and userid are plain fields that raise no change
 * event.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

import android.databinding.Bindable;

import com.eltelix.twolearnonedo.BR;

//意见反馈 请求类 (title, content and contactinfo are bound two-way to the form)
public class FeedbackRequestBean extends BaseRequestBean {

    private String title;
    private String content;
    private String contactinfo;
    //图片 id, comma separated
    private String pics;
    private String userid;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The BR constant must match the property name of the getter, title here. Passing a
        // different id would refresh the wrong binding and leave this one stale.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getContactinfo() {
        return contactinfo;
    }

    public void setContactinfo(String contactinfo) {
        this.contactinfo = contactinfo;
        notifyPropertyChanged(BR.contactinfo);
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
