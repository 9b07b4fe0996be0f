/*
 * Holds a course id as the only payload of an event object.
 */
package com.lorverio.lib.courses.cloudclass.chapter

class CourseEvent(val courseId: String) {

}
