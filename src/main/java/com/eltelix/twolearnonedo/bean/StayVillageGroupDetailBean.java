/*
 * Holds one group stay record as plain text: an id, a title and twenty-one counts, each a String
 * with a matching getter and setter and no checks of any kind. Being Serializable, a whole
 * instance can be handed between components, for example in a Bundle. toString prints every field
 * in declaration order for logging.
 */
package com.eltelix.twolearnonedo.bean;

import java.io.Serializable;

/**
 * One group stay record (工作组数据): its title and the team's figures, lower-case keys as the team data
 * is posted (ZCGZ_SAVETEAM / ZCGZ_EDITTEAM).
 */
public class StayVillageGroupDetailBean implements Serializable {
    /** 纪实id */
    private String id;
    /** 标题 */
    private String title;
    /** 培训党员干部 */
    private String pxgb;
    /** 调研座谈 */
    private String zth;
    /** 帮助理清思路 */
    private String mdz;
    /** 协调解决资金 */
    private String xtzj;
    /** 解决困难问题 */
    private String jjkn;
    /** 协调项目 */
    private String xtxm;
    /** 办好事实事 */
    private String bhs;
    /** 化解矛盾纠纷 */
    private String mdjj;
    /** 走访困难群体: 贫困户 */
    private String zfrs_pkh;
    /** 走访困难群体: 低保户 */
    private String zfrs_dbh;
    /** 走访困难群体: 留守儿童 */
    private String zfrs_lset;
    /** 走访困难群体: 空巢老人 */
    private String zfrs_kclr;
    /** 走访困难群体: 残疾人员 */
    private String zfrs_dcry;
    /** 走访困难群体: 其他 */
    private String zfrs_jls;
    /** 走访重点人群: 上访户 */
    private String zfzd_sfh;
    /** 走访重点人群: 征地拆迁户 */
    private String zfzd_cqh;
    /** 走访重点人群: 刑释人员 */
    private String zfzd_xmsf;
    /** 走访重点人群: 其他 */
    private String zfzd_qt;
    /** 走访农村能人: 种养大户 */
    private String zfnc_yzdh;
    /** 走访农村能人: 致富能人 */
    private String zfnc_cydf;
    /** 走访农村能人: 其他 */
    private String zfnc_qt;

    /**
     * Returns the id as last set. It is null on a fresh instance, since the class never creates
     * one itself.
     */
    public String getId() {
        return id;
    }

    /**
     * Stores the value unchanged; null and empty strings are accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Every count, this one included, is text that nothing parses. "3", "", null or non-numeric
     * input are all stored and returned as given, so any number check or default belongs to the
     * caller.
     */
    public String getPxgb() {
        return pxgb;
    }

    public void setPxgb(String pxgb) {
        this.pxgb = pxgb;
    }

    public String getZth() {
        return zth;
    }

    public void setZth(String zth) {
        this.zth = zth;
    }

    public String getMdz() {
        return mdz;
    }

    public void setMdz(String mdz) {
        this.mdz = mdz;
    }

    public String getXtzj() {
        return xtzj;
    }

    public void setXtzj(String xtzj) {
        this.xtzj = xtzj;
    }

    public String getJjkn() {
        return jjkn;
    }

    public void setJjkn(String jjkn) {
        this.jjkn = jjkn;
    }

    public String getXtxm() {
        return xtxm;
    }

    public void setXtxm(String xtxm) {
        this.xtxm = xtxm;
    }

    public String getBhs() {
        return bhs;
    }

    public void setBhs(String bhs) {
        this.bhs = bhs;
    }

    public String getMdjj() {
        return mdjj;
    }

    public void setMdjj(String mdjj) {
        this.mdjj = mdjj;
    }

    /**
     * The zfrs_ fields are the six 走访困难群体 counts, each stored separately. No total is kept, so
     * whoever needs a sum must compute it from the six.
     */
    public String getZfrs_pkh() {
        return zfrs_pkh;
    }

