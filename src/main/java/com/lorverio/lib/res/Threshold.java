package com.lorverio.lib.res;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 说明：阈值
 */

@Retention(RetentionPolicy.SOURCE)
public @interface Threshold {

    /**
     * 支付金额
     */
    int PAY_AMOUNT = 5000;
}
