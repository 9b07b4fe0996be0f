/*
 * Pairs the comment screen's result callback with the presenter call that loads comments for a
 * course id and lesson id.
 */
package com.lorverio.lib.courses.user.classes.comment

import com.evmetro.entity.course.ViewCommentInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

interface MyCommentContract {
    interface View : IView<Presenter> {
        fun onMyComments(data: ViewCommentInfo)
    }

    interface Presenter : IPresenter {
        fun getMyComments(courseId: String, lessonId: String)
    }
}
