/*
 * Request body carrying one area id String, plus the token fields inherited from BaseRequestBean.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

//我的信息 选择小区 请求类
public class CommunityRequestBean extends BaseRequestBean {
    //地址id
    private String areasId;

    public String getAreasId() {
        return areasId;
    }

    public void setAreasId(String areasId) {
        this.areasId = areasId;
    }

}
