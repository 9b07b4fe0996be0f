/*
 * Bit flags for the access a result requires; each single-role constant uses its own bit.
 */
package com.lorverio.lib.res;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 说明：返回赋值权限
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Priority {
    int LOGIN = 1;
    int REAL_NAME = 2;
    int STUDENT_ROLE = 1 << 30;
    /**
     * The bits don't overlap, so adding equals OR: 1073741824 + 1 = 1073741825.
     */
    int LOGIN_STUDENT_ROLE = STUDENT_ROLE + LOGIN;
}
