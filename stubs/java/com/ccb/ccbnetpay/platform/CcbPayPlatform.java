// Stand-in for the CCB pay SDK (com.ccb.ccbnetpay), which no registry serves.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

/**
 * Without the bank's SDK no payment can be made: pay() always reports the order as unpaid.
 */
public class CcbPayPlatform extends Platform {

    private final CcbPayResultListener listener;

    private CcbPayPlatform(Builder builder) {
        this.listener = builder.listener;
    }

    @Override
    public void pay() {
        if (listener != null) {
            listener.onFailed("建行支付不可用，订单未支付");
        }
    }

    public static class Builder {
        private Activity activity;
        private CcbPayResultListener listener;
        private String params;
        private PayStyle payStyle;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public CcbPayPlatform build() {
            return new CcbPayPlatform(this);
        }
    }
}
