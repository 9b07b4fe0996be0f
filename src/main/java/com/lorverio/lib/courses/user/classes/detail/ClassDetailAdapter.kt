/*
 * Binds each LessonInfo into a row of the vh_class_detail layout, with load-more support from
 * LoadMoreModule. The three label colors are read once when the adapter is attached to a
 * RecyclerView, and a bold font is loaded lazily on the first bind; convert uses both for every
 * row. For each row, the lesson status decides whether the live bar and play icon show and which
 * mark icon is used. Preview, summary, homework and comment data decide which action labels are
 * enabled, greyed or hidden.
 */
package com.lorverio.lib.courses.user.classes.detail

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
import com.lorverio.lib.utils.dateFormat
import java.util.Locale

class ClassDetailAdapter
    : BaseQuickAdapter<LessonInfo, BaseViewHolder>(R.layout.vh_class_detail, ArrayList<LessonInfo>()), LoadMoreModule {

    // Set in onAttachedToRecyclerView and 0 before that; used for the enabled action labels.
    private var _enabledColor: Int = 0

    private var _disabledColor: Int = 0

    private var _highlightColor: Int = 0

    // Loaded from assets on first access, which needs recyclerView to be set, so it is only safe
    // to read after attachment; one instance is then shared by all rows.
    private val typeFace: Typeface by lazy {
        Typeface.createFromAsset(recyclerView.context.assets, "fonts/Barlow-Bold.ttf")
    }

    // Reads the three label colors from the attached context once, instead of on every bind.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        _enabledColor = ContextCompat.getColor(context, R.color.color_66686a)
        _disabledColor = ContextCompat.getColor(context, R.color.color_caccce)
        _highlightColor = ContextCompat.getColor(context, R.color.mm_color_098dff)
    }

    override fun convert(holder: BaseViewHolder, item: LessonInfo) {
        //显示直播中底栏
        holder.setGone(R.id.casting_container, item.status != LessonStatus.Doing)
        //进行中课程添加播放图标
        holder.setGone(R.id.iv_play, item.status != LessonStatus.Doing)
        if (item.status == LessonStatus.Doing ){
            holder.getView<LessonStatus>(R.id.casting_container).setStatus(LessonStatus.Doing)
        }

        // Orange mark for a lesson in progress, blue for every other status.
        val markDrawable = if (item.status == LessonStatus.Doing){
            R.drawable.ic_mark_orange
        }else{
            R.drawable.ic_mark_blue
        }

        val mark =  holder.getView<ImageView>(R.id.cd_mark)
        mark.setImageResource(markDrawable)


        // A new white drawable with 8dp corners on all sides is built on every bind.
        val backgroundDrawable = DrawableFactory.makeGradientDrawable(DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(recyclerView.context, 8))
                .color(0xffffffff.toInt()).build())

        holder.getView<View>(R.id.container).background = backgroundDrawable

        holder.setText(R.id.class_name, item.name)
        val classProcess = holder.getView<TextView>(R.id.class_progress)
        classProcess.typeface = typeFace
        // Only the part of beginTime before the first space is parsed, as yyyy-MM-dd, and it is
        // shown as MM月dd日. A null beginTime leaves the date out.
        val date = item.beginTime
                ?.split(' ')
                ?.first()
                ?.let {
                    dateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
                }?.let {
                    Util.getDateString("MM月dd日", it)
                }
        // With a parsed date the line reads the date, a space, then the week name and time range.
        // Without a date it starts straight at the week name.
        holder.setText(R.id.class_progress, "${date?.let { "$it " } ?: ""}${item.weekName} ${item.timeStart}~${item.timeEnd}")
        holder.setText(R.id.class_num, "${item.classHour}课时")

        // Each branch sets both the color and the enabled state because holders are recycled.
        // Setting only one would leave the other with the previous row's value.
        if (item.preview.isNullOrBlank()) {
            holder.setTextColor(R.id.cd_class_preview, _disabledColor)
            holder.setEnabled(R.id.cd_class_preview, false)
        } else {
            holder.setTextColor(R.id.cd_class_preview, _enabledColor)
            holder.setEnabled(R.id.cd_class_preview, true)
        }

        if (item.summary.isNullOrBlank()) {
            holder.setTextColor(R.id.cd_class_review, _disabledColor)
            holder.setEnabled(R.id.cd_class_review, false)
        } else {
            holder.setTextColor(R.id.cd_class_review, _enabledColor)
            holder.setEnabled(R.id.cd_class_review, true)
        }

        // The homework label is enabled only when hasHomework returns true.
        if (item.hasHomework()){
            holder.setTextColor(R.id.cd_check_homework, _enabledColor)
            holder.setEnabled(R.id.cd_check_homework, true)
        } else {
            holder.setTextColor(R.id.cd_check_homework, _disabledColor)
            holder.setEnabled(R.id.cd_check_homework, false)
        }

        // Before the lesson is Done, only the comment button shows, greyed and disabled. Once
        // Done, exactly one of the two shows: the check label when hasComment is true, otherwise
        // the highlighted comment button.
        if (item.status != LessonStatus.Done) {
            holder.setTextColor(R.id.cd_do_comment, _disabledColor)
            holder.setEnabled(R.id.cd_do_comment, false)
            holder.setGone(R.id.cd_check_comment, true)
            holder.setGone(R.id.cd_do_comment, false)
        } else {
            holder.setTextColor(R.id.cd_check_comment, _enabledColor)
            holder.setEnabled(R.id.cd_check_comment, true)
            holder.setTextColor(R.id.cd_do_comment, _highlightColor)
            holder.setEnabled(R.id.cd_do_comment, true)
            holder.setGone(R.id.cd_check_comment, !item.hasComment())
            holder.setGone(R.id.cd_do_comment, item.hasComment())
        }
    }
}
