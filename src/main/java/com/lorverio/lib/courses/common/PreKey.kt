/*
 * Two string key constants for a selected grade's code and name.
 */
package com.lorverio.lib.courses.common

object PreKey {
    const val GRADE_SELECTED_CODE = "grade_selected_code"
    const val GRADE_SELECTED_NAME = "grade_selected_name"
}
