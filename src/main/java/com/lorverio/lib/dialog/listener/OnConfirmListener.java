/*
 * Implemented by callers; InputLayout calls onConfirm with the trimmed input.
 */
package com.lorverio.lib.dialog.listener;

/**
 * 自定义弹框的确认回调，回传输入的内容
 */
public interface OnConfirmListener {

    void onConfirm(String content);
}
