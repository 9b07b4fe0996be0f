/*
 * Turns a DialogParams into a dialog shown through the internal AlertDialog builder.
 * showDialog(params) maps text, title, list, buttons and gravity onto the builder, applying each
 * one only when its value is present, and returns the shown dialog. The shorter showDialog
 * overloads build a standard params object with a default title and a cancel button, then delegate
 * to it. The showCustomDialog pair takes a view that implements AlertDialogInterface, shows the
 * dialog first, and then hands that view the dialog and the params, in that order.
 */
package com.lorverio.lib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListAdapter;

import com.lorverio.lib.dialog.internal.AlertDialog;

/**
 * 弹出框工具
 */

class AlertDialogImpl {

    /**
     * Returns a fresh instance on every call; the class holds no fields, so any instance behaves
     * the same.
     */
    public static AlertDialogImpl get() {
        return new AlertDialogImpl();
    }

    public AlertDialog showDialog(final DialogParams params) {

        // onDismissListener
        final DialogInterface.OnDismissListener innerDismissListener = params.getOnDismissListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(
                params.getContext(), params.getThemeResId()
        )
                .setMessage(params.getMsgStr() != null ? params.getMsgStr() : params.getMessageStr())
                .setOnDismissListener(dialog -> {
                    if (innerDismissListener != null) {
                        innerDismissListener.onDismiss(dialog);
                    }
                });
        // 标题
        CharSequence title = params.getTitleStr();
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        View customTitle = params.getCustomTitleView();
        // A non-null custom title view is applied after the text title, even when a text title was
        // also set.
        if (customTitle != null) {
            builder.setCustomTitle(customTitle);
        }

        ListAdapter adapter = params.getAdapter();
        if (adapter != null) {
            // The adapter reuses the params click listener and minHeight set by the three-argument
            // setAdapter; a null listener is passed on as is.
            builder.setAdapter(params.getMinHeight(), adapter, params.getOnClickListener());
        }

        // 选项条目
        CharSequence[] mItems = params.getmItems();
        if (mItems != null && mItems.length > 0) {
            // The item wrapper looks up the listener at click time and skips the call when none is
            // set.
            builder.setItems(mItems, (dialog, which) -> {
                DialogInterface.OnClickListener onClickListener = params.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, which);
                }
            });
        }

        // 确定按钮
        CharSequence positiveLabel = params.getPositiveText();
        // A button appears only for a non-empty label; a label with a null listener still gets a
        // button whose click runs nothing here.
        if (!TextUtils.isEmpty(positiveLabel)) {
            final DialogInterface.OnClickListener innerPositiveInterface = params.getPositiveClickListener();
            builder.setPositiveButton(positiveLabel, (dialog, which) -> {
                if (innerPositiveInterface != null) {
                    innerPositiveInterface.onClick(dialog, which);
                }
            });
        }

        // 取消按钮
        CharSequence negativeLabel = params.getNegativeText();
        if (!TextUtils.isEmpty(negativeLabel)) {
            final DialogInterface.OnClickListener innerNegativeClickListener = params.getNegativeClickListener();
            builder.setNegativeButton(negativeLabel, (dialog, which) -> {
                if (innerNegativeClickListener != null) {
                    innerNegativeClickListener.onClick(dialog, which);
                }
            });
        }

        // Gravity
        int gravity = params.getGravity();
        // An unset gravity of 0 is not Gravity.CENTER, so it is still passed to the builder; only
        // an explicit CENTER is skipped.
        if (gravity != Gravity.CENTER) {
            builder.setGravity(gravity);
        }
        return builder.show();
    }

    /**
     * 简单的弹出框
     *
     * @param context  window context
     * @param message  需要显示的文字信息
     * @param actionId 确定按钮文字
     */
    public void showDialog(Context context, CharSequence message
            , int actionId
            , final DialogInterface.OnClickListener positiveInterface) {
        showDialog(context, message, actionId, positiveInterface, null);
    }

    public void showDialog(Context context, CharSequence message
            , int actionId
            , final DialogInterface.OnClickListener positiveInterface
            , DialogInterface.OnDismissListener dismissListener) {
        // Uses a default title and a cancel button with a null listener; the dialog that
        // showDialog returns is discarded.
        DialogParams params = new DialogParams.Builder(context, R.style.Theme_Dialog_Alert_ZNJ)
                .title(R.string.dialog_title_default)
                .message(message)
                .positiveButton(actionId, positiveInterface)
                .negativeButton(R.string.dialog_button_cancel, null)
                .onDismissListener(dismissListener)
                .build();
        showDialog(params);
    }


    /**
     * 简单的弹出框
     *
     * @param context         window context
     * @param message         需要显示的文字信息
     * @param actionId        确定按钮文字
     * @param positiveClickListener 确定按钮点击事件
     */
    public void showDialog(Context context, int message
            , int actionId
            , final DialogInterface.OnClickListener positiveClickListener) {
        // Resolves the string resource with getText, which keeps any styling, before delegating.
        showDialog(context, context.getText(message), actionId, positiveClickListener);
    }

    /**
     * 显示自定义dialog
     *
     * @param customViewId 自定义布局
     */
    public void showCustomDialog(DialogParams params, int customViewId) {
        // The root of the inflated layout must implement AlertDialogInterface, or this cast throws
        // ClassCastException.
        AlertDialogInterface alertDialogInterface = (AlertDialogInterface) View.inflate(
                params.getContext()
                , customViewId, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(params.getContext(),
                params.getThemeResId())
                // onDismiss监听
                .setOnDismissListener(params.getOnDismissListener())
                .setView(alertDialogInterface.getCustomView())
                // 是否可以点空白关闭
                .setCancelable(params.isCancelable());

        int gravity = params.getGravity();
        // Unlike showDialog, a gravity of 0 or less is skipped here, so an unset gravity leaves
        // the builder default.
        if (gravity > 0) {
            builder.setGravity(gravity);
        }
        AlertDialog dialog = builder.show();
        // init runs after show, so the view receives a dialog that is already displayed;
        // setDialogParams follows it.
        alertDialogInterface.init(dialog);
        alertDialogInterface.setDialogParams(params);
    }

    public void showCustomDialog(DialogParams params, View customView) {
        // The passed view must implement AlertDialogInterface; the dialog content comes from its
        // getCustomView result, which need not be the view itself.
        AlertDialogInterface alertDialogInterface = (AlertDialogInterface) customView;

        AlertDialog.Builder builder = new AlertDialog.Builder(params.getContext(),
                params.getThemeResId())
                // onDismiss监听
                .setOnDismissListener(params.getOnDismissListener())
                .setView(alertDialogInterface.getCustomView())
                // 是否可以点空白关闭
                .setCancelable(params.isCancelable());

        int gravity = params.getGravity();
        if (gravity > 0) {
            builder.setGravity(gravity);
        }
        AlertDialog dialog = builder.show();
        alertDialogInterface.init(dialog);
        alertDialogInterface.setDialogParams(params);
    }

}
