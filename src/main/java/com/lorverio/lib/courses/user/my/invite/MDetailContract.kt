/*
 * Declares three presenter and view pairs for lesson-count money screens: withdrawal details
 * (count plus list), withdrawal submission (count, explanation text and submit) and exchange
 * details (paged list plus total). Each view is typed to its own presenter through IView.
 */
package com.lorverio.lib.courses.user.my.invite

import com.evmetro.entity.course.ExchangeInfo
import com.evmetro.entity.course.PaginationInfo
import com.evmetro.entity.course.WithdrawalCountInfo
import com.evmetro.entity.course.WithdrawalInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.mmpay.MMPay

class MDetailContract {

    interface WDetailPresenter : IPresenter {
        fun getWithdrawalCount(role: Int)
        /**
         * page has no default, so callers must pass it; pageSize falls back to
         * Const.defaultPageSize.
         */
        fun getWithdrawalDetailList(role: Int, page: Int, pageSize: Int = Const.defaultPageSize)
    }

    interface WDrawalPresenter : IPresenter {
        fun getWithdrawalCount(role: Int)
        fun getWithdrawalExplain(role: Int, explainKey: String)
        /**
         * lessonNum is passed as a String, not a number.
         */
        fun submitWithdrawal(role: Int, lessonNum: String)
        /**
         * An overload that also takes an MMPay instance for the same role and lesson count.
         */
        fun submitWithdrawal(mmPay: MMPay, role: Int, lessonNum: String)
    }

    interface ExchangePresenter : IPresenter {
        fun getExchangeDetailList(page: Int, pageSize: Int = Const.defaultPageSize)
        fun getExchangeCount()
    }

    interface WDetailView : IView<WDetailPresenter> {
        fun showWithdrawalInfo(countInfo: WithdrawalCountInfo)
        /**
         * Receives a plain list, unlike ExchangeView, which gets PaginationInfo.
         */
        fun showList(list: List<WithdrawalInfo>)
    }

    interface WDrawalView : IView<WDrawalPresenter> {
        fun showWithdrawalInfo(countInfo: WithdrawalCountInfo)
        fun showWithdrawalSuccess()
        fun showExplain(explain: String?)
    }

    interface ExchangeView : IView<ExchangePresenter> {
        fun showDetailList(paginationInfo: PaginationInfo<ExchangeInfo>)
        /**
         * The exchange total arrives already as a String.
         */
        fun showExchangeInfo(exchangeTotal: String)
    }
}
