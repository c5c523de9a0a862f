/*
 * Holds one person's role record within a group as plain ints and longs. All accessors are simple
 * getters and setters, and unset fields read as 0.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:群角色实体
 */
public class GroupIdentifyBean {

    private int groupId;
    /**
     * A separate id from groupId; the two are stored and set independently.
     */
    private int groupIngId;
    private int id;
    private int identity;
    /**
     * Both timestamps are raw longs with no unit conversion or ordering check between them.
     */
    private long inputDate;
    private int personId;
    private long updateDate;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupIngId() {
        return groupIngId;
    }

    public void setGroupIngId(int groupIngId) {
        this.groupIngId = groupIngId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
