/*
 * Holds a name and period pair for a schedule entry.
 */
package com.lorverio.lib.courses.teacher.classes.schedule

data class TeacherClassScheduleItem(
    val name: String,
    val period: String
)
