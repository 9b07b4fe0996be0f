/*
 * Runtime-retained marker; ApiErrorAwareConverterFactory checks it on a response type's raw class
 * to skip envelope unwrapping.
 */
package com.lorverio.lib.entity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface CustomJsonParser {
    // 此注解用于标注哪些返回实体类不需要默认将data的json解析为返回实体，而是使用自定义的解析方式
}
