/*
 * Holds one poor household's record as plain fields with getters and setters and no logic. Several
 * values come as a numeric code next to its display name, and the code and name are stored
 * separately. Unset Strings read as null and unset numbers as 0. No field is validated or derived
 * from another.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:贫困户信息实体
 */
public class MemberPoorBean {

    /**
     * Stored independently of familyStudyNum; nothing checks that one is not larger than the
     * other.
     */
    private int familyNum;
    /**
     * An int, so a fractional area cannot be held here.
     */
    private int floorSpace;
    private String fullAddress;
    /**
     * Code paired with houseStructureName; setting one does not update the other.
     */
    private int houseStructure;
    private String houseStructureName;
    private int id;
    /**
     * Raw longs for input and update times, with no unit conversion or ordering check.
     */
    private long inputDate;
    /**
     * Kept as a String, so its format is not checked.
     */
    private String mobile;
    private String personCode;
    private int personId;
    /**
     * No default here, so it stays null until set, unlike the empty-string default in the member
     * and friend beans.
     */
    private String personImgUrl;
    /**
     * Code paired with povertyGenreName, each set on its own.
     */
    private int povertyGenre;
    private String povertyGenreName;
    private String povertyNo;
    /**
     * Free text, stored as given.
     */
    private String povertyReason;
    private String realName;
    /**
     * The responsible person is described by three fields, two ids and a name; the setters keep
     * them independent, so they can disagree.
     */
    private int responsiblePersonId;
    private int responsibleRealGroupMemberId;
    private String responsibleRealName;
    private long updateDate;
    private int familyStudyNum;
    /**
     * A single String even though the name suggests several ids; nothing here splits or parses it.
     */
    private String householdProjectIds;

    /**
     * Grouped with the other accessors but backs the same plain field as the rest.
     */
    public int getFamilyStudyNum() {
        return familyStudyNum;
    }

    public void setFamilyStudyNum(int familyStudyNum) {
        this.familyStudyNum = familyStudyNum;
    }

    public String getHouseholdProjectIds() {
        return householdProjectIds;
    }

    public void setHouseholdProjectIds(String householdProjectIds) {
        this.householdProjectIds = householdProjectIds;
    }

    public int getFamilyNum() {
        return familyNum;
    }

    public void setFamilyNum(int familyNum) {
        this.familyNum = familyNum;
    }

    public int getFloorSpace() {
        return floorSpace;
    }

    public void setFloorSpace(int floorSpace) {
        this.floorSpace = floorSpace;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public int getHouseStructure() {
        return houseStructure;
    }

    public void setHouseStructure(int houseStructure) {
        this.houseStructure = houseStructure;
    }

    public String getHouseStructureName() {
        return houseStructureName;
    }

    public void setHouseStructureName(String houseStructureName) {
        this.houseStructureName = houseStructureName;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getPersonImgUrl() {
        return personImgUrl;
    }

    public void setPersonImgUrl(String personImgUrl) {
        this.personImgUrl = personImgUrl;
    }

    public int getPovertyGenre() {
        return povertyGenre;
    }

    public void setPovertyGenre(int povertyGenre) {
        this.povertyGenre = povertyGenre;
    }

    public String getPovertyGenreName() {
        return povertyGenreName;
    }

    public void setPovertyGenreName(String povertyGenreName) {
        this.povertyGenreName = povertyGenreName;
    }

    public String getPovertyNo() {
        return povertyNo;
    }

    public void setPovertyNo(String povertyNo) {
        this.povertyNo = povertyNo;
    }

    public String getPovertyReason() {
        return povertyReason;
    }

    public void setPovertyReason(String povertyReason) {
        this.povertyReason = povertyReason;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getResponsiblePersonId() {
        return responsiblePersonId;
    }

    public void setResponsiblePersonId(int responsiblePersonId) {
        this.responsiblePersonId = responsiblePersonId;
    }

    public int getResponsibleRealGroupMemberId() {
        return responsibleRealGroupMemberId;
    }

    public void setResponsibleRealGroupMemberId(int responsibleRealGroupMemberId) {
        this.responsibleRealGroupMemberId = responsibleRealGroupMemberId;
    }

    public String getResponsibleRealName() {
        return responsibleRealName;
    }

    public void setResponsibleRealName(String responsibleRealName) {
        this.responsibleRealName = responsibleRealName;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
