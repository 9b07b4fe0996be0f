package com.evmetro.entity.course;

/**
 * 课时统计. The counts are strings because they are shown as sent.
 */
public class ClassHourCount {
    private String learnedNum;
    private String leftNum;
    private String totalNum;

    public String getLearnedNum() {
        return learnedNum;
    }

    public String getLeftNum() {
        return leftNum;
    }

    public String getTotalNum() {
        return totalNum;
    }
}
