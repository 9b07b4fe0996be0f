/*
 * Binds each LessonInfo to a vh_class_schedule row. Each row shows the lesson status, a white
 * rounded card, the subject-coded class name, the start and end times in a bold Barlow face, the
 * lecturer and the adviser as two teacher groups, and a gradient start button. LoadMoreModule lets
 * the pagination delegate drive loading more rows. Both lazy fields read recyclerView.context, so
 * they must first be touched after the adapter is attached to a RecyclerView, which happens by the
 * time convert runs.
 */
package com.lorverio.lib.courses.user.classes.schedule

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
import com.lorverio.lib.context.annotation.GradientType
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.LessonStatus
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup

class ClassScheduleAdapter : BaseQuickAdapter<LessonInfo,
        BaseViewHolder>(R.layout.vh_class_schedule,
                        ArrayList()),
                             LoadMoreModule {

  /**
   * Built once, on the first bind, and then reused for every row: a left-to-right linear gradient
   * between two blues with 14dp rounded corners on all sides.
   */
  private val startToLearnBackground by lazy {
    DrawableFactory.makeGradientDrawable(DrawableParams
                                               .Builder()
                                               .colors(0xFF58B4FF.toInt(), 0xFF3884FF.toInt())
                                               .cornerRadius(DensityUtils.dpToPx(recyclerView.context, 14))
                                               .cornerPosition(CornerPosition.ALL)
                                               .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                                               .gradientType(GradientType.LINEAR_GRADIENT)
                                               .build())
  }

  /**
   * The font is read from assets once; createFromAsset throws if the asset is missing.
   */
  private val typeFace by lazy { Typeface.createFromAsset(recyclerView.context.assets, "fonts/Barlow-Bold.ttf") }

  override fun convert(holder: BaseViewHolder, item: LessonInfo) {

    holder.getView<LessonStatus>(R.id.casting_container).setStatus(item.status)
    // Unlike the start button, each bind creates a fresh card background: color -1 is opaque white
    // (0xFFFFFFFF) with 8dp corners on all sides.
    val drawable = DrawableFactory.makeGradientDrawable(DrawableParams.Builder()
                                                              .cornerRadius(DensityUtils.dpToPx(recyclerView.context,
                                                                                                8))
                                                              .color(-1)
                                                              .cornerPosition(CornerPosition.ALL)
                                                              .build()
    )
    holder.getView<View>(R.id.container).background = drawable
    val timeTextView = holder.getView<TextView>(R.id.class_progress)

    // The class name is a span built from the subject code and the course title, not plain text.
    holder.setText(R.id.class_name,
                   Util.getSpannableStringForClassName(context,
                                                       item.subjectInfo.code,
                                                       item.courseInfo.title))

    timeTextView.typeface = typeFace
    // Shows the time range as start and end joined by a tilde, for example 09:00~10:30.
    holder.setText(R.id.class_progress, item.timeStart + "~" + item.timeEnd)

    // The first group shows the lesson's teacher with the main-lecturer role; the second group
    // below shows the adviser with the learning-manager role.
    holder.getView<TeacherInfoGroup>(R.id.teacher1).run {
      setAvatar(item.teacherInfo.avatar)
      setName(item.teacherInfo.nickName)
      setRole(R.string.main_lecturer)
    }

    holder.getView<TeacherInfoGroup>(R.id.teacher2).run {
      setAvatar(item.adviserInfo.avatar)
      setName(item.adviserInfo.nickName)
      setRole(R.string.learning_manager)
    }

    holder.getView<View>(R.id.start_to_learn).background = startToLearnBackground
  }

}
