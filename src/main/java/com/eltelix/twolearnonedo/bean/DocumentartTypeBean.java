/*
 * Holds a type's id and name as plain strings behind getters and setters, with no logic of its
 * own.
 */
package com.eltelix.twolearnonedo.bean;

/**
 * A stay-record type (纪实类型) as the server lists it: id and name (keys ID, TYPENAME).
 */
public class DocumentartTypeBean {
    /** 类型id */
    private String ID;
    /** 类型名称 */
    private String TYPENAME;

    /**
     * The type id, as text.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * The type name, as text.
     */
    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }
}
