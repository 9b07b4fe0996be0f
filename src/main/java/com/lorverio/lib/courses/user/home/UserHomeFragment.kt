/*
 * Shows a user home screen: a header with an ad banner and a grade picker sits above a
 * pull-to-refresh list of experience items paged by grade, with badge counts for notices and the
 * shopping cart. Requests go through the presenter created in initialize, which answers through
 * showHeader, showContent, setGradeData and showMainCount. The chosen grade's code and name are
 * stored in preferences and read back on start, on resume, on GradeEvent and when the picker
 * opens. Paging state is split between curPage, the page being requested, and loadedPage, the last
 * page shown. setUpView must inflate headerBinding before mAdapter or bindListener touch it.
 */
package com.lorverio.lib.courses.user.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.AdInfo
import com.evmetro.entity.course.ExperienceInfo
import com.evmetro.entity.course.GradeInfo
import com.evmetro.entity.course.PaginationInfo
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseFragment
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.WrapperCoursesRequest
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.courses.common.ext.navigaHtml5
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.FragmentUserHomeBinding
import com.lorverio.lib.courses.databinding.HeaderHomeExperienceBinding
import com.lorverio.lib.courses.databinding.LayoutNoDataBinding
import com.lorverio.lib.courses.user.my.GradeEvent
import com.lorverio.lib.utils.PreferenceUtils
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup

