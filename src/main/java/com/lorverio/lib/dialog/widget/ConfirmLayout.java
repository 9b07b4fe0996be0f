/*
 * Serves as the root view of a custom dialog layout and, as an AlertDialogInterface, returns
 * itself as the custom view. After inflation it finds the title, message and two button views and
 * wires the buttons to onPositiveClick and onNegativeClick. Later, init supplies the dialog and
 * setDialogParams supplies the params. The click handlers read both at click time, so only calls
 * made before a click take part in dismissal and callbacks.
 */
package com.lorverio.lib.dialog.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverio.lib.dialog.AlertDialogInterface;
import com.lorverio.lib.dialog.DialogParams;
import com.lorverio.lib.dialog.R;
import com.lorverio.lib.dialog.internal.AlertDialog;

/**
 * 带标题、内容和确定/取消按钮的自定义弹框布局，作为布局文件的根使用。
 * 子类在 initView / bindListener / setUpView 中加入自己的控件，这三步在布局加载完成后依次执行。
 */
public class ConfirmLayout extends LinearLayout implements AlertDialogInterface {
    /**
     * Protected so that subclasses can restyle or rebind the buttons after super.initView.
     */
    protected TextView mPositiveButton;
    protected TextView mNegativeButton;
    private TextView mTitleView;
    private TextView mMessageView;
    private AlertDialog mDialog;
    private DialogParams mParams;

    public ConfirmLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfirmLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The order matters: bindListener uses the button fields that initView assigns. A subclass
        // that overrides initView has to call super before those fields are used.
        initView();
        bindListener();
        setUpView();
    }

    protected void initView() {
        mTitleView = findViewById(R.id.dialog_confirm_title);
        mMessageView = findViewById(R.id.dialog_confirm_message);
        mPositiveButton = findViewById(R.id.dialog_confirm_positive);
        mNegativeButton = findViewById(R.id.dialog_confirm_negative);
    }

    protected void bindListener() {
        // The lambdas read mParams and mDialog when the button is clicked, not when it is bound,
        // so values set later by init and setDialogParams are the ones used.
        mPositiveButton.setOnClickListener(v -> onPositiveClick(mParams, mDialog));
        mNegativeButton.setOnClickListener(v -> onNegativeClick(mParams, mDialog));
    }

    protected void setUpView() {
    }

    /**
     * 关闭弹框并回调确定按钮
     */
    protected void onPositiveClick(DialogParams params, AlertDialog dialog) {
        // The dialog is dismissed before the listener runs, the reverse of the order AlertDialog's
        // own buttons use. A null dialog or null params just skips that step.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (params != null && params.getPositiveClickListener() != null) {
            // The listener receives the dialog as given, which may be null.
            params.getPositiveClickListener().onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
    }

    /**
     * 关闭弹框并回调取消按钮
     */
    protected void onNegativeClick(DialogParams params, AlertDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (params != null && params.getNegativeClickListener() != null) {
            params.getNegativeClickListener().onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
    }

    @Override
    public void init(AlertDialog dialog) {
        mDialog = dialog;
    }

    /**
     * 参数中有的文字才覆盖布局中的文字
     */
    @Override
    public void setDialogParams(DialogParams params) {
        // params must be non-null, because its getters are called right away.
        mParams = params;
        setTextIfPresent(mTitleView, params.getTitleStr());
        setTextIfPresent(mMessageView, params.getMessageStr());
        setTextIfPresent(mPositiveButton, params.getPositiveText());
        setTextIfPresent(mNegativeButton, params.getNegativeText());
    }

    /**
     * If the layout lacks that id, or the text is empty, the inflated text stays unchanged.
     */
    private static void setTextIfPresent(TextView view, CharSequence text) {
        if (view != null && !TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    @Override
    public View getCustomView() {
        return this;
    }
}
