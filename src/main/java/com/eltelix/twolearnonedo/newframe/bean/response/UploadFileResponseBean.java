package com.eltelix.twolearnonedo.newframe.bean.response;

/**
 * 描述:文件上传返回: success 1 means stored, the stored path in object.filePath.
 */
public class UploadFileResponseBean {

    private int success;
    private String message;
    private ObjectBean object;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
