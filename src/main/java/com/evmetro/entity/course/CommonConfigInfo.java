package com.evmetro.entity.course;

/**
 * 老师端配置 (teacher/config/list), the same title/desc pair as ConfigInfo: component1 is the
 * title, component2 the HTML content.
 */
public class CommonConfigInfo {
    private String title;
    private String desc;

    public String getComponent1() {
        return title;
    }

    public String getComponent2() {
        return desc;
    }
}
