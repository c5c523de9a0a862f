package com.eltelix.twolearnonedo.newframe.bean.request;

//对任务进行-拒接或者回复 请求类 对象
public class MessageRefuseRequestBean extends BaseRequestBean{

    //1:接受 2:拒绝
    private String receiveStatus;
//    任务id
    private String id;
//    拒绝理由或者下发任务的通知内容
    private String refuseReason;

    public String getReceiveStatus() {
        return receiveStatus;
    }

    /**
     * The codes of TaskInfoBean.receiveStatus, as Strings: "1" accepts the task, "2" refuses it.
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
