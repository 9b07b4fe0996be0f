/*
 * Int codes 0 to 2 naming the linear, radial and sweep gradient modes, kept in source only.
 */
package com.lorverio.lib.context.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 渐变模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GradientType {
    int LINEAR_GRADIENT = 0;
    int RADIAL_GRADIENT = 1;
    int SWEEP_GRADIENT = 2;
}
