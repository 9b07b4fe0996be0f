/*
 * Lets a student rate a lesson's lecturer and learning manager and submit both ratings together.
 * setUpView fills the header and seeds the adapter with exactly two CommentItems, lecturer first
 * and manager second. submit reads them back by index, so that order must not change. getData
 * creates the presenter, and a successful submit returns the lesson id to the caller, posts a
 * CommentEvent and closes the screen.
 */
package com.lorverio.lib.courses.cloudclass.comment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import com.google.gson.Gson
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.cloudclass.chapter.CommentEvent
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityCloudClassCommentBinding
import com.lorverio.lib.courses.user.classes.comment.CommentItem
import com.lorverio.lib.courses.user.classes.comment.CommentParam
import com.lorverio.lib.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class CloudClassCommentActivity :
    BaseActivity<CloudClassCommentContract.Presenter, ActivityCloudClassCommentBinding>(),
    CloudClassCommentContract.View {

    private val gson: Gson by lazy { Gson() }
    /**
     * Loaded from the font asset on first use, which is when setUpView styles the progress text.
     */
    private val typeFace: Typeface by lazy {
        Typeface.createFromAsset(assets, "fonts/Barlow-Bold.ttf")
    }

    private lateinit var mAdapter: CloudClassCommentAdapter

    /**
     * These are filled from intent extras by the ARouter injector; a lateinit one left unset throws
     * UninitializedPropertyAccessException when read. Avatars and nicknames may be absent and
     * default to empty.
     */
    lateinit var courseId: String

    lateinit var lessonId: String

    var teacherAvatar: String = ""

    var teacherNickname: String = ""

    var adviserAvatar: String = ""

    var adviserNickname: String = ""

    lateinit var classname: String

    lateinit var progress: String

    override fun getViewBinding(): ActivityCloudClassCommentBinding = ActivityCloudClassCommentBinding.inflate(layoutInflater)


    override fun requestTranslucentBar(): Boolean = true

    override fun bindListener() {
        mBinding.run {
            imageBack.setOnClickListener {
                finish()
            }
            submit.setOnClickListener {
                this@CloudClassCommentActivity.submit()
            }
        }
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        mBinding?.run {
            appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)
            // classname and progress are lateinit, so both must hold values by the time this runs.
            className.text = classname
            classProgress.typeface = typeFace
            classProgress.text = progress

            mAdapter = CloudClassCommentAdapter()
            // The 10 dp gap is converted to pixels for the current screen, so at density 3 it
            // becomes 30 px.
            val itemDecoration = SpaceItemDecoration(DensityUtils.dpToPx(this@CloudClassCommentActivity, 10), false)
            rvComments.addItemDecoration(itemDecoration)

            rvComments.adapter = mAdapter

            // Index 0 is the lecturer entry and index 1 the manager entry; submit depends on this
            // order.
            mAdapter.addData(
                CommentItem(
                    teacherAvatar,
                    teacherNickname,
                    getString(R.string.main_lecturer)
                )
            )
            mAdapter.addData(
                CommentItem(
                    adviserAvatar,
                    adviserNickname,
                    getString(R.string.learning_manager)
                )
            )
        }
    }

    private fun submit() {
        // A rating of 0 counts as not rated. Both entries need a non-zero rating, or a short toast
        // appears and nothing is sent.
        if (mAdapter.data[0].rating == 0 || mAdapter.data[1].rating == 0) {
            ToastUtil.showShortToast(this@CloudClassCommentActivity, "请选择评价星级")
            return
        }
        // The index 0 entry is sent with code 2 and the index 1 entry with code 1. The list is
        // serialized to a JSON array string and sent with the course and lesson ids.
        val commentList = listOf(
            CommentParam(2, mAdapter.data[0].rating, mAdapter.data[0].content),
            CommentParam(1, mAdapter.data[1].rating, mAdapter.data[1].content)
        )
        // If getData has not yet set mPresenter, the safe call skips sending.
        mPresenter?.submitStudentComment(courseId, lessonId, gson.toJson(commentList))
    }

    override fun getData() {
        mPresenter = CloudClassCommentPresenter(this)
    }

    /**
     * The caller receives RESULT_OK with the lesson id, and EventBus subscribers get a
     * CommentEvent carrying the same id.
     */
    override fun onSubmitSuccess() {
        Util.showShortToast("评价提交成功")
        val intent = Intent()
        intent.putExtra("lessonId", lessonId)
        setResult(RESULT_OK, intent)
        EventBus.getDefault().post(CommentEvent(lessonId))

        finish()
    }
}
