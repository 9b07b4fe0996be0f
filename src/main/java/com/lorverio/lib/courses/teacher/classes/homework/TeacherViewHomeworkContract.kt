/*
 * Pairs the view and presenter for the homework screen: the presenter fetches by lesson id and
 * hands the result to onTeacherViewHomework.
 */
package com.lorverio.lib.courses.teacher.classes.homework

import com.evmetro.entity.course.ViewHomeworkInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

interface TeacherViewHomeworkContract {
    interface View : IView<Presenter> {
        fun onTeacherViewHomework(data: ViewHomeworkInfo)
    }

    interface Presenter : IPresenter {
        fun teacherViewHomework(lessonId: String)
    }
}
