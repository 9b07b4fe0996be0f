/*
 * Gson adapter for double that parses through LenientNumberAdapter and narrows the BigDecimal with
 * doubleValue.
 */
package com.lorverio.lib.http.adapter;

import java.math.BigDecimal;

/**
 * 宽松解析 double: 空字符串或无法解析的值按 0 处理
 */
public class DoubleTypeAdapter extends LenientNumberAdapter<Double> {

    @Override
    Double convert(BigDecimal value) {
        return value.doubleValue();
    }
}
