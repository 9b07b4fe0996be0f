/*
 * Gson adapter for int through LenientNumberAdapter. intValue drops any fraction, so "3.9" reads
 * as 3.
 */
package com.lorverio.lib.http.adapter;

import java.math.BigDecimal;

/**
 * 宽松解析 int: 空字符串或无法解析的值按 0 处理
 */
public class IntegerTypeAdapter extends LenientNumberAdapter<Integer> {

    @Override
    Integer convert(BigDecimal value) {
        return value.intValue();
    }
}
