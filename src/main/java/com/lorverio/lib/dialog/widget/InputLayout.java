/*
 * Adds an EditText to the confirm layout, looked up after the base views. On confirm, the base
 * class first dismisses the dialog and fires the positive listener. The input is then handed to
 * the params' OnConfirmListener.
 */
package com.lorverio.lib.dialog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lorverio.lib.dialog.DialogParams;
import com.lorverio.lib.dialog.R;
import com.lorverio.lib.dialog.internal.AlertDialog;
import com.lorverio.lib.dialog.listener.OnConfirmListener;

/**
 * 带输入框的确认弹框布局，确定时回传去掉首尾空格的输入内容
 */
public class InputLayout extends ConfirmLayout {
    private EditText mInput;

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView() {
        super.initView();
        mInput = findViewById(R.id.et_input_content);
    }

    @Override
    protected void onPositiveClick(DialogParams params, AlertDialog dialog) {
        // The base call runs first, so the dialog is already dismissed when onConfirm fires; the
        // text is read afterwards from the EditText.
        super.onPositiveClick(params, dialog);
        if (params == null) {
            return;
        }
        OnConfirmListener confirmListener = params.getOnConfirmListener();
        if (confirmListener != null) {
            // For example, an input of "  1234 " reaches the listener as "1234".
            confirmListener.onConfirm(mInput.getText().toString().trim());
        }
    }
}
