/*
 * Mutable holder for one list entry with four String fields and a boolean. It implements
 * Serializable but declares no serialVersionUID, so the runtime computes one from the shape of the
 * class. Adding or removing a field changes that value, and copies serialized earlier then no
 * longer read back.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import java.io.Serializable;

/**
 * 描述:个人履职清单实体
 */
public class PersonalResumeBean implements Serializable {

    private String id;
    /**
     * startTime and endTime stay as unparsed Strings, so no order or format is checked.
     */
    private String startTime;
    private String endTime;
    private String lzqdContent;
    /**
     * editable is false until setEditable(true) is called.
     */
    private boolean editable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLzqdContent() {
        return lzqdContent;
    }

    public void setLzqdContent(String lzqdContent) {
        this.lzqdContent = lzqdContent;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
