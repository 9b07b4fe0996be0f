/*
 * One exchange record: its creation time string, the int amount num, and a status string.
 */
package com.evmetro.entity.course;

/**
 * 课时兑换记录
 */
public class ExchangeInfo {
    private String createTime;
    private int num;
    private String status;

    public String getCreateTime() {
        return createTime;
    }

    public int getNum() {
        return num;
    }

    public String getStatus() {
        return status;
    }
}
