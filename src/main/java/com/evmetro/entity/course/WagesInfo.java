package com.evmetro.entity.course;

/**
 * 工资明细. lesson_num is a string: it goes straight to setText, where an int would be read as a
 * resource id.
 */
public class WagesInfo {
    private String create_time;
    private String order_sn;
    private String real_pay_amount;
    private String lesson_num;
    private String remark;

    public String getCreate_time() {
        return create_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getReal_pay_amount() {
        return real_pay_amount;
    }

    public String getLesson_num() {
        return lesson_num;
    }

    public String getRemark() {
        return remark;
    }
}
