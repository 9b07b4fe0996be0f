/*
 * Screen where a student gives a star rating and a comment to a lesson's lecturer and learning
 * manager, then submits them. setUpView builds the toolbar, the header card and a two-row list
 * from the injected extras. The toolbar's right action calls submit, which checks both ratings,
 * serializes the rows to JSON and passes them to the presenter set in getData. When the presenter
 * calls back onSubmitSuccess, the activity returns RESULT_OK with the lesson id and closes.
 */
package com.lorverio.lib.courses.user.classes.comment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityCommentBinding
import com.lorverio.lib.toolbar.ToolbarConfig
import com.lorverio.lib.utils.ToastUtil

class CommentActivity : BaseActivity<CommentContract.Presenter, ActivityCommentBinding>(), CommentContract.View {

    /**
     * Set from intent extras by the ARouter syringe. A lateinit field whose extra is missing stays
     * uninitialized, and reading it throws UninitializedPropertyAccessException. Avatars and
     * nicknames may be absent and default to empty.
     */
    lateinit var courseId: String

    lateinit var lessonId: String

    var teacherAvatar: String = ""

    var teacherNickname: String = ""

    var adviserAvatar: String = ""

    var adviserNickname: String = ""

    lateinit var classname: String

    lateinit var progress: String

    /**
     * Assigned in setUpView, which adds exactly two rows. Row 0 is the lecturer and row 1 is the
     * learning manager, and submit reads them by those indexes.
     */
    private lateinit var mAdapter: CommentAdapter
    private val gson: Gson by lazy { Gson() }
    /**
     * Loaded from the app assets on first access and used for the progress text.
     */
    private val typeFace: Typeface by lazy { Typeface.createFromAsset(assets, "fonts/Barlow-Bold.ttf") }

    override fun getViewBinding(): ActivityCommentBinding {
        return ActivityCommentBinding.inflate(layoutInflater)
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        // All header and list setup runs only while the view binding is non-null.
        mBinding?.let { binding ->
            val mToolbarConfig = ToolbarConfig.Builder()
                    .title(R.string.course_comment)
                    .backButton(R.drawable.ic_back_white, object : View.OnClickListener {
                        override fun onClick(v: View) {
                            finish()
                        }
                    })
                    .rightText(R.string.submit, R.color.white)
                    .rightClickListener { submit() }
                    .hildeHorizontalDivider()
                    .bgDrawableRes(R.drawable.bg_app_bar)
                    .titleColor(R.color.white)
                    .build()
            mBinding?.let {
                it.appBar.toolBar.setUpView(mToolbarConfig)
                it.appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)
            }

            // White card with 8dp corners on all sides behind the class details.
            binding.container.background = DrawableFactory.makeGradientDrawable(DrawableParams.Builder()
                    .cornerPosition(CornerPosition.ALL)
                    .cornerRadius(DensityUtils.dpToPx(this, 8))
                    .color(Color.WHITE)
                    .build())

            // classname and progress are lateinit, so missing extras throw here.
            binding.className.text = classname
            binding.classProgress.typeface = typeFace
            binding.classProgress.text = progress


            mAdapter = CommentAdapter()
            binding.rvComments.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this, 10), false))
            binding.rvComments.adapter = mAdapter

            // Insertion order fixes the indexes used by submit: lecturer first, manager second.
            mAdapter.addData(CommentItem(teacherAvatar, teacherNickname, getString(R.string.main_lecturer)))
            mAdapter.addData(CommentItem(adviserAvatar, adviserNickname, getString(R.string.learning_manager)))
        }

    }

    private fun submit() {
        // A rating of 0 is the CommentItem default and means the row was never rated. If either
        // row is unrated, a toast asks for a star rating and nothing is sent.
        if (mAdapter.data[0].rating == 0 || mAdapter.data[1].rating == 0) {
            ToastUtil.showShortToast(this, "请选择评价星级")
            return
        }
        val list = ArrayList<CommentParam>()
        // The lecturer is sent with type 2 and the manager with type 1. Gson writes the list as a
        // JSON array of two objects, lecturer first.
        mAdapter.data[0].let { list.add(CommentParam(2, it.rating, it.content)) }
        mAdapter.data[1].let { list.add(CommentParam(1, it.rating, it.content)) }
        val comment = gson.toJson(list)
        mPresenter?.submitStudentComment(courseId, lessonId, comment)
    }

    /**
     * Creates the presenter with this activity as its view. submit calls it through a safe call,
     * so nothing is sent while it is null.
     */
    override fun getData() {
        mPresenter = CommentPresenter(this)
    }

    override fun bindListener() {
    }

    override fun requestTranslucentBar(): Boolean {
        return true
    }

    override fun onSubmitSuccess() {
        Util.showShortToast("评价提交成功")
        // Hands the lesson id back to the caller along with the result.
        setResult(Activity.RESULT_OK, Intent().putExtra("lessonId", lessonId))
        finish()
    }
}
