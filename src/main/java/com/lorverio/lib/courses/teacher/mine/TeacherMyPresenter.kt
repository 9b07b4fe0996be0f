/*
 * Each contract request goes to requestWithLoading, together with a success callback that passes
 * the result to the held view. Results come from a CourseRequest, obtained once from
 * CourseRequest.instance() at construction, or from the passed user service.
 */
package com.lorverio.lib.courses.teacher.mine

import android.annotation.SuppressLint
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class TeacherMyPresenter(private val mView: TeacherMyContract.View) : BasePresenter(), TeacherMyContract.Presenter {
    private val mRequest: CourseRequest

    init {

        mRequest = CourseRequest.instance()
    }

    override fun getWithdrawalCount(role: Int) {
        requestWithLoading(mRequest.queryWithdrawalCount(role), Consumer { info ->
            mView.showWithdrawalInfo(info)
        }, mView)
    }

    override fun getTeacherInfoDetail() {
        requestWithLoading(
            mRequest.queryTeacherInfoDetail(), { data ->
                mView.showContent(data)
            }, mView
        )
    }

    /**
     * If getRealNameAuth returns null, no request is made and authStateResult is never called, so
     * the tap gives no response.
     */
    override fun getAuthState(mUserService: UserInfoService) {
        val realNameAuth = mUserService.getRealNameAuth()
        if (realNameAuth!=null){
            requestWithLoading(realNameAuth, { data ->
                mView.authStateResult(data)
            }, mView)
        }
    }
}
