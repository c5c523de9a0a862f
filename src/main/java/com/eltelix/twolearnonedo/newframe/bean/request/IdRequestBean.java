/*
 * Carries a single id String on BaseRequestBean and nothing else.
 */
package com.eltelix.twolearnonedo.newframe.bean.request;

/**
 * 描述:按id 请求类
 */
public class IdRequestBean extends BaseRequestBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
