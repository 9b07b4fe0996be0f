package com.lorverio.lib.courses.cloudclass.chapter

import com.evmetro.entity.course.AttendClassInfo
import com.evmetro.entity.course.ClassDetailInfo
import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

class CloudClassChapterListContract {

    interface View : IView<Presenter> {
        /**
         * 列表展示
         * @param list 课程数据
         * @param page 当前页码
         */
        fun showChapterList(list: List<LessonInfo>, page: Int)

        /**
         * 课程详情
         */
        fun showLessonDetail(data: ClassDetailInfo)

        /**
         * 上课参数
         */
        fun onAttendClassParam(param: AttendClassInfo)
    }

    interface Presenter : IPresenter {
        /**
         * 课程列表
         * @param id 课程id
         * @param page 当前页码
         * @param pageSize 每页条目
         */
        fun fetchChapterList(id: String, page: Int, pageSize: Int = Const.defaultPageSize)

        /**
         * 获得课程详情
         * @param id 课程id
         */
        fun queryLessonDetail(id: String)

        /**
         * 获得上课参数
         * @param id 课程id
         * @param password 密码
         */
        fun queryAttendClassParam(id: Int, password: String? = null)
    }
}
