package com.lorverio.lib.courses.teacher.message

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.CourseMsgInfo
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.courses.user.BaseRecyclerViewActivity
import com.lorverio.lib.toolbar.ToolbarConfig

/**
 * 课程消息
 */
class CourseMessageActivity: BaseRecyclerViewActivity<CourseMsgContract.Presenter, CourseMsgInfo>(), CourseMsgContract.View {

    @JvmField
    var mRole = Const.ROLE_STUDENT

    override fun getData() {
        super.getData()
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        super.setUpView(savedInstanceState)
        mPresenter = CourseMsgPresenter(this)
        val config = ToolbarConfig.Builder()
            .title(R.string.message_warn)
            .titleColor(R.color.white)
            .backButton(R.drawable.ic_back_white) { finish() }
            .hildeHorizontalDivider()
            .bgDrawableRes(R.drawable.bg_app_bar)
        mBinding.appBar.toolBar.setUpView(config.build())
        mBinding.ptRecyclerview.setMode(PullToRefreshBase.Mode.BOTH)
    }

    override fun bindListener() {}

    override fun createAdapter(): BaseQuickAdapter<CourseMsgInfo, BaseViewHolder> {
        return CourseMsgAdapter()
    }

    override fun showContent(msgList: List<CourseMsgInfo>) {
        fetchResult(msgList)
        mPresenter?.clearUnReadMessage(mRole)
    }

    override fun fetchData(page: Int) {
        mPresenter?.getMessageList(mRole, page)
    }

    override fun noDataText(): String {
        return getString(R.string.str_no_message)
    }
}
