/*
 * One withdrawal entry: creation time, lesson count, amount and status, all held as strings.
 * Status values such as "1" are therefore text, not ints.
 */
package com.evmetro.entity.course;

/**
 * 提现记录. status: "0" 失败, "1" 提现中, "2" 成功, "3" 失败.
 */
public class WithdrawalInfo {
    private String create_time;
    private String lesson_num;
    private String money;
    private String status;

    public String getCreate_time() {
        return create_time;
    }

    public String getLesson_num() {
        return lesson_num;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }
}
