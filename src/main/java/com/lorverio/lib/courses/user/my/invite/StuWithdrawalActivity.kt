/*
 * Shows how many hours a student has already withdrawn and how many are still available, and lets
 * them submit a new withdrawal. setUpView creates the WithdrawalPresenter and sets up the toolbar
 * and input field. getData asks the presenter for the counts and the explanation text for the
 * student role. The presenter answers through showWithdrawalInfo, showExplain and
 * showWithdrawalSuccess. A submit is checked here first, then confirmed in a dialog, and only
 * after that handed to the presenter together with the MMPay instance.
 */
package com.lorverio.lib.courses.user.my.invite

import android.os.Bundle
import android.text.InputFilter
import com.evmetro.entity.course.WithdrawalCountInfo
import com.evmetro.lib.utils.BarUtils
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.DialogUtils
import com.lorverio.lib.courses.common.utils.NumFilter
import com.lorverio.lib.courses.databinding.ActivityWithdrawalBinding
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.mmpay.MMPay
import com.lorverio.lib.toolbar.ToolbarConfig
import com.lorverio.lib.utils.StringUtils
import com.lorverio.lib.utils.ToastUtil

/**
 * 学员用户提现界面
 */
class StuWithdrawalActivity : BaseActivity<MDetailContract.WDrawalPresenter, ActivityWithdrawalBinding>(),
    MDetailContract.WDrawalView {

    /**
     * Returns the activity itself; it is the Context passed to the confirm dialog and to the
     * colour lookup.
     */
    private val mContext by lazy {
        this
    }
    /**
     * Created on first submit and reused after that; this class only passes it on to the
     * presenter.
     */
    private val mMMPay: MMPay by lazy {
        MMPay(this)
    }

    override fun setStatusBar() {
        BarUtils.setColorNoTranslucent(this, Util.resolveColor(R.color.color_f1b570))
        BarUtils.setLightMode(this)
    }

    override fun getViewBinding(): ActivityWithdrawalBinding {
        return ActivityWithdrawalBinding.inflate(layoutInflater)
    }

    override fun bindListener() {
        mBinding.withdrawalDetailBtn.setOnClickListener {
            RouterFactory.navigation("/courses/user_withdrawal_detail")
        }
        mBinding.tvWithdrawalAll.setOnClickListener {
            // Copies the available amount into the input, formatted by
            // StringUtils.getStringByDecimal, and the copy then goes through the same checks on
            // submit.
            val amountStr = StringUtils.getStringByDecimal(mBinding.tvHasWithdrawalNum.amount.toString())
            mBinding.editInput.setText(amountStr)
        }
        mBinding.tvWithdrawalNow.setOnClickListener {
            val withdrawalHour = mBinding.editInput.text.toString()
            // Only whole numbers pass: "1.5", text beyond the Int range or an empty field gives
            // null and leads to the hint toast below.
            val inputHour = withdrawalHour.toIntOrNull()
            if(withdrawalHour.isNotEmpty() && inputHour!=null && inputHour != 0){
                // Input equal to the available amount passes, while a larger one stops here, e.g.
                // 12 typed with 10 available shows the beyond toast.
                if(inputHour > mBinding.tvHasWithdrawalNum.amount){
                    ToastUtil.showShortToast(this,getString(R.string.str_withdrawal_hour_beyond))
                    return@setOnClickListener
                }
                DialogUtils.showConfirmDialog(mContext,getString(R.string.str_exchange_sure_withdrawal),"确定"){
                    // Runs only when the user confirms, and sends the typed string rather than the
                    // parsed Int.
                    mPresenter?.submitWithdrawal(mMMPay, Const.ROLE_STUDENT, withdrawalHour)
                }
            }else{
                ToastUtil.showShortToast(this,getString(R.string.str_input_withdrawal_hint))
            }
        }
    }

    override fun getData() {
        mPresenter?.getWithdrawalCount(Const.ROLE_STUDENT)
        mPresenter?.getWithdrawalExplain(Const.ROLE_STUDENT, "stuWithdrawal")
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        // Every mPresenter?. call in this class is skipped while this is still unset.
        mPresenter =  WithdrawalPresenter(this)
        mBinding.appBar.toolBar.setUpView(
            ToolbarConfig.Builder()
                .title(R.string.str_withdrawal)
                .titleColor(R.color.white)
                .backButton(R.drawable.ic_back_white) {
                    finish()
                }
                .hildeHorizontalDivider()
                .bgColor(R.color.mm_transparent)
                .build()
        )
        mBinding.layoutContainer.setBackgroundColor(ColorUtils.resolveColor(mContext,R.color.color_f1b570))
        // Input goes through NumFilter and is capped at 50 characters.
        mBinding.editInput.filters = arrayOf(NumFilter(), InputFilter.LengthFilter(50))
        mBinding.tvWithdrawaledNum.setSymbol("")
        mBinding.tvHasWithdrawalNum.setSymbol("")
        mBinding.tvWithdrawaledPlace.text = getString(R.string.str_withdrawaled_hour)
        mBinding.tvHasWithdrawalPlace.text = getString(R.string.str_has_withdrawaled_hour)
        mBinding.editInput.hint = getString(R.string.str_input_withdrawal_hint)


    }
    override fun showWithdrawalInfo(countInfo: WithdrawalCountInfo) {
        // Both counts arrive as strings, and a value that fails to parse leaves its view showing
        // whatever amount it had before.
        val hasWithdrawalHour = countInfo.lesson_withdrawaled.toDoubleOrNull()
        val lessonAvailable = countInfo.lesson_available.toDoubleOrNull()
        hasWithdrawalHour?.let {
            mBinding.tvWithdrawaledNum.setAmount(it)
        }
        lessonAvailable?.let {
            mBinding.tvHasWithdrawalNum.setAmount(it)
        }
    }

    override fun showExplain(explain: String?) {
        // A null explanation clears the text.
        mBinding.tvWithdrawalExplain.text = explain
    }

    override fun showWithdrawalSuccess() {
        ToastUtil.showCustomToast(this,getString(R.string.str_withdrawal_success))
        // Closes the screen straight after the toast, so the counts shown here are not reloaded.
        finish()
    }

}
