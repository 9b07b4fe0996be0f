/*
 * Pairs a homework view and presenter: the presenter loads a student's homework for a lesson and
 * submits text plus pictures, then reports each result through the matching view callback.
 */
package com.lorverio.lib.courses.user.classes.homework

import com.evmetro.entity.course.ViewHomeworkInfo
import com.evmetro.pictureselector.PictureInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

interface HomeworkContract {

    interface View : IView<Presenter> {
        fun onStudentHomework(homework: ViewHomeworkInfo)
        fun onSubmitHomework()
    }

    interface Presenter : IPresenter {

        fun getStudentHomework(lessonId: String)
        fun submitHomework(lessonId: String, content: String, images:List<PictureInfo>)
    }
}
