/*
 * Holds one refusal reason as a value, a display name and a check flag, used plainly through
 * getters and setters.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:拒绝理由实体
 */
public class RefuseBean {
    private String refuseval;
    private String refusename;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean isCheck;

    public String getRefuseval() {
        return refuseval;
    }

    public void setRefuseval(String refuseval) {
        this.refuseval = refuseval;
    }

    public String getRefusename() {
        return refusename;
    }

    public void setRefusename(String refusename) {
        this.refusename = refusename;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
