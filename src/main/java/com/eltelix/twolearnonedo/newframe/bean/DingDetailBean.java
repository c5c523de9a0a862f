/*
 * Holds the full detail of one ding entry: the sender's name, picture and identity, the text and
 * link, two dates, a state and counters, plus a recipient list and a comment list. Plain getters
 * and setters only, with no checks; the two lists are handed out by reference, so changes a caller
 * makes to a returned list show up in this object. The nested recipient and comment types are
 * static, so they can be built on their own without an outer instance.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import java.util.List;

/**
 * 描述:计划详情实体
 */
public class DingDetailBean {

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
     * Both dates are kept as long and read 0 until set; nothing here keeps endDate after
     * inputDate.
     */
    private long inputDate;
    private long endDate;
    /**
     * state and isOver are bare int codes; no range is enforced on them here.
     */
    private int state;
    private int relevanceId;
    private int isOver;
    /**
     * The three counters are stored as given; none is derived from the recipient list, so they can
     * differ from its size.
     */
    private int relevanceConfirmCount;
    private int relevanceCount;
    private int readCount;
    /**
     * Both lists are null until set, so callers must check before iterating.
     */
    private List<RecipientBean> dingRecipientList;
    private List<CommenVolBean> dingInfoCommentVoList;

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
     * Returns the stored list itself, not a copy, so edits by a caller change this object.
     */
    public List<RecipientBean> getDingRecipientList() {
        return dingRecipientList;
    }

    public void setDingRecipientList(List<RecipientBean> dingRecipientList) {
        this.dingRecipientList = dingRecipientList;
    }

    /**
     * Same as the recipient getter: the stored list, not a copy, and null until set.
     */
    public List<CommenVolBean> getDingInfoCommentVoList() {
        return dingInfoCommentVoList;
    }

    public void setDingInfoCommentVoList(List<CommenVolBean> dingInfoCommentVoList) {
        this.dingInfoCommentVoList = dingInfoCommentVoList;
    }

    /**
     * 接收人
     */
    public static class RecipientBean {

        /**
         * Recipient entry: id, code and name, plus a bare int state that reads 0 until set.
         */
        private int id;
        private String personCode;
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

    /**
     * 留言
     */
    public static class CommenVolBean {

        /**
         * Comment entry with its own author name and picture, separate from the outer sender's.
         */
        private int id;
        private String realName;
        private String personImgUrl;
        private String content;
        /**
         * images is one String, not a list; any split into several pictures is up to the code that
         * reads it.
         */
        private String images;
        /**
         * inputDate is a long and reads 0 until set.
         */
        private long inputDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPersonImgUrl() {
            return personImgUrl;
        }

        public void setPersonImgUrl(String personImgUrl) {
            this.personImgUrl = personImgUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public long getInputDate() {
            return inputDate;
        }

        public void setInputDate(long inputDate) {
            this.inputDate = inputDate;
        }
    }
}
