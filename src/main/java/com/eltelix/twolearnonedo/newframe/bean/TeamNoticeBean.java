/*
 * Holds one group notice: its text, the group and notice ids, when it was entered, and who posted
 * it (id, avatar URL, nickname and real name). Extending BaseRequestBean gives each instance the
 * token and authToken values fixed there and makes it a BaseObservable. None of its setters calls
 * a notify method, so bound views are not told when these fields change.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import com.eltelix.twolearnonedo.newframe.bean.request.BaseRequestBean;

//返回的请求类
//组通知-公告
public class TeamNoticeBean extends BaseRequestBean{

    private String content;
    private int groupId;
    private int groupNoticeId;
    /**
     * id is a String while groupNoticeId is an int; they are separate fields, and nothing here
     * keeps them in step.
     */
    private String id;
    /**
     * A long that stays 0 until set; it is stored and returned without any conversion.
     */
    private long inputDate;
    private int personId;
    private String personImgUrl;
    private String personNickName;
    private String personRealName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupNoticeId() {
        return groupNoticeId;
    }

    public void setGroupNoticeId(int groupNoticeId) {
        this.groupNoticeId = groupNoticeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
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

    public String getPersonNickName() {
        return personNickName;
    }

    public void setPersonNickName(String personNickName) {
        this.personNickName = personNickName;
    }

    public String getPersonRealName() {
        return personRealName;
    }

    public void setPersonRealName(String personRealName) {
        this.personRealName = personRealName;
    }
}
