/*
 * Binds each LessonInfo to a lesson card layout, with load-more support mixed in through
 * LoadMoreModule. For every row, convert shows the status container, builds a fresh white rounded
 * background, and fills the class name, the student and adviser info groups, the time range, and
 * the lessons learned against the total. The bold digit typeface is loaded once, lazily, from the
 * attached RecyclerView's context.
 */
package com.lorverio.lib.courses.teacher.classes

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.LessonStatus
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup
import java.util.ArrayList

class TeacherClassAdapter : BaseQuickAdapter<LessonInfo, BaseViewHolder>(
    R.layout.vh_teacher_classes, ArrayList()
), LoadMoreModule {

    /**
     * Resolved on first use through recyclerView, so it must not be read before the adapter is
     * attached to a RecyclerView.
     */
    private val typeFace by lazy {
        Typeface.createFromAsset(
            recyclerView.context.assets, "fonts/Barlow-Bold.ttf"
        )
    }

    override fun convert(holder: BaseViewHolder, item: LessonInfo) {
        // Visibility is set on every bind, so a recycled holder does not keep an earlier hidden
        // state.
        holder.setGone(R.id.casting_container, false)
        holder.getView<LessonStatus>(R.id.casting_container).setStatus(item.status)
        // A new drawable per bind gives each card its own instance with 8 dp corners.
        val background = DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder().cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(recyclerView.context, 8))
                .color(Color.WHITE).build()
        )
        holder.getView<View>(R.id.container).background = background
        holder.setText(
            R.id.class_name,
            Util.getSpannableStringForClassName(
                context,
                item.subjectInfo.code,
                item.courseInfo.title
            )
        )

        // The view with id teacher1 shows the student, and teacher2 below shows the adviser.
        val student = holder.getView<TeacherInfoGroup>(R.id.teacher1)
        student.setAvatar(item.studentInfo.avatar)
        student.setName(item.studentInfo.nickName)
        student.setRole(R.string.student)

        val adviser = holder.getView<TeacherInfoGroup>(R.id.teacher2)
        adviser.setAvatar(item.adviserInfo.avatar)
        adviser.setName(item.adviserInfo.nickName)
        adviser.setRole(R.string.learning_manager)
        holder.getView<TextView>(R.id.class_progress).typeface = typeFace
        // Shown as start~end in the bold typeface set on the line above.
        holder.setText(R.id.class_progress, item.timeStart + "~" + item.timeEnd)

        // Shows lessons learned over the total, for example 3/10.
        holder.setText(R.id.lesson_progress,"课时进度：${item.courseInfo.learnedNum}/${item.courseInfo.totalNum}")
    }
}
