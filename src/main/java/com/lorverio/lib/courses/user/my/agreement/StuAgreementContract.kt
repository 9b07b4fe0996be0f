/*
 * Pairs a presenter that loads an agreement by role and config key with a view that shows its
 * title and body.
 */
package com.lorverio.lib.courses.user.my.agreement

import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

class StuAgreementContract {
    interface Presenter : IPresenter {
        fun getStudentAgreement(role: Int, configKey: String)
    }

    interface View : IView<Presenter> {
        fun showAgreement(title: String?, agreement: String?)
    }
}
