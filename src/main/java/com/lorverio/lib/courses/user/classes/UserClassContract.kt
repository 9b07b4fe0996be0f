/*
 * Defines the MVP contract for the student class screen. The presenter requests a page of classes
 * or the course previews, and the view receives each result through its matching callback.
 */
package com.lorverio.lib.courses.user.classes

import com.evmetro.entity.course.ClassInfo
import com.evmetro.entity.course.CoursePreviewInfo
import com.evmetro.entity.course.PaginationInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

interface UserClassContract {

    interface View : IView<Presenter> {
        fun onStudentCourseList(data: PaginationInfo<ClassInfo>, page: Int)

        fun onStudentCoursePreview(previews: List<CoursePreviewInfo>)
    }

    interface Presenter: IPresenter {

        /**
         * Callers passing only page get Const.defaultPageSize items per page.
         */
        fun studentCourseList(page: Int, pageSize: Int = Const.defaultPageSize)

        fun studentCoursePreview()
    }
}
