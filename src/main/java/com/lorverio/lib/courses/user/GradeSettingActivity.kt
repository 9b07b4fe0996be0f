/*
 * Lets the user choose a grade and saves it. initialize creates the presenter, and getData asks it
 * for the grade list, which comes back through setGradeData into the adapter. Tapping a grade only
 * records its code and name in the temp fields. The confirm button checks that a grade was chosen,
 * writes both values to preferences, opens the user index route and closes this screen. setUpView
 * builds the toolbar, the white status bar area and the confirm button's rounded gradient
 * background.
 */
package com.lorverio.lib.courses.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.GradeInfo
import com.evmetro.lib.utils.BarUtils
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.databinding.ActivityGradeSettingBinding
import com.lorverio.lib.courses.user.home.GradeAdapter
import com.lorverio.lib.toolbar.ToolbarConfig
import com.lorverio.lib.utils.PreferenceUtils
import com.lorverio.lib.utils.StringUtils
import com.lorverio.lib.utils.ToastUtil

class GradeSettingActivity : BaseActivity<GradeContract.Presenter, ActivityGradeSettingBinding>(), GradeContract.View {
    private val mContext: GradeSettingActivity by lazy { this }

    /**
     * This field is filled by the generated ARouter injector class.
     */
    @Autowired
    lateinit var mUserService: UserInfoService

    private val gradeAdapter: GradeAdapter by lazy {
        GradeAdapter().apply {
            // Selection only updates tempGradeCode and tempGradeName. Nothing is saved until the
            // confirm button is pressed.
            setSelectedListener { info: GradeInfo ->
                tempGradeCode = info.code
                tempGradeName = info.name
            }
        }
    }
    /**
     * These stay null until the user picks a grade. The confirm handler treats a null or empty
     * code as no selection.
     */
    var tempGradeCode: String? = null
    var tempGradeName: String? = null

    override fun initialize() {
        super.initialize()

        mPresenter = GradePresenter(this)
    }

    override fun setStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        BarUtils.setDarkMode(this)
    }

    override fun getViewBinding(): ActivityGradeSettingBinding =
        ActivityGradeSettingBinding.inflate(layoutInflater)

    override fun bindListener() {

        mBinding.tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Returning here leaves the saved preferences unchanged and keeps the screen open.
                if (StringUtils.isEmpty(tempGradeCode)) {
                    ToastUtil.showShortToast(
                        this@GradeSettingActivity,
                        com.lorverio.lib.courses.R.string.courses_student_need_select_grade
                    )
                    return
                }
                // The code and the name are saved under two separate keys, written one after the
                // other.
                PreferenceUtils.putPrefString(
                    this@GradeSettingActivity,
                    "grade_selected_code",
                    tempGradeCode
                )
                PreferenceUtils.putPrefString(
                    this@GradeSettingActivity,
                    "grade_selected_name",
                    tempGradeName
                )

                RouterFactory.navigation(
                    this@GradeSettingActivity,
                    "/courses/user_index_activity"
                )

                // Calling finish after navigating removes this screen from the back stack, so Back
                // does not return to it.
                finish()
            }
        })

    }

    override fun getData() {

        // mPresenter is assigned in initialize. The ?. call skips the request while it is null.
        mPresenter?.getGradeList()
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        val config: ToolbarConfig = ToolbarConfig.Builder()
            .title(com.lorverio.lib.courses.R.string.str_setting_grade)
            .backButton(
                R.drawable.toolbar_back_normal,
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        finish()
                    }
                })
            .hildeHorizontalDivider()
            .bgColor(R.color.white)
            .titleColor(R.color.font_color_333333_gray)
            .build()

        mBinding.appBar.toolBar.setUpView(config)

        mBinding.layoutBar.setStatusBarBackground(ColorDrawable(Color.WHITE))

        // The gradient runs left to right between the two colors, with a 20dp radius on all
        // corners.
        val background = DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .gradientType(GradientDrawable.LINEAR_GRADIENT)
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .colors(
                    ColorUtils.resolveColor(mContext, R.color.color_58b4ff),
                    ColorUtils.resolveColor(baseContext, R.color.color_3884ff)
                )
                .cornerRadius(DensityUtils.dpToPx(mContext, 20))
                .cornerPosition(CornerPosition.ALL)
                .build()
        )
        mBinding.tvSure.background = background

        mBinding.recyclerview.adapter = gradeAdapter

    }


    override fun setGradeData(items: List<GradeInfo>) {
        // Each delivery replaces the whole list rather than appending to it.
        gradeAdapter.setList(items)
    }

}
