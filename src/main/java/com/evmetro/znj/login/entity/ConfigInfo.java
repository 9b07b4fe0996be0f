/*
 * Holds a title and a desc string; only desc can be replaced after creation.
 */
package com.evmetro.znj.login.entity;

/**
 * 配置信息: 标题和 HTML 内容
 */
public class ConfigInfo {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
