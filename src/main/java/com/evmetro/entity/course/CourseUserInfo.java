/*
 * Holds the user profile shown on an order detail: names, avatar, grade, ids and an agreement
 * flag. All accessors are plain except getNickname, which falls back to the username.
 */
package com.evmetro.entity.course;

import android.text.TextUtils;

/**
 * 订单详情 用户的基本信息
 */
public class CourseUserInfo {
    /**
     * username has no getter; it is reached only through getNickname's fallback.
     */
    private String username;
    private String nickname;
    private String avatar;
    private String tcic_user_id;
    private int auth_id;
    /**
     * Kept as a String rather than a boolean, so callers compare its text themselves.
     */
    private String is_agree;
    private String grade_name;
    private String uid;
    private String grade_code;

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGrade_code() {
        return grade_code;
    }

    public void setGrade_code(String grade_code) {
        this.grade_code = grade_code;
    }

    public int getAuth_id() {
        return auth_id;
    }

    public void setAuth_id(int auth_id) {
        this.auth_id = auth_id;
    }

    public String getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(String is_agree) {
        this.is_agree = is_agree;
    }

    public String getTcic_user_id() {
        return tcic_user_id;
    }

    public void setTcic_user_id(String tcic_user_id) {
        this.tcic_user_id = tcic_user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so nickname "" with
     * username "user1" returns "user1"; username may itself be null.
     */
    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? username : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
