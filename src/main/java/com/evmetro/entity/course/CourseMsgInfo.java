package com.evmetro.entity.course;

/**
 * 课程消息. code is the message kind (assign, report, classing, preview, purchase, renew,
 * correct); readFlag 0 means unread.
 */
public class CourseMsgInfo {
    private String title;
    private String content;
    private String createTime;
    private String code;
    private int readFlag;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCode() {
        return code;
    }

    public int getReadFlag() {
        return readFlag;
    }
}
