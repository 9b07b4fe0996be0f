package com.lorverio.lib.dialog.listener;

/**
 * 邀请弹框的操作回调
 */
public interface OnInviteListener {

    // 复制邀请链接
    void copyInviteLink();

    // 保存二维码
    void saveQrCode();
}
