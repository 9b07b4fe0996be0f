/*
 * Payment parameter set with getters only, built through the nested Builder: callers chain setters
 * on a Builder, then build() copies every builder field into a new instance. Unset builder fields
 * keep Java defaults, 0 for ints and null for strings, and build() checks none of them.
 */
package com.evmetro.entity.course;

/**
 * 生成订单，然后支付的参数
 */
public class PlaceholderOrderParams {
    private int payType;
    private String cardIdStr;
    private String payPrice;
    private String payPassword;
    private String orderId;//支付订单id
    private int position;
    private String maxPayValidateCode;

    /**
     * Private, so Builder.build() is the only way to create an instance; each field is copied at
     * build time, so later Builder changes do not affect an already built object.
     */
    private PlaceholderOrderParams(Builder builder) {
        this.payType = builder.payType;
        this.payPrice = builder.payPrice;
        this.cardIdStr = builder.cardIdStr;
        this.payPassword = builder.payPassword;
        this.orderId = builder.orderId;
        this.position = builder.position;
        this.maxPayValidateCode = builder.maxPayValidateCode;
    }

    public int getPosition() {
        return position;
    }

    public int getPayType() {
        return payType;
    }

    public String getMaxPayValidateCode() {
        return maxPayValidateCode;
    }

    public String getCardIdStr() {
        return cardIdStr;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Mutable and reusable: each setter returns this for chaining, and calling build() twice gives
     * two independent instances with the same values.
     */
    public static class Builder {
        private int payType;
        private String cardIdStr;
        private String payPrice;
        private String payPassword;
        private String orderId;
        private int position;
        private String maxPayValidateCode;

        public Builder setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        public Builder setCardIdStr(String cardIdStr) {
            this.cardIdStr = cardIdStr;
            return this;
        }

        public Builder setPayPassword(String payPassword) {
            this.payPassword = payPassword;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setPayPrice(String payPrice) {
            this.payPrice = payPrice;
            return this;
        }

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setMaxPayValidateCode(String maxPayValidateCode) {
            this.maxPayValidateCode = maxPayValidateCode;
            return this;
        }

        /**
         * Performs no validation, so a missing orderId or payPrice reaches the built object as
         * null.
         */
        public PlaceholderOrderParams build() {
            return new PlaceholderOrderParams(this);
        }
    }
}
