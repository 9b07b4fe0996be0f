package com.evmetro.entity.course;

/**
 * 支付方式. id 1 is the balance; the id is sent back as payType.
 */
public class PayTypeInfo {
    private int id;
    private String name;
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
