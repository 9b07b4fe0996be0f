/*
 * Groups four withdrawal totals, lesson counts and money alike, all kept as strings with plain
 * accessors, so numeric use needs parsing and nothing keeps them consistent.
 */
package com.evmetro.entity.course;

public class WithdrawalCountInfo {
    /**
     * Underscored field names are mirrored in the accessor names, such as getLesson_withdrawaled;
     * renaming a field changes its key for any field-name-based mapper.
     */
    private String lesson_withdrawaled;//已提现课时
    private String lesson_available;//可提现课时
    private String accruing_money;//累计收入
    private String available_money;//可提现的金额

    public String getLesson_withdrawaled() {
        return lesson_withdrawaled;
    }

    public void setLesson_withdrawaled(String lesson_withdrawaled) {
        this.lesson_withdrawaled = lesson_withdrawaled;
    }

    public String getLesson_available() {
        return lesson_available;
    }

    public void setLesson_available(String lesson_available) {
        this.lesson_available = lesson_available;
    }

    public String getAccruing_money() {
        return accruing_money;
    }

    public void setAccruing_money(String accruing_money) {
        this.accruing_money = accruing_money;
    }

    public String getAvailable_money() {
        return available_money;
    }

    public void setAvailable_money(String available_money) {
        this.available_money = available_money;
    }
}
