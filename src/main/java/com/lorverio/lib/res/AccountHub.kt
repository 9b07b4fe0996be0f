/*
 * Holds constant path strings for account screens and a service, each built by appending a segment
 * to BASE.
 */
package com.lorverio.lib.res

object AccountHub {

    private const val BASE = "/account"

    /**
     * 登录页面
     */
    const val LOGIN_ACTIVITY = "$BASE/login_activity"

    const val LOGIN_UNLOCK_PATTERN_ACTIVITY = "$BASE/unlock_pattern_activity"

    /**
     * 登录服务
     */
    const val LOGIN_SERVICE = "$BASE/login_service"
}
