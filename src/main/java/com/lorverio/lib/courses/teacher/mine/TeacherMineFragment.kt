/*
 * Shows a teacher's own page: avatar, nickname and tags, the accruing and available withdrawal
 * amounts, and links to the withdrawal, wages, agreement and login pages. The fragment calls
 * TeacherMyPresenter, and each result comes back through showWithdrawalInfo, showContent or
 * authStateResult. Requests run only when mUserService reports a logged-in user. The withdrawal
 * count is reloaded on every visible resume, while the teacher details load in getData and again
 * after login. mUserService is a lateinit field set by the ARouter injector class, so it must be
 * assigned before getData or onResume reads it.
 */
package com.lorverio.lib.courses.teacher.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evmetro.common.service.user.OnLoginListener
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.AdviserDetailInfo
import com.evmetro.entity.course.WithdrawalCountInfo
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseFragment
import com.lorverio.lib.core.lifecycle.ActivityStackManager
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.courses.CourseHomeActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.WrapperCoursesRequest
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.courses.common.utils.DialogUtils
import com.lorverio.lib.courses.databinding.FragmentTeacherMineBinding
import com.lorverio.lib.courses.databinding.LayoutTeacherTagBinding
import com.lorverio.lib.toolbar.ToolbarConfig
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.lang.ref.WeakReference

class TeacherMineFragment : BaseFragment<TeacherMyContract.Presenter, FragmentTeacherMineBinding>(),
    TeacherMyContract.View {

    companion object {
        fun newInstance(): Fragment {
            return TeacherMineFragment()
        }
    }

    /**
     * It is assigned only by the injector class, and only when ARouter's lookup returns a service;
     * being lateinit, a read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mUserService: UserInfoService


    override fun getData(savedInstanceState: Bundle?) {
        if (mUserService.isLogin()) {
            mPresenter?.getWithdrawalCount(Const.ROLE_TEACHER)
            mPresenter?.getTeacherInfoDetail()
        }

    }

    override fun onResume() {
        super.onResume()
        // On resume only the withdrawal count is reloaded, and only while the fragment is visible
        // and logged in; the teacher details are not refetched here.
        if (isVisible) {
            if (mUserService.isLogin()) {
                mPresenter?.getWithdrawalCount(Const.ROLE_TEACHER)
            }
        }
    }

    override fun bindListener() {
        mBinding.userHasNotLogin.setOnClickListener {
            val request = WrapperCoursesRequest.get()
            request.userInfoService.toLogin(object : OnLoginListener() {
                override fun callBack() {
                    // after login, route by role and refresh the teacher info
                    val mRefContext = WeakReference(ActivityStackManager.getInstance().currentActivity)
                    mRefContext.get()?.let {
                        request.launcherActivityByRole(it,
                            {
                                RouterFactory.navigation(mRefContext.get(), "/courses/course_home_activity")
                                ActivityStackManager.getInstance()
                                    .killActivityByPackage("com.lorverio.lib.courses", CourseHomeActivity::class.java.name)
                            },
                            {
                                // This branch reloads the profile details but not the withdrawal
                                // count.
                                mPresenter?.getTeacherInfoDetail()
                            })
                    }
                }
            })
        }
        mBinding.withdrawalBtn.setOnClickListener {
            if (WrapperCoursesRequest.get().isLogin()) {
                // The auth check finishes asynchronously, and its answer arrives in
                // authStateResult.
                mPresenter?.getAuthState(mUserService)
            }
        }
        mBinding.teacherMineTx.setOnClickListener {
            RouterFactory.navigation("/courses/teacher_withdrawal_detail")
        }
        mBinding.wagesDetail.setOnClickListener {
            RouterFactory.navigation("/courses/teacher_wages_detail")
        }
        mBinding.layoutAgreementBtn.setOnClickListener {
            val bundle = Bundle().apply {
                putInt(
                    "intent_key_role",
                    Const.ROLE_TEACHER
                )
            }
            RouterFactory.navigation(context, "/courses/user_student_agreement", bundle)
        }
    }

    override fun setUpView(view: View, savedInstanceState: Bundle?) {
        // The presenter is created here; until it is set, every mPresenter?. call in this class is
        // skipped.
        mPresenter = TeacherMyPresenter(this)
        val titleConfig = ToolbarConfig.Builder()
            .title("")
            .titleColor(R.color.white)
            .backButton(R.drawable.ic_back_white) {
                activity?.finish()
            }
            .hildeHorizontalDivider()
            .bgColor(android.R.color.transparent)
        mBinding.appBar.toolBar.setUpView(titleConfig.build())

        // Only the top-left corner is rounded, with a radius of 20dp converted by dpToPx for the
        // current context.
        val wagesBgDrawable = DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .color(ColorUtils.resolveColor(context, R.color.white))
                .cornerRadius(DensityUtils.dpToPx(context, 20))
                .cornerPosition(CornerPosition.TOP_LEFT)
                .build()
        )
        mBinding.wagesLayout.background = wagesBgDrawable
    }

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentTeacherMineBinding {
        return FragmentTeacherMineBinding.inflate(inflater, container, false)
    }

    override fun showWithdrawalInfo(countInfo: WithdrawalCountInfo) {
        mBinding.run {
            val accruingMoney = countInfo.accruing_money.toDoubleOrNull()
            val availableMoney = countInfo.available_money.toDoubleOrNull()
            accruingMoney?.run {
                tvWithdrawaledMoney.setAmount(this)
            }
            availableMoney?.run {
                tvHasWithdrawalMoney.setAmount(this)
            }
        }
    }

    override fun showContent(userInfo: AdviserDetailInfo) {
        val inflater = LayoutInflater.from(context)
        // A null or empty avatar falls back to the wrapper's default header image.
        val headerUrl = if (userInfo.avatar.isNullOrEmpty()) {
            WrapperCoursesRequest.get().headerImg
        } else {
            userInfo.avatar
        }
        mBinding.headerIcon.setImageURI(headerUrl)
        // Showing the details swaps the login prompt for the nickname and tags, and nothing in
        // this class reverses that.
        mBinding.userHasNotLogin.visibility = View.GONE
        mBinding.userNickname.visibility = View.VISIBLE
        mBinding.flowUserTag.visibility = View.VISIBLE
        mBinding.userNickname.text = userInfo.nickname
        val tags = userInfo.tags
        // Each call sets a new TagAdapter, and every tag inflates its own LayoutTeacherTagBinding
        // without attaching it to the parent.
        mBinding.flowUserTag.adapter = object : TagAdapter<String>(tags) {
            override fun getView(parent: FlowLayout, position: Int, tagStr: String?): View {
                val bgView = LayoutTeacherTagBinding.inflate(inflater)
                bgView.tvTag.text = tagStr
                return bgView.root
            }
        }
    }

    override fun authStateResult(authState: Boolean) {
        if (authState) {
            RouterFactory.navigation("/courses/teacher_withdrawal")
        } else {
            // When the user is not verified, a confirm dialog offers authentication. The dialog is
            // skipped if there is no context, and the authentication launch is skipped if there is
            // no activity at click time.
            context?.let {
                DialogUtils.showConfirmDialog(it, getString(R.string.string_goto_authentication),
                    "立即认证",
                    View.OnClickListener {
                        activity?.let {
                            mUserService.toAuthentication(it)
                        }
                    }
                )
            }
        }

    }
}
