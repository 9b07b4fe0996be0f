/*
 * Pairs the adviser screen's view and presenter, with the presenter fetching details for a user ID
 * and the view displaying them.
 */
package com.lorverio.lib.courses.user.my.adviser

import com.evmetro.entity.course.AdviserDetailInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

class AdviserContract {
    interface View : IView<Presenter> {
        fun showAdviserInfo(adviserInfo: AdviserDetailInfo)
    }

    interface Presenter : IPresenter {
        fun getAdviserDetail(uid: String)
    }
}