class UserHomeFragment : BaseFragment<UserHomeContract.Presenter, FragmentUserHomeBinding>(), UserHomeContract.View,
    OnItemClickListener {
    /**
     * Inflated in setUpView; the lazy adapter, the listeners and the grade label all read it, so
     * none of them may run earlier.
     */
    lateinit var headerBinding: HeaderHomeExperienceBinding

    /**
     * Built on first access, which is the adapter assignment in setUpView, after headerBinding
     * exists; building it also styles the grade button, sets up the banner and adds the header as
     * the list's header view.
     */
    private val mAdapter: ExperienceAdapter by lazy {
        ExperienceAdapter().apply {
            setOnItemClickListener(this@UserHomeFragment)
            val drawable = DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder()
                    .color(ColorUtils.resolveColor(this@UserHomeFragment.context, R.color.color_ecf6fe))
                    .cornerRadius(DensityUtils.dpToPx(this@UserHomeFragment.context, 40))
                    .strokeWidth(DensityUtils.dpToPx(this@UserHomeFragment.context, 1))
                    .strokeColor(ColorUtils.resolveColor(this@UserHomeFragment.context, R.color.color_3884ff))
                    .cornerPosition(CornerPosition.ALL).build()
            )
            headerBinding.layoutGrade.background = drawable
            // Tapping the grade button flips the arrow up and asks the presenter for grades; the
            // popup itself opens later, in setGradeData.
            headerBinding.layoutGrade.setOnClickListener {
                headerBinding.ivGradeArrow.setImageResource(R.drawable.ic_arrow_up_blue)
                mPresenter?.getGradeList()
            }
            /**
             * 初始化 HeaderView Banner
             */
            headerBinding.banner.apply {
                addBannerLifecycleObserver(this@UserHomeFragment)
                setIndicator(CircleIndicator(context))
                setAdapter(BannerImageAdapter(arrayListOf()))
                setBannerRound(DensityUtils.dpToPx(context, 5).toFloat())
                // Banner data comes only from showHeader as AdInfo, so the cast holds for items
                // set there.
                setOnBannerListener { entity, _ ->
                    val advertise = entity as AdInfo
                    WrapperCoursesRequest.get().launcherAdNavigation(
                        advertise.linkType, advertise.resourceId, advertise.linkUrl, advertise.linkTo, advertise.linkModule
                    )
                }
            }
            addHeaderView((headerBinding.root))
        }
    }
    /**
     * Replaced each time showSettingGrade runs; the grade adapter's listener dismisses whichever
     * popup was last shown.
     */
    lateinit var gradePopup: QuickPopup
    private val gradeAdapter: GradeAdapter by lazy {
        GradeAdapter().apply {
            // gradeCode is set before getListData so the reload asks for page 1 of the new grade.
            setSelectedListener { grade ->
                curPage = 1
                gradeCode = grade.code
                getListData()
                headerBinding.tvGradeName.text = grade.name
                this@UserHomeFragment.context?.apply {
                    // initialize, onGradeChanged and showSettingGrade read these keys back, and onResume
                    // reads the name.
                    PreferenceUtils.putPrefString(this, "grade_selected_code", grade.code)
                    PreferenceUtils.putPrefString(this, "grade_selected_name", grade.name)
                }
                gradePopup.dismiss()
            }
        }
    }

    // Set by the ARouter syringe UserHomeFragment$$ARouter$$Autowired
    lateinit var mUserService: UserInfoService
    /**
     * Null until a grade is stored or picked; while null, getListData sends no list request.
     */
    var gradeCode: String? = null
    var curPage: Int = 1

    /**
     * Set in showContent to the page just shown; pull-up asks for loadedPage + 1, so after a reset
     * to page 1 the next pull-up asks for page 2 only once page 1 has arrived.
     */
    private var loadedPage = 0

    /**
     * Registers for GradeEvent here; onDestroy unregisters, keeping the pair balanced.
     */
    override fun initialize() {
        super.initialize()
        EventBus.getDefault().register(this)
        mPresenter = UserHomePresenter(this)
        gradeCode = context?.let { PreferenceUtils.getPrefString(it, "grade_selected_code", null) }
    }

    /**
     * Ignores the event's contents and rereads code and name from preferences, so the sender must
     * store them first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGradeChanged(event: GradeEvent) {

        gradeCode = context?.let { PreferenceUtils.getPrefString(it, "grade_selected_code", null) }
        headerBinding.tvGradeName.text = context?.let { PreferenceUtils.getPrefString(it, "grade_selected_name", null) }
        // Starts the pull-to-refresh state so the list reflects the new grade.
        mBinding.ptRefresh.setRefreshing()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun bindListener() {
        mBinding.appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)
        mBinding.imageBack.setOnClickListener {
            requireActivity().finish()
        }
        mBinding.flNotice.setOnClickListener {
            WrapperCoursesRequest.get().checkLogin {
                val bundle = Bundle()
                bundle.putInt("intent_key_role", Const.ROLE_STUDENT)
                RouterFactory.navigation(context, "/courses/teacher_message", bundle)
            }
        }
        mBinding.flShoppingcart.setOnClickListener {
            RouterFactory.navigation(context, "/courses/user_shopping_cart")
        }

        headerBinding.icCourseZx.setOnClickListener {
            val url = "https://courses.example/html/student/courseAsk?gradeCode=${gradeCode}"
            context?.navigaHtml5("stuAdviceShare", true, url)
        }
        headerBinding.ivUnderstand.setOnClickListener {
            val url = "https://courses.example/html/student/introduce?gradeCode=${gradeCode}"
            context?.navigaHtml5(null, false, url)
        }
    }

    /**
     * The grade name is reread on every resume because another screen can change the stored grade.
     */
    override fun onResume() {
        super.onResume()
        headerBinding.tvGradeName.text = context?.let { PreferenceUtils.getPrefString(it, "grade_selected_name", null) }
        // Counts are fetched only while the fragment is visible and the user is logged in;
        // otherwise the badges keep their last state.
        if (isVisible) {
            if (mUserService.isLogin()) {
                mPresenter!!.getUnReadNum()
                mPresenter!!.getShoppingCartCount()
            }
        }
    }


    override fun setUpView(view: View, viewSavedInstanceState: Bundle?) {
        headerBinding = HeaderHomeExperienceBinding.inflate(layoutInflater, mBinding.ptRefresh, false)
        mBinding.ptRefresh.apply {
            mode = PullToRefreshBase.Mode.BOTH
            refreshableView.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(context, 10)))
                adapter = mAdapter
            }
            setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<RecyclerView> {
                // Pull-down resets to page 1 and reloads ads, counts and the list through getData.
                override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                    curPage = 1
                    getData(null)
                }

                override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                    // With no grade nothing would be requested, so the spinner is closed here.
                    if (gradeCode == null) {
                        refreshView.onRefreshComplete()
                        return
                    }
                    curPage = loadedPage + 1
                    getListData()
                }
            })
        }
        // Badges start hidden until showMainCount reports a count above zero.
        mBinding.badgeNotice.isVisible = false
        mBinding.badgeShoppingcart.isVisible = false
    }

    fun getListData() {
        gradeCode?.run {
            mPresenter?.getExperienceList(this, curPage)
        }
    }

    /**
     * Ads are always requested; counts only when logged in; the list only when a grade is set.
     */
    override fun getData(savedInstanceState: Bundle?) {
        mPresenter?.let {
            it.queryUserAdList()
            if (mUserService.isLogin()) {
                it.getShoppingCartCount()
                it.getUnReadNum()
            }
        }
        getListData()
    }

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup): FragmentUserHomeBinding {
        return FragmentUserHomeBinding.inflate(inflater, container, false)
    }

    override fun showHeader(adList: List<AdInfo>) {
        headerBinding.apply {
            banner.run {
                // An empty ad list hides the banner but still passes the list to setDatas.
                isVisible = !adList.isNullOrEmpty()
                setDatas(adList)
            }
        }
    }

    /**
     * Page 1 replaces the list; later pages append, and an empty later page only shows a toast.
     * Example: loadedPage 2, pull-up requests 3, reply empty, the list keeps its items and
     * loadedPage becomes 3.
     */
    override fun showContent(paginationInfo: PaginationInfo<ExperienceInfo>) {
        loadedPage = curPage
        val data = paginationInfo.list
        if (curPage == 1) {
            mAdapter.setList(data)
        } else {
            if (data.isNullOrEmpty()) {
                Util.showShortToast("暂无更多数据")
            } else {
                mAdapter.addData(data)
            }
        }
        showContentOrEmptyView()
    }

    private fun showContentOrEmptyView() {
        // A new empty view is inflated each call and used only when no footer exists yet, so
        // repeated empty replies never stack footers.
        val noDataBinding = LayoutNoDataBinding.inflate(layoutInflater)
        noDataBinding.tvNoData.text = getString(R.string.no_data_experience)
        if (mAdapter.data.isNullOrEmpty() && mAdapter.footerLayoutCount <= 0) {
            mAdapter.setFooterView(noDataBinding.root)
        } else if (mAdapter.data.isNotEmpty()) {
            mAdapter.removeAllFooterView()
        }
    }

    override fun setGradeData(items: List<GradeInfo>) {
        headerBinding.layoutGrade.showSettingGrade(items)
    }

    /**
     * Type 0 drives the shopping cart badge, any other type the notice badge; a count of 0 hides
     * the badge.
     */
    override fun showMainCount(type: Int, count: Int) {
        if (type == 0) {
            mBinding.badgeShoppingcart.isVisible = count > 0
            mBinding.badgeShoppingcart.number = count
        } else {
            mBinding.badgeNotice.isVisible = count > 0
            mBinding.badgeNotice.number = count
        }
    }

    /**
     * Every hidden loading state also closes the pull-to-refresh spinner, so both pull directions
     * end here.
     */
    override fun hideLoading(tag: String?) {
        super.hideLoading(tag)
        mBinding.ptRefresh.onRefreshComplete()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        // The link carries the tapped item's id and the current gradeCode, which may be null.
        val url = "https://courses.example/html/student/zeroExp?id=${item.id}&gradeCode=${gradeCode}"
        context?.navigaHtml5("stuLessonShare", true, url)
    }

    /**
     * Receiver is the grade button, used as the popup's anchor; inside apply below, this is the
     * popup's RecyclerView.
     */
    private fun View.showSettingGrade(gradeList: List<GradeInfo>) {
        gradePopup =
            QuickPopupBuilder.with(this@UserHomeFragment).contentView(R.layout.layout_setting_grade).config(QuickPopupConfig()
                .backgroundColor(ColorUtils.resolveColor(this@UserHomeFragment.context, R.color.mm_transparent))
                .blurBackground(false)
                .gravity(Gravity.BOTTOM).offsetY(DensityUtils.dpToPx(this@UserHomeFragment.context, 12))
                .dismissListener(object : BasePopupWindow.OnDismissListener() {
                    // Restores the down arrow that the grade button's click turned up.
                    override fun onDismiss() {
                        headerBinding.ivGradeArrow.setImageResource(R.drawable.ic_arrow_bottom_blue)
                    }
                })).show(this)
        gradePopup.contentView.findViewById<RecyclerView>(R.id.recyclerview)!!.apply {
            gradePopup.contentView.findViewById<LinearLayout>(R.id.layout_grade_header)!!.background =
                DrawableFactory.makeGradientDrawable(
                    DrawableParams.Builder().color(ColorUtils.resolveColor(this@UserHomeFragment.context, R.color.white))
                        .cornerRadius(DensityUtils.dpToPx(this@UserHomeFragment.context, 5))
                        .cornerPosition(CornerPosition.BOTTOM).build()
                )
            adapter = gradeAdapter
            gradeAdapter.setList(gradeList)
            // Highlights the grade stored in preferences, which is not always gradeCode, since
            // only the grade adapter's listener writes both together.
            gradeAdapter.updateSelectedItem(this@UserHomeFragment.context?.let {
                PreferenceUtils.getPrefString(it, "grade_selected_code", null)
            })
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return UserHomeFragment()
        }
    }

}
