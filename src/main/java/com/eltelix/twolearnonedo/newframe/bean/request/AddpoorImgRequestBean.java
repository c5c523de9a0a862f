/*
 * Request body that attaches photos to one household: image URLs, the photo date, the household
 * number and a remark, all as Strings. photoDate is sent as plain text, so its format is whatever
 * the caller puts in; nothing here parses or checks it. The token fields come from
 * BaseRequestBean.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

//添加一个贫困户图片信息 请求类
public class AddpoorImgRequestBean extends BaseRequestBean{

    //图片链接,照片多个用逗号分隔
    private String povertyImgs;
    //拍摄日期
    private String photoDate;
    //贫困户编号
    private String povertyNo;
//    图片说明
    private String remark;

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

    public String getPovertyNo() {
        return povertyNo;
    }

    public void setPovertyNo(String povertyNo) {
        this.povertyNo = povertyNo;
    }
}
