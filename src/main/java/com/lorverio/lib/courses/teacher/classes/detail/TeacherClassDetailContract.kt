/*
 * Defines the MVP contract for a teacher's class detail screen. The presenter fetches the class
 * details and paged lessons by id, and the view receives each result.
 */
package com.lorverio.lib.courses.teacher.classes.detail

import com.evmetro.entity.course.ClassDetailInfo
import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

interface TeacherClassDetailContract {

    interface Presenter : IPresenter {

        fun getTeacherClassDetail(id: String)

        /**
         * pageSize defaults to Const.defaultPageSize when the caller leaves it out.
         */
        fun getLessonList(id: String, page: Int, pageSize: Int = Const.defaultPageSize)
    }

    interface View : IView<Presenter> {

        fun onTeacherClassDetail(data: ClassDetailInfo)

        fun onLessonList(list: List<LessonInfo>, page: Int)
    }
}
