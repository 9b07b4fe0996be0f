/*
 * Draws one month as a grid of seven columns by six rows, with day 1 shifted right by the weekday
 * offset, and turns single taps back into day numbers. Setting monthData recomputes that offset,
 * the length of the month and today's day from the current date plus the month's offset, then
 * redraws. The selected day is not kept in the view: onDraw and the tap handler both read and
 * write selPosition and selDay on calendarSelectionDelegation, which must be assigned before the
 * first draw or tap. A cell is highlighted when its month offset equals selPosition and its day
 * equals selDay.
 */
package com.lorverio.lib.courses.common.widgets.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * 日历控件，支持点击日期
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Six rows of seven cells fit any month: the largest first-day offset, 6, plus 31 days fills
     * 37 of the 42 cells.
     */
    companion object {
        private const val DAYS = 7
        private const val ROWS = 6
    }

    /**
     * Holds the selection read by onDraw and written on tap; being lateinit, it throws if a draw
     * or tap happens before it is assigned.
     */
    lateinit var calendarSelectionDelegation: CalendarPagerAdapter

    /**
     * Set in onMeasure to the full width divided by seven with integer division, so a width of
     * 1080 px gives 154 px columns.
     */
    private var columnWidth = 0f
    var monthData: Month? = null
        set(value) {
            field = value
            // A null value is stored but leaves the offset, length and today unchanged and
            // triggers no redraw; onDraw then returns early because monthData is null.
            if (value != null) {
                initData()
                invalidate()
            }
        }

    private var indicatorRadius = dpToPxFloat(3) // 天数下方的小圆点半径
    private var indicatorSpace = dpToPxFloat(3) // 天数与下方小圆点之间的间距
    private var highlight = dpToPxFloat(32) // 日历中每个日期被选中时高亮区域的尺寸
    private var highlightRadius = dpToPxFloat(6) // 日历中每个日期被选中时高亮区域的圆角
    private var lineSpace = dpToPxFloat(6) // 上下两行之间的行间距
    /**
     * Height of one grid row: the highlight square, the gap and dot below it, and the line
     * spacing; at density 3 this is 96 + 9 + 18 + 18 = 141 px.
     */
    private var rowHeight = indicatorRadius * 2 + indicatorSpace + highlight + lineSpace
    private var textSize = dpToPx(16) // 日历中天数字符大小
    private var baseColor = Color.WHITE // 基础颜色
    private var firstDayOffset = 6 // 日历中一个月第一天在一个七天周期中的位置（第一个位置在画布绘制的时候会有处理）
    private var daysCount = 31 // 一个月的天数
    private val textBounds = Rect()
    /**
     * initData sets this to -1 for any month other than the current one, so no day in that month
     * matches it.
     */
    private var today = 11 // 今天
    private var todayColor = 0xFFFFB800L.toInt()
    private var curSelColor = 0xFF098DFFL.toInt()

    private var textY = 0f // 文字的y坐标
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (e != null) {
                // Removes the padding and divides by the cell size; toInt truncates, giving the
                // column and row of the tapped cell.
                val wX = (e.x - paddingLeft) / columnWidth
                val wY = (e.y - paddingTop) / rowHeight
                val posX = wX.toInt()
                val posY = wY.toInt()
                // Undoes the first-day shift: with firstDayOffset 6, a tap in column 0 of row 1
                // gives 1 * 7 + 0 - 6 + 1 = day 2.
                val day = posY * DAYS + posX - firstDayOffset + 1
                // Taps on the blank cells before day 1 or after the last day fall outside
                // 1..daysCount and change nothing, yet the tap is still reported as handled.
                if (day in 1..daysCount && monthData != null) {
                    val sel = monthData!!
                    // Storing this month's offset next to the day lets a view for another month
                    // see that the selection is not its own.
                    calendarSelectionDelegation.selPosition = sel.offset
                    calendarSelectionDelegation.selDay = day
                    invalidate()
                }
                return true
            }
            return super.onSingleTapUp(e)
        }

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true here makes onTouchEvent claim the down event, so the detector gets
            // the rest of the gesture and onSingleTapUp can fire.
            return true
        }
    }
    private lateinit var gestureDetector: GestureDetector
    private lateinit var calendar: Calendar

    init {
        paint.typeface = Typeface.createFromAsset(context.assets, "fonts/Barlow-Bold.ttf")
        paint.textSize = textSize.toFloat()
        paint.getTextBounds("31", 0, 2, textBounds)
        // The height of "31", measured once, centres the digits vertically inside the highlight
        // square for every day.
        textY = (highlight + textBounds.height()) * 0.5f
        gestureDetector = GestureDetector(context, gestureListener)
        calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY // 设置第一天为周一
    }

    /**
     * Starts from the current time, moves by the month offset, then to the 1st, and passes that
     * timestamp to CalendarUtils for the leading offset and the day count; the day is set to 1
     * after adding months so the timestamp is always the first of the target month.
     */
    private fun initData() {
        // 月份偏移以当前时间为基准
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.MONTH, monthData!!.offset)
        calendar.set(Calendar.DATE, 1)
        val date = calendar.timeInMillis
        firstDayOffset = CalendarUtils.monthFirstDayOffset(date)
        daysCount = CalendarUtils.monthSize(date)
        today = if (monthData!!.offset == 0) CalendarUtils.todayInt() else -1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        columnWidth = (totalWidth / DAYS).toFloat()
        // Height ignores heightMeasureSpec and is always six rows plus vertical padding; the width
        // is taken from the spec whatever its mode.
        val totalHeight = (rowHeight * ROWS + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(totalWidth, totalHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (visibility != VISIBLE || monthData == null || canvas == null) {
            return
        }
        canvas.save()
        // Moves the origin to the top-left of day 1's cell in row 0; every day below is drawn in
        // cell-local coordinates.
        canvas.translate(paddingLeft + columnWidth * firstDayOffset, paddingTop.toFloat())
        // Counts cells from the start of the grid, so offset / 7 is the row and offset % 7 the
        // column of the day being drawn.
        var offset = firstDayOffset
        val selectPos = calendarSelectionDelegation.selPosition
        val selectDay = calendarSelectionDelegation.selDay
        for (day in 1..daysCount) {
            val sel = monthData!!
            val isSelect = (sel.offset == selectPos && day == selectDay)
            // The selected day gets a filled square of highlight size centred in its column, drawn
            // before the text so it sits behind it.
            if (isSelect) {
                paint.color = baseColor
                paint.style = Paint.Style.FILL
                canvas.drawRoundRect(
                    (columnWidth - highlight) * 0.5f,
                    0f,
                    (columnWidth + highlight) * 0.5f,
                    highlight,
                    highlightRadius,
                    highlightRadius,
                    paint
                )
            }
            val text = day.toString()

            // Selected colour takes precedence over today's colour, which takes precedence over
            // the base colour.
            if (isSelect) {
                paint.color = curSelColor
            } else if (day == today) {
                paint.color = todayColor
            } else {
                paint.color = baseColor
            }
            paint.style = Paint.Style.FILL
            // Each day's own bounds centre it horizontally, since "1" and "31" differ in width.
            paint.getTextBounds(text, 0, text.length, textBounds)
            canvas.drawText(
                text,
                (columnWidth - textBounds.width()) * 0.5f,
                textY,
                paint
            )
            // Days listed in the month's indicatorDays get a dot centred just below the highlight
            // area.
            if (sel.indicatorDays.contains(day)) {
                paint.color = baseColor
                canvas.drawCircle(
                    columnWidth * 0.5f,
                    highlight + indicatorSpace + indicatorRadius,
                    indicatorRadius,
                    paint
                )
            }
            // After the seventh column the canvas is reset and moved to the start of the next row,
            // otherwise it steps one column right; with firstDayOffset 6, day 1 fills column 6,
            // offset becomes 7, and day 2 starts row 1 at column 0.
            offset++
            if (offset % DAYS == 0) {
                canvas.restore()
                canvas.save()
                canvas.translate(paddingLeft.toFloat(), paddingTop + (offset / DAYS) * rowHeight)
            } else {
                canvas.translate(columnWidth, 0f)
            }
        }
        canvas.restore()
    }

    private fun drawGuideLine(canvas: Canvas?) {
        if (canvas != null) {
            paint.color = Color.RED
            paint.strokeWidth = 0f
            for (col in 0..DAYS) {
                canvas.save()
                canvas.translate(col * columnWidth, 0f)
                canvas.drawLine(0.5f, 0f, 0.5f, rowHeight * ROWS, paint)
                canvas.restore()
            }
            for (row in 0..ROWS) {
                canvas.save()
                canvas.translate(0f, row * rowHeight)
                canvas.drawLine(0f, 0.5f, columnWidth * DAYS, 0.5f, paint)
                canvas.restore()
            }
            paint.style = Paint.Style.STROKE
            for (row in 0 until ROWS) {
                canvas.save()
                canvas.translate(columnWidth * (DAYS - 1), rowHeight * row)
                canvas.drawRect(
                    (columnWidth - highlight) * 0.5f,
                    0f,
                    (columnWidth + highlight) * 0.5f,
                    highlight,
                    paint
                )
                canvas.restore()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private fun dpToPx(dp: Int): Int {
        // Rounds to whole pixels for the text size; dpToPxFloat keeps the fraction for layout
        // sizes.
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }

    private fun dpToPxFloat(dp: Int): Float {
        return dp * context.resources.displayMetrics.density
    }
}
