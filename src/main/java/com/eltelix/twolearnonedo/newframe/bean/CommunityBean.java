/*
 * Holds one community: its numeric id, its name and the id of the area it belongs to.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:社区实体
 */
public class CommunityBean {

    private int id;
    /**
     * Kept as a String though AreaBean.getId() is an int, so matching the two needs a conversion.
     */
    private String areasId;
    private String communityName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAreasId() {
        return areasId;
    }

    public void setAreasId(String areasId) {
        this.areasId = areasId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }
}
