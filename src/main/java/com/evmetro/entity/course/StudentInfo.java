package com.evmetro.entity.course;

import java.util.List;

/**
 * 学生信息. avatar and nickName start as "" because they go to the Kotlin widgets' non-null
 * setters.
 */
public class StudentInfo {
    private String avatar = "";
    private String nickName = "";
    private GradeInfo gradeInfo;
    private String createTime;
    private List<ClassInfo> courseList;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public GradeInfo getGradeInfo() {
        return gradeInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ClassInfo> getCourseList() {
        return courseList;
    }
}
