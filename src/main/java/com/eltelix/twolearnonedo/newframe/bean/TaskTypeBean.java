/*
 * Mutable pair of an int id and a String enumValue, with plain accessors, for one task type entry.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:类别实体
 */
public class TaskTypeBean {

    private int id;
    private String enumValue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(String enumValue) {
        this.enumValue = enumValue;
    }
}
