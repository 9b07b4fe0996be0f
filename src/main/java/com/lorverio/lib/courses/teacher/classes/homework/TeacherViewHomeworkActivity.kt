/*
 * Shows one lesson's homework: the text and pictures the teacher set, and the text and pictures
 * the student submitted. setUpView builds the toolbar, two rounded white cards and two
 * three-column picture grids. getData then creates the presenter and requests the homework for
 * lessonId. The presenter calls back onTeacherViewHomework, which fills or hides each section.
 */
package com.lorverio.lib.courses.teacher.classes.homework

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.evmetro.entity.course.ViewHomeworkInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityTeacherViewHomeworkBinding
import com.lorverio.lib.courses.user.classes.homework.HomeworkPicsAdapter
import com.lorverio.lib.toolbar.ToolbarConfig

class TeacherViewHomeworkActivity :
    BaseActivity<TeacherViewHomeworkContract.Presenter, ActivityTeacherViewHomeworkBinding>(),
    TeacherViewHomeworkContract.View {

    /**
     * getData reads this, so it must be assigned first, normally from the "lessonId" intent extra.
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lessonId: String

    /**
     * Holds the teacher's assignment pictures. It is created in setUpView and filled in
     * onTeacherViewHomework, so setUpView must run before any result arrives.
     */
    private lateinit var mHomeworkPicsAdapter: HomeworkPicsAdapter
    /**
     * Holds the student's submitted pictures, with the same setup and the same ordering rule as
     * the teacher adapter.
     */
    private lateinit var mSubmitPicsAdapter: HomeworkPicsAdapter

    override fun setUpView(savedInstanceState: Bundle?) {
        mBinding?.apply {
            val config = ToolbarConfig.Builder()
                .title(R.string.view_homework)
                .backButton(R.drawable.ic_back_white) { finish() }
                .hildeHorizontalDivider()
                .bgDrawableRes(R.drawable.bg_app_bar)
                .titleColor(R.color.white)
                .build()

            appBar.toolBar.setUpView(config)
            appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)

            // Gives the card 8 dp corners on all four sides with an opaque white fill. The second
            // card gets an equal but separate drawable built the same way.
            val drawableParams = DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(this@TeacherViewHomeworkActivity, 8))
                .color(0xFFFFFFFF.toInt())
                .build()
            val bgHomeworkDrawable = DrawableFactory.makeGradientDrawable(drawableParams)

            container.setBackground(bgHomeworkDrawable)

            val drawableParams1 = DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(this@TeacherViewHomeworkActivity, 8))
                .color(0xFFFFFFFF.toInt())
                .build()
            val bgSubmitDrawable = DrawableFactory.makeGradientDrawable(drawableParams1)

            container1.setBackground(bgSubmitDrawable)

            // Uses three columns per row, so seven pictures fill three rows. The 11 dp gaps
            // between items come from SpaceItemDecoration.
            rvHomeworkPics.layoutManager = GridLayoutManager(this@TeacherViewHomeworkActivity, 3)
            mHomeworkPicsAdapter = HomeworkPicsAdapter()
            rvHomeworkPics.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this@TeacherViewHomeworkActivity, 11)))
            rvHomeworkPics.adapter = mHomeworkPicsAdapter

            rvHomeworkSubmit.layoutManager = GridLayoutManager(this@TeacherViewHomeworkActivity, 3)
            mSubmitPicsAdapter = HomeworkPicsAdapter()
            rvHomeworkSubmit.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this@TeacherViewHomeworkActivity, 11)))
            rvHomeworkSubmit.adapter = mSubmitPicsAdapter
        }
    }

    /**
     * The presenter is created here rather than in setUpView. It hands the fetched result back
     * through onTeacherViewHomework.
     */
    override fun getData() {
        mPresenter = TeacherViewHomeworkPresenter(this)
        mPresenter?.teacherViewHomework(lessonId)
    }

    override fun bindListener() {
    }

    override fun getViewBinding(): ActivityTeacherViewHomeworkBinding {
        return ActivityTeacherViewHomeworkBinding.inflate(layoutInflater)
    }


    override fun requestTranslucentBar(): Boolean {
        return true
    }

    override fun onTeacherViewHomework(homework: ViewHomeworkInfo) {
        mBinding?.apply {
            // The teacher section counts as empty only when both content and url are null or
            // empty. An empty teacher section also hides container1, the student submission card,
            // whatever the student sent.
            if (homework.teacher.content.isNullOrEmpty() && homework.teacher.url.isNullOrEmpty()) {
                tips.isVisible = true
                hwHomeworkText.isVisible = false
                rvHomeworkPics.isVisible = false
                container1.isVisible = false
            } else {
                tips.isVisible = false
                hwHomeworkText.isVisible = true
                rvHomeworkPics.isVisible = true
                container1.isVisible = true

                hwHomeworkText.text = homework.teacher.content
                // Replaces the grid's list with the teacher's URLs. The content text may still be
                // empty here when the teacher set only pictures.
                mHomeworkPicsAdapter.setNewInstance(homework.teacher.url)
            }
            // This is checked separately from the teacher branch, so the submission views are
            // still updated even while container1 is hidden.
            if (homework.student.content.isNullOrEmpty() && homework.student.url.isNullOrEmpty()) {
                tips3.isVisible = true
                hwHomeworkSubmitText.isVisible = false
                rvHomeworkSubmit.isVisible = false
            } else {
                tips3.isVisible = false
                hwHomeworkSubmitText.isVisible = true
                rvHomeworkSubmit.isVisible = true

                hwHomeworkSubmitText.text = homework.student.content
                mSubmitPicsAdapter.setNewInstance(homework.student.url)
            }
        }
    }
}
