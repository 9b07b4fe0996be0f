/*
 * Wires a paged lesson list to TeacherClassPresenter and shows each result through the View
 * callbacks. The list has a header holding the banner, progress text, shortcut tiles and
 * empty-state view. setUpView builds the toolbar, banner, adapter and PaginationDelegation.
 * bindListener reads headerBinding, so it relies on setUpView having run first. getData creates
 * the presenter if needed and fires the unread, ad, optional agreement, progress and first-page
 * requests. Pull to refresh reruns getData, and hideLoading ends the refresh animation.
 */
package com.lorverio.lib.courses.teacher.classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.AdInfo
import com.evmetro.entity.course.CommonConfigInfo
import com.evmetro.entity.course.LessonInfo
import com.evmetro.entity.course.LessonProcessInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.core.base.BaseFragment
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.WrapperCoursesRequest
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.courses.common.Pref
import com.lorverio.lib.courses.common.utils.DialogUtils
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.FragmentTeacherClassBinding
import com.lorverio.lib.courses.databinding.HeaderTeacherClassBinding
import com.lorverio.lib.courses.user.classes.PaginationDelegation
import com.lorverio.lib.courses.user.home.BannerImageAdapter
import com.lorverio.lib.toolbar.ToolbarConfig
import com.lorverio.lib.utils.getPrefBoolean
import com.youth.banner.indicator.CircleIndicator

/**
 * The teacher's course tab: message badge, banner, shortcuts to the schedule and the students, and
 * today's lessons.
 */
class TeacherClassFragment : BaseFragment<TeacherClassContract.Presenter, FragmentTeacherClassBinding>(),
    TeacherClassContract.View {

    companion object {
        fun newInstance(): Fragment {
            return TeacherClassFragment()
        }
    }

    private lateinit var headerBinding: HeaderTeacherClassBinding
    private lateinit var mAdapter: TeacherClassAdapter
    /**
     * Created in setUpView. onLessonList passes every page through it to fill the adapter.
     */
    private lateinit var _pd: PaginationDelegation<LessonInfo, BaseViewHolder, TeacherClassAdapter>

    /**
     * Today as yyyy-MM-dd, read on every request so a refresh after midnight asks for the new day.
     */
    private val today: String
        get() = Util.getDateString()

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): FragmentTeacherClassBinding {
        return FragmentTeacherClassBinding.inflate(inflater, container, false)
    }

    override fun setUpView(view: View, savedInstanceState: Bundle?) {
        mBinding.appBar.toolBar.setUpView(
            ToolbarConfig.Builder()
                .title(R.string.courses_teacher_home_title)
                .titleColor(R.color.white)
                .hideBackButton()
                .hildeHorizontalDivider()
                .bgDrawableRes(R.drawable.bg_app_bar)
                .build()
        )
        // Gives the status-bar strip the toolbar's background, so the two read as one bar.
        mBinding.appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)

        // Inflated without a parent because addHeaderView places its root in the list as a header
        // row.
        headerBinding = HeaderTeacherClassBinding.inflate(layoutInflater)
        headerBinding.banner.apply {
            addBannerLifecycleObserver(this@TeacherClassFragment)
            setIndicator(CircleIndicator(context))
            // Starts with an empty list. onUGCAd supplies the ads later through setDatas.
            setAdapter(BannerImageAdapter(ArrayList()))
            setBannerRound(DensityUtils.dpToPx(context, 5).toFloat())
            // Each banner item is an AdInfo, as supplied by onUGCAd, and its link fields decide
            // where a tap leads.
            setOnBannerListener { entity, _ ->
                val advertise = entity as AdInfo
                WrapperCoursesRequest.get().launcherAdNavigation(
                    advertise.linkType, advertise.resourceId, advertise.linkUrl, advertise.linkTo, advertise.linkModule
                )
            }
        }

        mAdapter = TeacherClassAdapter()
        mAdapter.addHeaderView(headerBinding.root)
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/courses/teacher_class_detail")
                .withString("courseId", mAdapter.data[position].courseId)
                .navigation()
        }
        // PaginationDelegation calls this with a page number. While mPresenter is still null, the
        // call requests nothing.
        _pd = PaginationDelegation(mAdapter) { page -> mPresenter?.getLessonList(today, page) }

        mBinding.refresh.refreshableView.let {
            it.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(context, 10), false))
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdapter
        }
        mBinding.refresh.setOnRefreshListener {
            // A pull reloads everything, not only the lessons, and restarts the list at page 1.
            getData(null)
        }
    }

    override fun bindListener() {
        mBinding.message.setOnClickListener {
            // Role 2 opens the teacher's messages.
            RouterFactory.navigation(context, "/courses/teacher_message", Bundle().apply {
                putInt("intent_key_role", Const.ROLE_TEACHER)
            })
        }
        headerBinding.myLessonsPlaceholder.setOnClickListener {
            RouterFactory.navigation("/courses/teacher_lesson_schedule")
        }
        headerBinding.myStudentsPlaceholder.setOnClickListener {
            RouterFactory.navigation("/courses/teacher_my_students")
        }
    }

    override fun getData(savedInstanceState: Bundle?) {
        // The presenter is created on the first load, and later refreshes reuse it.
        if (mPresenter == null) {
            mPresenter = TeacherClassPresenter(this)
        }
        mPresenter?.run {
            getUnreadNum()
            getUGCAd()
            // The agreement is shown until the teacher has agreed once.
            if (context?.getPrefBoolean(Pref.SHOW_TEACHER_AGREEMENT, false) == false) {
                getAgreement()
            }
            // These requests are independent, and each result arrives through its own on* callback
            // below.
            getLessonProcess()
            getLessonList(today, 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading messages clears them, so the badge is refreshed on return.
        mPresenter?.getUnreadNum()
    }

    override fun hideLoading(message: String?) {
        // Also ends pull-to-refresh. The safe calls skip this when there is no binding.
        super.hideLoading(message)
        mBinding?.refresh?.onRefreshComplete()
    }

    override fun onUnreadNum(num: Int) {
        // Example: 0 hides the badge, and 120 shows it as 99+.
        mBinding.badge.isVisible = num > 0
        mBinding.badge.number = num
    }

    override fun onUGCAd(data: List<AdInfo>) {
        // An empty ad list hides the banner rather than leaving a blank slot.
        headerBinding.banner.isVisible = data.isNotEmpty()
        headerBinding.banner.setDatas(data)
    }

    override fun onAgreement(data: CommonConfigInfo) {
        // Without a Context, for example when the fragment is detached, no dialog is shown.
        context?.let { DialogUtils.showTeacherAgreementDialog(it, data) }
    }

    override fun onLessonProcess(data: LessonProcessInfo) {
        // finishNum and totalNum fill the string's two arguments in that order, e.g. 3 and 10.
        headerBinding.lessonsProgress.text =
            getString(R.string.courses_teacher_lessons_progress, data.finishNum, data.totalNum)
    }

    override fun onLessonList(data: List<LessonInfo>, page: Int) {
        // Only the first page ends the refresh and decides the empty state, so an empty later page
        // doesn't show noData over lessons already loaded.
        if (page == 1) {
            mBinding.refresh.onRefreshComplete()
            headerBinding.noData.isVisible = data.isEmpty()
        }
        _pd.loadDataForPagination(data, page)
    }
}
