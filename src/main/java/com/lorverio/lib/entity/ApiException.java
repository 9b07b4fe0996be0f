/*
 * Unchecked exception for an API failure, carrying a numeric code or a string result code plus
 * optional ErrorInfo details. Each constructor sets only some of these fields; the others stay 0
 * or null.
 */
package com.lorverio.lib.entity;

public class ApiException extends RuntimeException {
    private int code;
    private String resultCode;
    private ErrorInfo errorData;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiException(String result, String msg) {
        super(msg);
        this.resultCode = result;
    }

    public ApiException(int code, String msg, ErrorInfo errorData) {
        super(msg);
        this.code = code;
        this.errorData = errorData;
    }

    public int getCode() {
        return code;
    }

    public ErrorInfo getErrorData() {
        return errorData;
    }

    public String getResultCode() {
        return resultCode;
    }
}
