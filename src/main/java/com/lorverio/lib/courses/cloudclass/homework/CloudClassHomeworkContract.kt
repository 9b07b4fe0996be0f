/*
 * Pairs the homework screen with its presenter. The presenter loads a lesson's homework and
 * submits text with pictures, and the view receives the loaded homework and a success signal after
 * submitting.
 */
package com.lorverio.lib.courses.cloudclass.homework

import com.evmetro.entity.course.ViewHomeworkInfo
import com.evmetro.pictureselector.PictureInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

interface CloudClassHomeworkContract {
    interface View : IView<Presenter> {
        /**
        查询作业图片 成功
         */
        fun onStudentHomework(homework: ViewHomeworkInfo)

        /**
        提交作业 成功
         */
        fun onSubmitHomework()

    }

    interface Presenter : IPresenter {
        /**
        查询作业图片
         */
        fun getStudentHomework(lessonId: String)

        /**
        提交作业
         */
        fun submitHomework(
            lessonId: String,
            content: String,
            images: List<PictureInfo>
        )

    }
}
