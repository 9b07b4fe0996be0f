/*
 * Defines how the exchange hours screen and its presenter talk to each other. Each of the four
 * presenter requests is answered by one matching View method, and submitExchange can also report
 * failure through showExchangeFail.
 */
package com.lorverio.lib.courses.user.my.invite

import com.evmetro.entity.course.ExperienceInfo
import com.evmetro.entity.course.InviteStatisticalInfo
import com.evmetro.entity.course.PaginationInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

class ExchangeHourContract {
    /**
     * Default arguments declared here carry over to the implementation. The activity can call
     * getExchangExplain() with no arguments, and getExchangeClassList(gradeCode) with page 1 and
     * pageSize Int.MAX_VALUE, which asks for every course on one page.
     */
    interface Presenter : IPresenter {
        /**
         * 获取兑换课程的规则说明
         */
        fun getExchangExplain(role: Int = Const.ROLE_STUDENT, explainKey: String = "stuExchange")

        /**
         * 查询可兑换的课程
         *
         */
        fun getExchangeClassList(gradeCode: String,
                                 page: Int = 1,
                                 pageSize: Int = Int.MAX_VALUE)

        /**
         * 获取已兑换和剩余兑换的课时
         */
        fun getExchangeCount()

        /**
         * 提交兑换
         */
        fun submitExchange(lessonId: String, num: String)
    }

    /**
     * showExchangeFail is called only by the failure path of submitExchange.
     */
    interface View : IView<Presenter> {
        fun showExchangeHour(exchangeInfo: InviteStatisticalInfo)

        fun showExplain(explain: String?)
        fun showExchangeClass(paginationInfo: PaginationInfo<ExperienceInfo>)

        fun showExchangeSuccess()

        fun showExchangeFail(errorMsg: String?)
    }
}
