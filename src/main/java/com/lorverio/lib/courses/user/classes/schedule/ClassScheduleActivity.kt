/*
 * Shows the logged-in user's class schedule as a calendar above a paged list of lessons. getData
 * creates the presenter and, when the user is logged in, requests the lesson days for this month
 * and next month; those days arrive through onMonthArrangeLessonDays and mark the calendar.
 * Picking a day stores the month offset and day, then either loads page 1 or shows an empty list.
 * Later pages come from the pagination delegate, which reads the stored month and day each time it
 * fires. _pd is only assigned in setUpView, so onLessonList must not run before it.
 */
package com.lorverio.lib.courses.user.classes.schedule

import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.common.widgets.calendar.CalendarOnSelectedDayChangeListener
import com.lorverio.lib.courses.databinding.ActivityClassScheduleBinding
import com.lorverio.lib.courses.user.classes.PaginationDelegation
import com.lorverio.lib.toolbar.ToolbarConfig

/**
 * 功能：用户的日程表
 */
class ClassScheduleActivity : BaseActivity<ClassScheduleContract.Presenter, ActivityClassScheduleBinding>(),
                               ClassScheduleContract.View {

  override fun requestTranslucentBar() = true

  /**
   * Filled in by the ARouter injector through a service lookup; because it is lateinit, reading it
   * before injection throws.
   */
  @Autowired
  lateinit var mUserService: UserInfoService

  private lateinit var mAdapter: ClassScheduleAdapter

  /**
   * Owns paging for mAdapter: it feeds each page into the adapter and calls the lambda set in
   * setUpView when the next page is needed.
   */
  private lateinit var _pd: PaginationDelegation<LessonInfo, BaseViewHolder, ClassScheduleAdapter>

  /**
   * Month offset from the current month, using the same meaning as the presenter's month parameter
   * (0 is this month, 1 is next month); together with _curDay it picks the date whose lessons are
   * listed.
   */
  private var _curMonth = 0

  private var _curDay = 0

  override fun setUpView(savedInstanceState: Bundle?) {
    mBinding?.run {
      val toolbarConfig = ToolbarConfig.Builder()
            .backButton(R.drawable.ic_back_white) { finish() }
            .bgDrawableRes(R.drawable.bg_app_bar)
            .hildeHorizontalDivider()
            .titleColor(R.color.white)
            .build()
      appBar.toolBar.setUpView(toolbarConfig)
      appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)

      mAdapter = ClassScheduleAdapter()
      // The lambda reads _curDay and _curMonth when it runs, not when it is created, so page 2 and
      // later pages follow the last day the user selected.
      _pd = PaginationDelegation(mAdapter,
                                 { mPresenter?.getLessonList(Util.getDateStringForMonthOffset(day = _curDay,
                                                                                              monthOffset = _curMonth),
                                                             page = it) })

      rvClasses.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this@ClassScheduleActivity, 10)))
      rvClasses.adapter = mAdapter
      // Opens the detail screen for the tapped row, passing that lesson's courseId.
      mAdapter.setOnItemClickListener { adapter, _, position ->
        ARouter.getInstance().build("/courses/user_class_detail")
              .withString("courseId", (adapter as ClassScheduleAdapter).data[position].courseId)
              .navigation()
      }

      calendar.setCalendarSelectedDayChangeListener(object : CalendarOnSelectedDayChangeListener {
        override fun onSelectedDayChanged(month: Int, day: Int, indicated: Boolean) {
          // Pagination is reset only when the selection changes; picking the same day again keeps
          // the delegate's state, though page 1 is still requested or emptied below.
          if (month != _curMonth || day != _curDay) {
            _pd.reset()
            _curMonth = month
            _curDay = day
          }

          // For example, month 1 and day 5 request page 1 for the 5th of next month; a day that is
          // not indicated skips the network and goes straight to the empty state.
          if (indicated) {
            mPresenter?.getLessonList(Util.getDateStringForMonthOffset(day = day, monthOffset = month), 1)
          } else {
            onLessonList(emptyList(), 1)
          }
        }
      })
    }
  }

  override fun bindListener() {

  }

  override fun getData() {
    mPresenter = ClassSchedulePresenter(this)
    // When nobody is logged in, no month data is requested and the calendar stays unmarked.
    if (mUserService.isLogin()) {
      mPresenter?.run {
        // Offsets 0 and 1 are two separate requests; each reply carries its own offset, so the
        // order of arrival does not matter.
        getMonthArrangeLessonDays(0)
        getMonthArrangeLessonDays(1)
      }
    }
  }

  override fun getViewBinding(): ActivityClassScheduleBinding {
    return ActivityClassScheduleBinding.inflate(layoutInflater)
  }

  override fun onMonthArrangeLessonDays(month: Int, days: List<Int>) {
    mBinding?.run {
      calendar.setMonthData(month, days)
    }
  }

  override fun onLessonList(list: List<LessonInfo>?, page: Int) {
    // Only the first page decides the empty state: a null or empty list shows the tips and hides
    // the list and title. An empty later page leaves the visible list as it is.
    if (page == 1) {
      mBinding?.run {
        tips.isVisible = list.isNullOrEmpty()
        rvClasses.isVisible = !list.isNullOrEmpty()
        title.isVisible = !list.isNullOrEmpty()
      }
    }
    _pd.loadDataForPagination(list, page)
  }

}
