/*
 * Presenter that fetches the privacy agreement for a config key from a new CourseLauncher, runs it
 * through BasePresenter's requestWithLoading with the view, and passes the result's desc to
 * showContent.
 */
package com.evmetro.component.login

import com.evmetro.component.login.service.CourseLauncher
import com.evmetro.znj.login.entity.ConfigInfo
import com.lorverio.lib.core.mvp.BasePresenter

import io.reactivex.functions.Consumer

class PrivacyAgreementPresenter(
    private val mView: PrivacyAgreementContract.View
) : BasePresenter(), PrivacyAgreementContract.Presenter {


    override fun getPrivacyAgreement(configKey: String) {
        requestWithLoading(
            CourseLauncher().getPrivacyAgreement(configKey),
            Consumer<ConfigInfo> {
                mView.showContent(it.desc)
            },
            mView
        )
    }
}
