/*
 * Lets the user write a homework text, pick pictures into a three-column grid and send both for
 * the lesson in `lessonId`. The toolbar's right button calls `submit()`, which checks the input
 * and passes it to the presenter created in `getData()`. When the presenter reports success
 * through `onSubmit()`, the screen returns RESULT_OK with the lesson id and closes. `lessonId`
 * must be assigned from the launch intent before the user submits.
 */
package com.lorverio.lib.courses.teacher.classes.homework

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.evmetro.pictureselector.GdmmPictureSelector
import com.evmetro.pictureselector.preview.PreviewAlbumActivity
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.databinding.ActivityTeacherNewHomeworkBinding
import com.lorverio.lib.courses.user.classes.homework.HomeworkUploadAdapter
import com.lorverio.lib.toolbar.ToolbarConfig

class TeacherNewHomeworkActivity :
    BaseActivity<TeacherNewHomeworkContract.Presenter, ActivityTeacherNewHomeworkBinding>(),
    TeacherNewHomeworkContract.View {

    /**
     * Read by `submit()` and `onSubmit()`. Reading it before it is assigned throws
     * UninitializedPropertyAccessException, so the launching intent must carry a "lessonId" string
     * extra for the injector to copy.
     */
    lateinit var lessonId: String

    private lateinit var mHomeworkUploadAdapter: HomeworkUploadAdapter

    /**
     * The same instance opens the selection dialog and removes pictures, so both actions work on
     * one selection.
     */
    private var pictureSelector: GdmmPictureSelector = GdmmPictureSelector.get()

    override fun setUpView(savedInstanceState: Bundle?) {

        mBinding?.apply {
            val toolbarConfig = ToolbarConfig.Builder()
                .title(R.string.new_homework)
                .backButton(R.drawable.ic_back_white) { _ ->
                    finish()
                }
                .hildeHorizontalDivider()
                .rightText(R.string.submit, R.color.white)
                .rightClickListener {
                    submit()

                }
                .bgDrawableRes(R.drawable.bg_app_bar)
                .titleColor(R.color.white)
                .build()
            appBar.toolBar.setUpView(toolbarConfig)

            appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)

            val drawableParams = DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(this@TeacherNewHomeworkActivity, 8))
                .color(Color.WHITE).build()
            val bg = DrawableFactory.makeGradientDrawable(drawableParams)
            container.background = bg

            rvHomeworkUpload.layoutManager =
                GridLayoutManager(this@TeacherNewHomeworkActivity, 3)
            mHomeworkUploadAdapter = HomeworkUploadAdapter()
            mHomeworkUploadAdapter.onlyView = false
            // `item` is null for the add cell and non-null for a picked picture, and that decides
            // what an image tap does.
            mHomeworkUploadAdapter.mOnItemChildClickListener = { item, id, _, position ->
                when (id) {
                    R.id.image -> {
                        // For a picked picture, opens the preview at the tapped index over every
                        // current path. For example, tapping the third of four pictures previews
                        // four paths starting at position 2.
                        item?.let {
                            val paths = arrayListOf<String>()
                            mHomeworkUploadAdapter.data?.forEach {
                                paths.add(it.path)
                            }
                            PreviewAlbumActivity.startActivity(
                                this@TeacherNewHomeworkActivity,
                                position,
                                paths
                            )
                        } ?: run {
                            // The callback replaces the adapter's whole list with the selector's
                            // result instead of appending to it.
                            pictureSelector.showSelectPicDialog(
                                this@TeacherNewHomeworkActivity,
                                9
                            ) {
                                mHomeworkUploadAdapter.data =it
                            }
                        }

                    }
                    R.id.close -> {
                        // This removes the picture from the selector by its path; the adapter's
                        // list is not changed in this branch.
                        pictureSelector.removePicture(item?.path)
                    }
                }
            }
            rvHomeworkUpload.adapter = mHomeworkUploadAdapter
        }
    }


    /**
     * Pairs with `setStatusBarBackground` above, so the app-bar background shows behind the status
     * bar.
     */
    override fun requestTranslucentBar(): Boolean {
        return true
    }

    override fun getData() {
        // `submit()` calls the presenter through `?.`, so a submit before this runs sends nothing.
        mPresenter = TeacherNewHomeworkPresenter(this)

    }


    override fun getViewBinding(): ActivityTeacherNewHomeworkBinding {
        return ActivityTeacherNewHomeworkBinding.inflate(layoutInflater)
    }


    override fun bindListener() {

    }

    private fun submit() {
        val content = mBinding?.hwHomeworkEt?.text.toString()
        // Input is refused only when both the text and the picture list are empty. Text alone or
        // pictures alone are accepted.
        if (content.isEmpty() && (mHomeworkUploadAdapter.data.isNullOrEmpty())) {
            Util.showShortToast(R.string.please_input_new_homework_content)
            mBinding?.hwHomeworkEt?.requestFocus()
            return
        }
        // The request goes out only when the adapter list is non-null. An empty list is passed on,
        // and the presenter then skips the upload.
        mHomeworkUploadAdapter.data?.let {
            mPresenter?.newHomework(lessonId, content, it)
        }
    }

    override fun onSubmit() {
        Util.showShortToast("作业提交成功")
        val intent = Intent()
        // The caller gets the lesson id back, so it knows which lesson gained a homework.
        setResult(Activity.RESULT_OK, intent.putExtra("lessonId", lessonId))
        finish()
    }
}
