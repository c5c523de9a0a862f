/*
 * Three upload states; ATTBean starts every entry at UPLOAD_SUCCESS.
 */
package com.eltelix.twolearnonedo.bean;

public enum UploadStatus {
    /**
     * 正在上传
     */
    UPLOADING,
    /**
     * 上传成功
     */
    UPLOAD_SUCCESS,
    /**
     * 上传失败
     */
    UPLOAD_ERROR;
}
