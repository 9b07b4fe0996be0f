/*
 * Describes one course's basic info as parsed by Gson: identity, title, type, live flag, lesson
 * counters and nested subject, teacher and adviser objects. Lesson counters accept several JSON
 * key spellings, so one class reads payloads that name them differently. The live flag is stored
 * as an int but exposed as a boolean.
 */
package com.evmetro.entity.course;

import com.google.gson.annotations.SerializedName;

/**
 * 课程的基本信息
 */
public class ClassInfo {
    private String id;
    private String title;
    private int type;
    /**
     * Kept as the raw int from the payload; getIsLiving turns it into a boolean.
     */
    private int isLiving;
    /**
     * Gson reads totalNum, total_lesson_num or totalLessonNum into this field; if a payload
     * carries more than one of them, the last one read wins, and if none is present it stays 0.
     */
    @SerializedName(value = "totalNum", alternate = {"total_lesson_num", "totalLessonNum"})
    private int totalNum;
    @SerializedName(value = "learnedNum", alternate = {"learned_lesson_num", "learnedLessonNum"})
    private int learnedNum;
    /**
     * Stored as sent, not derived from totalNum minus learnedNum, so total 10 and learned 4 need
     * not give 6 here.
     */
    @SerializedName(value = "leftNum", alternate = {"leftLessonNum"})
    private int leftNum;
    private SubjectInfo subjectInfo;
    private TeacherInfo teacherInfo;
    private AdviserInfo adviserInfo;
    private String subjectCode;
    private String subjectName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * True only when the stored value is exactly 1; 0, 2 or a missing value (default 0) all give
     * false.
     */
    public boolean getIsLiving() {
        return isLiving == 1;
    }

    /**
     * Takes the raw int while the getter returns a boolean, so a caller must pass 1 to mark the
     * course as live.
     */
    public void setIsLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getLearnedNum() {
        return learnedNum;
    }

    public void setLearnedNum(int learnedNum) {
        this.learnedNum = learnedNum;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public SubjectInfo getSubjectInfo() {
        return subjectInfo;
    }

    public void setSubjectInfo(SubjectInfo subjectInfo) {
        this.subjectInfo = subjectInfo;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public AdviserInfo getAdviserInfo() {
        return adviserInfo;
    }

    public void setAdviserInfo(AdviserInfo adviserInfo) {
        this.adviserInfo = adviserInfo;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
