/*
 * Carries the inputs a payment call needs: the order's id and parentOrderSn, the chosen payWay
 * code, and separate groups of fields for UnionPay, Alipay, WeChat, CCB and BOC payments. Callers
 * fill a Builder through chained setters and then call build(), whose private constructor copies
 * every builder field into this object; nothing in the class changes the fields afterwards.
 * Handlers read values back through accessors named after the fields with no get prefix, as CcbPay
 * does with payWay() and ccbParam(). Fields that are never set stay null, 0 or 0.0, except for the
 * two defaults the Builder supplies.
 */
package com.lorverio.lib.mmpay;

/**
 * There is no public constructor, so the Builder is the only way to obtain an instance.
 */
public class PayRequestParams {

    /**
     * Stays 0 when the builder's orderId setter is never called, and it is not checked against
     * parentOrderSn.
     */
    private int orderId;
    /**
     * Null unless set, and stored as given with no format check.
     */
    private String parentOrderSn;

    // 银联支付参数
    private String unionPayTN;
    private String unionPayMode;
    private String unionPaySeType;

    // 支付宝参数
    private String aliPayOrderInfo;

    // 微信支付参数
    private String weChatAppId;
    private String weChatPartnerId;
    private String weChatPrepayId;
    private String weChatPackage;
    private String weChatNonceStr;
    private String weChatTimeStamp;
    /**
     * Stored already computed; this class does not derive or check any signature from the other
     * WeChat fields.
     */
    private String weChatSign;
    private String weChatUserName;
    //微信小程序路径
    private String weChatPath;
    /**
     * Copied from the builder, where it defaults to 0, so an unset value reads as 0 rather than
     * null.
     */
    private int weChatMiniProgramType;
    /**
     * Defaults to snsapi_userinfo in the builder; passing null to the builder's setter stores null
     * here instead of restoring that default.
     */
    private String weChatAuthScope;
    // 建行支付
    private String ccbParam;

    // 中行参数Start
    private String bocActionUrl;
    private String bocCallbackUrl;
    private String bocOrderNo;
    private String bankPayUrl;
    /**
     * Kept as text, unlike balancePayAmount, so the amount passes through this class with no
     * double rounding.
     */
    private String bocOrderAmount;
    private String bocCurCode;
    private String bocOrderNote;
    private String bocOrderTimeoutDate;
    private String bocPayType;
    private String bocOrderTime;
    private String bocMerchantNo;
    private String bocSignData;
    // 中行 End

    private int payWay;

    /**
     * Held as a double, so a value such as 0.1 is stored as its nearest binary approximation; it
     * reads 0.0 when never set.
     */
    private double balancePayAmount;

    /**
     * Called only from Builder.build(); it copies the values instead of keeping the builder, so
     * setters called on the builder afterwards do not alter an instance that was already built.
     */
    private PayRequestParams(Builder builder) {
        this.orderId = builder.orderId;
        this.parentOrderSn = builder.parentOrderSn;
        this.unionPayTN = builder.unionPayTN;
        this.unionPayMode = builder.unionPayMode;
        this.unionPaySeType = builder.unionPaySeType;
        this.aliPayOrderInfo = builder.aliPayOrderInfo;
        this.weChatAppId = builder.weChatAppId;
        this.weChatPartnerId = builder.weChatPartnerId;
        this.weChatPrepayId = builder.weChatPrepayId;
        this.weChatPackage = builder.weChatPackage;
        this.weChatNonceStr = builder.weChatNonceStr;
        this.weChatTimeStamp = builder.weChatTimeStamp;
        this.weChatSign = builder.weChatSign;
        this.weChatUserName = builder.weChatUserName;
        this.weChatPath = builder.weChatPath;
        this.weChatMiniProgramType = builder.weChatMiniProgramType;
        this.weChatAuthScope = builder.weChatAuthScope;



        this.bocActionUrl = builder.bocActionUrl;
        this.bocCallbackUrl = builder.bocCallbackUrl;
        this.bocOrderNo = builder.bocOrderNo;
        this.bankPayUrl = builder.bankPayUrl;
        this.bocOrderAmount = builder.bocOrderAmount;
        this.bocCurCode = builder.bocCurCode;
        this.bocOrderNote = builder.bocOrderNote;
        this.bocOrderTimeoutDate = builder.bocOrderTimeoutDate;
        this.bocPayType = builder.bocPayType;
        this.bocOrderTime = builder.bocOrderTime;
        this.bocMerchantNo = builder.bocMerchantNo;
        this.bocSignData = builder.bocSignData;
        this.bankPayUrl=builder.bankPayUrl;
        this.payWay = builder.payWay;

        // Each field is assigned independently, so the order of these assignments has no effect on
        // the result.
        this.ccbParam = builder.ccbParam;

        this.balancePayAmount=builder.balancePayAmount;
    }

