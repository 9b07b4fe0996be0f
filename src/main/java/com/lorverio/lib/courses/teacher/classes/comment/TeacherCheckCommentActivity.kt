/*
 * Shows a teacher's view of the comments on one lesson. The router fills four string fields first,
 * and setUpView builds the toolbar, a rounded white card with the class name and progress, and an
 * empty comment list. getData then creates the presenter and requests comments for courseId and
 * lessonId. The result comes back through onStudentComments, which adds the teacher entry to the
 * adapter and reveals the list. That callback depends on mAdapter, which only setUpView assigns.
 */
package com.lorverio.lib.courses.teacher.classes.comment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evmetro.entity.course.ViewCommentInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityTeacherCheckCommentBinding
import com.lorverio.lib.toolbar.ToolbarConfig

class TeacherCheckCommentActivity :
    BaseActivity<TeacherCheckCommentContract.Presenter, ActivityTeacherCheckCommentBinding>(),
    TeacherCheckCommentContract.View {

    /**
     * Reading any of these lateinit fields before injection assigns it throws
     * UninitializedPropertyAccessException.
     */
    @Autowired(name = "courseId")
    lateinit var courseId: String

    @Autowired(name = "lessonId")
    lateinit var lessonId: String

    @Autowired(name = "className")
    lateinit var classname: String

    @Autowired(name = "progress")
    lateinit var progress: String

    /**
     * The font is read from assets on first use at the progress label and then kept for the
     * activity's lifetime.
     */
    private val typeFace by lazy {
        Typeface.createFromAsset(assets, "fonts/Barlow-Bold.ttf")
    }

    /**
     * Assigned only inside setUpView's binding block, so onStudentComments before setup, or with a
     * null binding, throws.
     */
    private lateinit var mAdapter: TeacherCheckCommentAdapter
    override fun setUpView(savedInstanceState: Bundle?) {
        // If mBinding is null, the whole block is skipped, including the adapter assignment.
        mBinding?.apply {
            val config = ToolbarConfig.Builder()
                .title(R.string.lesson_comment)
                .backButton(
                    R.drawable.ic_back_white,
                    View.OnClickListener {
                        finish()
                    }
                )
                .hildeHorizontalDivider()
                .bgDrawableRes(R.drawable.bg_app_bar)
                .titleColor(R.color.white)
                .build()
            appBar.toolBar.setUpView(config)

            appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)

            val drawable = DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder()
                    .cornerPosition(CornerPosition.ALL)
                    .cornerRadius(DensityUtils.dpToPx(this@TeacherCheckCommentActivity, 8))
                    .color(Color.WHITE)
                    .build()
            )
            container.background = drawable
            // Here className is the binding's view and classname is the routed field; the names
            // differ only by case.
            className.text = classname
            classProgress.typeface = typeFace
            classProgress.text = progress


            mAdapter = TeacherCheckCommentAdapter()
            rvComments.layoutManager = LinearLayoutManager(this@TeacherCheckCommentActivity)
            rvComments.addItemDecoration(
                SpaceItemDecoration(DensityUtils.dpToPx(rvComments.context, 10), false)
            )
            rvComments.adapter = mAdapter
        }
    }


    override fun bindListener() {
    }

    override fun getData() {
        // A new presenter is made on every getData call, replacing any earlier one.
        mPresenter = TeacherCheckCommentPresenter(this)
        mPresenter?.getStudentComments(courseId, lessonId)
    }

    override fun getViewBinding(): ActivityTeacherCheckCommentBinding =
        ActivityTeacherCheckCommentBinding.inflate(layoutInflater)

    override fun requestTranslucentBar(): Boolean {
        return true
    }

    /**
     * Only the teacher entry from the result is added; other parts of data are not read here.
     */
    override fun onStudentComments(data: ViewCommentInfo) {
        val teacher = data.teacher
        if(teacher!=null){
            // The role is overwritten on the returned object itself before it is added.
            teacher.role = getString(R.string.main_lecturer)
            // addData appends, so a second result adds the teacher a second time.
            mAdapter.addData(teacher)
        }
        // Visibility is changed only when the adapter holds at least one item; with no teacher the
        // list keeps its layout visibility.
        if (mAdapter.data.isNotEmpty()) {
            mBinding?.rvComments?.visibility = View.VISIBLE
        }
    }
}
