/*
 * Each answer type subclasses this with its own payload type. Fields are read only through
 * getters, and toString prints all four.
 */
package com.valdabex.zmkm.api.bean;

/**
 * Response envelope of the backend: success flag, result code, message and the payload.
 */
public class ApiResult<T> {
    private boolean Success;
    private int Code;
    private String Message;
    private T Data;

    public boolean isSuccess() {
        return Success;
    }

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public T getData() {
        return Data;
    }

    @Override
    public String toString() {
        // Data is printed through its own toString.
        return "ApiResult{" +
                "Success=" + Success +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }
}
