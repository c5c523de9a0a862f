/*
 * Holds a single HTML string behind a getter and setter.
 */
package com.eltelix.twolearnonedo.bean;

/**
 * The duty list (履职清单) of an area: its HTML text (key CONTENT).
 */
public class SinceTheListingBean {
    /** 清单内容(html) */
    private String CONTENT;

    public String getCONTENT() {
        return CONTENT;
    }

    /**
     * Replaces the HTML text.
     */
    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }
}
