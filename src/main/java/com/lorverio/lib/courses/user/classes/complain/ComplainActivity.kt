/*
 * Shows a complaint form for one course with two selectable rows, one for the lecturer and one for
 * the learning manager, built from the route extras, plus a text box and a submit button. The rows
 * are ComplainTeacherItem objects shared by complainAdapterData and ComplainAdapter. A row tap
 * flips an item's checked flag in place, and the submit handler reads those flags back, checks the
 * input and hands the request to ComplainPresenter. The presenter answers through onAddSuccess,
 * which closes the screen.
 */
package com.lorverio.lib.courses.user.classes.complain

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityComplainBinding
import com.lorverio.lib.toolbar.ToolbarConfig

class ComplainActivity :
    BaseActivity<ComplainContract.Presenter, ActivityComplainBinding>(),
    ComplainContract.View {

    /**
     * Filled from the route extras by ARouter injection. Reading courseId before it was assigned
     * throws; avatars and nicknames may be absent and default to empty.
     */
    @Autowired
    lateinit var courseId: String

    @Autowired
    var teacherAvatar: String = ""

    @Autowired
    var teacherNickname: String = ""

    @Autowired
    var adviserAvatar: String = ""

    @Autowired
    var adviserNickname: String = ""

    /**
     * Created in setUpView; because it is lateinit, touching it before then throws.
     */
    private lateinit var mAdapter: ComplainAdapter

    override fun getViewBinding(): ActivityComplainBinding {
        return ActivityComplainBinding.inflate(layoutInflater)
    }

    override fun requestTranslucentBar(): Boolean {
        return true
    }

    override fun getData() {
        // The submit handler reaches the presenter through a safe call, so if this has not run, a
        // tap sends nothing.
        mPresenter = ComplainPresenter(this)
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        // With no binding, none of the views, listeners or adapter below are set up.
        mBinding?.let {
            val toolbarConfig = ToolbarConfig.Builder()
                .title(R.string.complain)
                .backButton(R.drawable.ic_back_white) { finish() }
                .bgDrawableRes(R.drawable.bg_app_bar)
                .titleColor(R.color.white).build()
            it.appBar.toolBar.setUpView(toolbarConfig)

            it.appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)

            run {
                val params = DrawableParams.Builder()
                    .cornerPosition(CornerPosition.ALL)
                    .cornerRadius(DensityUtils.dpToPx(this, 8))
                    .color(Color.WHITE)
                    .build()
                it.container.background = DrawableFactory.makeGradientDrawable(params)
            }

            run {
                // Hex literals above Int range are Long in Kotlin, so toInt() is needed; it keeps
                // the low 32 bits as the ARGB value.
                val params = DrawableParams.Builder()
                    .cornerPosition(CornerPosition.ALL)
                    .cornerRadius(DensityUtils.dpToPx(this, 22))
                    .gradientType(GradientDrawable.LINEAR_GRADIENT)
                    .colors(0xFF58B4FF.toInt(), 0xFF3884FF.toInt())
                    .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .build()
                it.submit.background = DrawableFactory.makeGradientDrawable(params)
            }

            run {
                val params = DrawableParams.Builder()
                    .cornerPosition(CornerPosition.ALL)
                    .cornerRadius(DensityUtils.dpToPx(this, 8))
                    .strokeWidth(1)
                    .strokeColor(0xFFE0E0E0.toInt())
                    .color(0xFFF7F8F9.toInt())
                    .build()
                it.etComplainContent.background = DrawableFactory.makeGradientDrawable(params)
            }

            mAdapter = ComplainAdapter()
            // Order matters: the submit handler reads index 0 as the lecturer and index 1 as the
            // learning manager, and both start unchecked.
            complainAdapterData =
                mutableListOf(
                    ComplainTeacherItem(
                        teacherAvatar,
                        teacherNickname,
                        R.string.main_lecturer,
                        false
                    ),
                    ComplainTeacherItem(
                        adviserAvatar,
                        adviserNickname,
                        R.string.learning_manager,
                        false
                    )
                )
            // The adapter's rows mutate these same item objects, which is how the submit handler
            // sees the user's choices.
            mAdapter.setNewInstance(complainAdapterData)
            it.rvTeacher.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this, 21)))
            it.rvTeacher.adapter = mAdapter

            // Example: if only the lecturer row is ticked and text is entered, teacherUid is "1"
            // and adviserUid is "". Ticking nothing, or leaving the text empty, stops with a toast
            // before any request.
            it.submit.setOnClickListener { _ ->
                complainAdapterData?.let { data ->
                    var list = mutableListOf<Boolean>(
                        data.get(0).checked,
                        data.get(1).checked
                    )

                    // Both rows may be ticked at once; only having neither is rejected.
                    if (!list[0] && !list[1]) {
                        Util.showShortToast("请选择投诉对象")
                        return@setOnClickListener
                    }

                    val body = it.etComplainContent.text.toString()

                    if (body.isEmpty()) {
                        Util.showShortToast("请输入投诉内容")
                        it.etComplainContent.requestFocus()
                        return@setOnClickListener
                    }

                    // item 0 is the lecturer, item 1 the learning manager
                    mPresenter?.add(
                        courseId = courseId,
                        content = body,
                        adviserUid = if (list[1]) "1" else "",
                        teacherUid = if (list[0]) "1" else ""
                    )
                }
            }
        }
    }

    /**
     * Called by ComplainPresenter only after addComplain succeeds; the screen closes right after
     * the toast.
     */
    override fun onAddSuccess() {
        Util.showShortToast("投诉成功")
        finish()
    }

    /**
     * Left empty because every listener is attached in setUpView.
     */
    override fun bindListener() {
    }

    /**
     * Null until setUpView builds it, and submit taps do nothing while it is null; after that it
     * holds exactly two items.
     */
    internal var complainAdapterData: MutableList<ComplainTeacherItem>? = null
}
