/*
 * A Dialog whose parts are all optional. Builder collects the title, custom title, message, items
 * or adapter, custom view, two buttons, gravity, cancelable flag and dismiss listener, and create
 * copies them onto a new dialog. onCreate uses these values to pick either the bare custom view or
 * the dialog_alert layout, reveal each part that was supplied, and size the window by gravity. A
 * tap on an item or a button calls its listener with this dialog and then dismisses it.
 */
package com.lorverio.lib.dialog.internal;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorverio.lib.dialog.R;

/**
 * 弹出框：标题、内容、列表、自定义布局、确定/取消按钮，未设置的部分不显示。
 * 只设置了自定义布局时，自定义布局即整个弹框。
 */
public class AlertDialog extends Dialog {
    /**
     * These fields are written only in Builder.create; the class has no setters for them.
     */
    private CharSequence mTitle;
    private View mCustomTitle;
    private CharSequence mMessage;
    private CharSequence[] mItems;
    private ListAdapter mAdapter;
    /**
     * Minimum list height in pixels, set only through setAdapter; it stays 0 when the rows come
     * from setItems.
     */
    private int mMinHeight;
    /**
     * Shared by setItems and setAdapter; whichever of the two is called last decides it.
     */
    private OnClickListener mItemClickListener;
    private View mView;
    private CharSequence mPositiveText;
    private OnClickListener mPositiveListener;
    private CharSequence mNegativeText;
    private OnClickListener mNegativeListener;
    private int mGravity = Gravity.CENTER;

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom view becomes the whole dialog only when every other part is empty. For
        // example, a view plus a confirm text takes the dialog_alert path instead, with the view
        // placed in the custom panel above the button.
        boolean onlyView = mView != null && TextUtils.isEmpty(mTitle) && mCustomTitle == null
                && TextUtils.isEmpty(mMessage) && mItems == null && mAdapter == null
                && TextUtils.isEmpty(mPositiveText) && TextUtils.isEmpty(mNegativeText);
        if (onlyView) {
            setContentView(mView);
        } else {
            setContentView(R.layout.dialog_alert);
            setUpContent();
        }

        // Dialog.getWindow may return null; sizing and gravity are then skipped.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(mGravity);
            // The mask keeps only the vertical bits, so BOTTOM | CENTER_HORIZONTAL still counts as
            // a bottom dialog.
            boolean bottom = (mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            // 底部弹框铺满屏宽，其余为屏宽的 80%
            int width = bottom ? ViewGroup.LayoutParams.MATCH_PARENT
                    : (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            // For example, on a 1080-pixel-wide screen a centered dialog is 864 pixels wide; the
            // height always wraps the content.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Runs only on the dialog_alert path, after setContentView, so findViewById can reach the
     * panels. A panel is made visible only when its value was supplied.
     */
    private void setUpContent() {
        FrameLayout customTitlePanel = findViewById(R.id.dialog_custom_title);
        if (mCustomTitle != null) {
            customTitlePanel.addView(mCustomTitle);
            customTitlePanel.setVisibility(View.VISIBLE);
        }
        // A custom title takes precedence: when one is set, the plain title text is not shown.
        showText(R.id.dialog_title, mCustomTitle == null ? mTitle : null);
        showText(R.id.dialog_message, mMessage);

        // An explicit adapter wins over items; plain items are wrapped in an ArrayAdapter that
        // uses the dialog_item_text row layout.
        ListView listView = findViewById(R.id.dialog_list);
        ListAdapter adapter = mAdapter;
        if (adapter == null && mItems != null) {
            adapter = new ArrayAdapter<>(getContext(), R.layout.dialog_item_text, mItems);
        }
        if (adapter != null) {
            listView.setVisibility(View.VISIBLE);
            listView.setMinimumHeight(mMinHeight);
            listView.setAdapter(adapter);
            // The listener receives this dialog and the tapped row position. The dialog then
            // closes whether or not a listener was set.
            listView.setOnItemClickListener((parent, view, position, id) -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(this, position);
                }
                dismiss();
            });
        }

        FrameLayout customPanel = findViewById(R.id.dialog_custom);
        if (mView != null) {
            customPanel.addView(mView);
            customPanel.setVisibility(View.VISIBLE);
        }

        // A button shows only when its text is non-empty; a listener given without text is
        // ignored.
        boolean hasPositive = setUpButton(R.id.dialog_button_positive, mPositiveText, mPositiveListener
                , DialogInterface.BUTTON_POSITIVE);
        boolean hasNegative = setUpButton(R.id.dialog_button_negative, mNegativeText, mNegativeListener
                , DialogInterface.BUTTON_NEGATIVE);
        // The button panel appears when at least one button is shown, and the divider only when
        // both are.
        if (hasPositive || hasNegative) {
            findViewById(R.id.dialog_button_panel).setVisibility(View.VISIBLE);
        }
        if (hasPositive && hasNegative) {
            findViewById(R.id.dialog_button_divider).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty or null text leaves the view as the layout defines it instead of clearing it.
     */
    private void showText(int id, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            TextView textView = findViewById(id);
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns whether the button was shown. On a click, the listener runs first with this dialog
     * and the given BUTTON_POSITIVE or BUTTON_NEGATIVE value, and the dialog is dismissed
     * afterwards.
     */
    private boolean setUpButton(int id, CharSequence text, OnClickListener listener, int which) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        TextView button = findViewById(id);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
            dismiss();
        });
        return true;
    }

