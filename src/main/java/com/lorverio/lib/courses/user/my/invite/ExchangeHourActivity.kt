/*
 * Lets the user exchange their remaining lesson hours for a chosen course. When the screen loads,
 * it asks the presenter for the exchanged and remaining hour counts and for the rule text.
 * Choosing a course fetches the list for the grade saved in preferences and opens a selection
 * dialog, which sets the course label and lessonId. The submit button checks the input against the
 * remaining count and the selection, then asks for confirmation before submitting. On success it
 * clears the input and fetches the counts again. The presenter answers through the show methods.
 */
package com.lorverio.lib.courses.user.my.invite

import android.os.Bundle
import com.evmetro.entity.course.ExperienceInfo
import com.evmetro.entity.course.InviteStatisticalInfo
import com.evmetro.entity.course.PaginationInfo
import com.evmetro.lib.utils.BarUtils
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.DialogUtils
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.databinding.ActivityExchangeHourBinding
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.dialog.DialogUtil
import com.lorverio.lib.toolbar.ToolbarConfig
import com.lorverio.lib.utils.PreferenceUtils
import com.lorverio.lib.utils.ToastUtil

/**
 * 兑换课时
 */
class ExchangeHourActivity : BaseActivity<ExchangeHourContract.Presenter, ActivityExchangeHourBinding>(),
        ExchangeHourContract.View {

    private val mContext by lazy {
        this
    }

    /**
     * Holds the last course list offered in the dialog, in the same order as the dialog's titles,
     * so a chosen index maps to both title and id.
     */
    private lateinit var mList: MutableList<ExperienceInfo>
    /**
     * Assigned only when a course is picked in the dialog, and read when the exchange is
     * submitted.
     */
    private lateinit var lessonId: String

    override fun setStatusBar() {
        BarUtils.setColorNoTranslucent(this, ColorUtils.resolveColor(mContext, R.color.color_344ae6))
        //深色状态栏
        BarUtils.setLightMode(this)
    }

    override fun bindListener() {
        with(mBinding) {
            tvExchangeDetail.setOnClickListener {
                RouterFactory.navigation("/courses/user_exchange_detail")
            }
            tvExchangeSelect.setOnClickListener {
                // If no grade code is stored, the click does nothing and no request is sent.
                val gradeCode = PreferenceUtils.getPrefString(mContext, "grade_selected_code", null) ?: return@setOnClickListener
                mPresenter?.getExchangeClassList(gradeCode)
            }
            tvAllExchange.setOnClickListener {
                // Copies the remaining count shown on screen into the input, so the whole balance
                // is exchanged.
                editHour.setText(hasExchangedHour.text.toString())
            }
            btnExchangeNow.setOnClickListener {
                val mHour = editHour.text.toString()
                // toIntOrNull returns null for text such as "abc" or a value beyond the Int range
                // such as "99999999999". Those inputs, an empty field and "0" all show the input
                // hint.
                val count = mHour.toIntOrNull()
                if (mHour.isEmpty() || count == null || count == 0) {
                    ToastUtil.showMiddleShortToast(this@ExchangeHourActivity, getString(R.string.str_exchange_input_hint))
                    return@setOnClickListener
                }
                //剩余可兑换课时不足时
                if (hasExchangedHour.text.toString().toInt() < count) {
                    // Reached when the shown remaining count is lower than the entered one, for
                    // example 5 left and 8 entered.
                    ToastUtil.showMiddleShortToast(this@ExchangeHourActivity, getString(R.string.str_exchange_less))
                    return@setOnClickListener
                }
                val className = tvExchangeSelect.text.toString()
                // The label keeps its placeholder text until a course is picked in
                // showExchangeClass. An unchanged label therefore means no selection, and the
                // placeholder itself is shown as the toast.
                if (className == getString(R.string.str_exchange_select)) {
                    ToastUtil.showMiddleShortToast(this@ExchangeHourActivity, className)
                    return@setOnClickListener
                }
                DialogUtils.showConfirmDialog(mContext, getString(R.string.str_exchange_sure), "确定") {
                    // Sends the raw input text rather than the parsed count.
                    mPresenter?.submitExchange(lessonId, mHour)
                }
            }
        }
    }

    override fun getData() {
        // Both requests start together, and their results arrive separately through
        // showExchangeHour and showExplain.
        mPresenter?.run {
            //获取课时兑换情况
            getExchangeCount()
            //获取相关规则说明
            getExchangExplain()
        }
    }

    override fun getViewBinding(): ActivityExchangeHourBinding {
        return ActivityExchangeHourBinding.inflate(layoutInflater)
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        // mPresenter stays null until this line, so the safe calls on it elsewhere do nothing
        // before then.
        mPresenter = ExchangeHourPresenter(this)
        val config = ToolbarConfig.Builder().title(R.string.str_exchange_hour).titleColor(R.color.white)
                .backButton(R.drawable.ic_back_white) {
                    finish()
                }
                .hildeHorizontalDivider()
                .bgColor(R.color.mm_transparent)
        mBinding.appBar.toolBar.setUpView(config.build())
        // Gives the course selector a grey background with all corners rounded by 5dp.
        val bg = DrawableFactory.makeGradientDrawable(
                //底色
                DrawableParams.Builder().color(ColorUtils.resolveColor(mContext, R.color.mm_bg_eeeeee))
                        .cornerRadius(DensityUtils.dpToPx(mContext, 5))
                        .cornerPosition(CornerPosition.ALL).build()
        )
        mBinding.tvExchangeSelect.background = bg
        //设置字体样式
        val tf = Util.getBarLowBoldTf(mContext)
        with(mBinding) {
            exchangedHour.typeface = tf
            hasExchangedHour.typeface = tf
            editHour.typeface = tf
        }
    }

    /**
     * The value in hasExchangedHour is the one the submit check parses and the "all" button
     * copies.
     */
    override fun showExchangeHour(exchangeInfo: InviteStatisticalInfo) {
        mBinding.exchangedHour.text = exchangeInfo.exchangedLesson.toString()
        mBinding.hasExchangedHour.text = exchangeInfo.leftLesson.toString()
    }

    override fun showExplain(explain: String?) {
        mBinding.tvExplainContent.text = explain
    }

    override fun showExchangeClass(paginationInfo: PaginationInfo<ExperienceInfo>) {
        // A null or empty list only shows a toast, and any earlier selection stays as it was.
        if (paginationInfo.list.isNullOrEmpty()) {
            ToastUtil.showMiddleShortToast(this, "没有课程可供选择")
            return
        }
        mList = paginationInfo.list
        val strList = mutableListOf<String>()
        // Titles are collected in list order, so the dialog's which index is valid for both
        // strList and mList.
        mList.forEach {
            strList.add(it.title)
        }
        DialogUtil.showSelectCourseDialog(mContext, getString(R.string.str_exchange_dialog_title), strList) { dialog, which ->
            dialog.dismiss()
            mBinding.tvExchangeSelect.text = strList[which]
            lessonId = mList[which].id
        }
    }

    override fun showExchangeSuccess() {
        ToastUtil.showCustomToast(this, getString(R.string.str_exchange_success))
        mBinding.editHour.setText("")
        // Fetches the counts again so the remaining value used by the checks reflects the exchange
        // just made.
        mPresenter?.getExchangeCount()
    }

    override fun showExchangeFail(errorMsg: String?) {
        // Shows a fixed message; errorMsg is not displayed.
        ToastUtil.showMiddleShortToast(this, getString(R.string.str_exchange_error))
    }

}
