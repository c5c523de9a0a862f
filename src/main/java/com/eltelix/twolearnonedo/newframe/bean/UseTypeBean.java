/*
 * Mutable id and name pair with plain accessors for one user type; the int id stays 0 until it is
 * set.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:用户类别实体
 */
public class UseTypeBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
