/*
 * Pairs the class-hour screen's two presenter requests, the count summary and one page of classes,
 * with the view callbacks that receive each result.
 */
package com.lorverio.lib.courses.user.my.classhour

import com.evmetro.entity.course.ClassHourCount
import com.evmetro.entity.course.ClassInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

class MyClassHourContract {

    interface Presenter : IPresenter {
        fun getClassHourCount()

        fun getClassHourList(curPage: Int)

    }

    interface View : IView<Presenter> {
        fun showClassHourCount(countInfo: ClassHourCount)
        fun showClassHourList(hourList: List<ClassInfo>)
    }
}
