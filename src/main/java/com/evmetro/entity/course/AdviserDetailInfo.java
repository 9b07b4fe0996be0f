/*
 * Read-only profile of an adviser or teacher with nickname, WeChat, phone, avatar, description and
 * tags. Every field has a getter and none has a setter.
 */
package com.evmetro.entity.course;

import java.util.List;

/**
 * 学管/老师的详细资料
 */
public class AdviserDetailInfo {
    private String nickname;
    private String wechat;
    private String phone;
    private String avatar;
    private String description;
    /**
     * Has no initializer, so this stays null unless something fills it; check for null before
     * iterating.
     */
    private List<String> tags;

    public String getNickname() {
        return nickname;
    }

    public String getWechat() {
        return wechat;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }
}
