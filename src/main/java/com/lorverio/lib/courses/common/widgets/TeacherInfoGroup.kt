/*
 * A compound view that inflates an avatar, a name label and a role label into itself and exposes
 * setters that pass values on to those children.
 */
package com.lorverio.lib.courses.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorverio.lib.courses.R

/**
 * 教师信息组合控件
 */
class TeacherInfoGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {
    /**
     * These child references stay null until onFinishInflate looks them up, and every setter uses
     * a safe call, so any setter called before then does nothing.
     */
    private var ivAvatar: SimpleDraweeView? = null
    private var tvName: AppCompatTextView? = null
    private var tvRole: AppCompatTextView? = null

    init {
        inflate(context, R.layout.cv_teacher_info_group, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ivAvatar = findViewById(R.id.avatar)
        tvName = findViewById(R.id.name)
        tvRole = findViewById(R.id.role)
    }

    /**
     * Loads the avatar from a URI string through the Fresco drawee view.
     */
    fun setAvatar(url: String?) {
        ivAvatar?.setImageURI(url)
    }

    fun setAvatar(resId: Int) {
        ivAvatar?.setActualImageResource(resId)
    }

    fun setName(name: String) {
        tvName?.text = name
    }

    fun setRole(role: String) {
        tvRole?.text = role
    }

    /**
     * Resolves roleId as a string resource before showing it.
     */
    fun setRole(@StringRes roleId: Int) {
        tvRole?.setText(roleId)
    }
}
