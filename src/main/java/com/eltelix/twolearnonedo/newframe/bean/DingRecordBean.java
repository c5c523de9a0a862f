/*
 * Holds one feedback record: when it was entered, who entered it, a reason text, a state code and
 * the names of the recipients it concerns.
 */
package com.eltelix.twolearnonedo.newframe.bean;

import java.util.List;

/**
 * 描述:计划反馈记录实体
 */
public class DingRecordBean {

    private long inputDate;
    private String realName;
    private String reason;
    /**
     * A bare int code with no range enforced here.
     */
    private int state;
    /**
     * A list of Recipient objects, each holding one name, not a list of Strings; null until set.
     */
    private List<Recipient> recipientRealNames;

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Recipient> getRecipientRealNames() {
        return recipientRealNames;
    }

    public void setRecipientRealNames(List<Recipient> recipientRealNames) {
        this.recipientRealNames = recipientRealNames;
    }

    /**
     * 接收人姓名
     */
    public static class Recipient {

        private String realName;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
