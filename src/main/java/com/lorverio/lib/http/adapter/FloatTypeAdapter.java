/*
 * Gson adapter for float that parses through LenientNumberAdapter and narrows with floatValue.
 */
package com.lorverio.lib.http.adapter;

import java.math.BigDecimal;

/**
 * 宽松解析 float: 空字符串或无法解析的值按 0 处理
 */
public class FloatTypeAdapter extends LenientNumberAdapter<Float> {

    @Override
    Float convert(BigDecimal value) {
        return value.floatValue();
    }
}
