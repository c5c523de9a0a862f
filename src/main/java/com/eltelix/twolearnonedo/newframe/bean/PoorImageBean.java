/*
 * Mutable holder for one image record: an int id and three Strings, with photoDate kept as text
 * rather than as a number. Each field has a plain getter and setter and nothing else.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:贫困户图片实体
 */
public class PoorImageBean {

    private int id;
    /**
     * povertyImgs is a single String that this class neither splits nor checks.
     */
    private String povertyImgs;
    private String photoDate;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPovertyImgs() {
        return povertyImgs;
    }

    public void setPovertyImgs(String povertyImgs) {
        this.povertyImgs = povertyImgs;
    }

    public String getPhotoDate() {
        return photoDate;
    }

    public void setPhotoDate(String photoDate) {
        this.photoDate = photoDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
