/*
 * Drives the withdrawal form: it loads the withdrawn total, loads an explanation text by config
 * key, and submits a withdrawal of a given lesson count. Requests go through BasePresenter's
 * requestWithLoading or, for the explanation, sendRequest, and each success goes to one view
 * callback. The MMPay overload adds a recovery path for a single API error before it reports
 * success.
 */
package com.lorverio.lib.courses.user.my.invite

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.entity.ApiException
import com.lorverio.lib.entity.MMVoid
import com.lorverio.lib.mmpay.MMPay
import com.lorverio.lib.mmpay.PayRequestParams

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class WithdrawalPresenter(private val mView: MDetailContract.WDrawalView) :
    BasePresenter(), MDetailContract.WDrawalPresenter {

    val mRequest = CourseRequest.instance()

    override fun getWithdrawalCount(role: Int) {
        requestWithLoading(
            mRequest.queryWithdrawalCount(role),
            Consumer { mView.showWithdrawalInfo(it) }, mView
        )
    }

    /**
     * Sent with sendRequest rather than requestWithLoading, and only the desc field of the config
     * reaches the view.
     */
    override fun getWithdrawalExplain(role: Int, explainKey: String) {
        sendRequest(
            mRequest.getConfigDataByKey(role, explainKey),
            Consumer { configInfo -> mView.showExplain(configInfo.desc) },
            mView
        )
    }

    override fun submitWithdrawal(role: Int, lessonNum: String) {
        requestWithLoading(
            mRequest.submitWithdrawal(role, lessonNum),
            Consumer { mView.showWithdrawalSuccess() }, mView
        )
    }

    /**
     * The only error recovered is an ApiException whose code equals
     * Const.WECHAT_UNAUTHORIZED_CODE. That path runs WeChat authorization on the main thread,
     * trades the returned code for an access token on the io scheduler, then resubmits the same
     * role and lessonNum there. If the resubmit fails, the error is not caught again here, so
     * showWithdrawalSuccess runs only after a submit completes.
     */
    override fun submitWithdrawal(mmPay: MMPay, role: Int, lessonNum: String) {
        requestWithLoading(
            mRequest.submitWithdrawal(role, lessonNum)
                .onErrorResumeNext(Function<Throwable, Observable<MMVoid>> { ex ->
                    // on error code 17, authorize with WeChat and retry the withdrawal
                    if (ex is ApiException && ex.code == Const.WECHAT_UNAUTHORIZED_CODE) {
                        mmPay.launchWeChatAuth(PayRequestParams.Builder().build())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .flatMap<MMVoid> { code ->
                                mRequest
                                    .queryWeChatAccessToken(code)
                                    .subscribeOn(Schedulers.io())
                            }
                            .flatMap { mRequest.submitWithdrawal(role, lessonNum) .subscribeOn(Schedulers.io())}
                    } else {
                        // Re-emits the original error unchanged, so requestWithLoading receives it
                        // as if no recovery had been tried.
                        Observable.error(ex)
                    }
                }),
            Consumer { mView.showWithdrawalSuccess() }, mView
        )
    }
}
