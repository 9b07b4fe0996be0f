/*
 * Shows the teacher's and adviser's comments for one course lesson in a rounded white card that
 * stays hidden until at least one entry arrives. The ids are assigned from outside, for example by
 * the ARouter injector. getData creates the presenter and requests the comments. The presenter
 * answers through onMyComments, which labels each entry with a role string and appends it to the
 * adapter. setUpView must already have run at that point, because it is the only place mAdapter is
 * initialised.
 */
package com.lorverio.lib.courses.user.classes.comment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.evmetro.entity.course.ViewCommentInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.SeparatorItemDecoration
import com.lorverio.lib.courses.databinding.ActivityMyCommentBinding
import com.lorverio.lib.toolbar.ToolbarConfig

class MyCommentActivity : BaseActivity<MyCommentContract.Presenter, ActivityMyCommentBinding>(), MyCommentContract.View {

    /**
     * Must be assigned before getData runs; reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var courseId: String

    lateinit var lessonId: String

    private lateinit var mAdapter: MyCommentAdapter

    override fun getViewBinding(): ActivityMyCommentBinding =
            ActivityMyCommentBinding.inflate(layoutInflater)

    override fun setUpView(savedInstanceState: Bundle?) {
        mBinding?.apply {
            val config = ToolbarConfig.Builder()
                    .title(R.string.my_comment)
                    .backButton(R.drawable.ic_back_white, View.OnClickListener { finish() })
                    .hildeHorizontalDivider()
                    .bgDrawableRes(R.drawable.bg_app_bar)
                    .titleColor(R.color.white)
                    .build()
            appBar.toolBar.setUpView(config)

            appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)

            // The 8 dp corner radius is converted to pixels for the current screen density.
            val backgroundDrawable = DrawableFactory.makeGradientDrawable(
                    DrawableParams.Builder()
                            .cornerPosition(CornerPosition.ALL)
                            .cornerRadius(DensityUtils.dpToPx(this@MyCommentActivity, 8))
                            .color(Color.WHITE)
                            .build()
            )
            container.background = backgroundDrawable
            // Stays hidden until onMyComments adds an entry, so an empty result never shows a
            // blank card.
            container.visibility = View.GONE

            mAdapter = MyCommentAdapter()

            with(rvComments) {
                layoutManager = LinearLayoutManager(this@MyCommentActivity)
                // The ARGB literal is a Long because it exceeds Int.MAX_VALUE, and toInt() turns
                // it into the signed Int colour the decoration takes.
                addItemDecoration(SeparatorItemDecoration(0xFFEEEEEE.toInt()))
                adapter = mAdapter
            }
        }
    }

    override fun bindListener() {

    }

    override fun getData() {
        // A new presenter is created each time getData runs, and each one issues its own request.
        mPresenter = MyCommentPresenter(this)
        mPresenter?.getMyComments(courseId, lessonId)
    }

    /**
     * Each non-null entry is labelled and appended, with the teacher before the adviser; if both
     * are null, nothing is added.
     */
    override fun onMyComments(data: ViewCommentInfo) {
        data.teacher?.let {
            it.role = getString(R.string.main_lecturer)
            mAdapter.addData(it)
        }
        data.adviser?.let {
            it.role = getString(R.string.learning_manager)
            mAdapter.addData(it)
        }

        // This checks the adapter's whole list, so entries from an earlier call also keep the card
        // visible.
        if (mAdapter.data.isNotEmpty()) {
            mBinding?.container?.visibility = View.VISIBLE
        }
    }

    override fun requestTranslucentBar(): Boolean {
        return true
    }
}
