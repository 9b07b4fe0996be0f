/*
 * Binds each LessonInfo to a white card with rounded corners showing its status, class name, time
 * range, student, adviser and lessons learned against the total. LoadMoreModule lets
 * PaginationDelegation attach load-more behaviour. The lazy typeface and drawable come from
 * recyclerView's context, so they must not be read before the adapter is attached to a
 * RecyclerView.
 */
package com.lorverio.lib.courses.teacher.classes.schedule

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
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

class TeacherClassScheduleAdapter :
    BaseQuickAdapter<LessonInfo, BaseViewHolder>(R.layout.vh_teacher_schedule, mutableListOf()), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LessonInfo) {
        holder.apply {
            // The status view is made visible on every bind before its status is set, so a
            // recycled holder always shows it.
            setVisible(R.id.casting_container, true).getView<LessonStatus>(R.id.casting_container)
                .setStatus(item.status)
            // A fresh drawable with 8dp corners is built on every bind instead of being shared
            // between cards.
            val drawable = DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder()
                    .cornerPosition(CornerPosition.ALL)
                    .cornerRadius(DensityUtils.dpToPx(recyclerView.context, 8))
                    .color(Color.WHITE)
                    .build()
            )
            getView<View>(R.id.container).apply {
                background = drawable
            }


            setText(
                R.id.class_name, Util.getSpannableStringForClassName(
                    context,
                    item.subjectInfo.code,
                    item.courseInfo.title
                )
            )

            // The time range uses the Barlow Bold face, which is loaded from assets only once, on
            // the first bind.
            getView<TextView>(R.id.class_progress).run {
                typeface = typeFace
            }

            setText(
                R.id.class_progress,
                "${item.timeStart}~${item.timeEnd}"
            )


            // The first info slot always shows the student, and the second always shows the
            // adviser with the learning-manager role.
            getView<TeacherInfoGroup>(R.id.teacher1).run {
                setAvatar(item.studentInfo.avatar)
                setName(item.studentInfo.nickName)
                setRole(R.string.student)
            }

            getView<TeacherInfoGroup>(R.id.teacher2).run {
                item.adviserInfo.run {
                    setAvatar(avatar)
                    setName(nickName)

                    setRole(R.string.learning_manager)
                }

            }

            // The label is followed by learned and total counts: 3 learned of 20 reads as 3/20.
            setText(
                R.id.lesson_progress,
                "课时进度：${item.courseInfo.learnedNum}/${item.courseInfo.totalNum}"
            )
        }
    }

    /**
     * A two-colour linear gradient running left to right with 14dp corners, built once the first
     * time it is read.
     */
    private val startToLearnBackground by lazy {
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(recyclerView.context, 14))
                .gradientType(GradientDrawable.LINEAR_GRADIENT)
                .colors(0xFF58B4FF.toInt(), 0xFF3884FF.toInt())
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .build()
        )
    }

    /**
     * The asset path is relative to the app's assets folder, and the font is created once for each
     * adapter.
     */
    private val typeFace by lazy {
        Typeface.createFromAsset(recyclerView.context.assets, "fonts/Barlow-Bold.ttf")
    }
}
