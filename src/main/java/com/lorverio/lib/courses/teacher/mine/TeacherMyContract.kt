/*
 * Declares the MVP pair for the teacher page. The presenter makes three requests: the withdrawal
 * count by role, the teacher details and the real-name auth state. Each answer comes back through
 * the matching View callback.
 */
package com.lorverio.lib.courses.teacher.mine

import android.annotation.SuppressLint
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.AdviserDetailInfo
import com.evmetro.entity.course.WithdrawalCountInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

class TeacherMyContract {
    interface View : IView<Presenter> {
        fun showWithdrawalInfo(countInfo: WithdrawalCountInfo)
        fun showContent(userInfo: AdviserDetailInfo)
        fun authStateResult(authState: Boolean)
    }

    interface Presenter : IPresenter {
        fun getWithdrawalCount(role: Int)
        @SuppressLint("CheckResult")
        fun getTeacherInfoDetail()
        fun getAuthState(mUserService: UserInfoService)
    }
}
