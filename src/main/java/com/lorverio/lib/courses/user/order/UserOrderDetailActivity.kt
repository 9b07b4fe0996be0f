/*
 * Shows one course order and handles deleting, cancelling and paying for it, plus calling customer
 * service. setUpView reads the order id from the launching intent. getData then builds the
 * presenter, asks it for the order, balance and service phone, and creates the MMPay helper. The
 * presenter answers through showOrderDetail, showBalance and showServicePhone, which fill the
 * fields that later steps read. A balance payment passes password, recharge and optional SMS
 * checks, and payError routes server error codes back into those steps.
 */
package com.lorverio.lib.courses.user.order

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.OrderDetailInfo
import com.evmetro.entity.course.PlaceholderOrderParams
import com.evmetro.lib.permission.requestPermission
import com.evmetro.rxdialog.RxDialog
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.GradientType
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.DialogUtils
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.databinding.ActivityCourseOrderDetailBinding
import com.lorverio.lib.dialog.DialogUtil
import com.lorverio.lib.entity.ApiException
import com.lorverio.lib.mmpay.MMPay
import com.lorverio.lib.mmpay.PayRequestParams
import com.lorverio.lib.toolbar.ToolbarConfig
import com.lorverio.lib.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus

class UserOrderDetailActivity : BaseActivity<UserOrderContract.Presenter, ActivityCourseOrderDetailBinding>(), UserOrderContract.DetailView, OrderStatusLayout.ClickListener {

    override fun getViewBinding(): ActivityCourseOrderDetailBinding = ActivityCourseOrderDetailBinding.inflate(layoutInflater)

    @Autowired
    lateinit var mUserService: UserInfoService

    /**
     * Set only by showOrderDetail; the payment and pay-parameter methods read it, so they must not
     * run before the first detail arrives.
     */
    private lateinit var orderDetailInfo: OrderDetailInfo
    private lateinit var orderId: String//订单编号
    private var mmPay: MMPay? = null
    /**
     * SMS code accepted through checkResult; it stays empty until then and is sent with every
     * later pay request.
     */
    private var maxPayValidateCode = ""
    var phone = ""
    /**
     * Last balance reported through showBalance, 0.0 until then; needRecharge compares prices
     * against it.
     */
    private var balance = 0.0
    /**
     * Recomputed on every detail load; when true, a balance payment asks for an SMS code before
     * the password.
     */
    private var needVerifyCode = false
    override fun getData() {
        mPresenter = UserOrderDetailPresenter(this)
        // orderId must already be set by setUpView, because the detail request and the later pay,
        // delete and cancel requests all use it.
        mPresenter!!.getOrderDetail(orderId)
        mPresenter!!.getBanlance()
        mPresenter!!.getServicePhone()
        // Created after the requests are sent; inputPassword and the non-balance pay path
        // dereference it with !!.
        mmPay = MMPay(this)
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        // toString turns a missing extra into the text "null" rather than failing, so orderId is
        // always initialised here.
        orderId = intent.getStringExtra("data").toString()
        mBinding.toolbarHeader.toolBar.setUpView(ToolbarConfig.Builder()
                .title(R.string.string_order_detail)
                .backButton(R.drawable.ic_back_white) {
                    finish()
                }
                .bgDrawableRes(R.drawable.bg_app_bar)
                .titleColor(R.color.white)
                .build())

        // The lazy delegate builds the gradient once, on this first use.
        mBinding.linearTeacher.background = teacherBackground
        mBinding.btnContactService.setOnClickListener {
            callPhone()
        }
    }

