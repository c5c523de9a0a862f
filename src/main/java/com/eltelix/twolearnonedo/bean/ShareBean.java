/*
 * Holds three read-only strings; the class has no setters and no constructor taking values.
 */
package com.eltelix.twolearnonedo.bean;

/**
 * What a web page asks to share (set through the page's setShareParams call as JSON): title,
 * title picture and link.
 */
public class ShareBean {
    private String title;
    private String titlepic;
    private String url;

    /**
     * The title for the share.
     */
    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    /**
     * The link to share.
     */
    public String getUrl() {
        return url;
    }
}
