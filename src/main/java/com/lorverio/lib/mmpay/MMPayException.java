package com.lorverio.lib.mmpay;

/**
 * A failed or cancelled payment. resultCode is the channel's code, or PayWay.UNKNOWN when the
 * channel gave only a message.
 */
public class MMPayException extends RuntimeException {

    private final int resultCode;

    public MMPayException(int resultCode, String message) {
        super(message);
        this.resultCode = resultCode;
    }

    public MMPayException(String message) {
        this(PayWay.UNKNOWN, message);
    }

    public int getResultCode() {
        return resultCode;
    }
}
