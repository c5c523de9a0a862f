/*
 * Holds one task comment as plain fields with getters and setters and no logic. It ties the
 * comment text to its author's details and to the task and group it belongs to. Unset Strings read
 * as null and unset numbers as 0.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:任务评论
 */
public class TaskCommentBean {
    private String content;
    private int groupId;
    /**
     * A String here, while the other beans use int ids, so callers must not treat it as a number.
     */
    private String id;
    /**
     * Raw long with no unit conversion or formatting here.
     */
    private long inputDate;
    private int personId;
    /**
     * No default, so it is null until set.
     */
    private String personImgUrl;
    /**
     * Nickname and real name are stored separately, and neither falls back to the other.
     */
    private String personNickName;
    private String realName;
    /**
     * Task id and task situation id are separate ints, set independently of each other.
     */
    private int taskId;
    private int taskSituaId;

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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskSituaId() {
        return taskSituaId;
    }

    public void setTaskSituaId(int taskSituaId) {
        this.taskSituaId = taskSituaId;
    }
}