    override fun showOrderDetail(data: OrderDetailInfo) {
        this.orderDetailInfo = data
        // Compares the fixed 5000.0 threshold with payPrice once per load; PayListener reads the
        // stored result instead of comparing again.
        needVerifyCode = Util.compareTwoDouble(5000.0, orderDetailInfo.payPrice.toDouble()) <= 0
        val boldTf = Util.getBarLowBoldTf(this)
        mBinding.run {
            //班级名称
            tvClassName.text = Util.getSpannableStringForClassName(this@UserOrderDetailActivity,
                    data.subjectInfo.code, data.title)
            //课程节数
            tvClassPeriod.text = getString(R.string.string_total_period_num, data.courseInfo.totalNum)
            // Prices pass through keepTwo and are then parsed back to Double for the amount views.
            tvClassTotalPrice.setAmount(Util.keepTwo(data.currentPrice).toDouble())
            tvOrderPayPrice.setAmount(Util.keepTwo(data.payPrice).toDouble())
            //订单号
            tvOrderNo.text = data.orderSn
            tvOrderNo.typeface = boldTf
            //下单时间
            if (!TextUtils.isEmpty(data.payTime)) {
                // payTime must contain a colon; the text before the last one is kept, so 10:30:15
                // is shown as 10:30.
                tvOrderTime.text = data.payTime.substring(0, data.payTime.lastIndexOf(":"))
                tvOrderTime.typeface = boldTf
            }
            //支付方式
            tvOrderPayway.text = data.payTypeName

            //任课老师和班主任
            ivLecturer.run {
                setAvatar(data.teacherInfo.avatar)
                setName(data.teacherInfo.nickName)
                setRole(data.teacherInfo.realName)
            }
            ivChargeTeacher.run {
                setAvatar(data.adviserInfo.avatar)
                setName(data.adviserInfo.nickName)
                setRole(data.adviserInfo.realName)
            }
            orderStatusLayout.run {
                // This activity is the ClickListener, so PayListener, DeleteListener,
                // cancelListener and contactListener handle the layout's callbacks; the status
                // arrives as a string and is parsed with toInt.
                setListener(this@UserOrderDetailActivity, true)
                setStatus(data.status.toInt(), -1)
            }
        }
    }

    override fun deleteSuccess() {
        com.lorverio.lib.core.utils.Util.showShortToast(R.string.string__delete_success)
        // Posted sticky, so a subscriber that registers after this activity finishes still
        // receives it.
        EventBus.getDefault().postSticky(EventBean<Any>(1))
        finish()
    }

    override fun showPaySuccess(orderId: String) {
        // Reloads the order so the status layout and pay fields match the completed payment, then
        // posts the same sticky event as deleteSuccess.
        mPresenter!!.getOrderDetail(orderId)
        EventBus.getDefault().postSticky(EventBean<Any>(1))
    }

    private val teacherBackground by lazy {
        DrawableFactory.makeGradientDrawable(DrawableParams.Builder()
                .gradientType(GradientType.LINEAR_GRADIENT)
                .colors(getColor(R.color.white), getColor(R.color.color_f7f8f9), getColor(R.color.white))
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .build())
    }

    /**
     * The error code picks the recovery step; orderId is the one the failed request used.
     */
    override fun payError(throwable: ApiException, orderId: String) {
        when (throwable.code) {
            7007 -> {
                // In the retry dialog, the first callback re-enters inputPassword, the second
                // shows the original failure message and the third opens the forgot-password
                // reset.
                RxDialog.retryInputPassword(this)
                        .subscribe({
                            inputPassword()
                        }, {
                            throwable.message?.let { msg -> ToastUtil.showShortToast(this, msg) }
                        }, {
                            mUserService.resetPaymentPassword4Forgot(this)
                        })
            }
            32, 33 -> {
                // These codes reload the order instead of showing a message.
                mPresenter!!.getOrderDetail(orderId)
            }
            21 -> {//需要实名
                DialogUtil.showNeedToRealNameAuthDialog(this,
                        getString(R.string.string_goto_authentication),
                        DialogInterface.OnClickListener { _, _ ->
                            mUserService.toAuthentication(this)
                        })
            }
            31, 40, 41 -> {//需要短信效验码支付
                // Starts the SMS step; once checkResult stores the accepted code, the password is
                // asked for again.
                inputValidateCode()
            }
            else -> {
                throwable.message?.let { ToastUtil.showShortToast(this, it) }
            }
        }
    }

    /**
     * Last step of the SMS check: the code is stored for makeOrderPayParams and then the password
     * is requested.
     */
    override fun checkResult(code: String) {
        this.maxPayValidateCode = code
        inputPassword()
    }

    override fun showBalance(balance: Double) {
        this.balance = balance
    }

    override fun showServicePhone(phone: String) {
        this.phone = phone
    }

    private fun needRecharge(need: Double) = Util.compareTwoDouble(balance, need) < 0

    /**
     * The payment password is sent only for payType 1. Other pay types get null, so the empty
     * string that PayListener passes is dropped.
     */
    private fun makeOrderPayParams(payPassword: String): PlaceholderOrderParams {
        return PlaceholderOrderParams.Builder()
                .setOrderId(orderId)
                .setPayPrice(orderDetailInfo.payPrice)
                .setPayType(orderDetailInfo.payType)
                .setMaxPayValidateCode(maxPayValidateCode)
                .setPayPassword(if (orderDetailInfo.payType == 1) payPassword else null).build()
    }

