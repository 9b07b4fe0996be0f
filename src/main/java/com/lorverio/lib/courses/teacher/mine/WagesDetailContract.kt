/*
 * Declares the view and presenter pair for the wages list. The presenter fetches one page, and the
 * view receives the rows through showContent.
 */
package com.lorverio.lib.courses.teacher.mine

import com.evmetro.entity.course.WagesInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

class WagesDetailContract {

    interface View : IView<Presenter> {

        fun showContent(wagesList: List<WagesInfo>)
    }

    interface Presenter : IPresenter {

        /**
         * The default page size is the same constant the activity compares against to detect the
         * last page.
         */
        fun getWagesList(page: Int, pageSize: Int = Const.defaultPageSize)
    }
}
