/*
 * Editable state of one rating row. A rating of 0 means the row is not yet rated.
 */
package com.lorverio.lib.courses.user.classes.comment

data class CommentItem(
        val avatar: String,
        val nickname: String,
        val role: String,
        var rating: Int = 0,
        var content: String = ""
)
