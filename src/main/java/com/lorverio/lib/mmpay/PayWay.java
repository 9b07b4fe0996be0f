/*
 * Integer codes for payment channels, declared inside a source-retained annotation; the codes have
 * gaps (3 to 7, 14 to 20), so only equality checks against these constants identify a channel.
 */
package com.lorverio.lib.mmpay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PayWay {

    int UNKNOWN = -1;
    int BALANCE = 1;//余额支付
    int BOC = 2;//中国银行
    int UNION = 3;//银联支付
    int CCB = 7;//建行
    int ALIPAY = 8;
    int PA = 9;
    int WEIXIN = 11;//微信支付
    int ABC = 12;//中国农业银行
    int CHENGE = 13;
    int CCB_PAY = 14;//建行支付
    int ANDROID_PAY = 20;
    int APPLE_PAY = 21;

    int UNION_WX_PAY = 40;//银联-微信支付
    int ICBC_WX_PAY = 42;//工行-微信支付




}
