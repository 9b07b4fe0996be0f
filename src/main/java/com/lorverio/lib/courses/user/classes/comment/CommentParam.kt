/*
 * Holds a comment's role number, star count and text as immutable values.
 */
package com.lorverio.lib.courses.user.classes.comment

class CommentParam(
        val role: Int,
        val star: Int,
        val content: String
)
