/*
 * Carries an upload result between threads as an immutable pair once built with both values.
 */
package com.eltelix.twolearnonedo.bean;

/**
 * EventBus event of UploadFileRunnableUtil: the file id the server gave an uploaded file (empty when
 * the upload failed) and a message.
 */
public class EventUpdateBean {
    private String fileId;
    private String msg;

    /**
     * Leaves fileId and msg null.
     */
    public EventUpdateBean() {
    }

    /**
     * Both values are set once; there are no setters.
     */
    public EventUpdateBean(String fileId, String msg) {
        this.fileId = fileId;
        this.msg = msg;
    }

    public String getFileId() {
        return fileId;
    }

    public String getMsg() {
        return msg;
    }
}
