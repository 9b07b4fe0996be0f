/*
 * Implements the invite-award presenter by turning each call into a CourseRequest call and
 * forwarding the result to the matching view method. Statistics and ads go through sendRequest,
 * while the award list, rule and auth state go through requestWithLoading. The view is passed to
 * every request alongside the result consumer.
 */
package com.lorverio.lib.courses.user.my.invite

import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter

import io.reactivex.functions.Consumer

class InviteAwardPresenter(private val mView: InviteAwardContract.View) : BasePresenter(), InviteAwardContract.Presenter {

    private val mRequest = CourseRequest.instance()

    override fun getInviteStatistical() {
        sendRequest(mRequest.inviteStatisticalData, Consumer {
            mView.showInviteStatistical(it)
        }, mView)
    }

    override fun getInviteAwardList(page: Int, pageSize: Int) {
        requestWithLoading(mRequest.queryInviteAwardList(page, pageSize), Consumer {
            mView.showAwardList(it)
        }, mView)
    }

    override fun getExperienceAd(gradeCode: String, page: Int, pageSize: Int) {
        sendRequest(mRequest.queryExperienceList(gradeCode, page, pageSize), Consumer {
            mView.showExperienceAd(it)
        }, mView)
    }

    override fun getAwardRule(role: Int, config: String) {
        requestWithLoading(mRequest.getConfigDataByKey(role, config), Consumer {
            // Only the desc field of the returned config reaches the view.
            mView.showAwardRule(it.desc)
        }, mView)
    }

    override fun getAuthState(mUserService: UserInfoService) {
        // If getRealNameAuth returns null, no request is made and authStateResult is not called.
        mUserService.getRealNameAuth()?.run {
            requestWithLoading(this, Consumer {
                mView.authStateResult(it)
            }, mView)
        }
    }
}
