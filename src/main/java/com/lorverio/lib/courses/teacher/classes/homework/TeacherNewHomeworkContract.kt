/*
 * Pairs the homework screen with its presenter: `newHomework` sends the lesson, the text and the
 * pictures, and `onSubmit` reports success back.
 */
package com.lorverio.lib.courses.teacher.classes.homework

import com.evmetro.pictureselector.PictureInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

interface TeacherNewHomeworkContract {
    interface View : IView<Presenter> {
        fun onSubmit()
    }

    interface Presenter : IPresenter {
        fun newHomework(lessonId: String,content: String, images: List<PictureInfo>)
    }
}