    /**
     * Like every accessor here, this returns the stored reference with no copy; String is
     * immutable, so callers cannot alter it.
     */
    public String unionPayTN() {
        return unionPayTN;
    }

    public String unionPayMode() {
        return unionPayMode;
    }

    public String unionPaySeType() {
        return unionPaySeType;
    }

    public String aliPayOrderInfo() {
        return aliPayOrderInfo;
    }

    public String weChatAppId() {
        return weChatAppId;
    }

    public String weChatPartnerId() {
        return weChatPartnerId;
    }

    public String weChatPrepayId() {
        return weChatPrepayId;
    }

    public String weChatPackage() {
        return weChatPackage;
    }

    public String weChatNonceStr() {
        return weChatNonceStr;
    }

    public String weChatTimeStamp() {
        return weChatTimeStamp;
    }

    public String weChatSign() {
        return weChatSign;
    }

    public String weChatUserName() {
        return weChatUserName;
    }

    public int weChatMiniProgramType() {
        return weChatMiniProgramType;
    }

    public String weChatPath() {
        return weChatPath;
    }

    public String bocActionUrl() {
        return bocActionUrl;
    }

    public String bocOrderNo() {
        return bocOrderNo;
    }


    public String bocCallbackUrl() {

        return bocCallbackUrl;
    }

    public String bocOrderAmount() {

        return bocOrderAmount;
    }

    public String bocOrderNote() {

        return bocOrderNote;
    }

    public String bocCurCode() {

        return bocCurCode;
    }

    public String bocOrderTimeoutDate() {

        return bocOrderTimeoutDate;
    }

    public String bocPayType() {

        return bocPayType;
    }

    public String bocOrderTime() {

        return bocOrderTime;
    }

    public String bocMerchantNo() {

        return bocMerchantNo;
    }

    public String bocSignData() {

        return bocSignData;
    }
    public String bankPayUrl() {
        return bankPayUrl;
    }

    /**
     * Returns the raw int given to the builder: 0 when unset, which matches no PayWay constant,
     * not even UNKNOWN (-1). CcbPay compares it with PayWay.CCB_PAY to choose which result key to
     * read.
     */
    public int payWay() {
        return payWay;
    }

    public int orderId() {
        return orderId;
    }

    public String parentOrderSn() {
        return parentOrderSn;
    }

    /**
     * CcbPay hands this unchanged to the CCB SDK's setParams, so its format is whatever that SDK
     * accepts.
     */
    public String ccbParam() {
        return ccbParam;
    }

    public double balancePayAmount() {
        return balancePayAmount;
    }

    public String weChatAuthScope() {
        return weChatAuthScope;
    }

    /**
     * Collects values through setters that each overwrite one field and return this, so calls
     * chain in any order and the last call for a field wins. No setter validates its argument, and
     * none is required before build().
     */
    public static class Builder {
        private int orderId;
        private String parentOrderSn;

        // 银联支付参数
        private String unionPayTN;
        private String unionPayMode;
        private String unionPaySeType;

        // 支付宝参数
        private String aliPayOrderInfo;

        // 微信支付参数
        private String weChatAppId;
        private String weChatPartnerId;
        private String weChatPrepayId;
        private String weChatPackage;
        private String weChatNonceStr;
        private String weChatTimeStamp;
        private String weChatSign;
        private String weChatUserName;
        private String weChatPath;
        private int weChatMiniProgramType = 0;
        /**
         * This is the only non-null default among the builder's string fields.
         */
        private String weChatAuthScope="snsapi_userinfo";

        // 中行 Start
        private String bocActionUrl;
        private String bocCallbackUrl;
        private String bocOrderNo;
        private String bankPayUrl;
        private String bocOrderAmount;
        private String bocCurCode;
        private String bocOrderNote;
        private String bocOrderTimeoutDate;
        private String bocPayType;
        private String bocOrderTime;
        private String bocMerchantNo;
        private String bocSignData;
        // 中行 End

        private int payWay;

        //建行
        private String ccbParam;

        //余额部分支付金额
        private double balancePayAmount;

        /**
         * Stores the whole CCB parameter string in one field, unlike the BOC and WeChat groups,
         * which take one value per setter.
         */
        public Builder ccbParam(String param) {
            this.ccbParam = param;
            return this;
        }