    /**
     * Each setter returns the builder for chaining. create can be called more than once; each call
     * makes a new dialog from the values held at that moment.
     */
    public static class Builder {
        private final Context context;
        private final int themeResId;
        private CharSequence title;
        private View customTitle;
        private CharSequence message;
        private CharSequence[] items;
        private ListAdapter adapter;
        private int minHeight;
        private OnClickListener itemClickListener;
        private View view;
        private CharSequence positiveText;
        private OnClickListener positiveListener;
        private CharSequence negativeText;
        private OnClickListener negativeListener;
        private int gravity = Gravity.CENTER;
        /**
         * Cancelable defaults to true. It and the dismiss listener are applied to the dialog
         * directly in create, not in onCreate.
         */
        private boolean cancelable = true;
        private OnDismissListener onDismissListener;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setCustomTitle(View customTitle) {
            this.customTitle = customTitle;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * 点击条目后关闭弹框
         */
        public Builder setItems(CharSequence[] items, OnClickListener listener) {
            this.items = items;
            this.itemClickListener = listener;
            return this;
        }

        /**
         * Replaces any item click listener that setItems stored, and setUpContent prefers this
         * adapter over items.
         */
        public Builder setAdapter(int minHeight, ListAdapter adapter, OnClickListener listener) {
            this.minHeight = minHeight;
            this.adapter = adapter;
            this.itemClickListener = listener;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * 窗口位置；0 表示不指定，保持居中
         */
        public Builder setGravity(int gravity) {
            // Because NO_GRAVITY is ignored, a later call with 0 cannot undo a gravity set
            // earlier.
            if (gravity != Gravity.NO_GRAVITY) {
                this.gravity = gravity;
            }
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * Builder setters called after this point do not change a dialog that has already been
         * created.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context, themeResId);
            dialog.mTitle = title;
            dialog.mCustomTitle = customTitle;
            dialog.mMessage = message;
            dialog.mItems = items;
            dialog.mAdapter = adapter;
            dialog.mMinHeight = minHeight;
            dialog.mItemClickListener = itemClickListener;
            dialog.mView = view;
            dialog.mPositiveText = positiveText;
            dialog.mPositiveListener = positiveListener;
            dialog.mNegativeText = negativeText;
            dialog.mNegativeListener = negativeListener;
            dialog.mGravity = gravity;
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(onDismissListener);
            return dialog;
        }

        /**
         * Dialog.show runs onCreate on the first show, and that is when the layout is built.
         */
        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
