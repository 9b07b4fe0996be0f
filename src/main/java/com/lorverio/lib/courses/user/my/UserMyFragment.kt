/*
 * Shows the user's profile header, an ad banner and a menu of shortcuts to other routes. The
 * fragment registers with EventBus and creates its presenter in initialize. getData then asks the
 * presenter for ads and, only if logged in, for user detail. Results come back through
 * showUserInfo and showAd. User detail is fetched again after a login-success event or the student
 * branch of the login callback. EventBus registration in initialize is paired with unregistration
 * in onDestroy.
 */
package com.lorverio.lib.courses.user.my

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evmetro.common.service.user.LoginSuccessMessageEvent
import com.evmetro.common.service.user.OnLoginListener
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.AdInfo
import com.evmetro.entity.course.CourseUserInfo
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
import com.lorverio.lib.courses.databinding.FragmentUserMyBinding
import com.lorverio.lib.courses.user.home.BannerImageAdapter
import com.lorverio.lib.toolbar.ToolbarConfig
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * Desc: 用户-我的
 *
 */
class UserMyFragment : BaseFragment<UserMyContract.Presenter, FragmentUserMyBinding>(),
  UserMyContract.View {

  /**
   * Set by the ARouter injector class, which looks the service up by its UserInfoService type;
   * because the property is lateinit, reading it before it is set throws.
   */
  @Autowired
  lateinit var mUserService: UserInfoService

  override fun initialize() {
    super.initialize()
    // Must stay paired with the unregister in onDestroy, otherwise EventBus keeps a reference to
    // the destroyed fragment and keeps delivering events to it.
    EventBus.getDefault().register(this)
    // mPresenter is nullable, so every mPresenter?. call made before this line is silently
    // skipped.
    mPresenter = UserMyPresenter(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  /**
   * MAIN delivery means the presenter call starts on the main thread, whichever thread posted the
   * login event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLogin(event: LoginSuccessMessageEvent) {
    mPresenter?.getUserInfoDetail()
  }

  override fun getData(savedInstanceState: Bundle?) {

    // Ads load whether or not the user is logged in; without a login, the not-logged-in prompt
    // stays in place.
    mPresenter?.apply {
      queryMyAdData()
      if (WrapperCoursesRequest.get().isLogin()) {
        getUserInfoDetail()
      }
    }

  }

  override fun bindListener() {

    mBinding.userInfoHasNotLogin.setOnClickListener {
      val request = WrapperCoursesRequest.get()
      // On login success, the next screen is chosen by the user's role.
      request.userInfoService.toLogin(object : OnLoginListener() {
        override fun callBack() {
          val instance = ActivityStackManager.getInstance()
          val currentActivity = instance.currentActivity
          // The top activity is held only weakly and checked for null before use.
          val wActivity = WeakReference(currentActivity)
          wActivity.get()?.apply {
            // The teacher branch routes to the course home and asks the stack manager to kill
            // activities by package and class name. The student branch stays here and refreshes
            // user detail so the header switches to the logged-in state.
            request.launcherActivityByRole(this, invokeTeacherAction = {
              RouterFactory.navigation(wActivity.get(), "/courses/course_home_activity")
              ActivityStackManager.getInstance().killActivityByPackage(
                "com.lorverio.lib.courses",
                CourseHomeActivity::class.java.name
              )
            }, invokeStudentAction = {
              mPresenter?.getUserInfoDetail()
            })
          }

        }

      })
    }

    // 用户订单
    mBinding.ivOrder.setOnClickListener {
      val bundle = Bundle()
      // Passes the integer 2 under HOME_NAVIGATION, and navigates with FLAG_ACTIVITY_CLEAR_TOP.
      bundle.putInt("HOME_NAVIGATION", 2)
      RouterFactory.navigation(
        activity,
        "/courses/user_order_list",
        bundle,
        Intent.FLAG_ACTIVITY_CLEAR_TOP
      )
    }

    // 学时明细
    mBinding.ivClassHour.setOnClickListener {
      // requireContext throws IllegalStateException if the fragment is detached, whereas the
      // agreement and invite handlers pass the nullable context.
      RouterFactory.navigation(requireContext(), "/courses/user_class_hour")
    }

    // 购物车
    mBinding.relaShopping.setOnClickListener {
      RouterFactory.navigation(requireContext(), "/courses/user_shopping_cart")
    }

    // 专属顾问
    mBinding.relaAdviser.setOnClickListener {
      RouterFactory.navigation(requireContext(), "/courses/user_adviser_detail")
    }

    // 学员协议
    mBinding.relaAgreement.setOnClickListener {
      val bundle = Bundle()
      // The role is passed to the agreement route under intent_key_role.
      bundle.putInt("intent_key_role", Const.ROLE_STUDENT)
      RouterFactory.navigation(context, "/courses/user_student_agreement", bundle)
    }

    // 邀请奖励
    mBinding.relaInviteAward.setOnClickListener {
      RouterFactory.navigation(context, "/courses/user_invite_award")
    }

  }

  override fun setUpView(view: View, savedInstanceState: Bundle?) {

    val toolbarConfig = ToolbarConfig.Builder()
      .backButton(R.drawable.ic_back_white) {
        // Back finishes the whole host activity, not just this fragment.
        requireActivity().finish()
      }
      .hildeHorizontalDivider()
      .bgColor(R.color.mm_transparent)
      .titleColor(R.color.white)
      .build()
    mBinding.appBar.toolBar.setUpView(toolbarConfig)

    // Only the top-left corner is rounded; 15dp becomes pixels, e.g. 30px at density 2.0.
    val param = DrawableParams.Builder()
      .cornerRadius(DensityUtils.dpToPx(context, 15))
      .cornerPosition(CornerPosition.TOP_LEFT)
      .color(ColorUtils.resolveColor(context, R.color.white))
      .build()
    val drawable = DrawableFactory.makeGradientDrawable(param)
    mBinding.layoutMenuContainer.background = drawable

    // This default avatar shows until showUserInfo supplies a real image.
    mBinding.userInfoAvatar.setActualImageResource(R.drawable.ic_default_user)

    with(mBinding.banner) {
      // Ties the banner to this fragment's lifecycle.
      addBannerLifecycleObserver(this@UserMyFragment)
      setIndicator(CircleIndicator(context))
      // Starts with an empty list; showAd fills it later.
      setAdapter(BannerImageAdapter(mutableListOf()))
      setBannerRound(DensityUtils.dpToPx(context, 5).toFloat())
      setOnBannerListener { data, _ ->
        val item = data as AdInfo
        WrapperCoursesRequest.get().launcherAdNavigation(
          item.linkType,
          item.resourceId,
          item.linkUrl,
          item.linkTo,
          item.linkModule
        )
      }
    }

  }

  override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentUserMyBinding {
    return FragmentUserMyBinding.inflate(inflater, container, false)
  }

  override fun showUserInfo(userInfo: CourseUserInfo) {
    // Nothing in this class switches the header back to the not-logged-in prompt.
    mBinding.userInfoHasNotLogin.visibility = View.GONE
    mBinding.userInfoContainer.visibility = View.VISIBLE

    // An empty or null server nickname falls back to the cached one, e.g. a server value of ""
    // shows WrapperCoursesRequest's nickName.
    val nickname = if (userInfo.nickname.isNullOrEmpty()) {
      WrapperCoursesRequest.get().nickName
    } else {
      userInfo.nickname
    }
    mBinding.userInfoNickname.text = nickname

    val avatar = if (userInfo.avatar.isNullOrEmpty()) {
      WrapperCoursesRequest.get().headerImg
    } else {
      userInfo.avatar
    }
    // If both the server and cached avatars are empty, the default drawable is used.
    if (avatar.isNullOrEmpty()) {
      mBinding.userInfoAvatar.setActualImageResource(R.drawable.ic_default_user)
    } else {
      mBinding.userInfoAvatar.setImageURI(avatar)
    }

    mBinding.userInfoGrade.text = userInfo.grade_name
  }

  override fun showAd(adList: List<AdInfo>) {
    with(mBinding.banner) {
      // An empty list hides the banner but still replaces its data, so stale ads are cleared.
      this.visibility = if (adList.isEmpty()) View.GONE else View.VISIBLE
      setDatas(adList)
    }
  }

  companion object {

    fun newInstance(): Fragment {
      return UserMyFragment()
    }

  }

}
