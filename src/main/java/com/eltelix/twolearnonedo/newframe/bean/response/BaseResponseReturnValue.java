package com.eltelix.twolearnonedo.newframe.bean.response;

/**
 * 描述:接口返回的统一外层: code 200 on success, the payload in returnValue, a message in error.
 */
public class BaseResponseReturnValue<T> {

    private int code;
    private String error;
    private T returnValue;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public T getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(T returnValue) {
        this.returnValue = returnValue;
    }
}
