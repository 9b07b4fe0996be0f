/*
 * Exposes one phone string read-only; with no setter, only reflection fills it.
 */
package com.evmetro.entity.course;

/**
 * 网站配置信息
 */
public class WebSiteConfigInfo {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
