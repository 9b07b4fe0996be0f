/*
 * One invitation reward entry: its title, its creation time string and the lessons awarded as an
 * int.
 */
package com.evmetro.entity.course;

/**
 * 邀请奖励记录
 */
public class InviteAwardInfo {
    private String title;
    private String createTime;
    private int lessonNum;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLessonNum() {
        return lessonNum;
    }
}