    public void setZfrs_pkh(String zfrs_pkh) {
        this.zfrs_pkh = zfrs_pkh;
    }

    public String getZfrs_dbh() {
        return zfrs_dbh;
    }

    public void setZfrs_dbh(String zfrs_dbh) {
        this.zfrs_dbh = zfrs_dbh;
    }

    public String getZfrs_lset() {
        return zfrs_lset;
    }

    public void setZfrs_lset(String zfrs_lset) {
        this.zfrs_lset = zfrs_lset;
    }

    public String getZfrs_kclr() {
        return zfrs_kclr;
    }

    public void setZfrs_kclr(String zfrs_kclr) {
        this.zfrs_kclr = zfrs_kclr;
    }

    public String getZfrs_dcry() {
        return zfrs_dcry;
    }

    public void setZfrs_dcry(String zfrs_dcry) {
        this.zfrs_dcry = zfrs_dcry;
    }

    public String getZfrs_jls() {
        return zfrs_jls;
    }

    public void setZfrs_jls(String zfrs_jls) {
        this.zfrs_jls = zfrs_jls;
    }

    /**
     * The zfzd_ fields are the four 走访重点人群 counts, each independent of the others.
     */
    public String getZfzd_sfh() {
        return zfzd_sfh;
    }

    public void setZfzd_sfh(String zfzd_sfh) {
        this.zfzd_sfh = zfzd_sfh;
    }

    public String getZfzd_cqh() {
        return zfzd_cqh;
    }

    public void setZfzd_cqh(String zfzd_cqh) {
        this.zfzd_cqh = zfzd_cqh;
    }

    public String getZfzd_xmsf() {
        return zfzd_xmsf;
    }

    public void setZfzd_xmsf(String zfzd_xmsf) {
        this.zfzd_xmsf = zfzd_xmsf;
    }

    public String getZfzd_qt() {
        return zfzd_qt;
    }

    public void setZfzd_qt(String zfzd_qt) {
        this.zfzd_qt = zfzd_qt;
    }

    /**
     * The zfnc_ fields are the three 走访农村能人 counts.
     */
    public String getZfnc_yzdh() {
        return zfnc_yzdh;
    }

    public void setZfnc_yzdh(String zfnc_yzdh) {
        this.zfnc_yzdh = zfnc_yzdh;
    }

    public String getZfnc_cydf() {
        return zfnc_cydf;
    }

    public void setZfnc_cydf(String zfnc_cydf) {
        this.zfnc_cydf = zfnc_cydf;
    }

    public String getZfnc_qt() {
        return zfnc_qt;
    }

    public void setZfnc_qt(String zfnc_qt) {
        this.zfnc_qt = zfnc_qt;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, and a null field prints as the word null.
        // A record with only title "A" set reads "StayVillageGroupDetailBean{id=null, title=A,
        // pxgb=null, ...}". A field added to the class appears here only if it is added to this
        // expression too.
        return "StayVillageGroupDetailBean{id=" + id + ", title=" + title + ", pxgb=" + pxgb + ", zth=" + zth + ", mdz=" + mdz
                + ", xtzj=" + xtzj + ", jjkn=" + jjkn + ", xtxm=" + xtxm + ", bhs=" + bhs + ", mdjj=" + mdjj + ", zfrs_pkh=" + zfrs_pkh
                + ", zfrs_dbh=" + zfrs_dbh + ", zfrs_lset=" + zfrs_lset + ", zfrs_kclr=" + zfrs_kclr + ", zfrs_dcry=" + zfrs_dcry
                + ", zfrs_jls=" + zfrs_jls + ", zfzd_sfh=" + zfzd_sfh + ", zfzd_cqh=" + zfzd_cqh + ", zfzd_xmsf=" + zfzd_xmsf
                + ", zfzd_qt=" + zfzd_qt + ", zfnc_yzdh=" + zfnc_yzdh + ", zfnc_cydf=" + zfnc_cydf + ", zfnc_qt=" + zfnc_qt + "}";
    }
}
