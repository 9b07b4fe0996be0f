/*
 * Drives a checkout screen for a shopping cart: a sticky EventBus event delivers the cart, which
 * fills the item list, the comma-joined cart ids and the total price, while getData has the
 * presenter load payment types, balance and agreement title. Pay-button clicks pass through a
 * PublishProcessor throttled to one per second, then must pass checks for a chosen payment type
 * and the ticked agreement before branching. Payment type 1 may first route to setting a password
 * or recharging, otherwise runs SMS verification (the presenter's checkCode answers through
 * checkResult) and then the password dialog, while other types call orderPay directly. The
 * presenter answers through payResult or payError, and the fields paymentId, payPrice, cardIdStr
 * and maxPayValidateCode carry state between these steps into createPayParam.
 */
package com.lorverio.lib.courses.user.order

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.PayTypeInfo
import com.evmetro.entity.course.PlaceholderOrderParams
import com.evmetro.entity.course.ShoppingCartInfo
import com.evmetro.rxdialog.RxDialog
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.databinding.ActivityOrderPayBinding
import com.lorverio.lib.courses.user.my.agreement.StudentAgreementActivity
import com.lorverio.lib.dialog.DialogUtil
import com.lorverio.lib.entity.ApiException
import com.lorverio.lib.mmpay.MMPay
import com.lorverio.lib.mmpay.PayRequestParams
import com.lorverio.lib.toolbar.ToolbarConfig
import com.lorverio.lib.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.processors.PublishProcessor

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserOrderPayActivity : BaseActivity<UserOrderPayContract.Presenter, ActivityOrderPayBinding>(),
    UserOrderPayContract.View {
    /**
     * Not set in this class; UserOrderPayActivity$$ARouter$$Autowired.inject assigns it, and
     * reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mUserService: UserInfoService
    /**
     * Created in getData; while null, the click path for payment types other than 1 does nothing.
     */
    private var mmPay: MMPay? = null
    /**
     * Set only in showBalance and read only on the payment type 1 path, before any password is
     * asked for.
     */
    private var needRecharge: Boolean = false
    /**
     * Set in combinePayItemLayout from the total; when true, payment type 1 goes through SMS
     * verification before the password dialog.
     */
    private var needVerifyCode: Boolean = false
    /**
     * Built once on first access, then set as the background of both the price view and the payway
     * layout.
     */
    private val roundBackground: Drawable by lazy {
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(this, 8))
                .color(Color.WHITE)
                .build()
        )
    }

    /**
     * Carries pay-button clicks into the throttled subscription made in setUpView.
     */
    private var publishProcessor: PublishProcessor<View>? = null

    /**
     * Two-decimal total from computeTotalPrice; it stays empty until a cart event arrives, which
     * showBalance checks before comparing.
     */
    private var payPrice: String = ""

    // 支付类型id
    private var paymentId: Int = -1

    // 购物车Id字符拼接
    private var cardIdStr: String = ""

    // 受限制的验证码
    private var maxPayValidateCode: String = ""

    /**
     * Handle of the throttled click subscription, disposed in onDestroy.
     */
    private var dispose: Disposable? = null


    /**
     * 创建支付参数
     * @param password 支付密码
     */
    fun createPayParam(password: String): PlaceholderOrderParams {
        // Reads the screen's current state, so it reflects whatever cart, payment type and SMS
        // code are set at call time; maxPayValidateCode is still empty when no verification ran.
        val builder = PlaceholderOrderParams.Builder()
        builder.setPayType(paymentId)
        builder.setMaxPayValidateCode(maxPayValidateCode)
        builder.setPayPrice(payPrice)

        // Only payment type 1 carries the password; the other path passes an empty string that is
        // dropped here.
        if (paymentId == 1) {
            builder.setPayPassword(password)
        }

        builder.setCardIdStr(cardIdStr)
        return builder.build()
    }

    /**
     * All listeners are attached in setUpView, so nothing is bound here.
     */
    override fun bindListener() {

    }


    override fun setUpView(savedInstanceState: Bundle?) {
        // 防止重复点击立即支付按钮
        publishProcessor = PublishProcessor.create()

        // throttleFirst lets the first click of each one-second window through and drops the rest,
        // e.g. taps at 0.0 s, 0.4 s and 1.2 s give two passes.
        dispose = publishProcessor!!.throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<View> {
            override fun accept(t: View?) {
                // -1 is the initial value, so nothing has been picked in the payway layout yet.
                if (paymentId == -1) {
                    ToastUtil.showShortToast(
                        this@UserOrderPayActivity,
                        R.string.string_select_payway
                    )
                    return
                }

                // The tick state lives in the view's selected flag, toggled by the checkbox
                // listener below.
                if (!mBinding.payCheckbox.isSelected) {
                    ToastUtil.showShortToast(
                        this@UserOrderPayActivity,
                        R.string.string_select_pay_ag
                    )
                    return
                }
                // Checked in order: password set, then enough balance, then whether the total
                // needs SMS verification; a failing check opens a dialog and stops.
                if (paymentId == 1) {
                    if (!mUserService.hasSetPayPassword()) {
                        DialogUtil.showSettingPayPwdDialog(this@UserOrderPayActivity,
                            DialogInterface.OnClickListener { dialog, which ->
                                mUserService.setPaymentPassword(this@UserOrderPayActivity)
                            })
                        return
                    }
                    if (needRecharge) {
                        DialogUtil.showNeedToBalanceRechargeDialog(this@UserOrderPayActivity,
                            DialogInterface.OnClickListener { dialog, which ->
                                mUserService.toBalanceRecharge(
                                    this@UserOrderPayActivity
                                )
                            })
                        return
                    }
                    if (needVerifyCode) {
                        inputValidateCode()
                    } else {
                        inputPayPwd()
                    }
                } else {
                    // No password is involved here; if mmPay is still null the click is ignored.
                    mmPay?.let { mPresenter!!.orderPay(it, createPayParam("")) }
                }
            }
        })

        mBinding.toolbarHeader.toolBar.setUpView(
            ToolbarConfig.Builder()
                .title(R.string.string_confirm_order)
                .backButton(R.drawable.ic_back_white, View.OnClickListener {
                    finish()
                })
                .bgDrawableRes(R.drawable.bg_app_bar)
                .titleColor(R.color.white)
                .build()
        )

        mBinding.viewPayPrice.setBackground(roundBackground)
        mBinding.paywayLayout.setBackground(roundBackground)

        // Starts unticked, so the agreement has to be ticked by hand before paying.
        mBinding.payCheckbox.isSelected = false
        mBinding.payCheckbox.setOnClickListener(View.OnClickListener {
            // Selected flag and icon change together, so the click handler can read isSelected as
            // the tick state.
            val selected = !mBinding.payCheckbox.isSelected
            mBinding.payCheckbox.setSelected(selected)
            mBinding.payCheckbox.setImageResource(if (selected) R.drawable.icon_checked else R.drawable.icon_unchecked)
        })

        mBinding.paywayLayout.setOnPaywayChangedListener(object : OnPayChangedListener {
            override fun onOptionChanged(payMethodId: Int) {
                // The only place paymentId changes after its initial -1.
                paymentId = payMethodId
            }
        })
        mBinding.btnPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clicks are not handled here but pushed into the throttled stream.
                publishProcessor!!.onNext(v)
            }
        })

        // Opens the agreement screen when a lift-off lands on the text between the 《 and 》
        // brackets that showAgTitle colours.
        mBinding.tvPayTips.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    val widget = v as TextView
                    // Before the text is laid out there is no Layout, so the touch is not
                    // consumed.
                    val layout: Layout = widget.layout ?: return false

                    val x = event.x
                    val y = event.y.toInt()
                    // Maps the touch point to a line, then to the character offset at that x
                    // position.
                    val offset: Int = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x)

                    val str = mBinding.tvPayTips.text.toString()
                    val start = str.indexOf("《", startIndex = 0, ignoreCase = false)
                    val end = str.indexOf("》", startIndex = 0, ignoreCase = false)

                    // The range includes both brackets; if the text has no 《, start and end are
                    // both -1 and no offset matches.
                    if (offset in start..end) {
                        startActivity(Intent(this@UserOrderPayActivity, StudentAgreementActivity::class.java))
                    }
                }
                // Returning true consumes every touch event, so the view's own touch handling does
                // not run.
                return true
            }

        })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 充值返回后提示并刷新余额
        if (resultCode == RESULT_OK && data != null && requestCode == 5) {
            // Only request code 5 with an OK result and data shows this dialog; its button reloads
            // the balance so showBalance recomputes needRecharge.
            DialogUtil.showRechargeSuccessByPayDialog(this,
                DialogInterface.OnClickListener { dialog, which ->
                    mPresenter!!.getBalance()
                })
        }
    }

    override fun getViewBinding(): ActivityOrderPayBinding {
        return ActivityOrderPayBinding.inflate(layoutInflater)
    }

    /**
     * 输入短信验证码
     */
    fun inputValidateCode() {
        // The dialog's button asks the presenter to send an SMS; an entered code goes to
        // checkCode, whose answer returns through checkResult and then opens the password dialog.
        RxDialog.verifyThreshold4Sms(
            this, mUserService.phone,
            DialogInterface.OnClickListener { dialog, which ->
                mPresenter!!.sendSmsCode()
            })
            .subscribe(
                object : Consumer<String> {
                    override fun accept(t: String) {
                        mPresenter!!.checkCode(t)
                    }
                },
                object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        t.message?.let {
                            ToastUtil.showShortToast(this@UserOrderPayActivity, it)
                        }
                    }
                },
                object : Action {
                    override fun run() {
                        // Completing without emitting a code is shown as cancelled.
                        ToastUtil.showShortToast(this@UserOrderPayActivity, R.string.string_cancel)
                    }
                }
            )
    }

    override fun getData() {
        // The presenter is created here, so every other mPresenter call assumes getData has
        // already run.
        mPresenter = UserOrderPayPresenter(this)
        mPresenter!!.getPayTypeList()

        // mmPay has to exist before a click reaches orderPay or inputPayPwd.
        mmPay = MMPay(this)
        mPresenter!!.getBalance()

        // 获取购物协议标题
        mPresenter!!.getAgreementTitle()
    }

    fun parseView(data: List<ShoppingCartInfo>) {
        combinePayItemLayout(data)

        // Both amount views show the same rounded total as a Double.
        val price = Util.keepTwo(payPrice)
        mBinding.tvOrderPayPrice.setAmount(price.toDouble())
        mBinding.tvPayPrice.setAmount(price.toDouble())
    }


    /**
     * 合并商品布局的显示
     * @param data 用户选择的商品列表
     */
    private fun combinePayItemLayout(data: List<ShoppingCartInfo>) {
        val cardIdStringBuffer: StringBuffer = StringBuffer()
        // Rebuilds the goods list and cart id string from scratch, so a repeated cart event
        // replaces rather than appends.
        mBinding.containerGoods.removeAllViews()
        data.forEach {
            val singleView = PayOrderItemLayout(this)
            singleView.setData(it)

            cardIdStringBuffer.append(it.id)
            cardIdStringBuffer.append(",")

            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(this, 160)
            )

            mBinding.containerGoods.addView(singleView, params)
        }

        cardIdStr = cardIdStringBuffer.toString()
        // Drops the trailing comma: ids 3 and 7 give "3,7," and then "3,7"; an empty list leaves
        // an empty string.
        if (cardIdStr.endsWith(",")) {
            cardIdStr = cardIdStr.substring(0, cardIdStr.length - 1)
        }
        payPrice = computeTotalPrice(data)


        // Util.compareTwoDouble compares 5000 with the total; its result decides whether payment
        // type 1 asks for an SMS code first.
        needVerifyCode = Util.compareTwoDouble(5000.0, payPrice.toDouble()) <= 0
    }

    /**
     * 计算商品购物车总支付金额
     * @param data 用户选择的商品列表
     * @return 购物车商品总支付金额
     */
    fun computeTotalPrice(data: List<ShoppingCartInfo>): String {
        // Sums price times quantity per item with BigDecimal, e.g. 20 × 2 plus 5 × 1 gives 45,
        // which Util.keepTwo then formats.
        var totalPrice = BigDecimal(0)
        data.forEach {
            val current_price = it.courseInfo.current_price
            totalPrice =
                totalPrice.add(BigDecimal(current_price).multiply(BigDecimal(it.num)))
        }
        return Util.keepTwo(totalPrice.toString())
    }


    /**
     * Sticky, so a cart posted before this screen registers is still delivered on registration;
     * only the cart (code 2) is taken, and removed once handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: EventBean<List<ShoppingCartInfo>>) {
        // Events with other codes are left as they are, including any sticky copy.
        if (event.eventCode != 2) return
        EventBus.getDefault().removeStickyEvent(event)
        parseView(event.data)
    }


    /**
     * 输入支付密码
     */
    fun inputPayPwd() {
        // Opens the password dialog with the total as balance amount; the entered password goes
        // straight into orderPay with the current parameters, including any SMS code set by
        // checkResult.
        mmPay!!
            .inputPayPassword(
                PayRequestParams.Builder()
                    .payWay(1)
                    .balancePayAmount(payPrice.toDouble())
                    .build()
            )
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Consumer<String> {
                    override fun accept(t: String?) {
                        mPresenter!!.orderPay(mmPay!!, createPayParam(t!!))
                    }
                },
                object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        t.message?.let {
                            ToastUtil.showShortToast(this@UserOrderPayActivity, it)
                        }
                    }
                }
            )
    }

    override fun showPayTypeList(data: List<PayTypeInfo>) {
        // An empty list leaves the payway layout as it was.
        if (data.isEmpty()) {
            return
        }
        mBinding.paywayLayout.setData(data)
    }

    /**
     * Success always ends on the order list.
     */
    override fun payResult() {
        ToastUtil.showShortToast(this@UserOrderPayActivity, R.string.pay_success)
        gotoList()
    }

    /**
     * Shared by payResult and by payError for code 30 and unlisted codes.
     */
    private fun gotoList() {
        val bundle = Bundle()
        bundle.putInt("HOME_NAVIGATION", 0)
        RouterFactory.navigation(this, "/courses/user_order_list", bundle,Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    override fun payError(apiException: ApiException) {
        // Routes by error code: 21 offers authentication, 31, 40 and 41 rerun SMS verification,
        // 7007 offers a password retry, and anything else goes to the order list.
        when (apiException!!.getCode()) {
            21 -> {
                DialogUtil.showNeedToRealNameAuthDialog(
                    this@UserOrderPayActivity,
                    getString(R.string.string_goto_authentication),
                    DialogInterface.OnClickListener { dialog, which ->
                        this@UserOrderPayActivity.mUserService.toAuthentication(this@UserOrderPayActivity)
                    })
            }
            31, 40, 41 -> {
                //输入短信验证码
                inputValidateCode()
            }
            7007 -> {
                // Accepting the retry reopens the password dialog, completing without it opens the
                // forgotten-password reset, and errors are ignored.
                RxDialog.retryInputPassword(this)
                    .subscribe(
                        object : Consumer<Boolean> {
                            override fun accept(t: Boolean?) {
                                inputPayPwd()
                            }
                        },
                        object : Consumer<Throwable> {
                            override fun accept(t: Throwable?) {
                            }
                        },
                        object : Action {
                            override fun run() {
                                mUserService.resetPaymentPassword4Forgot(
                                    this@UserOrderPayActivity
                                )
                            }
                        }
                    )
            }
            30 -> {
                gotoList()
            }
            else -> {
                gotoList()
            }

        }
    }

    override fun showBalance(d: Double) {
        mBinding.paywayLayout.updateBalance(d)
        // True only with a known total that Util.compareTwoDouble ranks above the balance;
        // recomputed only when a balance arrives.
        needRecharge = payPrice.isNotEmpty() && Util.compareTwoDouble(d, payPrice.toDouble()) < 0
    }

    override fun checkResult(code: String) {
        // The verified code is stored for createPayParam before the password is asked for, so on
        // this path SMS verification precedes the password.
        maxPayValidateCode = code
        inputPayPwd()
    }

    override fun showAgTitle(title: String) {
        val value = getString(R.string.string_order_tips,title)
        val spannableString = SpannableString(value)
        // Context.getColor(int) exists from API 23, so older devices show the text without the
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // End is one past 》 so the closing bracket is coloured too; e.g. brackets at 5 and 12
            // colour characters 5 through 12.
            spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.color_3884ff)),
                value.indexOf("《",startIndex = 0,ignoreCase = false),
                value.indexOf("》",startIndex = 0,ignoreCase = false)+1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        mBinding.tvPayTips.text = spannableString
    }


    override fun onStart() {
        super.onStart()
        // Registering here, and not in onCreate; the sticky cart is removed once applied.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so cart events are delivered only while the
        // screen is started; sticky ones arrive on the next start.
        EventBus.getDefault().unregister(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the throttled click subscription created in setUpView.
        dispose!!.dispose()
    }
}
