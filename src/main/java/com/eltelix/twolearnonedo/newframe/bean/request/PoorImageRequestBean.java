package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:贫困户图片 请求类
 */
public class PoorImageRequestBean extends BaseRequestBean {

    private String povertyNo;
    private String pageno;
    private String pagesize;

    public String getPovertyNo() {
        return povertyNo;
    }

    public void setPovertyNo(String povertyNo) {
        this.povertyNo = povertyNo;
    }

    public String getPageno() {
        return pageno;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