        public Builder orderId(int orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder parentOrderSn(String parentOrderSn) {
            this.parentOrderSn = parentOrderSn;
            return this;
        }


        public Builder bocActionUrl(String bocActionUrl) {
            this.bocActionUrl = bocActionUrl;
            return this;
        }

        public Builder bocOrderNo(String bocOrderNo) {
            this.bocOrderNo = bocOrderNo;
            return this;
        }

        public Builder bocCallbackUrl(String bocCallbackUrl) {
            this.bocCallbackUrl = bocCallbackUrl;
            return this;
        }

        public Builder bocOrderAmount(String bocOrderAmount) {
            this.bocOrderAmount = bocOrderAmount;
            return this;
        }

        public Builder bocOrderNote(String bocOrderNote) {
            this.bocOrderNote = bocOrderNote;
            return this;
        }

        public Builder bocCurCode(String bocCurCode) {
            this.bocCurCode = bocCurCode;
            return this;
        }

        public Builder bocOrderTimeoutDate(String bocOrderTimeoutDate) {
            this.bocOrderTimeoutDate = bocOrderTimeoutDate;
            return this;
        }

        public Builder bocPayType(String bocPayType) {
            this.bocPayType = bocPayType;
            return this;
        }

        public Builder bocOrderTime(String bocOrderTime) {
            this.bocOrderTime = bocOrderTime;
            return this;
        }

        public Builder bocMerchantNo(String bocMerchantNo) {
            this.bocMerchantNo = bocMerchantNo;
            return this;
        }

        public Builder bocSignData(String bocSignData) {
            this.bocSignData = bocSignData;
            return this;
        }
        public Builder weChatAppId(String weChatAppId) {
            this.weChatAppId = weChatAppId;
            return this;
        }

        public Builder weChatPartnerId(String weChatPartnerId) {
            this.weChatPartnerId = weChatPartnerId;
            return this;
        }

        public Builder weChatPrepayId(String weChatPrepayId) {
            this.weChatPrepayId = weChatPrepayId;
            return this;
        }

        public Builder weChatPackage(String weChatPackage) {
            this.weChatPackage = weChatPackage;
            return this;
        }

        public Builder weChatNonceStr(String weChatNonceStr) {
            this.weChatNonceStr = weChatNonceStr;
            return this;
        }

        public Builder weChatTimeStamp(String weChatTimeStamp) {
            this.weChatTimeStamp = weChatTimeStamp;
            return this;
        }

        public Builder weChatSign(String weChatSign) {
            this.weChatSign = weChatSign;
            return this;
        }

        public Builder weChatUserName(String weChatUserName) {
            this.weChatUserName = weChatUserName;
            return this;
        }
        public Builder weChatPath(String weChatPath) {
            this.weChatPath = weChatPath;
            return this;
        }

        public Builder weChatMiniProgramType(int weChatMiniProgramType) {
            this.weChatMiniProgramType = weChatMiniProgramType;
            return this;
        }

        public Builder aliPayOrderInfo(String aliPayOrderInfo) {
            this.aliPayOrderInfo = aliPayOrderInfo;
            return this;
        }

        public Builder unionPayTN(String unionPayTN) {
            this.unionPayTN = unionPayTN;
            return this;
        }

        public Builder unionPayMode(String unionPayMode) {
            this.unionPayMode = unionPayMode;
            return this;
        }

        public Builder unionPaySeType(String unionPaySeType) {
            this.unionPaySeType = unionPaySeType;
            return this;
        }

        /**
         * Accepts any int without checking it against the PayWay constants; the source-retained
         * PayWay annotation is not applied to this parameter.
         */
        public Builder payWay(int payWay) {
            this.payWay = payWay;
            return this;
        }

        public Builder bankPayUrl(String payUrl) {
            this.bankPayUrl = payUrl;
            return this;
        }

        /**
         * Has no range check, so negative or NaN values are stored as given.
         */
        public Builder balancePayAmount(double balancePayAmount) {
            this.balancePayAmount = balancePayAmount;
            return this;
        }

        /**
         * Overwrites the snsapi_userinfo default, and a null argument is stored as is.
         */
        public Builder weChatAuthScope(String authScope) {
            this.weChatAuthScope = authScope;
            return this;
        }

        /**
         * Each call creates a new instance from the current field values, so one builder can
         * produce several objects, each holding the values set up to that call.
         */
        public PayRequestParams build() {
            return new PayRequestParams(this);
        }
    }

}
