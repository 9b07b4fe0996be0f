/*
 * Holds path constants for finance screens and a service, each formed from BASE "/finance" plus a
 * segment.
 */
package com.lorverio.lib.res

object FinanceHub {

    private const val BASE = "/finance"

    /**
     * 签到
     */
    const val FINANCE_SIGN_IN = "$BASE/sign_in"

    /**
     * 充值
     */
    const val FINANCE_BALANCE_RECHARGE = "$BASE/balance_recharge"

    /**
     * 财务服务
     */
    const val FINANCE_SERVICE = "$BASE/finance_service"
}
