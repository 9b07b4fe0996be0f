/*
 * Defines the student-list MVP contract: the view receives one page of students with its page
 * number, and the presenter fetches a page, by default Const.defaultPageSize long.
 */
package com.lorverio.lib.courses.teacher.classes.students

import com.evmetro.entity.course.PaginationInfo
import com.evmetro.entity.course.StudentInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

interface MyStudentsContract {

    interface View : IView<Presenter> {
        fun onMyStudents(data: PaginationInfo<StudentInfo>, page: Int)
    }

    interface Presenter : IPresenter {
        fun myStudents(page: Int, pageSize: Int = Const.defaultPageSize)
    }
}
