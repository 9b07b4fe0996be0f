/*
 * Carries every setting for one dialog, gathered through the nested Builder and fixed into a
 * DialogParams by build(). Most fields are final and none has a setter, so a built object changes
 * only through the objects it references. The builder's resource-id setters resolve text and
 * layouts against the builder's context when they are called, while plain setters store values as
 * given. Several setters share fields: the two message forms feed separate fields that a reader
 * must choose between, and the item, adapter and onClickListener setters all write one click
 * listener, so the last call wins.
 */
package com.lorverio.lib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

import com.lorverio.lib.dialog.listener.OnConfirmListener;
import com.lorverio.lib.dialog.listener.OnInviteListener;

/**
 * 弹出框设置
 */

public class DialogParams {
    /**
     * Held as a strong reference for as long as this params object lives.
     */
    private Context mContext;
    private final int themeResId;
    private final CharSequence positiveText;
    private final DialogInterface.OnClickListener positiveClickListener;
    private final CharSequence negativeText;
    private final DialogInterface.OnClickListener negativeClickListener;
    private final DialogInterface.OnDismissListener onDismissListener;
    private final CharSequence titleStr;
    private final CharSequence messageStr;
    // 带样式的内容
    private final SpannableStringBuilder msgStr;
    /**
     * Overwritten by the constructor from the builder, whose own default is also true.
     */
    private boolean isCancelable = true;
    private View view;
    // 自定义view
    private View mCustomTitleView;
    // 附加信息
    private ExtraInfo extraInfo;
    // 对齐方式
    private int gravity;
    // 选择项目
    private CharSequence[] mItems;
    /**
     * Shared by item lists and adapters, since several builder setters write the same field.
     */
    private final DialogInterface.OnClickListener mOnClickListener;

    private final OnConfirmListener onConfirmListener;

    private final OnInviteListener onInviteListener;

    // adapter
    private final ListAdapter mAdapter;
    /**
     * Set only through the three-argument setAdapter; otherwise it stays 0.
     */
    private int minHeight;

    /**
     * Copies each builder field by value; references such as the items array, views and adapter
     * are shared with the builder, not cloned.
     */
    private DialogParams(Builder builder) {
        this.mContext = builder.context;
        this.themeResId = builder.themeResId;
        this.positiveText = builder.positiveText;
        this.positiveClickListener = builder.positiveClickListener;
        this.negativeText = builder.negativeText;
        this.negativeClickListener = builder.negativeClickListener;
        this.onDismissListener = builder.onDismissListener;

        this.titleStr = builder.titleStr;
        this.messageStr = builder.messageStr;
        this.msgStr = builder.msgStr;
        this.isCancelable = builder.isCancelable;
        this.view = builder.view;
        this.mCustomTitleView = builder.customTitleView;
        this.extraInfo = builder.extraInfo;
        this.gravity = builder.gravity;
        this.mItems = builder.mItems;
        this.mOnClickListener = builder.mOnClickListener;

        this.onConfirmListener = builder.onConfirmListener;

        this.onInviteListener = builder.onInviteListener;

        this.mAdapter = builder.mAdapter;
        this.minHeight = builder.minHeight;
    }

    public Context getContext() {
        return mContext;
    }

    public int getThemeResId() {
        return themeResId;
    }

    public CharSequence getPositiveText() {
        return positiveText;
    }

    public CharSequence getNegativeText() {
        return negativeText;
    }

    public CharSequence getTitleStr() {
        return titleStr;
    }

