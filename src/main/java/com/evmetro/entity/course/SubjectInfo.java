/*
 * Holds only a subject code string, read through its getter.
 */
package com.evmetro.entity.course;

/**
 * 学科信息
 */
public class SubjectInfo {
    private String code;

    public String getCode() {
        return code;
    }
}
