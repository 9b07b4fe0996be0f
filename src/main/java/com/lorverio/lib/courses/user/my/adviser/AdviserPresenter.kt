package com.lorverio.lib.courses.user.my.adviser

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.error.RxErrorHandler
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.entity.ApiException

class AdviserPresenter(private val mView: AdviserContract.View) : BasePresenter(),
    AdviserContract.Presenter {

    private val mRequest: CourseRequest = CourseRequest.instance()

    /**
     * Runs with a loading indicator, and success goes straight to the view.
     */
    override fun getAdviserDetail(uid: String) {
        requestWithLoading(mRequest.queryAdviserInfoDetail(uid),
            { mView.showAdviserInfo(it) },
            {
                // Every error except an ApiException with code 200 goes to the default handler,
                // which shows the server's message or the network error text.
                if (it !is ApiException || it.code != 200) {
                    RxErrorHandler.handleResponseError(mView, it)
                }
            },
            mView)
    }


}
