/*
 * Holds a single NAME string behind a getter and setter.
 */
package com.eltelix.twolearnonedo.bean;

/**
 * A row of the stay-record screen's menu and area filter: the name it shows.
 */
public class CountryBean {
    /** 显示的名称 */
    private String NAME;

    public String getNAME() {
        return NAME;
    }

    /**
     * Replaces the name shown for this row.
     */
    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
}
