/*
 * Holds the unread message count as an int, which is 0 by default.
 */
package com.evmetro.entity.course;

/**
 * 未读消息数
 */
public class UnreadNumInfo {
    private int num;

    public int getNum() {
        return num;
    }
}
