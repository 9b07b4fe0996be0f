/*
 * Runs the teacher's withdrawal screen: on start it asks the presenter for the withdrawable
 * amounts and the explanation text under the teacher role, and the presenter calls
 * showWithdrawalInfo and showExplain back to fill the views. The user types an amount, or copies
 * the full available one, and submits. The presenter receives the raw text plus the shared MMPay
 * instance, and showWithdrawalSuccess then shows a toast and closes the screen. setUpView assigns
 * mPresenter, and every presenter call is null-safe, so calls made before that assignment are
 * skipped.
 */
package com.lorverio.lib.courses.teacher.mine

import android.os.Bundle
import android.text.InputFilter
import com.evmetro.entity.course.WithdrawalCountInfo
import com.evmetro.lib.utils.BarUtils
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.courses.common.utils.NumFilter
import com.lorverio.lib.courses.databinding.ActivityWithdrawalBinding
import com.lorverio.lib.courses.user.my.invite.MDetailContract
import com.lorverio.lib.courses.user.my.invite.WithdrawalPresenter
import com.lorverio.lib.mmpay.MMPay
import com.lorverio.lib.toolbar.ToolbarConfig
import com.lorverio.lib.utils.StringUtils
import com.lorverio.lib.utils.ToastUtil

class WithdrawalActivity : BaseActivity<MDetailContract.WDrawalPresenter, ActivityWithdrawalBinding>(), MDetailContract.WDrawalView {

    private val mContext: WithdrawalActivity by lazy { this }
    /**
     * Created on first use, normally the first submit, and then reused for every later submit from
     * this screen.
     */
    internal val mmPay: MMPay by lazy { MMPay(this) }

    override fun getData() {
        mPresenter?.let {
            // Both requests use the teacher role, so the amounts and text match what
            // submitWithdrawal later sends under the same role.
            it.getWithdrawalCount(Const.ROLE_TEACHER)
            it.getWithdrawalExplain(Const.ROLE_TEACHER, "tutorExchange")
        }
    }

    override fun setStatusBar() {
        BarUtils.setColorNoTranslucent(mContext, Util.resolveColor(R.color.color_4fbdfa))
        BarUtils.setLightMode(mContext)
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        mPresenter = WithdrawalPresenter(mContext)
        val builder = ToolbarConfig.Builder()
                .title(R.string.str_withdrawal)
                .titleColor(R.color.white)
                .backButton(R.drawable.ic_back_white) { finish() }
                .hildeHorizontalDivider()
                .bgColor(android.R.color.transparent)
        mBinding.appBar.toolBar.setUpView(builder.build())
        // The pattern given to NumFilter allows only digits and dots, and the length filter caps
        // the input at 50 characters.
        mBinding.editInput.filters = arrayOf(NumFilter("[0-9.]*"), InputFilter.LengthFilter(50))
    }

    override fun getViewBinding() = ActivityWithdrawalBinding.inflate(layoutInflater)

    override fun bindListener() {
        mBinding.apply {
            withdrawalDetailBtn.setOnClickListener {
                RouterFactory.navigation("/courses/teacher_withdrawal_detail")
            }
            tvWithdrawalAll.setOnClickListener {
                // Fills the input with the available amount shown on screen, formatted by
                // StringUtils, so the whole balance can be requested in one tap.
                val amount = StringUtils.getStringByDecimal(tvHasWithdrawalNum.amount.toString())
                editInput.setText(amount)
            }
            tvWithdrawalNow.setOnClickListener {
                val input = editInput.text.toString()
                val inputvalue = input.toDoubleOrNull()
                // Only empty input is rejected here, with a toast; the text is sent as typed and
                // checking its value is left to the presenter.
                if (input.isEmpty()) {
                    ToastUtil.showMiddleShortToast(this@WithdrawalActivity, "请输入提现金额")
                    return@setOnClickListener
                }
                mPresenter?.submitWithdrawal(mmPay, Const.ROLE_TEACHER, input)
            }
        }
    }

    override fun showWithdrawalInfo(countInfo: WithdrawalCountInfo) {
        mBinding.apply {
            // A field that does not parse as a number leaves the amount already shown unchanged
            // instead of resetting it.
            val withdrawaledValue = countInfo.accruing_money.toDoubleOrNull()
            val hasWithdrawalValue = countInfo.available_money.toDoubleOrNull()
            withdrawaledValue?.let { tvWithdrawaledNum.amount = it }
            hasWithdrawalValue?.let { tvHasWithdrawalNum.amount = it }
        }
    }

    override fun showExplain(explain: String?) {
        mBinding.tvWithdrawalExplain.text = explain
    }

    override fun showWithdrawalSuccess() {
        val successMsg = getString(R.string.str_withdrawal_success)
        ToastUtil.showCustomToast(this,successMsg)
        finish()
    }

    override fun hideLoading(tag: String?) {
        super.hideLoading(tag)
    }
}
