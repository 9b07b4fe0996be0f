/*
 * Pairs the class-detail screen with its presenter. Each Presenter request has a matching View
 * callback that receives its result: class detail, a page of lessons, or attend-class parameters.
 */
package com.lorverio.lib.courses.user.classes.detail

import com.evmetro.entity.course.AttendClassInfo
import com.evmetro.entity.course.ClassDetailInfo
import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

interface  ClassDetailContract {

    interface View: IView<Presenter>{

        fun onStudentClassDetail(data: ClassDetailInfo)

        /**
         * Gets back the page number that was passed to getLessonList, together with a list that
         * may be null.
         */
        fun onLessonList(data: List<LessonInfo>?, page: Int)

        fun onAttendClassParam(param: AttendClassInfo)

    }

    interface Presenter: IPresenter{

        fun getStudentClassDetail(id: String)

        fun getLessonList(id: String, page: Int, pageSize: Int = Const.defaultPageSize)

        fun queryAttendClassParam(id: Int)

    }
}
