package com.lorverio.lib.courses.cloudclass.comment

import com.evmetro.entity.course.ViewCommentInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

/**
 * Pairs the comment-viewing screen's presenter, which loads the comments for a course and lesson,
 * with the view that receives them.
 */
interface CloudClassViewCommentContract {
    interface Presenter : IPresenter {
        fun getMyComments(courseId: String, lessonId: String)
    }

    interface View : IView<Presenter> {
        fun onMyComments(data: ViewCommentInfo)
    }
}
