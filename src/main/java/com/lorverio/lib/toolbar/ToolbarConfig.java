/*
 * Holds toolbar settings that ToolbarActionBar.setUpView applies. A Builder fills them in and
 * build copies them into the fields of a new config. A zero id, a null string or listener, or a
 * false flag means the setting was not given, and the action bar skips it.
 */
package com.lorverio.lib.toolbar;

import android.view.View;

/**
 * Action Bar 配置类
 */
public class ToolbarConfig {

    public String titleStr;
    public int titleResId;

    /**
     * 标题图片 res id
     */
    public int titleDrawableId;
    public int backResId;
    public View.OnClickListener backClickListener;
    public boolean isHideBackButton;
    public int rightResId;

    public int rightTxtResId;
    public int bgDrawableRes;

    /**
     * 右侧文字
     */
    public String rightText;

    public View.OnClickListener rightClickListener;
    public boolean isHildeHorizontalDivider;

    public int bgColorResId;
    public int rightTxtColor;
    public int titleColor;

    /**
     * Each field is copied from the builder, and rightTxtColor comes from mRightColor.
     */
    public ToolbarConfig(Builder builder) {
        this.titleStr = builder.mTitleStr;
        this.titleResId = builder.mTitleResId;
        this.titleDrawableId = builder.mTitleDrawableId;
        this.backResId = builder.mBackResId;
        this.backClickListener = builder.mBackClickListener;
        this.isHideBackButton = builder.isHideBackButton;
        this.rightResId = builder.mRightResId;
        this.rightTxtResId = builder.mRightTxtResId;
        this.rightText = builder.mRightText;
        this.rightTxtColor = builder.mRightColor;
        this.rightClickListener = builder.mRightClickListener;
        this.isHildeHorizontalDivider = builder.isHildeHorizontalDivider;
        this.bgColorResId = builder.bgColorResId;
        this.bgDrawableRes = builder.bgDrawableRes;
        this.titleColor = builder.titleColor;
    }


    /**
     * Every setter returns this so calls can be chained. Calling a setter again overwrites the
     * value set before.
     */
    public static class Builder {

        private String mTitleStr;
        private int mTitleResId;
        private int mTitleDrawableId;
        private int mBackResId;
        private View.OnClickListener mBackClickListener;
        private boolean isHideBackButton;
        private int mRightResId;
        private View.OnClickListener mRightClickListener;
        private boolean isHildeHorizontalDivider;
        private String mRightText;
        private int mRightTxtResId;
        int mRightColor;

        private int bgColorResId;
        public int bgDrawableRes;
        private int titleColor;

        /**
         * 隐藏back button. 默认不隐藏
         *
         * @return builder
         */
        public Builder hideBackButton() {
            // The flag can only be set to true; no setter clears it.
            this.isHideBackButton = true;
            return this;
        }

        /**
         * back 按钮点击事件
         *
         * @param listener listener
         * @return builder
         */
        public Builder backClickListener(View.OnClickListener listener) {
            this.mBackClickListener = listener;
            return this;
        }

        /**
         * 配置back 按钮
         *
         * @param resId    res id
         * @param listener listener
         * @return builder
         */
        public Builder backButton(int resId, View.OnClickListener listener) {
            // Sets the back icon and the listener together, replacing any listener given through
            // backClickListener.
            this.mBackResId = resId;
            this.mBackClickListener = listener;
            return this;
        }

        /**
         * right button click事件
         *
         * @param listener listener
         * @return builder
         */
        public Builder rightClickListener(View.OnClickListener listener) {
            this.mRightClickListener = listener;
            return this;
        }

        /**
         * 设置right Button.
         *
         * @param resId    res id
         * @param listener listener
         * @return builder
         */
        public Builder rightButton(int resId, View.OnClickListener listener) {
            // A non-zero resId makes the right image visible. A null listener here leaves the
            // action bar's earlier right listener in place, because setUpRightButton ignores null.
            this.mRightResId = resId;
            this.mRightClickListener = listener;
            return this;
        }

        /**
         * 设置右侧文本
         *
         * @param resId res id
         * @return builder
         */
        public Builder rightText(int resId) {
            this.mRightTxtResId = resId;
            return this;
        }

        /**
         * 设置 右侧文本和颜色
         * @param resId res id
         * @param color color res id
         * @return builder
         */
        public Builder rightText(int resId, int color){
            // color is a color resource id, where 0 keeps the default text color. The one-argument
            // rightText(int) leaves mRightColor unchanged.
            this.mRightTxtResId = resId;
            mRightColor = color;
            return this;
        }

        /**
         * 设置 右侧文本
         * @param rightText str
         * @return builder
         */
        public Builder rightText(String rightText){
            // A non-empty string shown this way takes precedence over a resource id from
            // rightText(int).
            mRightText = rightText;
            return this;
        }

        /**
         * 隐藏首部分割线
         *
         * @return builder
         */
        public Builder hildeHorizontalDivider() {
            // The divider can only be hidden; there is no setter to show it again.
            this.isHildeHorizontalDivider = true;
            return this;
        }

        /**
         * 设置标题
         *
         * @param title title str
         * @return builder
         */
        public Builder title(String title) {
            this.mTitleStr = title;
            return this;
        }

        public Builder title(int titleResId){
            // A title string set with title(String) takes precedence over this resource id.
            mTitleResId = titleResId;
            return this;
        }

        /**
         * 标题图片
         *
         * @param resId res id
         * @return Builder
         */
        public Builder imageTitle(int resId) {
            this.mTitleDrawableId = resId;
            return this;
        }

        /**
         * 配置背景色
         * @param rexId color res id
         * @return builder
         */
        public Builder bgColor(int rexId){
            // Takes a color resource id. A drawable from bgDrawableRes is applied after it and
            // replaces it.
            bgColorResId = rexId;
            return this;
        }

        public Builder bgDrawableRes(int res){
            bgDrawableRes = res;
            return this;
        }


        public ToolbarConfig build() {
            // The new config copies the builder's current values, so later builder calls do not
            // change it. Listener objects are shared, not copied.
            return new ToolbarConfig(this);
        }

        public Builder titleColor(int color){
            // The color is a color resource id, where 0 keeps the default title color.
            this.titleColor = color;
            return this;
        }
    }
}
