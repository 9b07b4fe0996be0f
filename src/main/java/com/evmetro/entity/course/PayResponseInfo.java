/*
 * Holds a payment call's reply: business code and message, payment parameter and signature
 * strings, a user name and a list of order entries.
 */
package com.evmetro.entity.course;

import java.util.List;

public class PayResponseInfo {
    private int bizCode;
    private String bizMessage;
    private String payParam;
    private String paySign;
    private List<OrderInfo> tfbOrderInfo;
    private String userName;

    public List<OrderInfo> getTfbOrderInfo() {
        return tfbOrderInfo;
    }

    /**
     * Inner class without accessors; inside this file it shadows the package's top-level
     * OrderInfo, so tfbOrderInfo holds these entries.
     */
    public class OrderInfo {
        private String id;
        private String ordersn;
        private String status;
        private String title;
    }

    public String getBizMessage() {
        return bizMessage;
    }

    public String getPayParam() {
        return payParam;
    }

    public String getPaySign() {
        return paySign;
    }

    public int getBizCode() {
        return bizCode;
    }

    public String getUserName() {
        return userName;
    }
}
