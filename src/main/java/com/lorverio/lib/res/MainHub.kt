/*
 * Holds two path constants, each formed by appending a segment to the "/main" BASE.
 */
package com.lorverio.lib.res

object MainHub {

    private const val BASE = "/main"
    /**
     * "/main/course_html5".
     */
    const val COURSE_HTML5 = "$BASE/course_html5"
    /**
     * 用户协议
     */
    const val USER_AGREEMENT_H5 = "$BASE/user_agreement_h5"

}
