/*
 * Turns course codes and numbers into display pieces (subject icons, label and message drawables,
 * dates, fonts, two-decimal values, tag strings). Each drawable lookup returns -1 when nothing
 * matches. getSpannableStringForClassName is the only method that calls another: it uses that -1
 * result to decide whether to draw an icon before a title.
 */
package com.lorverio.lib.courses.common.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.CenteredImageSpan
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Util {


    fun getSpannableStringForClassName(
            context: Context,
            code: String,
            title: String): SpannableString {
        // Two leading spaces: the span replaces the first with the icon, and the second stays as a
        // gap before the title.
        val text = "  $title"
        val spannableString = SpannableString(text)
        val drawableRes = getDrawableForClassType(code)
        // The -1 sentinel is checked first so an unknown code gives plain text and never reaches
        // getDrawable.
        val drawable = if (drawableRes != -1) ContextCompat.getDrawable(context, drawableRes) else null
        drawable?.let {
            // A drawable's bounds start empty, so without this the image span would draw nothing;
            // the intrinsic size keeps the icon at its natural dimensions.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val span = CenteredImageSpan(drawable)
            // The span covers only index 0, the first padding space.
            spannableString.setSpan(span,0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    @DrawableRes
    fun getDrawableForClassType(code:String):Int{
        var drawableRes = -1
        when(code){
            "YW"->drawableRes = R.drawable.icon_class_chinese
            "YY"->drawableRes = R.drawable.icon_class_english
            "SX"->drawableRes = R.drawable.icon_class_mathematics
            "WL" ->drawableRes = R.drawable.icon_class_physical
            "ZZ" ->drawableRes = R.drawable.icon_class_political
            "SW" ->drawableRes = R.drawable.icon_class_biological
            "HX" ->drawableRes = R.drawable.icon_class_chemical
            "LS" ->drawableRes = R.drawable.icon_class_history
            "DL" ->drawableRes = R.drawable.icon_class_geographic
            "SZ" ->drawableRes = R.drawable.icon_class_literacy
            "PY" ->drawableRes = R.drawable.icon_class_pinyin
        }
        return drawableRes
    }

    /**
     * Only types 1 and 3 have a label; every other type returns -1.
     */
    fun getLabelDrawableByClassType(type: Int): Int {
        var res = -1
        when (type) {
            1 -> res = R.drawable.ic_label_test
            3 -> res = R.drawable.ic_label_exchange
        }
        return res
    }

    /*字符串时间*/
    fun getDateString(pattern:String = "yyyy-MM-dd",date: Date = Date(System.currentTimeMillis())): String {
        // Locale.US keeps digits and month names the same whatever the device locale is.
        val sdf = SimpleDateFormat(pattern, Locale.US)
        return sdf.format(date)
    }

    //monthOffset = -1  上个月，monthOffset = 0 本月，monthOffset = 1 下个月
    fun getDateStringForMonthOffset(pattern: String = "yyyy-MM-dd", monthOffset: Int = 0, day: Int = 1): String {
        val c = Calendar.getInstance()
        c.timeInMillis = System.currentTimeMillis()
        // The month is shifted before the day is set, so on 31 March an offset of -1 lands on 28
        // or 29 February and day 1 then gives 1 February. A day past the month's end rolls
        // forward, since Calendar is lenient by default.
        c.add(Calendar.MONTH, monthOffset)
        c.set(Calendar.DAY_OF_MONTH, day)
        val sdf = SimpleDateFormat(pattern, Locale.US)
        return sdf.format(Date(c.timeInMillis))
    }

    /*
    *
    * 获取字体
    * */
    fun getBarLowBoldTf(context: Context): Typeface {
        // Each call reads the asset again and returns a new Typeface.
        return Typeface.createFromAsset(context.assets, "fonts/Barlow-Bold.ttf")
    }

    fun getBarLowRegTf(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "fonts/Barlow-Regular.ttf")
    }

    /**
     * 保留两位小数比较两数大小
     */
    fun compareTwoDouble(double1: Double, double2: Double): Int {
        var i = -1
        // BigDecimal(double) keeps the exact binary value, so 1.005 is really 1.00499… and rounds
        // to 1.00. Comparing it with 1.001, which also rounds to 1.00, returns 0.
        val b1 = BigDecimal(double1)
        val b2 = BigDecimal(double2)
        val b11 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        val b22 = b2.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        try {
            i = b11.compareTo(b22)
        } catch (e: Exception) {
        }

        return i// 0相同；-1小于；1大于
    }

    fun keepTwo(sum: String): String {
        val source = BigDecimal(sum.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        if (TextUtils.isEmpty(source)) {//为空
            return ""
        }
        if (source.contains(".") && source.indexOf(".") == source.lastIndexOf(".")) {
            var result: String
            try {
                result = if (source.contains(".")) {
                    source.replace("0*$", "").replace("\\.$", "")
                } else {
                    source
                }
                if (TextUtils.isEmpty(result)) {
                    return "0"
                }

                val now = result.toDouble()
                val f = DecimalFormat("0.##")//最多保留两位,(不足两位 不补齐)
                // "0.##" drops trailing zeros, so "5.00" ends up as "5" and "3.10" as "3.1".
                result = f.format(now)

            } catch (e: Exception) {
                result = "0"
            }

            return result
        } else {
            return source
        }
    }


    @DrawableRes
    fun getMessageResByCode(code: String): Int {

        // Like the other lookups, an unknown code returns -1, and "classing" and "purchase" share
        // one icon.
        return when (code) {
            "assign" -> R.drawable.ic_warn_task
            "report" -> R.drawable.ic_warn_report
            "classing" -> R.drawable.ic_warn_class
            "preview" -> R.drawable.ic_warn_course
            "purchase" -> R.drawable.ic_warn_class
            "renew" -> R.drawable.ic_warn_renew
            "correct" -> R.drawable.ic_warn_task_pg
            else -> -1
        }
    }

    fun getTag(tags: List<String>): String {
        if (tags.isEmpty()) {
        }

        val sb = StringBuffer()
        for (tag in tags) {
            sb.append(tag + ",")
        }
        val s = sb.toString()
        // Each tag gets a comma after it, and trim then strips commas from both ends: ["a","b"]
        // gives "a,b,", then "a,b". An empty list gives "".
        return s.trim(',')
    }

}
