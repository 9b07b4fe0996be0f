package com.lorverio.lib.courses.teacher.classes.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.interceptor.ServerTimeManager
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.databinding.ActivityTeacherSummaryBinding
import com.lorverio.lib.toolbar.ToolbarConfig
import java.util.Calendar

class TeacherSummaryActivity : BaseActivity<TeacherSummaryContract.Presenter, ActivityTeacherSummaryBinding>(),
    TeacherSummaryContract.View {
    lateinit var lessonId: String

    var content: String = ""

    override fun getViewBinding(): ActivityTeacherSummaryBinding {
        return ActivityTeacherSummaryBinding.inflate(layoutInflater)
    }

    override fun getData() {
        mPresenter = TeacherSummaryPresenter(this)
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        mBinding?.apply {
            val config = ToolbarConfig.Builder()
                .title(R.string.upload_summary)
                .backButton(R.drawable.ic_back_white) { finish() }
                .rightText(R.string.submit, R.color.white)
                .rightClickListener { submit() }
                .bgDrawableRes(R.drawable.bg_app_bar)
                .titleColor(R.color.white)
                .build()
            appBar.toolBar.setUpView(config)
            appBarBox.setStatusBarBackground(R.drawable.bg_app_bar)

            val drawable = DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder().cornerPosition(CornerPosition.ALL)
                    .cornerRadius(DensityUtils.dpToPx(this@TeacherSummaryActivity, 8))
                    .color(0xffffffff.toInt()).build()
            )
            container.background = drawable

            etContent.setText(content)
        }
    }

    override fun bindListener() {
    }

    private fun submit() {
        val content = mBinding?.etContent?.text.toString()
        if (content.isEmpty()) {
            Util.showShortToast(R.string.please_input_lesson_summary)
            mBinding?.etContent?.requestFocus()
            return
        }
        mPresenter?.newSummary(lessonId, content)
    }

    override fun onSummary(content: String) {
        Util.showShortToast(R.string.submit_success)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = ServerTimeManager.getServerTime()
        val date = calendar.time
        val publishTime = com.lorverio.lib.courses.common.utils.Util.getDateString("yyyy-MM-dd HH:mm:ss", date)
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("lessonId", lessonId).putExtra("content", content)
                .putExtra("publishTime", publishTime)
        )
        finish()
    }

    override fun requestTranslucentBar(): Boolean {
        return true
    }
}
