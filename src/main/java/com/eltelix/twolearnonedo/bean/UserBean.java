/*
 * Holds one user's profile and is built mainly from a server JSON object whose upper-case keys map
 * onto the fields. The JSON constructor reads the keys in a fixed order. It decrypts the account
 * after stripping the TwoLearnConstant.ENCRYPT marker, and keeps the raw value in account_encrypt.
 * The remaining members are plain getters and setters. personId and Identity are never read from
 * the JSON, so they are only set through their setters.
 */
package com.eltelix.twolearnonedo.bean;

import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.util.AESUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Every field is a String or an int, so default Java serialization covers all of them.
 */
public class UserBean implements Serializable{
	private int personId;
	private String id;
	private String account;//明文账号
	private String account_encrypt;//加密账号
	private String userName;
	private String password;
	private String deptid;
	private String photo;
	private String mobile;
	private String national;
	private String sex;
	private String workUnit;
	private String partydate;//党龄
	private String integral;
	private String duty;
	private String zcarea;//片区
	private String areaname;//联系党委
	private String zcrole;//角色
	private String sgdz;//党组
	private String cnjn;//纳金
	private String dysfg;//党员身份
	private String dyzrq;//加入党组日期
	private String answerrate;//答题正确率
	private String answerday;//答题天数
	private String WXD;
	private String birthday;
	private String fulledu;
	private String schedu;
	private String zctutor;
	private String gbuid;
	private String speciaPosition;
	private String zcpcLeader;
	private String PARAMS;
	private int Identity;

	/**
	 * Leaves every String null and both ints 0, for callers that fill the bean through setters.
	 */
	public UserBean() {
    }
	
	/**
	 * JSONObject.getString throws when a key is absent, and the fields are filled one at a time in
	 * the order below. The first failure, whether a missing key or an exception from decryption,
	 * skips all remaining assignments, and the empty catch swallows the error. That field and
	 * every later one stay null. For example, if MOBILE is missing, id through photo are set while
	 * mobile through PARAMS remain null.
	 */
	public UserBean(JSONObject jsonObject) {
		try {
			id = jsonObject.getString("ID");
			// replaceAll treats the ENCRYPT constant as a regular expression and removes every
			// match before the remainder goes to AESUtils for decryption.
			account = AESUtils.getInstance().decrypt(jsonObject.getString("ACCOUNT").replaceAll(TwoLearnConstant.ENCRYPT,""));
			// Stores the ACCOUNT value as received, marker included. Because it is read after
			// decryption, it stays null whenever decryption throws.
			account_encrypt = jsonObject.getString("ACCOUNT");
			userName = jsonObject.getString("USERNAME");
			password = jsonObject.getString("PASSWORD");
			deptid = jsonObject.getString("DEPTID");
			// Several keys differ from their fields: photo comes from IMAGEURL, partydate from
			// PARTYTIME, integral from POINTS and duty from POSITION. Renaming either side means
			// updating this mapping too.
			photo = jsonObject.getString("IMAGEURL");
			mobile = jsonObject.getString("MOBILE");
			national = jsonObject.getString("NATIONAL");
			sex = jsonObject.getString("SEX");
			workUnit = jsonObject.getString("WORKUNIT");
			partydate = jsonObject.getString("PARTYTIME");
			integral = jsonObject.getString("POINTS");
			duty = jsonObject.getString("POSITION");
			zcarea = jsonObject.getString("ZCAREA");
			areaname = jsonObject.getString("AREANAME");
			zcrole = jsonObject.getString("ZCROLE");
			sgdz = jsonObject.getString("EXTEND_SGDZ");
			cnjn = jsonObject.getString("EXTEND_CNJN");
			dysfg = jsonObject.getString("EXTEND_DYSFG");
			dyzrq = jsonObject.getString("EXTEND_DYZRQ");
			answerrate = jsonObject.getString("ANSWERRETA");
			answerday = jsonObject.getString("ANSWERDAY");
			WXD = jsonObject.getString("EXTEND_WXD");
			birthday = jsonObject.getString("BIRTHDAY");
			fulledu = jsonObject.getString("FULLEDUCATION");
			schedu = jsonObject.getString("SCHOOLEDUCATION");
			zctutor = jsonObject.getString("ZCTUTOR");
			gbuid = jsonObject.getString("GBUID");
			speciaPosition = jsonObject.getString("SPECIALPOSITION");
			zcpcLeader = jsonObject.getString("ZCPCDWMANAGER");
			PARAMS = jsonObject.getString("PARAMS");
		} catch (Exception e) {
		}
	}
 
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getDeptid() {
		return deptid;
	}

