/*
 * Shows a paged, pull-to-refresh list of orders filtered by the "status" argument, and drives
 * paying, deleting and phoning about an order. getData creates the presenter, requests page 1 and
 * fetches the balance. The presenter then answers through the View callbacks (showOrderList,
 * showBalance, checkResult, payError and the rest). Row buttons call PayListener, DeleteListener
 * or contactListener, which store the row in selectPos. Later steps such as makeOrderPayParams,
 * inputPassword and removeItem read that row, so the position must be set first. A balance payment
 * checks in turn for a pay password, enough balance and a large amount that needs an SMS code,
 * then opens the password pad. Other pay types go straight to the presenter.
 */
package com.lorverio.lib.courses.user.order

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.OrderInfo
import com.evmetro.entity.course.PlaceholderOrderParams
import com.evmetro.lib.permission.MPermission
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.evmetro.rxdialog.RxDialog
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.core.base.BaseFragment
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.DialogUtils
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.FragmentUserOrderBinding
import com.lorverio.lib.courses.databinding.LayoutNoDataBinding
import com.lorverio.lib.dialog.DialogUtil
import com.lorverio.lib.entity.ApiException
import com.lorverio.lib.mmpay.MMPay
import com.lorverio.lib.mmpay.PayRequestParams
import com.lorverio.lib.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

