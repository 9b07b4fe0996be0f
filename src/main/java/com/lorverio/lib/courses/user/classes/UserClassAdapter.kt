/*
 * Renders a student's classes as white rounded cards, with load-more support. Each row shows a
 * live marker only while the class is live, and the class name built from subject code and title.
 * It also shows lecturer and learning-manager details, lesson progress and a start button. The
 * start button's gradient is built once and shared by every row, while each card background is
 * built per bind.
 */
package com.lorverio.lib.courses.user.classes

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.ClassInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.context.annotation.GradientType
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.LessonStatus
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup

class UserClassAdapter :
    BaseQuickAdapter<ClassInfo, BaseViewHolder>(R.layout.vh_user_classes, mutableListOf()), LoadMoreModule {

    /**
     * The gradient is lazy because recyclerView is only reachable once the adapter is attached, so
     * the first bound row creates it. That one Drawable instance is then set on every row's start
     * button.
     */
    private val startToLearnBackground: Drawable by lazy {
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(recyclerView.context, 14))
                .gradientType(GradientType.LINEAR_GRADIENT)
                .colors(0xFF58B4FF.toInt(), 0xFF3884FF.toInt())
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .build()
        )
    }

    override fun convert(holder: BaseViewHolder, item: ClassInfo) {
        // setGone runs for every row, so a recycled holder never keeps the previous row's marker
        // visibility.
        holder.setGone(R.id.casting_container, !item.isLiving)
        if (item.isLiving) {
            holder.getView<LessonStatus>(R.id.casting_container).setStatus(LessonStatus.Doing)
        }

        // This is a new 8dp-rounded white drawable on every bind, unlike the shared start-button
        // gradient.
        val background = DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(recyclerView.context, 8))
                .color(Color.WHITE)
                .build()
        )
        holder.getView<View>(R.id.container).background = background
        holder.setText(
            R.id.class_name,
            Util.getSpannableStringForClassName(context, item.subjectInfo.code, item.title)
        )

        // teacher1 always shows teacherInfo as main lecturer, and teacher2 shows adviserInfo as
        // learning manager.
        holder.getView<TeacherInfoGroup>(R.id.teacher1).apply {
            setAvatar(item.teacherInfo.avatar)
            setName(item.teacherInfo.nickName)
            setRole(R.string.main_lecturer)
        }
        holder.getView<TeacherInfoGroup>(R.id.teacher2).apply {
            setAvatar(item.adviserInfo.avatar)
            setName(item.adviserInfo.nickName)
            setRole(R.string.learning_manager)
        }

        // For example, learnedNum 3 and totalNum 10 display as 课时进度：3/10.
        holder.setText(
            R.id.class_progress,
            "课时进度：${item.learnedNum}/${item.totalNum}"
        )
        holder.getView<View>(R.id.start_to_learn).background = startToLearnBackground
    }
}
