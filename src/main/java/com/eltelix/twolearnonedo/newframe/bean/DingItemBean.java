/*
 * Holds one entry of the ding list: the same sender, content, timing, state and counter fields as
 * DingDetailBean, with the recipients but without the comment list. Plain getters and setters; the
 * recipient list is returned by reference and is null until set.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import java.util.List;

/**
 * 描述:计划列表实体
 */
public class DingItemBean {

    /**
     * The int fields read 0 until set, so 0 cannot tell an unset value from a real zero.
     */
    private int id;
    private String personImgUrl;
    private String realName;
    private String identityName;
    private String content;
    private String dingUrl;
    /**
     * Dates are kept as long and read 0 until set.
     */
    private long inputDate;
    private long endDate;
    private int state;
    private int relevanceId;
    private int isOver;
    /**
     * Counters are stored as received and are not derived from dingRecipientList, so they can
     * differ from its size.
     */
    private int relevanceConfirmCount;
    private int relevanceCount;
    private int readCount;
    /**
     * Declared with RecipBean, not DingDetailBean.RecipientBean, so a list of one type cannot be
     * assigned to the other without copying each entry.
     */
    private List<RecipBean> dingRecipientList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDingUrl() {
        return dingUrl;
    }

    public void setDingUrl(String dingUrl) {
        this.dingUrl = dingUrl;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(int relevanceId) {
        this.relevanceId = relevanceId;
    }

    public int getIsOver() {
        return isOver;
    }

    public void setIsOver(int isOver) {
        this.isOver = isOver;
    }

    public int getRelevanceConfirmCount() {
        return relevanceConfirmCount;
    }

    public void setRelevanceConfirmCount(int relevanceConfirmCount) {
        this.relevanceConfirmCount = relevanceConfirmCount;
    }

    public int getRelevanceCount() {
        return relevanceCount;
    }

    public void setRelevanceCount(int relevanceCount) {
        this.relevanceCount = relevanceCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    /**
     * Returns the stored list, not a copy; null until set.
     */
    public List<RecipBean> getDingRecipientList() {
        return dingRecipientList;
    }

    /**
     * Stores the caller's list as is; later edits to it by the caller show through here.
     */
    public void setDingRecipientList(List<RecipBean> dingRecipientList) {
        this.dingRecipientList = dingRecipientList;
    }

    /**
     * 接收人
     */
    public static class RecipBean {

        /**
         * Same four fields as DingDetailBean.RecipientBean, in the same order, but a separate
         * type.
         */
        private int id;
        private String personCode;
        /**
         * state is a bare int code with no range enforced here.
         */
        private int state;
        private String realName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPersonCode() {
            return personCode;
        }

        public void setPersonCode(String personCode) {
            this.personCode = personCode;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
