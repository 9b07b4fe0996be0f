package com.lorverio.lib.dialog;

import android.view.View;

import com.lorverio.lib.dialog.internal.AlertDialog;

/**
 * 自定义的dialog需要实现的接口
 */

public interface AlertDialogInterface {

    // Dialog建立后调用
    void init(AlertDialog dialog);

    // DialogParams设置完成后
    void setDialogParams(DialogParams params);

    // 获取View值
    View getCustomView();
}
