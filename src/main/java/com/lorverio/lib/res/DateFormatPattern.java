/*
 * Collects date and time pattern strings in SimpleDateFormat letter syntax, plus the Chinese words
 * for today and yesterday and a month suffix; only the constants reach compiled code.
 */
package com.lorverio.lib.res;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 说明：时间格式
 */

@Retention(RetentionPolicy.SOURCE)
public @interface DateFormatPattern {
    String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    String YYYY_MM_DD = "yyyy-MM-dd";
    String YYYY_MM = "yyyy-MM";
    String YYYY_DOT_MM_DOT_DD_HH_MM = "yyyy.MM.dd HH:mm";
    String MM_DD_DOT = "MM.dd";
    String HH_MM_SS = "HH:mm:ss";
    String MM_DD = "MM-dd";
    /**
     * Day and month names from this pattern follow the formatter's locale, so English text needs
     * an English locale.
     */
    String GMT = "EEE, d MMM yyyy HH:mm:ss z";
    String TODAY= "今天";
    String YESTERDAY = "昨天";
    String MM_MONTH_ZH = "MM月";
}
