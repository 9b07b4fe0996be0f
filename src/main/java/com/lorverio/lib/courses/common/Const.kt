/*
 * Integer constants for two role codes, page size ten, request codes, WeChat code.
 */
package com.lorverio.lib.courses.common

object Const {
    const val ROLE_STUDENT = 1
    const val ROLE_TEACHER = 2

    const val defaultPageSize = 10
    const val REQUEST_CODE_1 = 1
    const val REQUEST_CODE_2 = 2

    const val WECHAT_UNAUTHORIZED_CODE = 17
}
