/*
 * MVP contract for the privacy agreement: the presenter fetches text by config key and the view
 * displays it.
 */
package com.evmetro.component.login

import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

class PrivacyAgreementContract {

    interface View : IView<Presenter> {
        fun showContent(agreementStr: String)
    }

    interface Presenter : IPresenter {
        fun getPrivacyAgreement(configKey: String)
    }
}
