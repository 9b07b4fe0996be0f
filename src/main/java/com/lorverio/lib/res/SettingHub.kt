/*
 * Holds one path constant, REAL_NAME_AUTH, resolving to "/setting/real_name_auth".
 */
package com.lorverio.lib.res

object SettingHub {

    private const val BASE = "/setting"
    /**
     * 实名认证
     */
    const val REAL_NAME_AUTH = "$BASE/real_name_auth"

}