    /**
     * Balance payments (payType 1) are checked in this order: a pay password must exist, the
     * balance must cover payPrice, then either the SMS step or password entry follows. Each failed
     * check opens its dialog and stops. Other pay types go straight to goOnPay with MMPay.
     */
    override fun PayListener(position: Int) {
        if (orderDetailInfo == null) {
            return
        }
        if (1 == orderDetailInfo.payType) {
            if (!mUserService.hasSetPayPassword()) {
                DialogUtil.showSettingPayPwdDialog(this,
                        DialogInterface.OnClickListener { _, _ ->
                            mUserService.setPaymentPassword(this)
                        })
                return
            }
            if (needRecharge(orderDetailInfo.payPrice.toDouble())) {
                DialogUtil.showNeedToBalanceRechargeDialog(this,
                        DialogInterface.OnClickListener { _, _ ->
                            mUserService.toBalanceRecharge(this)
                        })
                return
            }
            if (needVerifyCode) {
                inputValidateCode()
            } else {
                inputPassword()
            }
        } else {
            mPresenter!!.goOnPay(mmPay!!, makeOrderPayParams(""))
        }
    }

    /**
     * The dialog's button requests a code through getSmsCode; the entered code goes to
     * checkSmsCode, whose success arrives in checkResult.
     */
    private fun inputValidateCode() {
        val phone = mUserService.phone
        RxDialog.verifyThreshold4Sms(this, phone, DialogInterface.OnClickListener { dialog, which ->
            mPresenter!!.getSmsCode()
        }).subscribe({
            mPresenter!!.checkSmsCode(it)
        }, {
            it.message?.let { ToastUtil.showShortToast(this, it) }
        }, {
            ToastUtil.showShortToast(this, R.string.string_cancel)
        })

    }

    /**
     * Request code 5 with RESULT_OK and non-null data shows the recharge-success dialog. Its
     * button reloads the balance, so a retried payment is checked against the new amount.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                5 -> {
                    DialogUtil.showRechargeSuccessByPayDialog(this,
                            DialogInterface.OnClickListener { _, _ ->
                                mPresenter!!.getBanlance()//刷新余额
                            })

                }
            }
        }
    }


    /**
     * Asks MMPay for the password using the order's pay type and amount; the entered password
     * becomes pay params together with any stored SMS code.
     */
    private fun inputPassword() {
        mmPay!!.inputPayPassword(PayRequestParams.Builder()
                .payWay(orderDetailInfo.payType)
                .balancePayAmount(orderDetailInfo.payPrice.toDouble())
                .build())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mPresenter!!.goOnPay(mmPay!!, makeOrderPayParams(it))// 用户输入密码回调
                }, {
                    it.message?.let { ToastUtil.showShortToast(this, it) }
                })

    }

    override fun DeleteListener(position: Int) {
        // The order is deleted only after the dialog is confirmed; success returns in
        // deleteSuccess.
        DialogUtil.showDeleteDialog(this, DialogInterface.OnClickListener { dialog, which ->
            mPresenter!!.deleteOrder(orderId)
        })
    }

    override fun cancelListener(position: Int) {
        // The presenter cancels this order only after the confirmation is tapped.
        DialogUtils.showConfirmDialog(this, "确认要取消订单吗？", "", View.OnClickListener {
            mPresenter!!.cancelOrder(orderId)
        })

    }

    override fun bindListener() {
    }


    private fun callPhone() {
        // The dial dialog appears only once CALL_PHONE is granted; a denial shows a toast instead.
        requestPermission(arrayOf(Manifest.permission.CALL_PHONE),
                {
                    DialogUtil.showPhoneDialog(this, DialogInterface.OnClickListener { dialog, which ->
                        val intent = Intent()
                        intent.action = Intent.ACTION_CALL
                        // phone holds the number from showServicePhone and is empty until that
                        // arrives.
                        intent.data = Uri.parse("tel:$phone")
                        this.startActivity(intent)

                    })
                },
                {
                    com.lorverio.lib.core.utils.Util.showShortToast(R.string.class_detail_permission_denied)
                })
    }

    override fun contactListener(position: Int) {
        callPhone()
    }
}
