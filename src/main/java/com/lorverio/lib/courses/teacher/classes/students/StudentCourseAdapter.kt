/*
 * Binds one course row inside a student card: the styled class name built from subject code and
 * title, and the learned, left and total counts.
 */
package com.lorverio.lib.courses.teacher.classes.students

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.ClassInfo
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util

class StudentCourseAdapter : BaseQuickAdapter<ClassInfo, BaseViewHolder>(R.layout.vh_student_course, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: ClassInfo) {
        holder.setText(
            R.id.class_name, Util.getSpannableStringForClassName(
                context, item.subjectCode, item.title)
        )
        // The counts are turned into strings because setText with an Int argument is taken as a
        // string resource id.
        holder.setText(R.id.learned_num, item.learnedNum.toString())
        holder.setText(R.id.left_num, item.leftNum.toString())
        holder.setText(R.id.total_num, item.totalNum.toString())
    }
}
