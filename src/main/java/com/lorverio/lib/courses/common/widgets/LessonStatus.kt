package com.lorverio.lib.courses.common.widgets

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.lorverio.lib.courses.R

class LessonStatus @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    companion object {
        const val None = -1
        const val Todo = 0
        const val Doing = 1
        const val Done = 2
    }


    /**
     * Fixed text colours, one for each visible state.
     */
    private val todoColor = Color.parseColor("#FFB23F")

    private val doingColor = Color.parseColor("#FF774C")

    private val doneColor = Color.parseColor("#098DFF")

    private var _gif: SimpleDraweeView? = null
    private var _status: TextView? = null

    init {
        // The child views are looked up at once in init, so setStatus works for views built in
        // code as well as from XML.
        FrameLayout.inflate(context, R.layout.cv_lesson_status, this)
        _gif = findViewById(R.id.gif_casting)
        _status = findViewById(R.id.tv_casting)
    }


    fun setStatus(status: Int) {
        when (status) {
            Todo -> {
                _gif?.visibility = GONE
                _status?.visibility = VISIBLE
                setBackgroundResource(R.drawable.bg_todo)
                _status?.setText(R.string.lesson_todo)
                _status?.setTextColor(todoColor)
            }
            Doing -> {
                _gif?.visibility = VISIBLE
                _status?.visibility = VISIBLE
                setBackgroundResource(R.drawable.bg_casting)
                // A new controller is built on each Doing call; it autoplays the GIF from the
                // app's assets.
                val controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("asset:///ic_casting.gif"))
                        .setAutoPlayAnimations(true)
                        .build()
                _gif?.setController(controller)
                _status?.setText(R.string.casting)
                _status?.setTextColor(doingColor)
            }
            Done -> {
                _gif?.visibility = GONE
                _status?.visibility = VISIBLE
                setBackgroundResource(R.drawable.bg_done)
                _status?.setText(R.string.lesson_done)
                _status?.setTextColor(doneColor)
            }
            else -> {
                // The background is not reset here, so the one from the previous state stays.
                _gif?.visibility = GONE
                _status?.visibility = GONE
            }
        }
    }

}
