/*
 * Mutable carrier that the picker helper fills in place and hands back through the callback.
 */
package com.eltelix.twolearnonedo.ui.DateOrTimePicker.bean;

/**
 * A picked date (and time) as text, with the caller's code telling which field it is for.
 */
public class DateBean {
    private int code;
    private String dateStr;

    /**
     * Leaves code at 0, so callers that tell fields apart by code should use the other
     * constructor.
     */
    public DateBean() {
    }

    public DateBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" once a time is picked. */
    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
}
