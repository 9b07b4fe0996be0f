/*
 * Pairs a view that receives the grade list with a presenter that loads it.
 */
package com.lorverio.lib.courses.user

import com.evmetro.entity.course.GradeInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

class GradeContract {
    interface View : IView<Presenter?> {
        fun setGradeData(items: List<GradeInfo>)
    }

    interface Presenter : IPresenter {
        fun getGradeList()
    }
}
