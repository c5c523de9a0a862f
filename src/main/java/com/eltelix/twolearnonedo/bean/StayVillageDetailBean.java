/*
 * Holds one record's fields as strings behind getters and setters. Being Serializable, it can be
 * passed whole in an Intent extra or a Bundle.
 */
package com.eltelix.twolearnonedo.bean;

import java.io.Serializable;

/**
 * One personal stay record (驻村纪实) as the server returns it (upper-case keys).
 */
public class StayVillageDetailBean implements Serializable {
    /** 纪实id */
    private String ID;
    /** 标题 */
    private String ZCTITLE;
    /** 工作纪实内容 */
    private String ZCGZJS;
    /** 纪实类型id */
    private String TYPE;
    /** 纪实类型名称 */
    private String TYPENAME;
    /** "1" = 可以编辑 */
    private String ZCEDIT;
    /** 现场照片: 文件id, 逗号分隔 */
    private String ZCXCZP;

    /**
     * The record id.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getZCTITLE() {
        return ZCTITLE;
    }

    public void setZCTITLE(String ZCTITLE) {
        this.ZCTITLE = ZCTITLE;
    }

    public String getZCGZJS() {
        return ZCGZJS;
    }

    public void setZCGZJS(String ZCGZJS) {
        this.ZCGZJS = ZCGZJS;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getTYPENAME() {
        return TYPENAME;
    }

    /**
     * The type name, shown next to the TYPE id.
     */
    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }

    /**
     * Only the text "1" means the record can be edited.
     */
    public String getZCEDIT() {
        return ZCEDIT;
    }

    public void setZCEDIT(String ZCEDIT) {
        this.ZCEDIT = ZCEDIT;
    }

    /**
     * The photo file ids are joined by commas in one string.
     */
    public String getZCXCZP() {
        return ZCXCZP;
    }

    /**
     * Expects the same comma-separated form of photo file ids.
     */
    public void setZCXCZP(String ZCXCZP) {
        this.ZCXCZP = ZCXCZP;
    }
}
