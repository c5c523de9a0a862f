/*
 * Holds one area as a numeric id and a display name, with plain getters and setters and no checks.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:区域实体
 */
public class AreaBean {

    private int id;
    private String areasName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAreasName() {
        return areasName;
    }

    public void setAreasName(String areasName) {
        this.areasName = areasName;
    }
}
