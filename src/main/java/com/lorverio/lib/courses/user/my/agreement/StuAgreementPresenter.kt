/*
 * Fetches an agreement config entry for a role and key, wraps its body in an HTML template read
 * from assets, and hands the title and wrapped body to the view.
 */
package com.lorverio.lib.courses.user.my.agreement

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.base.BaseApplication
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.utils.readStringFromAssetsFile

class StuAgreementPresenter(private val mView: StuAgreementContract.View) : BasePresenter(),
    StuAgreementContract.Presenter {

    private val mRequest = CourseRequest.instance()

    override fun getStudentAgreement(role: Int, configKey: String) {
        val observable = mRequest
            .getConfigDataByKey(role, configKey)
            .doOnNext {
                // Wrap the agreement body in the HTML template from the assets
                val htmlTemplate = BaseApplication.getApplicationCtx().readStringFromAssetsFile("core_preview.html")
                if (htmlTemplate != null) {
                    // The template is used as a format string with the body as its only argument;
                    // if the asset can't be read, desc keeps the raw body.
                    it.desc = String.format(htmlTemplate, it.desc)
                }
            }
        // doOnNext runs before downstream delivery, so this callback already sees the wrapped
        // desc.
        requestWithLoading(observable, {
            mView.showAgreement(it.title, it.desc)
        }, mView)
    }

}
