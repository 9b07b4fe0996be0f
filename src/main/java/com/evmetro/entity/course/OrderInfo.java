/*
 * Read-only order summary with price strings, pay type, order number, status and nested subject,
 * teacher, adviser and course objects. It has getters only, so instances are filled by
 * reflection-based mapping such as Gson, and it lacks the pay time and pay type name that
 * OrderDetailInfo carries.
 */
package com.evmetro.entity.course;

/**
 * 订单信息
 */
public class OrderInfo {
    private String id;
    private String title;
    private String originPrice;
    private String currentPrice;
    private String payPrice;
    /**
     * An int code left at 0 when absent from the payload.
     */
    private int payType;
    private String orderSn;
    private String status;
    //课程对应的学科信息
    private SubjectInfo subjectInfo;
    //讲师信息
    private TeacherInfo teacherInfo;
    //课程顾问信息
    private AdviserInfo adviserInfo;
    //课程信息
    private CourseInfo courseInfo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getStatus() {
        return status;
    }

    public SubjectInfo getSubjectInfo() {
        return subjectInfo;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public AdviserInfo getAdviserInfo() {
        return adviserInfo;
    }

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public int getPayType() {
        return payType;
    }
}
