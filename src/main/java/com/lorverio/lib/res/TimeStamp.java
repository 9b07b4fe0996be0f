/*
 * Durations in milliseconds, each built from the one before: SECOND is 1000 and DAY is 86400000.
 */
package com.lorverio.lib.res;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 说明：时间戳
 */

@Retention(RetentionPolicy.SOURCE)
public @interface TimeStamp {
    long SECOND = 1000;
    long MINUTE = SECOND * 60;
    long HOUR = MINUTE * 60;
    long DAY = HOUR * 24;
    /**
     * A fixed 31 days, 2678400000 ms, so it overstates shorter months.
     */
    long MONTH = DAY * 31;
}
