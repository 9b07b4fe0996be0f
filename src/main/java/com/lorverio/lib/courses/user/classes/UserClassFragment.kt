/*
 * Shows the student's classes as a pull-to-refresh list whose header holds the trial-lesson
 * previews, the chosen-course count and an empty-list marker. getData sends the preview request
 * and the page-1 course list request to the presenter, but only when the user is logged in. The
 * presenter answers through onStudentCoursePreview and onStudentCourseList, which fill the header
 * and pass each page to PaginationDelegation, whose loader lambda requests later pages. If the
 * user is logged out at initialize, the fragment subscribes to EventBus and reloads when
 * LoginSuccessMessageEvent arrives. mUserService is lateinit, so it must be injected before
 * initialize or getData runs.
 */
package com.lorverio.lib.courses.user.classes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.common.service.user.LoginSuccessMessageEvent
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.ClassInfo
import com.evmetro.entity.course.CoursePreviewInfo
import com.evmetro.entity.course.PaginationInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.core.base.BaseFragment
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.FragmentUserClassBinding
import com.lorverio.lib.courses.databinding.HeaderUserClassBinding
import com.lorverio.lib.courses.user.classes.schedule.ClassScheduleActivity
import com.lorverio.lib.toolbar.ToolbarConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserClassFragment: BaseFragment<UserClassContract.Presenter, FragmentUserClassBinding>(), UserClassContract.View {
    /**
     * Set by the ARouter syringe; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired lateinit var mUserService: UserInfoService
    private lateinit var headerUserClassViewBinding: HeaderUserClassBinding
    /**
     * Handles paging for mAdapter; it calls back with the page number it wants loaded.
     */
    private lateinit var _pd: PaginationDelegation<ClassInfo, BaseViewHolder, UserClassAdapter>
    private lateinit var mAdapter: UserClassAdapter
    private lateinit var mPreviewAdapter: PreviewAdapter

    override fun bindingInflater(inflater: LayoutInflater?, container: ViewGroup?) = FragmentUserClassBinding.inflate(inflater!!, container, false)

    companion object{
        fun newInstance(): Fragment {
            return UserClassFragment()
        }
    }

    override fun initialize() {
        super.initialize()
        // Subscribes only while logged out, so a later login triggers onLogin; onDestroy pairs
        // with this by unregistering.
        if (!mUserService.isLogin()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * MAIN thread mode is needed because getData touches views, such as the refresh indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginSuccessMessageEvent) {
        getData(null)
    }

    override fun bindListener() {

    }

    override fun setUpView(view: View, savedInstanceState: Bundle?) {
        // A pull always restarts from page 1 and also reloads the previews.
        mBinding.refresh.setOnRefreshListener {
            getData(null);
        }
        mBinding.appBar.toolBar.setUpView(ToolbarConfig.Builder()
            .title(R.string.my_classes)
            .backButton(R.drawable.ic_back_white){requireActivity().finish()}
            .bgDrawableRes(R.drawable.bg_app_bar)
            .titleColor(R.color.white)
            .rightButton(R.drawable.ic_calendar) {
                startActivity(Intent(activity, ClassScheduleActivity::class.java))
            }
            .build())
        mBinding.appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)
        mAdapter = UserClassAdapter()
        // The lambda passes only the page, so pageSize comes from the default declared on the
        // contract's studentCourseList.
        _pd = PaginationDelegation(mAdapter, { page -> mPresenter?.studentCourseList(page) })
        // The header is inflated unattached and added to mAdapter below, so it scrolls with the
        // course items instead of sitting above the list.
        headerUserClassViewBinding = HeaderUserClassBinding.inflate(layoutInflater)
        mPreviewAdapter = PreviewAdapter()
        headerUserClassViewBinding.rvPreview.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(context, 8), false, false))
        headerUserClassViewBinding.rvPreview.adapter = mPreviewAdapter
        mAdapter.addHeaderView(headerUserClassViewBinding.root)

        mBinding.refresh.refreshableView.let {
            it.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(context, 10), false))
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            ARouter.getInstance().build("/courses/user_class_detail")
                .withString("courseId", (adapter as UserClassAdapter).data[position].id)
                .navigation()
        }
        // Shows the no-lessons tip until the preview request answers.
        preview(null)
    }

    /**
     * 试看 数据处理
     */
    @Suppress("UNCHECKED_CAST")
    private fun preview(previewList:List<CoursePreviewInfo>?){
        // Null and empty lists are handled the same way: the gray tip is shown and the preview
        // list is hidden.
        if(previewList == null || previewList.isEmpty()){
            headerUserClassViewBinding.tvTrailerContent.visibility = View.VISIBLE
            headerUserClassViewBinding.rvPreview.visibility = View.GONE
            headerUserClassViewBinding.tvTrailerContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_color_999999_gray))
            headerUserClassViewBinding.tvTrailerContent.text = getText(R.string.preview_no_lessons_tips)
        }else{
            headerUserClassViewBinding.tvTrailerContent.visibility = View.GONE
            headerUserClassViewBinding.rvPreview.visibility = View.VISIBLE
            // The cast is unchecked; the adapter receives the presenter's list object as its data.
            mPreviewAdapter.setNewInstance(previewList as MutableList<CoursePreviewInfo>)
        }
    }


    override fun getData(savedInstanceState: Bundle?) {
        // The presenter is created on the first load and reused on every later refresh.
        if (mPresenter == null) {
            mPresenter = UserClassPresenter(this)
        }
        // Both requests go out together, so their callbacks may arrive in either order.
        if (mUserService.isLogin()){
            mPresenter?.studentCoursePreview()
            mPresenter?.studentCourseList(1)
        } else {
            // Not logged in: only end the pull-to-refresh animation
            mBinding.refresh.postDelayed({
                mBinding.refresh.onRefreshComplete()
            },1000)
        }
    }

    override fun onStudentCoursePreview(_previewList: List<CoursePreviewInfo>) {
        preview(_previewList)
    }

    /**
     * Every time the base class hides loading, the pull indicator also stops, so a request that
     * ends early still ends the refresh.
     */
    override fun hideLoading(tag: String?) {
        super.hideLoading(tag)
        mBinding.refresh.onRefreshComplete()
    }

    override fun onStudentCourseList(
        _items: PaginationInfo<ClassInfo>,
        page: Int
    ) {
        // Only page 1 stops the spinner and sets the empty marker; later pages just add rows.
        if (page == 1){
            mBinding.refresh.onRefreshComplete()
            // A null or empty list on page 1, such as [], shows noData, and any item hides it
            // again.
            if (_items.list.isNullOrEmpty() == true) {
                headerUserClassViewBinding.noData.visibility = View.VISIBLE
            } else {
                headerUserClassViewBinding.noData.visibility = View.GONE
            }
        }
        // The count shown is _items.count, not the size of this page, and it is refreshed with
        // every page.
        headerUserClassViewBinding.tvClassChosen.text = "已选课程(${_items.count})"
        _pd.loadDataForPagination(_items.list, page)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