	public void setDeptid(String deptid) {
		this.deptid = deptid;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobilePhone) {
		this.mobile = mobilePhone;
	}

	public String getNational() {
		return national;
	}

	public void setNational(String national) {
		this.national = national;
	}

	public String getPartydate() {
		return partydate;
	}

	public void setPartydate(String partydate) {
		this.partydate = partydate;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public String getAccount() {
		return account;
	}

	/**
	 * Changes only the plain account; account_encrypt is not recomputed, so a caller changing one
	 * must set the other itself to keep them consistent.
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	public String getZcarea() {
		return zcarea;
	}

	public void setZcarea(String zcarea) {
		this.zcarea = zcarea;
	}

	public String getSgdz() {
		return sgdz;
	}

	public void setSgdz(String sgdz) {
		this.sgdz = sgdz;
	}

	public String getCnjn() {
		return cnjn;
	}

	public void setCnjn(String cnjn) {
		this.cnjn = cnjn;
	}

	public String getDysfg() {
		return dysfg;
	}

	public void setDysfg(String dysfg) {
		this.dysfg = dysfg;
	}

	public String getDyzrq() {
		return dyzrq;
	}

	public void setDyzrq(String dyzrq) {
		this.dyzrq = dyzrq;
	}

	public String getAnswerday() {
		return answerday;
	}

	public void setAnswerday(String answerday) {
		this.answerday = answerday;
	}

	public String getAnswerrate() {
		return answerrate;
	}

	public void setAnswerrate(String answerrate) {
		this.answerrate = answerrate;
	}

	public String getWXD() {
		return WXD;
	}

	public void setWXD(String WXD) {
		this.WXD = WXD;
	}

	public String getZcrole() {
		return zcrole;
	}

	public void setZcrole(String zcrole) {
		this.zcrole = zcrole;
	}

	public String getAreaname() {
		return areaname;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getFulledu() {
		return fulledu;
	}

	public void setFulledu(String fulledu) {
		this.fulledu = fulledu;
	}

	public String getSchedu() {
		return schedu;
	}

	public void setSchedu(String schedu) {
		this.schedu = schedu;
	}

	public String getZctutor() {
		return zctutor;
	}

	public void setZctutor(String zctutor) {
		this.zctutor = zctutor;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getWorkUnit() {
		return workUnit;
	}

	public void setWorkUnit(String workUnit) {
		this.workUnit = workUnit;
	}

	public String getGbuid() {
		return gbuid;
	}

	public void setGbuid(String gbuid) {
		this.gbuid = gbuid;
	}

	public String getSpeciaPosition() {
		return speciaPosition;
	}

	public void setSpeciaPosition(String speciaPosition) {
		this.speciaPosition = speciaPosition;
	}

	public String getZcpcLeader() {
		return zcpcLeader;
	}

	public void setZcpcLeader(String zcpcLeader) {
		this.zcpcLeader = zcpcLeader;
	}

	/**
	 * Returns the ACCOUNT string exactly as the JSON held it, before marker removal and
	 * decryption.
	 */
	public String getAccount_encrypt() {
		return account_encrypt;
	}

	public void setAccount_encrypt(String account_encrypt) {
		this.account_encrypt = account_encrypt;
	}

	public int getPersonId() {
		return personId;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}

	public int getIdentity() {
		return Identity;
	}

	public void setIdentity(int identity) {
		Identity = identity;
	}

	/**
	 * Returns the raw PARAMS string from the JSON; this class never parses it.
	 */
	public String getPARAMS() {
		return PARAMS;
	}

	public void setPARAMS(String PARAMS) {
		this.PARAMS = PARAMS;
	}
}
