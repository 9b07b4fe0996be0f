package com.evmetro.entity.course;

/**
 * 评价. role is not sent; the screens set the label before showing it.
 */
public class CommentInfo {
    private String avatar;
    private String nickname;
    private String role;
    private int star;
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getStar() {
        return star;
    }

    public String getContent() {
        return content;
    }
}
