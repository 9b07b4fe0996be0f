/*
 * Declares the cloud-class index screen's presenter requests and view callbacks. Each request
 * pairs with a View method named for its result: course list, class-hour counts, user details and
 * logout.
 */
package com.lorverio.lib.courses.cloudclass

import com.evmetro.entity.course.ClassHourCount
import com.evmetro.entity.course.ClassInfo
import com.evmetro.entity.course.CourseUserInfo
import com.evmetro.entity.course.PaginationInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

class CloudClassIndexContract {
    interface Presenter : IPresenter {
        /**
         * pageSize defaults to Const.defaultPageSize, so the activity passes only the page number,
         * starting at 1.
         */
        fun fetchCourseList(page: Int, pageSize: Int = Const.defaultPageSize)
        fun getClassHourCount()
        fun getUserInfoDetail()
        fun loginOut()
    }

    interface View : IView<Presenter> {
        fun showCourseList(data: PaginationInfo<ClassInfo>, page: Int)
        fun showClassHourCount(countInfo: ClassHourCount)
        /**
         * userInfo may be null; the activity then uses the wrapper request's values.
         */
        fun showUserInfo(userInfo: CourseUserInfo?)
        fun onLoginOutSuccess(isSuccess: Boolean)
    }
}
