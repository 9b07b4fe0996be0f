/*
 * Pairs the complaint screen and its presenter: the view calls add, and the presenter reports
 * success back through onAddSuccess.
 */
package com.lorverio.lib.courses.user.classes.complain

import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

interface ComplainContract {
    interface View : IView<Presenter> {
        fun onAddSuccess()
    }

    interface Presenter : IPresenter {
        fun add(courseId: String, content: String, adviserUid: String, teacherUid: String)
    }
}
