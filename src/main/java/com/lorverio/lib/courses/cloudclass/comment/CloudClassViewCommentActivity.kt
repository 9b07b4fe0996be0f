/*
 * Shows, read-only, the comments and ratings returned for one lesson. The fields come from intent
 * extras; setUpView puts the class name and progress in the header and attaches an adapter to the
 * list. getData creates the presenter and requests the comments, and onMyComments fills the list.
 * setUpView must run before the response arrives, since onMyComments uses mAdapter.
 */
package com.lorverio.lib.courses.cloudclass.comment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.evmetro.entity.course.ViewCommentInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityCloudClassViewCommentBinding

class CloudClassViewCommentActivity :
    BaseActivity<CloudClassViewCommentContract.Presenter, ActivityCloudClassViewCommentBinding>(),
    CloudClassViewCommentContract.View {
    lateinit var courseId: String

    lateinit var lessonId: String

    lateinit var classname: String

    lateinit var progress: String

    /**
     * Loaded from assets once, on first use, for the progress text.
     */
    private val typeFace: Typeface by lazy {
        Typeface.createFromAsset(assets, "fonts/Barlow-Bold.ttf")
    }
    private lateinit var mAdapter: CloudClassViewCommentAdapter

    override fun getViewBinding() =
        ActivityCloudClassViewCommentBinding.inflate(layoutInflater)

    override fun bindListener() {
        mBinding.imageBack.setOnClickListener { finish() }
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        mBinding?.apply {
            appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)
            className.setText(classname)
            classProgress.setTypeface(typeFace)
            classProgress.setText(progress)
            mAdapter = CloudClassViewCommentAdapter()
            with(rvComments) {
                layoutManager = LinearLayoutManager(this@CloudClassViewCommentActivity)
                addItemDecoration(
                    SpaceItemDecoration(
                        DensityUtils.dpToPx(this@CloudClassViewCommentActivity, 10), false, false
                    )
                )
                adapter = mAdapter
            }
        }
    }

    override fun getData() {
        mPresenter = CloudClassViewCommentPresenter(this)
        mPresenter?.getMyComments(courseId, lessonId)
    }

    override fun requestTranslucentBar(): Boolean {
        return true
    }

    /**
     * The teacher is added before the adviser, so it is listed first, and each gets its role label
     * here before being appended. addData appends, so a second call would add the rows again.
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


        // The container is only ever shown here: with just a teacher it shows one row, and with
        // neither, its visibility is left unchanged.
        if (!mAdapter.data.isEmpty()) {
            mBinding?.apply {
                container?.visibility = View.VISIBLE
            }

        }
    }

}
