package com.evmetro.entity.course;

/**
 * 老师当天的课时进度 (teacher/lesson/getLessonProcess): lessons finished so far out of the day's
 * total.
 */
public class LessonProcessInfo {
    private int finishNum;
    private int totalNum;

    public int getFinishNum() {
        return finishNum;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
