/*
 * Holds one attachment entry: its network address, local path, file id, an edit flag, and an
 * upload status with progress. A new entry starts already marked UPLOAD_SUCCESS, with progress 0
 * and the edit flag off. A caller tracking a fresh upload must therefore set UPLOADING itself.
 */
package com.eltelix.twolearnonedo.bean;

import java.io.Serializable;

/**
 * Java serialization needs every non-transient field to be serializable; the Strings, primitives
 * and the UploadStatus enum all are.
 */
public class ATTBean implements Serializable {
    /**
     * 是否显示删除标志
     */
    private boolean isEdit = false;
    /**
     * 网络地址
     */
    private String netUrl;
    /**
     * 本地路径
     */
    private String localPath;
    /**
     * 文件id
     */
    private String fileid;
    /**
     * 上传状态
     */
    private UploadStatus upStatus = UploadStatus.UPLOAD_SUCCESS;
    /**
     * 上传进度
     */
    private double progress = 0;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public UploadStatus getUpStatus() {
        return upStatus;
    }

    public void setUpStatus(UploadStatus upStatus) {
        this.upStatus = upStatus;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }
}
