/*
 * One complaint target row; ComplainAdapter flips checked in place.
 */
package com.lorverio.lib.courses.user.classes.complain

import androidx.annotation.StringRes

data class ComplainTeacherItem(
    val avatar: String,
    val name: String,
    @StringRes val role: Int,
    var checked: Boolean
)
