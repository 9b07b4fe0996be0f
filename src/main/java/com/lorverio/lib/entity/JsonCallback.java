/*
 * Carries a response's code, message and payload; with only getters, its fields can be set only by
 * reflection.
 */
package com.lorverio.lib.entity;

/**
 * 接口返回的统一结构 {"code":200,"msg":"…","data":…}
 */
public class JsonCallback<T> {
    private int code;
    private String msg;
    private T data;

    public JsonCallback() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
