/*
 * Mutable holder for one work-situation post: the author's picture, names and identity, the post
 * text, one image URL field, a creation time, and like and comment counts, each with a plain
 * getter and setter. NoticeBean carries a similar set of author and counter fields. Unlike it,
 * this class is neither Parcelable nor Serializable and has no groupId, personId or priaseFlag.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:工作情况实体
 */
public class TaskSituaBean {

    private int id;
    private String personImgUrl;
    private String identityName;
    private String realName;
    private String content;
    private String imageFileUrl;
    /**
     * identity is an int kept next to the String identityName, and nothing here keeps the two
     * consistent.
     */
    private int identity;
    private long inputDate;
    /**
     * likeCount and commentCount start at 0 and change only through their setters; there is no
     * increment helper.
     */
    private int likeCount;
    private int commentCount;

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

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageFileUrl() {
        return imageFileUrl;
    }

    public void setImageFileUrl(String imageFileUrl) {
        this.imageFileUrl = imageFileUrl;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
