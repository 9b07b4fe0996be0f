/*
 * Starts the TCIC classroom screen and preinstalls the X5 web core for it. The preinstall runs on
 * its own thread. The launch packs the school, class, user and token into one TCICClassConfig and
 * sends it as an intent extra.
 */
package com.lorverio.lib.tcic;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tcic.TCICClassConfig;
import com.tencent.tcic.pages.TCICClassActivity;

/**
 * 云课堂 辅助类
 */
public class TCICHelper {

    /**
     * 安装X5 内核
     * @param app application
     */
    public static void preinstallStaticTbs(Application app) {
        // A background thread keeps the preinstall off the caller's thread, and its result is only
        // printed.
        new Thread(() -> {
            boolean isPreinstallStaticTbs = QbSdk.preinstallStaticTbs(app);
            System.out.println("isX5CoreInstall=========" + isPreinstallStaticTbs);
        }).start();
    }

    /**
     * 启动 云课堂
     *
     * @param context context
     * @param schoolId 学校id
     * @param courseId 班级id
     * @param userId 用户id
     * @param userToken 用户token
     */
    public static void launchTCICClassRoom(Context context, int schoolId, long courseId, String userId, String userToken) {
        Intent intent = new Intent(context, TCICClassActivity.class);
        // NEW_TASK lets a non-Activity context, such as the Application, start this activity.
        // SINGLE_TOP reuses the instance already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Bundle bundle = new Bundle();
        // courseId is passed to classId. The config travels as a Parcelable under the key
        // "tcic_init_config".
        bundle.putParcelable("tcic_init_config",
                new TCICClassConfig.Builder()
                        //学校ID
                        .schoolId(schoolId)
                        //班级ID
                        .classId(courseId)
                        //学员ID
                        .userId(userId)
                        //学员签名
                        .token(userToken)
                        .build());

        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
