/*
 * Shows a lesson's homework: the teacher's assignment text and pictures in one grid, and the
 * student's answer text and pictures in another. getData creates the presenter and asks it for the
 * homework of lessonId. The presenter answers through onStudentHomework, which either shows an
 * earlier answer read-only or leaves the form editable. Picked pictures live in
 * mHomeworkUploadAdapter. Tapping an empty slot opens the picker, and tapping a picture opens a
 * preview of all of them. submit sends the text and pictures, and onSubmitHomework then closes the
 * screen.
 */
package com.lorverio.lib.courses.cloudclass.homework

import android.graphics.Color
import android.os.Bundle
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
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityCloudClassHomeworkBinding
import com.lorverio.lib.courses.user.classes.homework.HomeworkPicsAdapter
import com.lorverio.lib.courses.user.classes.homework.HomeworkUploadAdapter
import com.lorverio.lib.courses.user.classes.homework.getData
import com.lorverio.lib.courses.user.classes.homework.setData
import com.lorverio.lib.courses.user.classes.homework.setMOnItemChildClickListener
import com.lorverio.lib.courses.user.classes.homework.setOnlyView

class CloudClassHomeworkActivity : BaseActivity<CloudClassHomeworkContract.Presenter, ActivityCloudClassHomeworkBinding>(),
    CloudClassHomeworkContract.View {

    /**
     * Filled from the "lessonId" intent extra by the ARouter injector; being lateinit, reading it
     * before that throws.
     */
    lateinit var lessonId: String

    private lateinit var mHomeworkPicsAdapter: HomeworkPicsAdapter
    private lateinit var mHomeworkUploadAdapter: HomeworkUploadAdapter

    /**
     * One selector instance serves both picking and removing pictures, so both act on the same
     * selection.
     */
    private var pictureSelector: GdmmPictureSelector = GdmmPictureSelector.get()

    override fun getViewBinding(): ActivityCloudClassHomeworkBinding {
        return ActivityCloudClassHomeworkBinding.inflate(layoutInflater)
    }

    override fun requestTranslucentBar(): Boolean {
        return true
    }

    /**
     * The presenter is created here, so mPresenter calls made before getData run do nothing.
     */
    public override fun getData() {
        mPresenter = CloudClassHomeworkPresenter(this)
        mPresenter?.getStudentHomework(lessonId)
    }

    override fun bindListener() {
        mBinding.imageBack.setOnClickListener { v: View? -> finish() }

    }

    public override fun setUpView(savedInstanceState: Bundle?) {
        // The rest of setup runs only when the binding exists; otherwise the adapters stay
        // uninitialized.
        val binding = mBinding ?: return
        with(binding) {
            appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)
            val builder = DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(this@CloudClassHomeworkActivity, 8))
                .color(Color.WHITE)
            container.background = DrawableFactory.makeGradientDrawable(builder.build())
            container1.background = DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder()
                    .cornerPosition(CornerPosition.ALL)
                    .cornerRadius(DensityUtils.dpToPx(this@CloudClassHomeworkActivity, 8))
                    .color(Color.WHITE).build()
            )

            submit.setOnClickListener { v: View? -> submit() }

            // Both grids use three columns; only the teacher grid gets the 11dp spacing
            // decoration.
            rvHomeworkPics.layoutManager = GridLayoutManager(
                this@CloudClassHomeworkActivity, 3
            )
            mHomeworkPicsAdapter = HomeworkPicsAdapter()
            rvHomeworkPics.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this@CloudClassHomeworkActivity, 11)))

            rvHomeworkPics.adapter = mHomeworkPicsAdapter
            rvHomeworkUpload.layoutManager = GridLayoutManager(
                this@CloudClassHomeworkActivity, 3
            )
            mHomeworkUploadAdapter = HomeworkUploadAdapter()
            // The listener tells taps apart by the child view's id: "image" picks or previews, and
            // "close" removes.
            mHomeworkUploadAdapter.setMOnItemChildClickListener { info: PictureInfo?, viewId: Int, _: View, position: Int ->
                if (viewId == R.id.image) {
                    if (info == null) {
                        // an empty slot opens the picker for up to 9 pictures
                        pictureSelector.showSelectPicDialog(
                            this@CloudClassHomeworkActivity,
                            9,
                            OnResultCallback { result ->
                                mHomeworkUploadAdapter.setData(result)
                            })
                    } else {
                        // The preview takes every picked path, so it opens at the tapped position
                        // within the whole list and not at a single picture.
                        val paths: ArrayList<String> = ArrayList()
                        val data = mHomeworkUploadAdapter.getData()
                        if (data != null) {
                            for (picInfo in data) {
                                paths.add(picInfo.path)
                            }
                        }
                        PreviewAlbumActivity.startActivity(
                            this@CloudClassHomeworkActivity,
                            position,
                            paths
                        )
                    }
                } else if (viewId == R.id.close) {
                    // The picture's path goes to the selector; info may be null here, in which
                    // case null is passed.
                    pictureSelector.removePicture(info?.path)
                }
            }
            rvHomeworkUpload.adapter = mHomeworkUploadAdapter
        }
    }

    /**
     * The teacher part and the student part are decided on their own, and the submit button needs
     * both of them.
     */
    override fun onStudentHomework(homework: ViewHomeworkInfo) {
        val binding = mBinding ?: return
        with(binding) {
            // Set only when the teacher posted text or pictures, so that submitting is offered
            // only for a real assignment.
            var teacherSubControl = false
            if (!homework.teacher.content.isNullOrEmpty()
                || !homework.teacher.url.isNullOrEmpty()
            ) {
                tips.visibility = View.GONE
                hwHomeworkText.visibility = View.VISIBLE
                rvHomeworkPics.visibility = View.VISIBLE
                container1.visibility = View.VISIBLE
                hwHomeworkText.text = homework.teacher.content
                mHomeworkPicsAdapter.setNewInstance(homework.teacher.url)
                teacherSubControl = true
            } else {
                tips.visibility = View.VISIBLE
                hwHomeworkText.visibility = View.GONE
                rvHomeworkPics.visibility = View.GONE
                container1.visibility = View.GONE
            }

            // Any earlier answer, text or pictures, locks the form: the text field is disabled and
            // the adapter shows pictures only.
            if (!homework.student.content.isNullOrEmpty()
                || !homework.student.url.isNullOrEmpty()
            ) {
                hwHomeworkEt.isEnabled = false
                hwHomeworkEt.setText(homework.student.content)
                // An answer made of pictures alone hides the empty text field.
                hwHomeworkEt.visibility = if (homework.student.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                mHomeworkUploadAdapter.setOnlyView(true)

                val datas: MutableList<PictureInfo> = ArrayList()
                for (info in homework.student.url) {
                    // Each stored URL becomes a PictureInfo with 0 for its other three constructor
                    // arguments.
                    datas.add(PictureInfo(0, info.url, 0, 0))
                }
                mHomeworkUploadAdapter.setData(datas)
                tips3.visibility = View.GONE
                submit.visibility = View.GONE
            } else {
                hwHomeworkEt.isEnabled = true
                mHomeworkUploadAdapter.setOnlyView(false)
                tips3.visibility = View.VISIBLE
                // Example: no earlier answer and no teacher content gives a hidden button; with
                // teacher content the button shows.
                submit.visibility = if (teacherSubControl) View.VISIBLE else View.GONE
            }

        }
    }

    override fun onSubmitHomework() {
        Util.showShortToast("作业提交成功")
        finish()
    }

    private fun submit() {
        // The text is not trimmed, so whitespace alone counts as content.
        val content = mBinding?.hwHomeworkEt?.text.toString()
        when {
            // With empty text, at least one picture is required; otherwise a toast is shown and
            // focus moves back to the text field.
            content.isEmpty() -> {
                val datas = mHomeworkUploadAdapter.getData()
                if (datas.isNullOrEmpty()) {
                    Util.showShortToast(R.string.please_input_homework_or_photos)
                    mBinding?.hwHomeworkEt?.requestFocus()
                    return
                }
                mPresenter?.submitHomework(lessonId,content,datas)
            }
            else -> {
                // With text present, the request is sent only when the adapter returns a non-null
                // list, which may be empty.
                mHomeworkUploadAdapter.getData()?.let { datas ->
                    mPresenter?.submitHomework(lessonId,content,datas)
                }
            }
        }
    }

    override fun showLoading(tag: String?) {
        super.showLoading(tag)
    }

}
