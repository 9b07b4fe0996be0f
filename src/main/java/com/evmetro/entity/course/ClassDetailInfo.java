/*
 * Groups a course's subject code, title and plan text with nested teacher, adviser and student
 * records. The nested getters return null when that record was never filled, even though those
 * classes default their own strings to "".
 */
package com.evmetro.entity.course;

/**
 * 课程详情: 课程名、主讲老师、学管、学生和课时进度
 */
public class ClassDetailInfo {
    private String subjectCode;
    private String title;
    private String plan;
    private TeacherInfo teacher;
    private AdviserInfo adviser;
    private StudentInfo student;

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getTitle() {
        return title;
    }

    public String getPlan() {
        return plan;
    }

    public TeacherInfo getTeacher() {
        return teacher;
    }

    public AdviserInfo getAdviser() {
        return adviser;
    }

    public StudentInfo getStudent() {
        return student;
    }
}
