/*
 * Holds one family member's record as plain fields with getters and setters and no logic of its
 * own, so any values the caller sets are stored unchecked.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:家属实体
 */
public class FamilyBean {

    /**
     * Paired with educationLevelName; the setters do not keep an id and its name consistent with
     * each other.
     */
    private int educationLevelId;
    private String educationLevelName;
    private int id;
    /**
     * Stored as a raw long; nothing here converts or formats it.
     */
    private long inputDate;
    /**
     * Kept as an int flag rather than a boolean, so any int value is accepted.
     */
    private int joinMedical;
    /**
     * Paired with laborCapacityName; the two are set independently.
     */
    private int laborCapacityId;
    private String laborCapacityName;
    /**
     * Unset String fields stay null, while unset int fields read as 0, which a caller cannot tell
     * apart from a real 0.
     */
    private String name;
    /**
     * Held as a String, so leading zeros or letters survive unchanged.
     */
    private String povertyNo;
    private String relationShip;
    /**
     * Paired with studySituationName; each setter changes only its own field.
     */
    private int studySituationId;
    private String studySituationName;

    public int getEducationLevelId() {
        return educationLevelId;
    }

    public void setEducationLevelId(int educationLevelId) {
        this.educationLevelId = educationLevelId;
    }

    public String getEducationLevelName() {
        return educationLevelName;
    }

    public void setEducationLevelName(String educationLevelName) {
        this.educationLevelName = educationLevelName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }

    public int getJoinMedical() {
        return joinMedical;
    }

    public void setJoinMedical(int joinMedical) {
        this.joinMedical = joinMedical;
    }

    public int getLaborCapacityId() {
        return laborCapacityId;
    }

    public void setLaborCapacityId(int laborCapacityId) {
        this.laborCapacityId = laborCapacityId;
    }

    public String getLaborCapacityName() {
        return laborCapacityName;
    }

    public void setLaborCapacityName(String laborCapacityName) {
        this.laborCapacityName = laborCapacityName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPovertyNo() {
        return povertyNo;
    }

    public void setPovertyNo(String povertyNo) {
        this.povertyNo = povertyNo;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public int getStudySituationId() {
        return studySituationId;
    }

    public void setStudySituationId(int studySituationId) {
        this.studySituationId = studySituationId;
    }

    public String getStudySituationName() {
        return studySituationName;
    }

    public void setStudySituationName(String studySituationName) {
        this.studySituationName = studySituationName;
    }
}
