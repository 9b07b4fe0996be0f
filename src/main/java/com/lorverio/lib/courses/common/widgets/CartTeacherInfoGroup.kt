/*
 * Compound view that shows a teacher's avatar, name and role from its own inflated layout. The
 * child views are found in onFinishInflate, so the setters only take effect after that point. Each
 * setter accepts either a direct value or a resource id.
 */
package com.lorverio.lib.courses.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorverio.lib.courses.R

class CartTeacherInfoGroup @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {


    private var ivAvatar: SimpleDraweeView? = null
    private var tvName: AppCompatTextView? = null
    private var tvRole: AppCompatTextView? = null

    init {
        // Inflates the layout straight into this FrameLayout as its children.
        inflate(context, R.layout.scart_teacher_info_group, this)
    }

    override fun onFinishInflate() {
        // onFinishInflate runs only when this group is itself inflated from XML. If it is built in
        // code, the fields stay null and every setter does nothing.
        super.onFinishInflate()
        ivAvatar = findViewById(R.id.avatar)
        tvName = findViewById(R.id.name)
        tvRole = findViewById(R.id.role)
    }

    fun setAvatar(url: String) {
        // Fresco loads the image from the URL string.
        ivAvatar?.setImageURI(url)
    }

    fun setAvatar(@DrawableRes url: Int) {
        ivAvatar?.setActualImageResource(url)
    }

    fun setName(name: String) {
        tvName?.text = name
    }

    fun setRole(role: String) {
        tvRole?.text = role
    }

    fun setRole(@StringRes roleId: Int) {
        tvRole?.setText(roleId)
    }

}
