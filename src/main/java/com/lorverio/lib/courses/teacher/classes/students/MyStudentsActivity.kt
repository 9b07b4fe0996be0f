/*
 * Shows a paged, pull-to-refresh list of students in MyStudentsAdapter, fed by MyStudentsPresenter
 * through the MyStudentsContract callbacks. getData creates the presenter and asks for page 1.
 * Each result comes back to onMyStudents. On page 1 it ends the refresh spinner and puts the total
 * count in the toolbar title, then hands the rows to the pagination delegate. setUpView must build
 * _pd and the adapter before any result arrives.
 */
package com.lorverio.lib.courses.teacher.classes.students

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.PaginationInfo
import com.evmetro.entity.course.StudentInfo
import com.evmetro.lib.utils.BarUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityMyStudentsBinding
import com.lorverio.lib.courses.user.classes.PaginationDelegation
import com.lorverio.lib.toolbar.ToolbarConfig

class MyStudentsActivity :
    BaseActivity<MyStudentsContract.Presenter, ActivityMyStudentsBinding>(),
    MyStudentsContract.View {

    /**
     * Lateinit: it is created in setUpView, and onMyStudents would throw if a result arrived
     * before that.
     */
    private lateinit var _pd: PaginationDelegation<StudentInfo, BaseViewHolder, MyStudentsAdapter>
    private lateinit var mAdapter: MyStudentsAdapter

    override fun setStatusBar() {
        super.setStatusBar()
        //修改状态栏文字、图标颜色为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BarUtils.setLightMode(this)
        }
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        mBinding.run {
            refresh.setOnRefreshListener {
                getData()
            }

            val config = ToolbarConfig.Builder()
                .title(R.string.my_students)
                .backClickListener {
                    finish()
                }.bgDrawableRes(R.drawable.bg_white_e8f1ff).hildeHorizontalDivider()
                .titleColor(R.color.color_333333).build()
            appBar.toolBar.setUpView(config)
            appBarBox.setStatusBarBackground(R.drawable.bg_white_e8f1ff)
        }
        mAdapter = MyStudentsAdapter()
        // Given a page number, the lambda asks the presenter for it; mPresenter stays null until
        // getData runs, so the safe call turns an earlier request into a no-op.
        _pd = PaginationDelegation(mAdapter, {
            mPresenter?.myStudents(it)
        })
        mBinding.refresh.refreshableView.run {
            addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this@MyStudentsActivity, 10), false))
            layoutManager = LinearLayoutManager(this@MyStudentsActivity)
            adapter = mAdapter
        }
    }

    override fun getData() {
        // A new presenter is built on every call, including each pull-to-refresh, and loading
        // always restarts from page 1.
        mPresenter = MyStudentsPresenter(this)
        mPresenter?.myStudents(1)
    }

    override fun getViewBinding(): ActivityMyStudentsBinding =
        ActivityMyStudentsBinding.inflate(layoutInflater)

    override fun onMyStudents(data: PaginationInfo<StudentInfo>, page: Int) {
        // Only the first page ends the refresh and rewrites the title with data.count, so later
        // pages leave the title as it was.
        if (page == 1) {
            mBinding.run {
                refresh.onRefreshComplete()
                appBar.toolBar.setUpView(
                    ToolbarConfig.Builder()
                        .title("我的学生(${data.count})")
                        .backClickListener {
                            finish()
                        }.bgDrawableRes(R.drawable.bg_white_e8f1ff).hildeHorizontalDivider()
                        .titleColor(R.color.color_333333).build()
                )
            }
        }
        _pd.loadDataForPagination(data.list, page)
    }

    override fun requestTranslucentBar(): Boolean = true

    override fun bindListener() {
    }

    override fun hideLoading(tag: String?) {
        mBinding.refresh.onRefreshComplete()
    }

    override fun showLoading(tag: String?) {
    }
}
