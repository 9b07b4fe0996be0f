package com.lorverio.lib.context.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 形状
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Shape {
    /**
     * Source-retained; only these int codes 0 to 3 reach compiled code.
     */
    int RECTANGLE = 0;//矩形
    int OVAL = 1;//椭圆形
    int LINE = 2;//线性形状。用于 ShapeDrawable，代表一条线，其 intrinsic 的高度（除非另外指定）是所刷涂的 Paint 定义的宽度。不受size影响
    int RING = 3;//环形
}
