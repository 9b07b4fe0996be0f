/*
 * Binds each LessonInfo in a teacher's class detail list to a card row, and supports load-more
 * through the base adapter. Colors are resolved when the adapter is attached to a RecyclerView,
 * and the font loads lazily on the first bind, so both need the adapter attached before convert
 * runs. Each bind reads the lesson status twice: first to set the live badge, play icon and rating
 * area, then to set the label, color and enabled state of the three action buttons.
 */
package com.lorverio.lib.courses.teacher.classes.detail

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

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
import com.lorverio.lib.courses.common.widgets.RatingView
import com.lorverio.lib.utils.dateFormat

import java.util.Locale

/**
 * Rows are inflated from vh_teacher_class_detail, and the list starts as an empty ArrayList.
 */
class TeacherClassDetailAdapter : BaseQuickAdapter<LessonInfo, BaseViewHolder>(R.layout.vh_teacher_class_detail, ArrayList()), LoadMoreModule {

    /**
     * Loaded from assets through recyclerView's context on first access, so it needs the adapter
     * attached; later binds reuse the same Typeface.
     */
    private val typeFace: Typeface by lazy { Typeface.createFromAsset(recyclerView.context.assets, "fonts/Barlow-Bold.ttf") }

    /**
     * These hold the colors for active, inactive and call-to-action buttons, and they stay 0 until
     * onAttachedToRecyclerView sets them.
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

    override fun convert(holder: BaseViewHolder, item: LessonInfo) {
        val rating = holder.getView<RatingView>(R.id.rating)
        // Status 1 counts as live and 2 as finished; any other value counts as not started and
        // hides the badge, play icon and both rating views.
        when (item.status) {
            1 -> {
                // 直播中
                holder.getView<LessonStatus>(R.id.casting_container).setStatus(LessonStatus.Doing)
                holder.setVisible(R.id.casting_container, true)
                holder.setVisible(R.id.iv_play, true)
                holder.setGone(R.id.no_comment, true)
                holder.setGone(R.id.rating, true)
            }
            2 -> {
                // 已结束
                holder.setGone(R.id.casting_container, true)
                holder.setGone(R.id.iv_play, true)
                // Zero stars means no comment, so the placeholder shows and the stars hide. For
                // example, commentStar 4 hides the placeholder and shows the RatingView set to 4.
                holder.setVisible(R.id.no_comment, item.commentStar == 0)
                holder.setGone(R.id.rating, item.commentStar == 0)
                rating.ratingValue = item.commentStar
            }
            // 未开始
            else -> {
                // Every view the other branches toggle is reset here as well, because recycled
                // holders can keep state from an earlier lesson.
                holder.setGone(R.id.casting_container, true)
                holder.setGone(R.id.iv_play, true)
                holder.setGone(R.id.no_comment, true)
                holder.setGone(R.id.rating, true)
            }
        }
        // icon
        val mark = holder.getView<ImageView>(R.id.cd_mark)
        mark.setImageResource(if (item.status == LessonStatus.Doing) R.drawable.ic_mark_orange else R.drawable.ic_mark_blue)

        // 背景
        val backgroundDrawable = DrawableFactory.makeGradientDrawable(DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL).cornerRadius(DensityUtils.dpToPx(recyclerView.context, 8))
                .color(Color.WHITE)
                .build())
        // A new white drawable with 8dp corners on all sides is built on every bind.
        holder.getView<View>(R.id.container).background = backgroundDrawable
        // 课程名
        holder.setText(R.id.class_name, item.name)
        // 课程 [date time]
        holder.getView<TextView>(R.id.class_progress).typeface = typeFace
        // Only the text before the first space is parsed as yyyy-MM-dd and reformatted as month
        // and day. The week name and the start~end range follow, separated by two spaces.
        holder.setText(R.id.class_progress, item.beginTime?.split(' ')?.first()?.let {
            dateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)?.let { Util.getDateString("MM月dd日", it) } }+ "  " + item.weekName + "  " + item.timeStart + "~" + item.timeEnd)
        // 课时
        holder.setText(R.id.class_num, "${item.classHour}课时")

        // 操作列表
        // 预习
        if (item.preview?.isNotBlank() == true) {
            // Preview is enabled only when preview is non-blank; a null or blank value greys it
            // out.
            holder.setTextColor(R.id.cd_class_preview, _enabledColor)
            holder.setEnabled(R.id.cd_class_preview, true)
        } else {
            holder.setTextColor(R.id.cd_class_preview, _disabledColor)
            holder.setEnabled(R.id.cd_class_preview, false)
        }

        // A finished lesson (2) enables review and homework and allows comments only when they
        // exist. Statuses 0 and 1 disable all three buttons.
        when (item.status) {
            // 回看
            2 -> {
                holder.setEnabled(R.id.cd_class_review, true)
                // With no summary, the review button becomes a highlighted upload prompt;
                // otherwise it shows as a normal review link.
                if (item.summary.isNullOrBlank()) {
                    holder.setText(R.id.cd_class_review, R.string.upload_summary)
                    holder.setTextColor(R.id.cd_class_review, _highlightColor)
                } else {
                    holder.setText(R.id.cd_class_review, R.string.class_review)
                    holder.setTextColor(R.id.cd_class_review, _enabledColor)
                }

                holder.setEnabled(R.id.cd_check_homework, true)
                // Existing homework gets a plain check label; without homework, the button becomes
                // a highlighted create prompt.
                if (item.hasHomework()) {
                    holder.setText(R.id.cd_check_homework, R.string.check_homework)
                    holder.setTextColor(R.id.cd_check_homework, _enabledColor)
                } else {
                    holder.setText(R.id.cd_check_homework, R.string.new_homework)
                    holder.setTextColor(R.id.cd_check_homework, _highlightColor)
                }

                holder.setText(R.id.cd_check_comment, R.string.check_comment)
                // The label stays the same, and only the color and enabled state follow
                // hasComment.
                if (item.hasComment()) {
                    holder.setTextColor(R.id.cd_check_comment, _enabledColor)
                    holder.setEnabled(R.id.cd_check_comment, true)
                } else {
                    holder.setTextColor(R.id.cd_check_comment, _disabledColor)
                    holder.setEnabled(R.id.cd_check_comment, false)
                }
            }
            // 未开始或直播中
            1,
            0 -> {
                // Labels are set even while disabled, so a recycled row does not keep the text
                // from a finished lesson.
                holder.setEnabled(R.id.cd_class_review, false)
                holder.setTextColor(R.id.cd_class_review, _disabledColor)
                holder.setText(R.id.cd_class_review, R.string.upload_summary)

                holder.setEnabled(R.id.cd_check_homework, false)
                holder.setTextColor(R.id.cd_check_homework, _disabledColor)
                holder.setText(R.id.cd_check_homework, R.string.new_homework)

                holder.setEnabled(R.id.cd_check_comment, false)
                holder.setTextColor(R.id.cd_check_comment, _disabledColor)
                holder.setText(R.id.cd_check_comment, R.string.check_comment)
            }
        }
    }
}
