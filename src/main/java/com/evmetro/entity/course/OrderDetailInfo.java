/*
 * Holds one order's detail view: ids, title, price strings, order number, status, payment type,
 * time and name, and nested subject, teacher, adviser and course objects. Most fields have both
 * getter and setter, but payType, payTime and payTypeName have getters only, so those three are
 * set only by reflection-based mapping such as Gson.
 */
package com.evmetro.entity.course;

/**
 * 订单详情 的订单详情
 */
public class OrderDetailInfo {
    private String id;
    private String title;
    /**
     * Prices are kept as strings exactly as received; no arithmetic or formatting happens here, so
     * comparing or summing them needs parsing by the caller.
     */
    private String originPrice;
    private String currentPrice;
    private String payPrice;
    private String orderSn;
    /**
     * Free text; no set of allowed values is checked.
     */
    private String status;
    //学科信息
    private SubjectInfo subjectInfo;
    //讲师信息
    private TeacherInfo teacherInfo;
    //课程顾问信息
    private AdviserInfo adviserInfo;
    //课程信息
    private CourseInfo courseInfo;
    /**
     * Integer code with no setter; it stays 0 unless filled by deserialization, and payTypeName is
     * a separate string not derived from it.
     */
    private int payType;
    private String payTime;
    private String payTypeName;

    public SubjectInfo getSubjectInfo() {
        return subjectInfo;
    }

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

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public AdviserInfo getAdviserInfo() {
        return adviserInfo;
    }

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    /**
     * Setters only replace the stored reference; nested objects passed in are shared, not copied.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public void setAdviserInfo(AdviserInfo adviserInfo) {
        this.adviserInfo = adviserInfo;
    }

    public void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setSubjectInfo(SubjectInfo subjectInfo) {
        this.subjectInfo = subjectInfo;
    }

    public String getPayTypeName() {
        return payTypeName;
    }
}