@SuppressLint("NotifyDataSetChanged", "CheckResult")
class UserOrderFragment : BaseFragment<UserOrderContract.Presenter, FragmentUserOrderBinding>(), UserOrderContract.View,
    OrderStatusLayout.ClickListener {
    var mAdapter: UserOrderAdapter? = null
    private var mmPay: MMPay? = null
    /**
     * Set only by checkResult after the SMS code is checked, and sent with every pay request built
     * by makeOrderPayParams. It stays empty until then.
     */
    private var maxPayValidateCode: String = ""
    /**
     * Written by PayListener to choose between the SMS step and the password step.
     */
    private var needVerifyCode: Boolean = false
    /**
     * Last value from showBalance. It starts at 0, so before the presenter answers, any positive
     * price makes needRecharge return true.
     */
    private var balance: Double = 0.00

    @Autowired
    lateinit var mUserService: UserInfoService

    /**
     * The page being requested. showOrderList replaces the list when this is 1 and appends
     * otherwise.
     */
    var page: Int = 1

    /**
     * The last page that showOrderList accepted. A failed pull-up therefore asks for the same page
     * again: with loadedPage 2, pull-up requests 3, and if that fails the next pull-up requests 3
     * again.
     */
    private var loadedPage = 0

    //支付或者删除订单是选择的订单
    private var selectPos: Int = -1

    //商户电话
    private var phone: String = ""

    override fun bindingInflater(inflater: LayoutInflater?, container: ViewGroup?): FragmentUserOrderBinding {
        // The container is not passed, and a null inflater throws here.
        return FragmentUserOrderBinding.inflate(inflater!!)
    }

    override fun setUpView(view: View, savedInstanceState: Bundle?) {
        mAdapter = UserOrderAdapter().apply {
            setListener(this@UserOrderFragment)
        }
        mBinding?.apply {
            refresh.refreshableView.apply {
                layoutManager = LinearLayoutManager(this@UserOrderFragment.context)
                addItemDecoration(
                    SpaceItemDecoration(
                        DensityUtils.dpToPx(this@UserOrderFragment.context, 10)
                    )
                )
                adapter = mAdapter
                // A row tap opens the detail screen for that row's order id.
                mAdapter!!.setOnItemClickListener(OnItemClickListener { _, _, position ->
                    goToDetail(mAdapter!!.getItem(position).id)
                })
            }
            // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next
            // page.
            refresh.mode = PullToRefreshBase.Mode.BOTH
            refresh.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<RecyclerView> {
                override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                    onRefreshData()
                }

                override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                    page = loadedPage + 1
                    sendRequest()
                }
            })
        }
    }

    private fun sendRequest() {
        // Without a "status" argument no request is sent. newInsatnce always puts one in.
        val status = this.arguments?.getString("status")
        status?.let {
            mPresenter.getOrderList(it, page)
        }
    }


    private fun goToDetail(orderId: String) {
        val intent = Intent(context, UserOrderDetailActivity::class.java).apply {
            // The detail activity reads the order id from the "data" extra.
            putExtra("data", orderId)
        }
        startActivity(intent)
    }

    override fun getData(savedInstanceState: Bundle?) {
        // The presenter must exist before sendRequest runs. mmPay is created before any pay tap
        // can use it.
        mPresenter = UserOrderPresenter(this@UserOrderFragment)
        sendRequest()
        mmPay = MMPay(activity)
        mPresenter.getBanlance()
    }

    //余额和金额比较
    //余额小于金额需要充值
    private fun needRecharge(value: Double): Boolean {
        // True only when the balance is below the price by the comparison's sign. With a balance
        // of 100.0 and a price of 100.0, no recharge is asked for.
        return Util.compareTwoDouble(balance, value) < 0
    }

    override fun showOrderList(data: List<OrderInfo>) {
        // Only a page that actually arrived counts as loaded.
        loadedPage = page
        mBinding.refresh.onRefreshComplete()
        if (page == 1) {
            mAdapter!!.setNewData(data.toMutableList())
        } else {
            mAdapter!!.addData(data)
        }
        // A new empty view is inflated and set after every load.
        showEmptyView()
    }

    override fun deleteSuccess() {
        com.lorverio.lib.core.utils.Util.showShortToast(R.string.string__delete_success)
        // removeItem reads selectPos, so it has to run before selectPos is reset.
        removeItem()
        selectPos = -1
    }

    fun removeItem() {
        // Relies on selectPos still holding the row picked in DeleteListener when the delete was
        // confirmed.
        val remove = mAdapter!!.getItem(selectPos)
        mAdapter!!.remove(remove)
        selectPos = -1
    }

    override fun showPaySuccess(orderId: String) {
        goToDetail(orderId)
        selectPos = -1
    }

    override fun payError(throwable: ApiException, orderId: String) {
        // Each code takes its own path. 21 offers real-name authentication, 7007 offers a password
        // retry or a reset, 31/40/41 ask for the SMS code, and 32/33 open the order detail. Any
        // other code shows the error message.
        when (throwable.code) {
            21 -> {
                DialogUtil.showNeedToRealNameAuthDialog(
                    requireContext(),
                    getString(R.string.string_goto_authentication)
                ) { _, _ ->
                    mUserService.toAuthentication(requireActivity())
                }
            }

            7007 -> {
                //重新输入密码弹出窗
                RxDialog.retryInputPassword(context)
                    .subscribe(
                        {
                            // A retry reopens the password pad for the same selected row.
                            inputPassword()
                        },
                        {
                            // The toast shows the pay error's message, not the dialog's own error.
                            val msg = throwable.message ?: return@subscribe
                            context?.let { it1 -> ToastUtil.showShortToast(it1, msg) }
                        }
                    ) {
                        //忘记密码
                        mUserService.resetPaymentPassword4Forgot(requireActivity())
                    }
            }

            31, 40, 41 -> {
                // The entered code goes through checkSmsCode, and success comes back through
                // checkResult to the password pad.
                inputValidateCode()
            }

            32, 33 -> {
                goToDetail(orderId)
                return
            }
            else -> {
                val msg = throwable.message
                msg ?: return
                context?.let { ToastUtil.showShortToast(it, msg) }
            }
        }

    }


    override fun checkResult(code: String) {
        // The stored code is included in the pay params built after the password is entered.
        maxPayValidateCode = code
        inputPassword()
    }

    //显示余额
    override fun showBalance(balance: Double) {
        this.balance = balance

    }

    override fun showServicePhone(phone: String) {
        this.phone = phone
        // Reached after contactListener had to fetch the phone, so the call continues without a
        // second tap.
        callPhone()
    }

    /**
     * 支付
     * @param position
     */
    override fun PayListener(position: Int) {
        selectPos = position
        val data = mAdapter?.getItem(position)
        val map = HashMap<String, String>()
        map["orderId"] = data!!.id
        // Pay type 1 takes the balance route. Every other type is paid through MMPay without a
        // password.
        if (data.payType == 1) {
            //余额支付流程
            //判断是否设置密码
            if (!mUserService.hasSetPayPassword()) {
                //设置密码流程
                DialogUtil.showSettingPayPwdDialog(requireContext()
                ) { _, _ ->
                    mUserService.setPaymentPassword(requireActivity())
                }
                return
            }
            //余额不足，去充值
            if (needRecharge(data.payPrice.toDouble())) {
                DialogUtil.showNeedToBalanceRechargeDialog(
                    requireContext()
                ) { _, _ ->
                    mUserService.toBalanceRecharge(requireActivity())
                }
                return
            }
            //是否需要输入验证码
            needVerifyCode = Util.compareTwoDouble(5000.0, data.payPrice.toDouble()) <= 0
            if (needVerifyCode) {
                inputValidateCode()
            } else {
                inputPassword()
            }
        } else {
            // The empty password is discarded, because makeOrderPayParams sends null for any pay
            // type other than 1.
            mPresenter.goOnPay(mmPay!!, makeOrderPayParams(""))
        }
    }

    private fun makeOrderPayParams(payPassword: String): PlaceholderOrderParams {
        // Builds the request from the row in selectPos at this moment, not from the row passed to
        // PayListener.
        val item = mAdapter!!.getItem(selectPos)
        return PlaceholderOrderParams.Builder()
            .setOrderId(item.id)
            .setPayType(item.payType)
            .setPosition(selectPos)
            .setPayPrice(item.payPrice)
            .setMaxPayValidateCode(maxPayValidateCode)
            .setPayPassword(if (item.payType != 1) null else payPassword)
            .build()
    }


    //从弹窗输入验证码
    private fun inputValidateCode() {
        // The user's phone is shown in the dialog, and its send action asks the presenter to send
        // the SMS code.
        val value = mUserService.phone
        RxDialog.verifyThreshold4Sms(context, value
        ) { _, _ ->
            mPresenter.getSmsCode()
        }
            .subscribe(
                {
                    mPresenter.checkSmsCode(it)
                },
                {
                    val message = it.message ?: return@subscribe
                    context?.let { it1 -> ToastUtil.showShortToast(it1, message) }
                }
            ) {
                // Dismissing the dialog only shows a cancel toast, and the selected row stays as
                // it was.
                context?.let { ToastUtil.showShortToast(it, R.string.string_cancel) }
            }
    }

    //输入支付密码
    @SuppressLint("CheckResult")
    private fun inputPassword() {
        // Opens the password pad for a balance payment of the selected row's price. The entered
        // password is passed to makeOrderPayParams.
        mmPay!!.inputPayPassword(
            PayRequestParams.Builder()
                .payWay(1)
                .balancePayAmount(mAdapter!!.getItem(selectPos).payPrice.toDouble())
                .build()
        )
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mPresenter.goOnPay(mmPay!!, makeOrderPayParams(it))
            },
                {
                    val message = it.message ?: return@subscribe
                    context?.let { it1 -> ToastUtil.showShortToast(it1, message) }
                })
    }


    override fun DeleteListener(position: Int) {
        // The delete target is read from selectPos when the user confirms. A tap on another row
        // before that changes which order is deleted.
        selectPos = position
        context?.let {
            DialogUtils.showConfirmDialog(
                it,
                getString(R.string.string_sure_to_delete),
                "") {
                mPresenter.deleteOrder(mAdapter!!.getItem(selectPos).id)
            }
        }
    }


    private fun showEmptyView() {
        val emptyBinding = LayoutNoDataBinding.inflate(layoutInflater)
        emptyBinding.tvNoData.text = getString(R.string.str_no_order)
        mAdapter?.setEmptyView(emptyBinding.root)
    }

    override fun contactListener(position: Int) {
        this.selectPos = position
        // The merchant phone is cached after the first fetch, so later taps call straight away.
        if (TextUtils.isEmpty(phone)) {
            mPresenter.getServicePhone()
        } else {
            callPhone()
        }
    }

    private fun callPhone() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let { it1 ->
            MPermission.requestPermission(it1, arrayOf(Manifest.permission.CALL_PHONE),
                {
                    // ACTION_CALL dials directly, so the confirm dialog only appears once
                    // CALL_PHONE is granted.
                    DialogUtil.showPhoneDialog(requireContext())
                    { _, _ ->
                        val intent = Intent()
                        intent.action = Intent.ACTION_CALL
                        val data = Uri.parse("tel:$phone")
                        intent.data = data
                        requireActivity().startActivity(intent)
                    }
                },
                {
                    com.lorverio.lib.core.utils.Util.showShortToast(R.string.class_detail_permission_denied)
                }
            )
        }
    }


    override fun cancelListener(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            //充值
            if (requestCode == 5) {
                DialogUtil.showRechargeSuccessByPayDialog(requireContext()
                ) { _: DialogInterface?, _: Int -> mPresenter.getBanlance() }
            }

        }
    }

    fun onRefreshData() {
        // Resetting to page 1 makes showOrderList replace the list instead of appending.
        page = 1
        sendRequest()
    }

    override fun bindListener() {}

    companion object {
        /**
         * Stores the status that sendRequest needs. A fragment made any other way loads nothing.
         */
        fun newInsatnce(status: String): Fragment {
            val fragment = UserOrderFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }
}
