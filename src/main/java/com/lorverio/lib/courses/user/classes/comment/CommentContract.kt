/*
 * MVP contract between the comment screen and its presenter. The presenter submits a lesson's
 * serialized comments, and the view hears of success through onSubmitSuccess.
 */
package com.lorverio.lib.courses.user.classes.comment

import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

interface CommentContract {
    interface View : IView<Presenter> {
        fun onSubmitSuccess()
    }

    interface Presenter : IPresenter {
        fun submitStudentComment(courseId: String, lessonId: String, comments: String)
    }
}
