package com.lorverio.lib.courses.user.my.adviser

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.base.BaseApplication
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.entity.ApiException
import com.lorverio.lib.utils.ToastUtil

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
                // Only ApiException with a non-200 code gets a toast. Other errors and null
                // messages are silently dropped.
                if (it is ApiException && it.code != 200) {
                    val msg = it.message
                    msg?.let { s ->
                        ToastUtil.showShortToast(BaseApplication.getApplicationCtx(), s)
                    }
                }
            },
            mView)
    }


}
