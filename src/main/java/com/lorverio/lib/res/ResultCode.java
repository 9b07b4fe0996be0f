package com.lorverio.lib.res;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 说明：response回调的错误码，就是自定义错误码
 */

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {
    /**
     * 请求成功
     */
    int SUCCESS = 0;

    /**
     * 余额不足
     */
    int BALANCE_NOT_ENOUGH = -10003;

    /**
     * 缺少支付密码
     */
    int MISSING_PAY_PASSWORD = -10002;

    /**
     * 地址无效
     */
    int INVALID_ADDRESS = -10001;

    /**
     * session失效
     */
    int SESSION_TIMEOUT = 9001;

    /**
     * 非法的账号
     */
    int ILLEGAL_ACCOUNT = 2017;
}
