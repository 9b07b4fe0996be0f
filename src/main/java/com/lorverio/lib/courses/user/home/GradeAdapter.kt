/*
 * Shows grades grouped under stage headers and highlights one chosen grade. The selected position
 * is kept in mPosition. Tapping a grade name reports it, stores that row's position and redraws
 * every row. convert then disables the selected name so it cannot be tapped again.
 * updateSelectedItem sets the same position from a grade code.
 */
package com.lorverio.lib.courses.user.home

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.GradeInfo
import com.lorverio.lib.courses.R
import com.lorverio.lib.utils.StringUtils

/**
 * @Description: 学段和年级适配器
 */
class GradeAdapter constructor(
    ) :
    BaseSectionQuickAdapter<GradeInfo, BaseViewHolder>(
        R.layout.item_grade_section_head,
        R.layout.item_grade_view
    ) {
    /**
     * This must be set through setSelectedListener before any grade is tapped. Otherwise the tap
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mSelectedListener: (GradeInfo) -> Unit
    /**
     * -1 means nothing is selected. No row has that position, so every name stays enabled.
     */
    private var mPosition = -1
    fun setSelectedListener(callBack: (GradeInfo) -> Unit) {
        mSelectedListener = callBack
    }

    fun updateSelectedItem(gradeCode: String?) {
        mPosition = getSelectedPosition(gradeCode);
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: GradeInfo) {
        holder.setText(R.id.tv_grade_name, item.name)
        val titleTv = holder.getView<TextView>(R.id.tv_grade_name)
        titleTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mSelectedListener(item)
                // The listener is invoked before the position changes and before the redraw.
                mPosition = holder.layoutPosition
                titleTv.isEnabled = false
                notifyDataSetChanged()
            }
        })
        // This runs on every bind, so reused holders drop a stale disabled state.
        titleTv.isEnabled = (mPosition != holder!!.layoutPosition)
    }

    override fun convertHeader(helper: BaseViewHolder, item: GradeInfo) {
        helper.setText(R.id.tv_grade_title, item.name);
    }

    /**
     * Data holds header entries and grades together, so the index counts headers too. For example,
     * a match at data[3] returns 3. A null, empty or unknown code returns -1 and clears the
     * selection.
     */
    private fun getSelectedPosition(selectedCode: String?): Int {
        if (StringUtils.isEmpty(selectedCode)) {
            return -1
        }
        val size = data.size
        for (i in 0 until size) {
            if (selectedCode == data[i].code) {
                return i
            }
        }
        return -1;
    }


}
