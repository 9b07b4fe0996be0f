/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.lorverio.lib.courses.user.my

class GradeEvent
