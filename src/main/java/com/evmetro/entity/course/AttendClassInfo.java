/*
 * Holds the school id, the class id (a long), the user id and the token, read through getters
 * only.
 */
package com.evmetro.entity.course;

/**
 * 进入课堂的参数, passed on to the TCIC classroom.
 */
public class AttendClassInfo {
    private int schoolId;
    private long classId;
    private String userId;
    private String token;

    public int getSchoolId() {
        return schoolId;
    }

    public long getClassId() {
        return classId;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
