/*
 * Defines the view and presenter contract for lesson listings: each of the five Presenter request
 * methods has a matching View callback named for its result, covering unread count, ads, agreement
 * config, lesson progress and the lesson list.
 */
package com.lorverio.lib.courses.teacher.classes

import com.evmetro.entity.course.AdInfo
import com.evmetro.entity.course.CommonConfigInfo
import com.evmetro.entity.course.LessonInfo
import com.evmetro.entity.course.LessonProcessInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

interface TeacherClassContract {
    interface View : IView<Presenter> {
        fun onUnreadNum(num: Int)
        fun onUGCAd(data: List<AdInfo>)
        fun onAgreement(data: CommonConfigInfo)
        fun onLessonProcess(data: LessonProcessInfo)
        /**
         * Gets the page number back with the lessons, so a result can be matched to the page that
         * was requested.
         */
        fun onLessonList(data: List<LessonInfo>, page: Int)
    }

    interface Presenter : IPresenter {
        fun getUnreadNum()
        fun getUGCAd()
        fun getAgreement()
        fun getLessonProcess()
        /**
         * Requests one page of lessons for a date string; pageSize defaults to
         * Const.defaultPageSize.
         */
        fun getLessonList(date: String, page: Int, pageSize: Int = Const.defaultPageSize)
    }
}
