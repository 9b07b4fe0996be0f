package com.lorverio.lib.courses

import com.lorverio.lib.utils.then

const val COURSES_PACKAGE_NAME = "com.lorverio.lib.courses"

internal const val UNKNOWN = 0
internal const val TEACHER = 1 shl 3
internal const val STUDENT = 1 shl 5
internal const val SELLER = 1 shl 6
/**
 * Same bits as STUDENT and SELLER combined: 32 + 64 = 96.
 */
internal const val PARENT_SELLER_BOTH = 0b0110_0000


/**
 * A null or empty grade code goes to grade settings; any other value goes to the user index.
 */
fun getNavPath(gradeCode: String?): String = gradeCode.isNullOrEmpty().then("/courses/user_grade_settting") ?: "/courses/user_index_activity"
