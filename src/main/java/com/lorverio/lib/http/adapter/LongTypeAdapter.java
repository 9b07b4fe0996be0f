/*
 * Gson adapter for long through LenientNumberAdapter. longValue drops any fraction, so "7.5" reads
 * as 7.
 */
package com.lorverio.lib.http.adapter;

import java.math.BigDecimal;

/**
 * 宽松解析 long: 空字符串或无法解析的值按 0 处理
 */
public class LongTypeAdapter extends LenientNumberAdapter<Long> {

    @Override
    Long convert(BigDecimal value) {
        return value.longValue();
    }
}
