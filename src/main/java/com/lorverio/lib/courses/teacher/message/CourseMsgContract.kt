package com.lorverio.lib.courses.teacher.message

import com.evmetro.entity.course.CourseMsgInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

class CourseMsgContract {

    interface Presenter: IPresenter {
        fun getMessageList(role: Int, page: Int, pageSize: Int = Const.defaultPageSize)

        fun clearUnReadMessage(role: Int)
    }

    interface View: IView<CourseMsgContract.Presenter> {
        fun showContent(msgList: List<CourseMsgInfo>)
    }
}
