/*
 * Pairs each request on the invite-award screen with the view callback that receives its result:
 * statistics, the paged award list, experience ads, the reward rule text and the real-name auth
 * state.
 */
package com.lorverio.lib.courses.user.my.invite

import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.ExperienceInfo
import com.evmetro.entity.course.InviteAwardInfo
import com.evmetro.entity.course.InviteStatisticalInfo
import com.evmetro.entity.course.PaginationInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

class InviteAwardContract {

    interface Presenter : IPresenter {
        fun getInviteStatistical()
        fun getInviteAwardList(page: Int, pageSize: Int = Const.defaultPageSize)
        /**
         * With page 1 and pageSize Int.MAX_VALUE by default, all experience ads are asked for in
         * one page.
         */
        fun getExperienceAd(gradeCode: String, page: Int = 1, pageSize: Int = Int.MAX_VALUE)
        /**
         * The defaults ask for the student role and the stuRewardRule config key.
         */
        fun getAwardRule(role: Int = Const.ROLE_STUDENT, config: String = "stuRewardRule")
        fun getAuthState(mUserService: UserInfoService)
    }

    interface View : IView<Presenter> {
        fun showInviteStatistical(inviteStatisticalInfo: InviteStatisticalInfo)
        fun showAwardList(pAwardInfo: PaginationInfo<InviteAwardInfo>)

        fun showExperienceAd(paginationInfo: PaginationInfo<ExperienceInfo>)

        /**
         * The rule text may be null and the view must handle that.
         */
        fun showAwardRule(ruleStr: String?)

        fun authStateResult(authState: Boolean)
    }
}
