/*
 * Read-only course summary nested in order and cart entries; lacking setters, its fields are
 * filled only by reflection, such as Gson.
 */
package com.evmetro.entity.course;

/**
 * 订单信息里面的课程信息
 */
public class CourseInfo {
    private String id;
    private String title;
    private String subject_code;
    private String origin_price;
    private String current_price;
    /**
     * Separate from totalNum; each getter returns only its own field, and an unfilled one stays 0.
     */
    private int total_lesson_num;
    private int totalNum;

    public int getTotal_lesson_num() {
        return total_lesson_num;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubject_code() {
        return subject_code;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getCurrent_price() {
        return current_price;
    }
}
