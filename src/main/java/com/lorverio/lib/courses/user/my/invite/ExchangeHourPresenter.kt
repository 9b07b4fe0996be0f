/*
 * Sends each of the screen's requests through one shared CourseRequest and passes each result to
 * the matching view method. The rule text goes through sendRequest, while the course list, counts
 * and submission use requestWithLoading. Only submitExchange supplies its own error consumer,
 * which forwards the error message to showExchangeFail. The other calls pass just mView for
 * everything beyond success.
 */
package com.lorverio.lib.courses.user.my.invite

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import io.reactivex.functions.Consumer

class ExchangeHourPresenter(private val mView: ExchangeHourContract.View) : BasePresenter(),
        ExchangeHourContract.Presenter {

    /**
     * One request object serves all four calls.
     */
    private val mRequest = CourseRequest.instance()

    override fun getExchangExplain(role: Int, explainKey: String) {
        sendRequest(mRequest.getConfigDataByKey(role, explainKey),
                //成功
                Consumer {
                    // Only the desc field of the config entry reaches the view.
                    mView.showExplain(it.desc)
                },
                mView
        )
    }

    override fun getExchangeClassList(gradeCode: String, page: Int, pageSize: Int) {
        requestWithLoading(mRequest.queryExperienceList(gradeCode, page, pageSize),
                Consumer {
                    mView.showExchangeClass(it)
                },
                mView
        )
    }

    override fun getExchangeCount() {
        // A property with no arguments returns both the exchanged and the remaining lesson counts.
        requestWithLoading(mRequest.inviteStatisticalData,
                Consumer {
                    mView.showExchangeHour(it)
                },
                mView
        )
    }

    override fun submitExchange(lessonId: String, num: String) {
        requestWithLoading(mRequest.submitExchange(lessonId, num),
                Consumer {
                    mView.showExchangeSuccess()
                },
                Consumer {
                    // Passes the failure's message, which the activity replaces with a fixed text.
                    mView.showExchangeFail(it.message)
                },
                mView
        )
    }


}
