/*
 * Gson fills the fields by reflection, since there are no setters. A reply without "returnValue"
 * leaves getReturnValue() null and one without "code" leaves 0, so check both before reading
 * fileid.
 */
package com.eltelix.twolearnonedo.bean;

/**
 * Reply of UPLOAD as Gson reads it: {"code":200,"returnValue":{"fileid":"..."}}.
 */
public class UpdateFileBean {
    private int code;
    private ReturnValue returnValue;

    public int getCode() {
        return code;
    }

    public ReturnValue getReturnValue() {
        return returnValue;
    }

    public static class ReturnValue {
        private String fileid;

        public String getFileid() {
            return fileid;
        }
    }
}
