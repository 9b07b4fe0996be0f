package com.evmetro.entity.course;

/**
 * 老师端配置 (teacher/config/list), the same title/desc pair as ConfigInfo: desc is the HTML
 * content.
 */
public class CommonConfigInfo {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
