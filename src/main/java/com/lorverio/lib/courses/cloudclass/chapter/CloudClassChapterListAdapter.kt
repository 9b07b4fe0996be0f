/*
 * Binds LessonInfo items into chapter rows: a status badge and label, a schedule line, the
 * class-hour count, and the states of the preview, summary, homework and comment actions. The
 * colors are read in onAttachedToRecyclerView and the font is loaded from the attached recycler
 * view's context. Both therefore depend on the adapter being attached before convert runs. Every
 * action's color and enabled state is set on both branches, so recycled rows never keep stale
 * values.
 */
package com.lorverio.lib.courses.cloudclass.chapter

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.LessonStatus
import com.lorverio.lib.utils.dateFormat

import java.util.Locale

class CloudClassChapterListAdapter : BaseQuickAdapter<LessonInfo, BaseViewHolder>(
    R.layout.cloud_class_item_chapter_list,
    arrayListOf()
), LoadMoreModule {

    // 课程安排文本字体
    private val typeFace: Typeface by lazy {
        // This is loaded once, on first use, from the assets of the attached recycler view's
        // context.
        Typeface.createFromAsset(recyclerView.context.assets, "fonts/Barlow-Bold.ttf")
    }

    /**
     * These colors stay 0, which is transparent, until onAttachedToRecyclerView fills them in.
     */
    private var _enabledColor: Int = 0
    private var _disabledColor: Int = 0
    private var _highlightColor: Int = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        _enabledColor = ContextCompat.getColor(context, R.color.color_66686a)
        _disabledColor = ContextCompat.getColor(context, R.color.color_caccce)
        _highlightColor = ContextCompat.getColor(context, R.color.mm_color_098dff)
    }

    /**
     * Whether the status is LessonStatus.Doing decides the badge's visibility and the enabled
     * state of living_indicator and cd_class.
     */
    override fun convert(holder: BaseViewHolder, item: LessonInfo) {
        // 当前正在直播
        val visible = item.status == LessonStatus.Doing
        // 正在直播视图
        holder.setVisible(R.id.casting_container, visible)
        // 设置课程状态
        holder.getView<LessonStatus>(R.id.casting_container).setStatus(item.status)
        // 正在直播文本
        holder.setEnabled(R.id.living_indicator, visible)
        // 课程状态按钮
        holder.setEnabled(R.id.cd_class, visible)
        // 课程状态文本
        holder.setText(R.id.cd_class, getTextByLessonStatus(item))
        // 课程名称
        holder.setText(R.id.class_name, item.name)
        // 设置课程安排字体
        holder.getView<TextView>(R.id.class_progress).typeface = typeFace

        // Only the part of beginTime before the first space is parsed as yyyy-MM-dd. If beginTime
        // is null, date is null.
        val date = item.beginTime?.split(' ')?.first()?.let {
            dateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
        }
        // Without a date the prefix is dropped and the schedule reads "weekName
        // timeStart~timeEnd". With a date it becomes "MM月dd日 weekName timeStart~timeEnd".
        val dateString = if (date != null)  Util.getDateString("MM月dd日", date) else null
        // 课程排课安排
        holder.setText(
            R.id.class_progress,
            "${dateString?.let { "$it " } ?: ""}${item.weekName} ${item.timeStart}~${item.timeEnd}"
        )
        // 课时
        holder.setText(R.id.class_num, "${item.classHour}课时")

        // 设置预习 Enable
        if (item.preview == null || item.preview.isNullOrBlank()) {
            // A null or blank preview disables the preview action and greys its text.
            holder.setTextColor(R.id.cd_class_preview, _disabledColor)
            holder.setEnabled(R.id.cd_class_preview, false)
        } else {
            holder.setTextColor(R.id.cd_class_preview, _enabledColor)
            holder.setEnabled(R.id.cd_class_preview, true)
        }

        // 设置课后总结 Enable
        if (item.summary == null || item.summary.isNullOrBlank()) {
            // The summary follows the same rule as the preview.
            holder.setTextColor(R.id.cd_class_review, _disabledColor)
            holder.setEnabled(R.id.cd_class_review, false)
        } else {
            holder.setTextColor(R.id.cd_class_review, _enabledColor)
            holder.setEnabled(R.id.cd_class_review, true)
        }

        // 设置查看作业 Enable
        if (item.hasHomework()) {
            // hasHomework alone decides whether the homework action is enabled.
            holder.setTextColor(R.id.cd_check_homework, _enabledColor)
            holder.setEnabled(R.id.cd_check_homework, true)
        } else {
            holder.setTextColor(R.id.cd_check_homework, _disabledColor)
            holder.setEnabled(R.id.cd_check_homework, false)
        }

        // Before a lesson is Done, do_comment is shown but disabled and check_comment is hidden.
        if (item.status != LessonStatus.Done) {
            holder.setTextColor(R.id.cd_do_comment, _disabledColor)
            holder.setEnabled(R.id.cd_do_comment, false)

            holder.setGone(R.id.cd_check_comment, true)
            holder.setGone(R.id.cd_do_comment, false)
        } else {
            // For a Done lesson exactly one comment action is visible. check_comment shows if
            // hasComment is true; otherwise the highlighted do_comment shows.
            holder.setTextColor(R.id.cd_check_comment, _enabledColor)
            holder.setEnabled(R.id.cd_check_comment, true)

            holder.setTextColor(R.id.cd_do_comment, _highlightColor)
            holder.setEnabled(R.id.cd_do_comment, true)

            holder.setGone(R.id.cd_check_comment, !item.hasComment())
            holder.setGone(R.id.cd_do_comment, item.hasComment())
        }
    }

    /**
     * 根据当前课程状态获得文本信息
     */
    private fun getTextByLessonStatus(item: LessonInfo): Int {
        return when (item.status) {
            0 -> {
                R.string.lesson_todo
            }
            1 -> {
                R.string.lesson_doing
            }
            2 -> {
                R.string.lesson_completed
            }
            else -> {
                R.string.lesson_unknown
            }
        }
    }
}
