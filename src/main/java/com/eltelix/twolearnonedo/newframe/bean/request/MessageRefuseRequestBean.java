package com.eltelix.twolearnonedo.newframe.bean.request;

//对任务进行-拒接或者回复 请求类 对象
public class MessageRefuseRequestBean extends BaseRequestBean{

    //1:拒绝 2:下发任务
    private String receiveStatus;
//    任务id
    private String id;
//    拒绝理由或者下发任务的通知内容
    private String refuseReason;

    public String getReceiveStatus() {
        return receiveStatus;
    }

    /**
     * These codes differ from TaskInfoBean.receiveStatus, where 1 means agreed and 2 means
     * refused, and are Strings here; do not copy values across.
     */
    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
