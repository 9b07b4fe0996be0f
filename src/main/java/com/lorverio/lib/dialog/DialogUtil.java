/*
 * Builds the app's common dialogs. Dialogs with extra parts assemble a DialogParams through its
 * Builder and hand it to AlertDialogImpl.get().showDialog, or to showCustomDialog together with a
 * layout. Every Builder here uses the Theme_Dialog_Alert_ZNJ style. Simple confirmations skip the
 * Builder and pass a message and one button text straight to a short showDialog overload. Texts,
 * item arrays and layouts come from this module's resources.
 */
package com.lorverio.lib.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.lorverio.lib.dialog.listener.OnConfirmListener;

import java.util.List;

/**
 * 常用弹框。确认类弹框的 listener 在点击确认按钮时回调，列表弹框的 listener 回传点击的位置。
 */
public class DialogUtil {

    /**
     * 支付密码错误：重试 / 忘记密码
     */
    public static void showPayPwdErrorDialog(Context context, DialogInterface.OnClickListener retryListener
            , DialogInterface.OnClickListener otherListener) {
        // retryListener is bound to the positive button and otherListener to the negative one.
        DialogParams params = new DialogParams.Builder(context, R.style.Theme_Dialog_Alert_ZNJ)
                .title(R.string.dialog_title_default)
                .message(R.string.dialog_message_pay_pwd_error)
                .positiveButton(R.string.dialog_button_retry, retryListener)
                .negativeButton(R.string.dialog_button_forget_pwd, otherListener)
                .build();
        AlertDialogImpl.get().showDialog(params);
    }

    /**
     * 短信验证码：取消按钮位置为“获取验证码”，点击后开始倒计时并回调 obtainCodeListener；
     * 确定时把输入的验证码交给 confirmListener
     */
    public static void showVerifyCodeDialog(Context context, String mobile
            , DialogInterface.OnClickListener obtainCodeListener, OnConfirmListener confirmListener) {
        // The message is a format string filled in with the mobile number. The negative button is
        // given text resource 0, so its label is not set here. The positive button gets no click
        // listener; the entered code travels through onCustomCallback instead.
        DialogParams params = new DialogParams.Builder(context, R.style.Theme_Dialog_Alert_ZNJ)
                .title(R.string.dialog_title_verify_code)
                .message(context.getString(R.string.dialog_message_verify_code, mobile))
                .negativeButton(0, obtainCodeListener)
                .positiveButton(R.string.dialog_button_confirm, null)
                .onCustomCallback(confirmListener)
                .build();
        // R.layout.dialog_verify_code supplies the custom content shown with these params.
        AlertDialogImpl.get().showCustomDialog(params, R.layout.dialog_verify_code);
    }

    /**
     * 选择图片：0 拍照，1 相册
     */
    public static void showSelectPicDialog(Activity activity, DialogInterface.OnClickListener listener) {
        // This is the same dialog as showBottomListDialog, with a fixed item array.
        showBottomListDialog(activity, R.array.dialog_select_pic_items, listener);
    }

    /**
     * 底部列表弹框
     */
    public static void showBottomListDialog(Context context, int itemsRes, DialogInterface.OnClickListener listener) {
        // Gravity.BOTTOM places the window at the foot of the screen. The cancel button is given
        // no listener of its own.
        DialogParams params = new DialogParams.Builder(context, R.style.Theme_Dialog_Alert_ZNJ)
                .setItems(itemsRes, listener)
                .negativeButton(R.string.dialog_button_cancel, null)
                .setGravity(Gravity.BOTTOM)
                .build();
        AlertDialogImpl.get().showDialog(params);
    }

    /**
     * 带标题的选择列表
     */
    public static void showSelectCourseDialog(Context context, String title, List<String> items
            , DialogInterface.OnClickListener listener) {
        // The List is copied into a CharSequence array for setItems, so a null list throws here.
        // Only a title and the items are set, with no buttons.
        DialogParams params = new DialogParams.Builder(context, R.style.Theme_Dialog_Alert_ZNJ)
                .title(title)
                .setItems(items.toArray(new CharSequence[0]), listener)
                .build();
        AlertDialogImpl.get().showDialog(params);
    }

    /**
     * 需要实名认证，message 为提示文字
     */
    public static void showNeedToRealNameAuthDialog(Context context, String message
            , DialogInterface.OnClickListener listener) {
        // The message is passed as a string here; the overloads used below take string resource
        // ids instead.
        AlertDialogImpl.get().showDialog(context, message, R.string.dialog_button_goto_auth, listener);
    }

    /**
     * This method and the four after it differ only in their message and button text resources;
     * the listener is passed through with them.
     */
    public static void showSettingPayPwdDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialogImpl.get().showDialog(context, R.string.dialog_message_set_pay_pwd
                , R.string.dialog_button_goto_set, listener);
    }

    public static void showNeedToBalanceRechargeDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialogImpl.get().showDialog(context, R.string.dialog_message_balance_recharge
                , R.string.dialog_button_goto_recharge, listener);
    }

    public static void showRechargeSuccessByPayDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialogImpl.get().showDialog(context, R.string.dialog_message_recharge_success
                , R.string.dialog_button_continue_pay, listener);
    }

    public static void showPhoneDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialogImpl.get().showDialog(context, R.string.dialog_message_phone
                , R.string.dialog_button_call, listener);
    }

    public static void showDeleteDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialogImpl.get().showDialog(context, R.string.dialog_message_delete_order
                , R.string.dialog_button_delete, listener);
    }

    /**
     * Shares the delete button text with showDeleteDialog but has its own message.
     */
    public static void showDelCheckedGoodsDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialogImpl.get().showDialog(context, R.string.dialog_message_del_checked_goods
                , R.string.dialog_button_delete, listener);
    }

    /**
     * 输入房间密码，确定时回传输入内容
     */
    public static void showRoomPwdDialog(Context context, OnConfirmListener confirmListener) {
        // The confirm and cancel buttons get no click listeners. The typed text reaches
        // confirmListener through onCustomCallback, with dialog_input as the content layout.
        DialogParams params = new DialogParams.Builder(context, R.style.Theme_Dialog_Alert_ZNJ)
                .title(R.string.dialog_title_room_pwd)
                .positiveButton(R.string.dialog_button_confirm, null)
                .negativeButton(R.string.dialog_button_cancel, null)
                .onCustomCallback(confirmListener)
                .build();
        AlertDialogImpl.get().showCustomDialog(params, R.layout.dialog_input);
    }

    /**
     * 退出登录，message 为提示文字
     */
    public static void showClassLogoutDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // Same form as showNeedToRealNameAuthDialog, with the logout button text.
        AlertDialogImpl.get().showDialog(context, message, R.string.dialog_button_logout, listener);
    }
}
