/*
 * Lists the user's class hours in a pull-to-refresh recycler with a summary header of learned,
 * remaining and total counts. fetchData(page) asks the presenter for a page, and the result comes
 * back through showClassHourList into fetchResult. getData also loads the counts, which
 * showClassHourCount writes into the header. mHeaderBinding is lateinit, so setUpView must inflate
 * the header before showClassHourCount runs. Tapping an item routes to the class detail page.
 */
package com.lorverio.lib.courses.user.my.classhour

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.ClassHourCount
import com.evmetro.entity.course.ClassInfo
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.HeaderMyClasshourBinding
import com.lorverio.lib.courses.databinding.LayoutNoDataBinding
import com.lorverio.lib.courses.user.BaseRecyclerViewActivity
import com.lorverio.lib.toolbar.ToolbarConfig

class MyClassHourActivity : BaseRecyclerViewActivity<MyClassHourContract.Presenter, ClassInfo>(),
    MyClassHourContract.View {
    private lateinit var mHeaderBinding: HeaderMyClasshourBinding
    private val mContext by lazy {
        this
    }

    override fun initialize() {
        super.initialize()
        // The presenter is created after the base initialization; fetchData and getData use safe
        // calls, so they do nothing while it is null.
        mPresenter = MyClassHourPresenter(this)
    }

    override fun createAdapter(): BaseQuickAdapter<ClassInfo, BaseViewHolder> =
        MyClassHourAdapter()

    override fun setUpView(savedInstanceState: Bundle?) {
        super.setUpView(savedInstanceState)
        val builder = ToolbarConfig.Builder()
            .title(R.string.mine_class_hour)
            .titleColor(R.color.white)
            .backButton(R.drawable.ic_back_white, View.OnClickListener {
                finish()
            })
            .hildeHorizontalDivider()
            .bgDrawableRes(R.drawable.bg_app_bar)
        mBinding.appBar.toolBar.setUpView(builder.build())

        // BOTH enables pull-down refresh and pull-up loading of further pages.
        mBinding.ptRecyclerview.mode = PullToRefreshBase.Mode.BOTH
        mBinding.ptRecyclerview.refreshableView.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dpToPx(mContext, 10)
            )
        )

        // Inflated against the recycler to get its layout params but not attached; the adapter
        // adds it as a header at the end of setUpView.
        mHeaderBinding = HeaderMyClasshourBinding.inflate(
            layoutInflater, mBinding.ptRecyclerview, false
        )
        val shape = DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .color(ColorUtils.resolveColor(mContext, R.color.color_f9fdff))
                .cornerRadius(DensityUtils.dpToPx(mContext, 10))
                .cornerPosition(CornerPosition.ALL)
                .strokeColor(ColorUtils.resolveColor(mContext, R.color.color_aad8ff))
                .strokeWidth(1)
                .build()
        )
        mHeaderBinding.llMyClasshour.background = shape

        // One typeface is loaded from assets and shared by the three count fields.
        val typeFace = Typeface.createFromAsset(assets, "fonts/Barlow-Bold.ttf")
        mHeaderBinding.tvClassLearned.typeface = typeFace
        mHeaderBinding.tvClassSurplus.typeface = typeFace
        mHeaderBinding.tvClassTotal.typeface = typeFace

        mAdapter.addHeaderView(mHeaderBinding.root)
    }

    override fun bindListener() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.data[position] as ClassInfo
            // Passes the tapped item's id to the detail route as courseId.
            ARouter.getInstance()
                .build("/courses/user_class_detail")
                .withString("courseId", info.id)
                .navigation()
        }
    }

    override fun getData() {
        super.getData()
        // The counts request is issued separately, after whatever super.getData starts.
        mPresenter?.getClassHourCount()
    }

    override fun showClassHourCount(countInfo: ClassHourCount) {
        mHeaderBinding.tvClassLearned.text = countInfo.learnedNum
        mHeaderBinding.tvClassSurplus.text = countInfo.leftNum
        mHeaderBinding.tvClassTotal.text = countInfo.totalNum
    }

    override fun showClassHourList(hourList: List<ClassInfo>) {
        fetchResult(hourList)
    }

    override fun fetchData(page: Int) {
        mPresenter?.getClassHourList(page)
    }

    override fun showContentOrEmptyView() {
        // A fresh empty view is inflated on every call, but it is attached only when there is no
        // data and no footer yet.
        val emptyBinding = LayoutNoDataBinding.inflate(layoutInflater)
        emptyBinding.tvNoData.text = noDataText()
        // Example: the first empty result adds the footer; a second empty result sees
        // footerLayoutCount 1 and adds nothing; a later result with items removes all footers.
        if (mAdapter.data.isNullOrEmpty() && mAdapter.footerLayoutCount <= 0) {
            mAdapter.setFooterView(emptyBinding.root)
        } else if (!mAdapter.data.isNullOrEmpty()) {
            mAdapter.removeAllFooterView()
        }
    }

    override fun noDataText(): String =
        getString(R.string.str_no_class_hour)
}
