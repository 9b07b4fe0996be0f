/*
 * Gson maps the JSON key userMoney into availableAmount, which has only a getter.
 */
package com.evmetro.entity.course;

import com.google.gson.annotations.SerializedName;

/**
 * 功能：新余额实体类
 */

public class BalanceInfo {
    @SerializedName("userMoney")
    private double availableAmount;

    public double getAvailableAmount() {
        return availableAmount;
    }
}
