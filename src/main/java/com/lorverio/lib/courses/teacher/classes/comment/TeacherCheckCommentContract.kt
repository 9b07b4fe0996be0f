/*
 * Pairs the view callback that receives a lesson's comments with the presenter call that fetches
 * them by course and lesson id.
 */
package com.lorverio.lib.courses.teacher.classes.comment

import com.evmetro.entity.course.ViewCommentInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

interface TeacherCheckCommentContract {
    interface View: IView<Presenter> {
        fun onStudentComments(data: ViewCommentInfo)
    }
    interface Presenter: IPresenter {
       fun getStudentComments( courseId: String,  lessonId: String)
    }
}
