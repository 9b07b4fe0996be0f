package com.lorverio.lib.courses.cloudclass.comment

import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

/**
 * Pairs the comment-submitting screen's presenter, which sends a lesson's comments, with the view
 * that is told of success.
 */
interface CloudClassCommentContract {
    interface Presenter : IPresenter {
        fun submitStudentComment(courseId: String, lessonId: String, comments: String)
    }

    interface View : IView<Presenter> {
        fun onSubmitSuccess()
    }
}
