package com.lorverio.lib.courses.cloudclass.chapter

/**
 * Posted once a lesson's comment is submitted; lessonId names the commented lesson.
 */
class CommentEvent(val lessonId: String)
