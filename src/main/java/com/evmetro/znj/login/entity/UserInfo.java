/*
 * Read-only holder of the signed-in user's id, phone, avatar, nickname, and two flags: real-name
 * verification and whether a payment password is set. It has no setters.
 */
package com.evmetro.znj.login.entity;

/**
 * 登录用户信息
 */
public class UserInfo {
    private int uid;
    private String phone;
    private String headImg;
    private String nickName;
    private boolean realNameAuth;
    private boolean hasPayPassword;

    public int getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isRealNameAuth() {
        return realNameAuth;
    }

    public boolean hasPayPassword() {
        return hasPayPassword;
    }
}
