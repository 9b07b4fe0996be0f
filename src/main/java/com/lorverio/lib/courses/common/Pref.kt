/*
 * One preference key, set to true when the teacher agreement is accepted.
 */
package com.lorverio.lib.courses.common

object Pref {
    const val SHOW_TEACHER_AGREEMENT = "show_teacher_agreement"
}
