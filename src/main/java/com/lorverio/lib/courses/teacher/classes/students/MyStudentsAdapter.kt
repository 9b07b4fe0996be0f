/*
 * Binds one card per student: avatar, name, an optional grade label, a reformatted creation date
 * and a nested list of that student's courses. Each view holder gets its own StudentCourseAdapter
 * once, at creation. convert only replaces that adapter's data, so a recycled holder keeps its
 * nested adapter and click listener.
 */
package com.lorverio.lib.courses.teacher.classes.students

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.evmetro.entity.course.StudentInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.utils.dateFormat
import java.util.Locale

class MyStudentsAdapter : BaseQuickAdapter<StudentInfo, BaseViewHolder>(R.layout.vh_my_students, ArrayList()), LoadMoreModule {

    /**
     * Lazy because recyclerView is only available once this adapter is attached to a list; the
     * font is read from assets on first use.
     */
    private val typeFace: Typeface by lazy {
        Typeface.createFromAsset(recyclerView.context.assets, "fonts/Barlow-Regular.ttf")
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        // The font is set once per holder rather than in convert, since it never changes between
        // rows.
        viewHolder.getView<TextView>(R.id.date).typeface = typeFace

        val courseAdapter = StudentCourseAdapter()
        // Tapping a course opens the class detail route, passing that course's id as courseId.
        courseAdapter.setOnItemClickListener { _, _, position ->
            val course = courseAdapter.data[position]
            ARouter.getInstance().build("/courses/teacher_class_detail")
                .withString("courseId", course.id).navigation()
        }
        viewHolder.getView<RecyclerView>(R.id.rv_courses).run {
            addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this@MyStudentsAdapter.recyclerView.context, 10), false, false))
            adapter = courseAdapter
        }
    }

    override fun convert(holder: BaseViewHolder, item: StudentInfo) {
        holder.getView<SimpleDraweeView>(R.id.avatar).setImageURI(item.avatar)
        holder.setText(R.id.name, item.nickName)

        holder.setText(R.id.role, item.gradeInfo?.name)
        holder.setGone(R.id.role, item.gradeInfo?.name.isNullOrEmpty())

        val locale = Locale.getDefault()
        // A null createTime leaves both date values null, so the date view is given null text.
        val date = item.createTime?.let { dateFormat("yyyy-MM-dd hh:mm:ss", locale).parse(it) }
        val date1 = if (date != null) Util.getDateString("yyyy年MM月dd日",date) else null
        holder.setText(R.id.date, date1)

        (holder.getView<RecyclerView>(R.id.rv_courses).adapter as StudentCourseAdapter).setNewInstance(item.courseList)
    }
}