    public View getCustomTitleView() {
        return mCustomTitleView;
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public CharSequence getMessageStr() {
        return messageStr;
    }

    public SpannableStringBuilder getMsgStr() {
        return msgStr;
    }

    public View getView() {
        return view;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    /**
     * Returns the same array the builder held, so changing its elements changes this dialog's
     * items.
     */
    public CharSequence[] getmItems() {
        return mItems;
    }

    public int getGravity() {
        return gravity;
    }

    public DialogInterface.OnClickListener getPositiveClickListener() {
        return positiveClickListener;
    }

    public DialogInterface.OnClickListener getNegativeClickListener() {
        return negativeClickListener;
    }

    public DialogInterface.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public DialogInterface.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public OnInviteListener getOnInviteListener() {
        return onInviteListener;
    }

    /**********************************************************************
     ************************ 建造者 - start ******************************
     **********************************************************************/
    public static class Builder {
        private Context context;
        private int themeResId;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveClickListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeClickListener;
        private DialogInterface.OnDismissListener onDismissListener;

        // 自定义布局
        private View view;

        private CharSequence titleStr;
        // 普通内容
        private CharSequence messageStr;
        // 带样式的内容
        private SpannableStringBuilder msgStr;
        private boolean isCancelable = true;

        // 自定义view
        private View customTitleView;
        // 附加信息
        private ExtraInfo extraInfo;
        // 对齐方式
        private int gravity;

        // 选择项目
        private CharSequence[] mItems;
        // 选择项目监听
        private DialogInterface.OnClickListener mOnClickListener;

        // onCustomCallback 回调
        private OnConfirmListener onConfirmListener;

        private OnInviteListener onInviteListener;

        // adapter
        private ListAdapter mAdapter;
        private int minHeight;

        /**
         * The context must be non-null before any resource-id or layout setter is called, because
         * those setters resolve through it at once.
         */
        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder title(int title) {
            // An id of 0 is ignored and keeps any earlier title; getText keeps styled text from
            // the resource.
            if (title != 0) {
                this.titleStr = context.getText(title);
            }
            return this;
        }

        public Builder title(CharSequence title) {
            this.titleStr = title;
            return this;
        }

        public Builder message(int message) {
            if (message != 0) {
                // Unlike title(int), getString returns a plain String, so any styling in the
                // resource is dropped.
                this.messageStr = context.getString(message);
            }
            return this;
        }

        public Builder message(CharSequence message) {
            this.messageStr = message;
            return this;
        }

        /**
         * Overload resolution picks this method for an argument typed as SpannableStringBuilder
         * and stores it in msgStr. The same object passed through a CharSequence-typed variable
         * goes to messageStr instead.
         */
        public Builder message(SpannableStringBuilder msgStr) {
            this.msgStr = msgStr;
            return this;
        }

        /**
         * 设置选择项目
         *
         * @param itemsRes 显示项目
         * @param listener 点击监听
         */
        public Builder setItems(int itemsRes
                , DialogInterface.OnClickListener listener) {
            // Loads a string-array resource; an id that doesn't exist makes getTextArray throw
            // Resources.NotFoundException.
            mItems = context.getResources().getTextArray(itemsRes);
            mOnClickListener = listener;
            return this;
        }

        /**
         * 设置选择项目
         *
         * @param items    显示项目
         * @param listener 点击监听
         */
        public Builder setItems(CharSequence[] items,
                                final DialogInterface.OnClickListener listener) {
            mItems = items;
            mOnClickListener = listener;
            return this;
        }

        /**
         * 选择项的点击监听
         *
         * @param listener dialog的点击监听
         */
        public Builder onClickListener(final DialogInterface.OnClickListener listener) {
            // Replaces the listener set by setItems or by the three-argument setAdapter, since all
            // three write mOnClickListener.
            mOnClickListener = listener;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setView(View customView) {
            view = customView;
            return this;
        }

        public Builder setView(int resId) {
            // Inflating with a null parent drops the root element's layout_ attributes.
            view = LayoutInflater.from(context).inflate(resId, null);
            return this;
        }

        /**
         * 自定义标题布局
         *
         * @param customView 自定义view
         */
        public Builder setCustomTitle(View customView) {
            this.customTitleView = customView;
            return this;
        }

        /**
         * 自定义标题布局
         *
         * @param layoutResId 自定义layout id
         */
        public Builder setCustomTitle(int layoutResId) {
            this.customTitleView = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        /**
         * 设置adapter
         */
        public Builder setAdapter(int minHeight, final ListAdapter adapter
                , DialogInterface.OnClickListener listener) {
            // Sets minHeight, adapter and listener together, overwriting any listener set by
            // setItems.
            this.minHeight = minHeight;
            mAdapter = adapter;
            mOnClickListener = listener;
            return this;
        }

        public Builder setAdapter(final ListAdapter adapter) {
            // Leaves minHeight and the click listener unchanged.
            mAdapter = adapter;
            return this;
        }

        public Builder cancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * 额外信息
         *
         * @param extraInfo info
         */
        public Builder extraInfo(ExtraInfo extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder negativeButton(String label, DialogInterface.OnClickListener negativeClickListener) {
            this.negativeText = label;
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        public Builder negativeButton(int labelId, DialogInterface.OnClickListener negativeClickListener) {
            // A label id of 0 keeps any earlier label but still replaces the listener, so the
            // listener can change without the text.
            if (labelId != 0) {
                this.negativeText = context.getText(labelId);
            }
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        public Builder positiveButton(String label, DialogInterface.OnClickListener positiveClickListener) {
            this.positiveText = label;
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public Builder positiveButton(int labelId, DialogInterface.OnClickListener positiveClickListener) {
            // The same rule as negativeButton(int) applies: an id of 0 keeps the label and only
            // the listener changes.
            if (labelId != 0) {
                this.positiveText = context.getText(labelId);
            }
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public Builder onDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder onCustomCallback(OnConfirmListener onConfirmListener) {
            this.onConfirmListener = onConfirmListener;
            return this;
        }

        public Builder onInviteListener(OnInviteListener onInviteListener) {
            this.onInviteListener = onInviteListener;
            return this;
        }

        public DialogParams build() {
            // The builder stays usable after build; each call makes a new params object from the
            // builder's current fields.
            return new DialogParams(this);
        }
    }
    /**********************************************************************
     ************************ 建造者 - end *********************************
     **********************************************************************/
}
