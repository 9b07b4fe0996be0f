package com.evmetro.entity.course;

/**
 * 学管老师信息. The strings start as "" because they go to the Kotlin widgets' non-null setters.
 */
public class AdviserInfo {
    private String avatar = "";
    private String nickName = "";
    private String realName = "";

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }
}
