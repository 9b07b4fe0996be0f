/*
 * Gives yes as 1 and no as 0; the annotation itself is source-only.
 */
package com.lorverio.lib.res;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 说明：是 否 Boolean --> int
 */

@Retention(RetentionPolicy.SOURCE)
public @interface BooleanInt {
    int TRUE = 1;
    int FALSE = 0;
}
