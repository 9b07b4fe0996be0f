/*
 * Shows a teacher's lesson schedule as a calendar marked with lesson days for this month and next,
 * plus a paged list of the lessons on the selected day. getData creates the presenter and asks for
 * both months' lesson days. Those come back through onMonthArrangeLessonDays and go into the
 * calendar. Choosing a day either asks the presenter for page 1 or sends an empty list straight to
 * onLessonList. onLessonList sets the empty-state views and passes the page to
 * PaginationDelegation. The calendar listener and the load-more lambda share _curMonth and
 * _curDay, so later pages use the selected date.
 */
package com.lorverio.lib.courses.teacher.classes.schedule

import android.os.Bundle

import androidx.core.view.isVisible

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.common.widgets.calendar.CalendarOnSelectedDayChangeListener
import com.lorverio.lib.courses.databinding.ActivityTeacherClassScheduleBinding
import com.lorverio.lib.courses.user.classes.PaginationDelegation
import com.lorverio.lib.toolbar.ToolbarConfig

class TeacherClassScheduleActivity :
    BaseActivity<TeacherClassScheduleContract.Presenter, ActivityTeacherClassScheduleBinding>(),
    TeacherClassScheduleContract.View {

    /**
     * Offset of the selected day's month from the current month, as the calendar reports it and as
     * Util.getDateStringForMonthOffset uses it; it starts at 0.
     */
    private var _curMonth = 0
    private var _curDay = 0

    /**
     * Both are assigned in setUpView, and onLessonList uses _pd, so no result may arrive before
     * setUpView has run.
     */
    private lateinit var _pd: PaginationDelegation<LessonInfo, BaseViewHolder, TeacherClassScheduleAdapter>
    private lateinit var mAdapter: TeacherClassScheduleAdapter

    override fun bindListener() {

    }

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

            mAdapter = TeacherClassScheduleAdapter()
            // The load-more callback reads _curMonth and _curDay when it runs, not when it is
            // created, so pages 2 and later follow the currently selected day.
            _pd = PaginationDelegation(mAdapter) { page: Int ->
                mPresenter?.getLessonList(
                    Util.getDateStringForMonthOffset(
                        monthOffset = _curMonth,
                        day = _curDay
                    ), page
                )
            }

            // Puts a 10dp gap between lesson cards.
            val spaceItemHeight = DensityUtils.dpToPx(this@TeacherClassScheduleActivity, 10)
            val spaceItemDecoration = SpaceItemDecoration(spaceItemHeight)
            rvClasses.addItemDecoration(spaceItemDecoration)
            rvClasses.adapter = mAdapter

            // Opens the detail screen with the clicked lesson's courseId; the cast holds because
            // this listener is set on a TeacherClassScheduleAdapter.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                ARouter.getInstance().build("/courses/teacher_class_detail")
                    .withString("courseId", (adapter as TeacherClassScheduleAdapter).data[position].courseId)
                    .navigation()
            }
            calendar.setCalendarSelectedDayChangeListener(object : CalendarOnSelectedDayChangeListener {
                override fun onSelectedDayChanged(month: Int, day: Int, hasSchedule: Boolean) {
                    // Pagination resets only when the date changes, yet page 1 is requested either
                    // way, so choosing the same day again still reloads it.
                    if (month != _curMonth || day != _curDay) {
                        _pd.reset()
                        _curMonth = month
                        _curDay = day
                    }
                    if (hasSchedule) {
                        mPresenter?.getLessonList(
                            Util.getDateStringForMonthOffset(monthOffset = month, day = day),
                            1
                        )
                    } else {
                        // A day with no schedule makes no request and goes down the same path as
                        // an empty first page, so the tips view is shown.
                        onLessonList(emptyList(), 1)
                    }

                }

            })
        }
    }

    override fun requestTranslucentBar(): Boolean {
        return true
    }

    override fun getViewBinding() = ActivityTeacherClassScheduleBinding.inflate(layoutInflater)

    override fun getData() {
        mPresenter = TeacherClassSchedulePresenter(this)
        mPresenter?.run {
            // Offsets 0 and 1 stand for the current and next month; each result reaches the
            // calendar on its own.
            getMonthArrangeLessonDays(0)
            getMonthArrangeLessonDays(1)
        }
    }

    override fun onLessonList(list: List<LessonInfo>?, page: Int) {

        // Only page 1 decides visibility, so an empty later page leaves the list and title
        // showing.
        if (page == 1) {
            mBinding?.run {
                tips.isVisible = list.isNullOrEmpty()
                rvClasses.isVisible = !list.isNullOrEmpty()
                title.isVisible = !list.isNullOrEmpty()

            }
        }
        _pd.loadDataForPagination(list, page)
    }

    override fun onMonthArrangeLessonDays(month: Int, days: List<Int>) {
        mBinding?.run {
            calendar.setMonthData(month, days)
        }
    }
}
