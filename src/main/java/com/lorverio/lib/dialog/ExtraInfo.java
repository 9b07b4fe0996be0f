/*
 * Holds extra values for a dialog: a title, a message, a close-button flag, an amount, a url and
 * several integer codes, all set once through the nested Builder. The constructor is private, so
 * instances come only from Builder.build(), and the class has no setters, so values stay as built.
 * Any field the builder never sets keeps Java's default, which is null for strings, false for
 * flags and 0 for ints.
 */
package com.lorverio.lib.dialog;

public class ExtraInfo {
    // 标题
    private String title;
    private String message;
    // 是否显示关闭按钮
    private boolean isShowCloseButton;
    private boolean isEnableFreeRefund;
    /**
     * Stored as text, so this class does no parsing or rounding.
     */
    private String amount; // 金额
    private int type;
    private String url;
    private int num;
    private int status;
    private int bankAreaId;

    /**
     * Copies every builder field, so the builder can be reused or changed afterwards without
     * affecting instances already built.
     */
    private ExtraInfo(Builder builder) {
        this.isShowCloseButton = builder.isShowCloseButton;
        this.message = builder.message;
        this.title = builder.title;
        this.isEnableFreeRefund = builder.isEnableFreeRefund;
        this.amount = builder.amount;
        this.type = builder.type;
        this.url = builder.url;
        this.num = builder.num;
        this.status = builder.status;
        this.bankAreaId = builder.bankAreaId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShowCloseButton() {
        return isShowCloseButton;
    }

    public boolean isEnableFreeRefund() {
        return isEnableFreeRefund;
    }

    public String getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }

    public int getBankAreaId() {
        return bankAreaId;
    }

    public static class Builder {
        private String title;
        private String message;
        private boolean isShowCloseButton;
        private boolean isEnableFreeRefund;
        private String amount;
        private int type;
        private String url;
        private int num;
        private int status;
        private int bankAreaId;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder showCloseButton(boolean isShowCloseButton) {
            this.isShowCloseButton = isShowCloseButton;
            return this;
        }

        public Builder isEnableFreeRefund(boolean isEnableFreeRefund) {
            this.isEnableFreeRefund = isEnableFreeRefund;
            return this;
        }

        public Builder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder num(int num) {
            this.num = num;
            return this;
        }

        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public Builder bankAreaId(int bankAreaId) {
            this.bankAreaId = bankAreaId;
            return this;
        }

        /**
         * Each call creates a new ExtraInfo from the builder's current values, so two calls give
         * two separate objects with equal contents.
         */
        public ExtraInfo build() {
            return new ExtraInfo(this);
        }
    }
}
