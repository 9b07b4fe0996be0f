/*
 * Pairs the schedule presenter with its view. Month values are offsets from the current month, and
 * the presenter passes them back unchanged so the view knows which month a set of days belongs to.
 * Lesson pages echo their page number in the same way.
 */
package com.lorverio.lib.courses.user.classes.schedule

import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

/**
 * 功能：日课堂程接口定义
 */
interface ClassScheduleContract {
  interface Presenter : IPresenter {
    /**
     * 功能：获取指定月中的上课日期列表
     * @param month 指定特定的月，0表示获取当前月的上课日期列表，1表示获取当前月往后移动一个月的上课列表，以此类推
     */
    fun getMonthArrangeLessonDays(month: Int)

    /**
     * Callers usually pass only date and page; pageSize then falls back to Const.defaultPageSize.
     */
    fun getLessonList(date: String,page:Int, pageSize: Int = Const.defaultPageSize)
  }

  interface View : IView<Presenter> {
    /**
     * 功能：获取月课程表上课的安排
     * month 相对当前月的偏移，与getMonthArrangeLessonDays的参数一致
     */
    fun onMonthArrangeLessonDays(month: Int, days: List<Int>)

    /**
     * list can be null, and the view must treat null the same as an empty page.
     */
    fun onLessonList(list: List<LessonInfo>?, page: Int)
  }
}
