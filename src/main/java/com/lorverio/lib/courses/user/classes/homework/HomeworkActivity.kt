/*
 * Shows a lesson's homework from the teacher and lets the student answer it with text and
 * pictures, then submit it. getData creates the presenter and asks for the homework of lessonId,
 * which must already be set, since reading an unset lateinit throws. The presenter answers through
 * onStudentHomework, which shows or hides the teacher's part and either opens the editor and
 * picture grid or shows an earlier answer read-only. Text edits, picture picks and removals all
 * call updateSubmitButtonState, and submit hands the text and pictures to the presenter.
 * onSubmitHomework then closes the screen.
 */
package com.lorverio.lib.courses.user.classes.homework

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evmetro.entity.course.ViewHomeworkInfo
import com.evmetro.pictureselector.GdmmPictureSelector
import com.evmetro.pictureselector.OnResultCallback
import com.evmetro.pictureselector.PictureInfo
import com.evmetro.pictureselector.preview.PreviewAlbumActivity
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.context.annotation.GradientType
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityHomeworkBinding
import com.lorverio.lib.toolbar.ToolbarConfig

class HomeworkActivity : BaseActivity<HomeworkContract.Presenter, ActivityHomeworkBinding>(),
    HomeworkContract.View {
    /**
     * Filled from the "lessonId" intent extra by HomeworkActivity$$ARouter$$Autowired; both
     * loading and submitting send it.
     */
    lateinit var lessonId: String

    private lateinit var mHomeworkPicsAdapter: HomeworkPicsAdapter

    /**
     * Holds the student's pictures; a null or empty data list counts as no pictures, both for
     * enabling submit and for the check in submit.
     */
    internal lateinit var mHomeworkUploadAdapter: HomeworkUploadAdapter

    /**
     * Lazy, so the drawable is built once, on first use, when the activity can serve as the
     * context for dpToPx; the 22 dp radius rounds the button ends.
     */
    private val submitEnabledBackground by lazy {
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(this, 22))
                .gradientType(GradientType.LINEAR_GRADIENT)
                .colors(0xFF58B4FF.toInt(), 0xFF3884FF.toInt())
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .build()
        )
    }

    private val submitDisabledBackground by lazy {
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(this, 22))
                .color(0xFFAAAAAA.toInt())
                .build()
        )
    }

    /**
     * The close handler removes a picture through this selector rather than the adapter, then
     * rechecks the button.
     */
    internal var pictureSelector: GdmmPictureSelector = GdmmPictureSelector.get()

    override fun requestTranslucentBar(): Boolean {
        return true
    }

    override fun getViewBinding(): ActivityHomeworkBinding {
        return ActivityHomeworkBinding.inflate(layoutInflater)
    }

    override fun bindListener() {}

    override fun getData() {
        // The presenter only exists from here on, so mPresenter?.calls made earlier do nothing.
        mPresenter = HomeworkPresenter(this)
        mPresenter?.getStudentHomework(lessonId)
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        mBinding?.apply {
            appBar.toolBar.setUpView(
                ToolbarConfig.Builder()
                    .title(R.string.class_homework)
                    .backButton(R.drawable.ic_back_white) { finish() }
                    .hildeHorizontalDivider()
                    .bgDrawableRes(R.drawable.bg_app_bar)
                    .titleColor(R.color.white)
                    .build()
            )
            appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)
            container.setBackground(
                DrawableFactory.makeGradientDrawable(
                    DrawableParams.Builder()
                        .cornerPosition(CornerPosition.ALL)
                        .cornerRadius(DensityUtils.dpToPx(this@HomeworkActivity, 8))
                        .color(0xFFFFFFFF.toInt())
                        .build()
                )
            )
            container1.setBackground(
                DrawableFactory.makeGradientDrawable(
                    DrawableParams.Builder()
                        .cornerPosition(CornerPosition.ALL)
                        .cornerRadius(DensityUtils.dpToPx(this@HomeworkActivity, 8))
                        .color(0xFFFFFFFF.toInt())
                        .build()
                )
            )
            // Submit starts grey and disabled; only updateSubmitButtonState turns it on once there
            // is text or a picture.
            submit.background = submitDisabledBackground
            submit.setOnClickListener { submit() }
            submit.isEnabled = false

            // Three columns, with 11 dp spacing between items.
            rvHomeworkPics.layoutManager = GridLayoutManager(this@HomeworkActivity, 3)
            mHomeworkPicsAdapter = HomeworkPicsAdapter()
            rvHomeworkPics.addItemDecoration(
                SpaceItemDecoration(
                    DensityUtils.dpToPx(
                        this@HomeworkActivity,
                        11
                    )
                )
            )
            rvHomeworkPics.adapter = mHomeworkPicsAdapter

            rvHomeworkUpload.layoutManager = GridLayoutManager(this@HomeworkActivity, 3)
            mHomeworkUploadAdapter = HomeworkUploadAdapter()
            // A null item is the "add picture" slot; otherwise the picture is previewed
            mHomeworkUploadAdapter.setMOnItemChildClickListener { info, viewId, _, position ->
                when (viewId) {
                    R.id.image -> {
                        if (info == null) {
                            // The picker is capped at maxPicNum, and its result replaces the
                            // adapter data as a whole rather than adding to it.
                            pictureSelector.showSelectPicDialog(
                                this@HomeworkActivity,
                                HomeworkUploadAdapter.maxPicNum,
                                object : OnResultCallback {
                                    override fun onResult(list: MutableList<PictureInfo>?) {
                                        mHomeworkUploadAdapter.setData(list)
                                        updateSubmitButtonState()
                                    }
                                })
                        } else {
                            // Collects every picture path so the preview can page through all of
                            // them, starting at the tapped position.
                            val list = ArrayList<String>()
                            mHomeworkUploadAdapter.data?.forEach { info -> list.add(info.path) }
                            PreviewAlbumActivity.startActivity(this@HomeworkActivity, position, list)
                        }
                    }
                    R.id.close -> {
                        // On the add slot, info is null, so a null path is passed.
                        pictureSelector.removePicture(info?.path)
                        updateSubmitButtonState()
                    }
                }
            }
            rvHomeworkUpload.adapter = mHomeworkUploadAdapter

            mBinding?.hwHomeworkEt?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButtonState()
                }
            })
        }
    }

    /**
     * Submit is enabled when there is at least one picture or non-empty text. Example: no pictures
     * and text "" gives local = true, so it is grey and disabled; one picture and empty text gives
     * local = false, so it is enabled.
     */
    fun updateSubmitButtonState() {
        val local =
            if (mHomeworkUploadAdapter.data.isNullOrEmpty()) mBinding?.hwHomeworkEt?.text.toString().isEmpty() else false
        mBinding?.submit?.apply {
            background = if (local) submitDisabledBackground else submitEnabledBackground
            isEnabled = !local
        }
    }

    /**
     * The teacher part shows the tips placeholder only when there is neither text nor pictures.
     * The student part is editable only while there is no answer yet; otherwise the answer is
     * shown read-only and submit is hidden.
     */
    override fun onStudentHomework(homework: ViewHomeworkInfo) {
        mBinding?.apply {
            if (homework.teacher.content.isNullOrEmpty() && homework.teacher.url.isNullOrEmpty()) {
                tips.visibility = View.VISIBLE
                hwHomeworkText.visibility = View.GONE
                rvHomeworkPics.visibility = View.GONE
                container1.visibility = View.GONE
            } else {
                tips.visibility = View.GONE
                hwHomeworkText.visibility = View.VISIBLE
                rvHomeworkPics.visibility = View.VISIBLE
                container1.visibility = View.VISIBLE
                hwHomeworkText.text = homework.teacher.content
                // setNewInstance replaces the grid's list with the teacher's picture items.
                mHomeworkPicsAdapter.setNewInstance(homework.teacher.url)
            }

            if (homework.student.content.isNullOrEmpty() && homework.student.url.isNullOrEmpty()) {
                hwHomeworkEt.isEnabled = true
                mHomeworkUploadAdapter.setOnlyView(false)
                tips3.visibility = View.VISIBLE
                submit.visibility = View.VISIBLE
            } else {
                hwHomeworkEt.isEnabled = false
                val content = homework.student.content
                hwHomeworkEt.setText(content)
                // Hides the text field when the earlier answer held only pictures.
                hwHomeworkEt.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
                mHomeworkUploadAdapter.setOnlyView(true)
                // Keeps only each picture's url, stored as the PictureInfo path, with zeros for
                // the other fields, so the read-only grid can show and preview it.
                mHomeworkUploadAdapter.setData(homework.student.url.map { PictureInfo(0L, it.url, 0, 0) }.toMutableList())
                tips3.visibility = View.GONE
                submit.visibility = View.GONE
            }
        }
    }

    /**
     * Called after the presenter reports a successful submit; it confirms with a toast and leaves
     * the screen.
     */
    override fun onSubmitHomework() {
        Util.showShortToast("作业提交成功")
        finish()
    }

    override fun showLoading(tag: String?) {
        super.showLoading(tag)
    }

    /**
     * Repeats the check from updateSubmitButtonState, so an empty answer is refused with a prompt
     * and the focus moves to the text field.
     */
    private fun submit() {
        val content = mBinding?.hwHomeworkEt?.text.toString()
        if (content.isEmpty() && mHomeworkUploadAdapter.data.isNullOrEmpty()) {
            Util.showShortToast(R.string.please_input_homework_or_question)
            mBinding?.hwHomeworkEt?.requestFocus()
            return
        }
        val pics = mHomeworkUploadAdapter.data
        if (pics != null) {
            // The presenter gets the lesson id, the text, and the adapter's picture list.
            mPresenter?.submitHomework(lessonId, content, pics)
        }
    }
}
