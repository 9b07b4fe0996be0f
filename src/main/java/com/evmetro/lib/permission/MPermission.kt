/*
 * Puts the Assent runtime-permission request behind one entry point that both Kotlin and Java can
 * call. requestPermission turns the permission strings into Assent Permission values and attaches
 * a rationale dialog with a message for each known permission. It then sends the result to the
 * granted, denied and completed callbacks. If any permission was denied permanently, a settings
 * prompt is shown first, and completion is reported only after the user answers it.
 * hasAlwaysDeniedPermission is a separate check over permission names that were already denied.
 */
@file:JvmName("MPermissionKt")

package com.evmetro.lib.permission

import android.app.Activity
import android.os.Build
import com.afollestad.assent.Permission
import com.afollestad.assent.Permission.ACCESS_COARSE_LOCATION
import com.afollestad.assent.Permission.ACCESS_FINE_LOCATION
import com.afollestad.assent.Permission.CALL_PHONE
import com.afollestad.assent.Permission.CAMERA
import com.afollestad.assent.Permission.GET_ACCOUNTS
import com.afollestad.assent.Permission.READ_EXTERNAL_STORAGE
import com.afollestad.assent.Permission.READ_PHONE_STATE
import com.afollestad.assent.Permission.RECORD_AUDIO
import com.afollestad.assent.Permission.WRITE_EXTERNAL_STORAGE
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.rationale.ConfirmCallback

/**
 * 判断用户是否选择拒绝且不再提醒
 */
fun hasAlwaysDeniedPermission(context: Activity, deniedPermissions: List<String>): Boolean {
    // shouldShowRequestPermissionRationale only exists from API 23, so older devices always get
    // false here.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
    for (deniedPermission in deniedPermissions) {
        // A denied permission with no rationale left counts as always denied, and one is enough:
        // for CAMERA and RECORD_AUDIO with only CAMERA blocked, the result is true, and an empty
        // list gives false.
        if (!context.shouldShowRequestPermissionRationale(deniedPermission)) {
            return true
        }
    }
    return false
}

/**
 * 统一申请运行时权限
 */
@JvmOverloads
fun Activity.requestPermission(permissions: Array<String>, grantedCallback: () -> Unit, deniedCallback: (() -> Unit)? = null,completedCallback: (() -> Unit)?=null) {

    // Each onPermission call pairs a permission with the message its rationale dialog shows;
    // requested permissions outside these nine get no message here.
    val rationaleHandler = createDialogRationale {
        onPermission(READ_EXTERNAL_STORAGE, "为保证您正常地使用此功能,需要访问您的sdcard权限。")
        onPermission(WRITE_EXTERNAL_STORAGE, "为保证您正常地使用此功能,需要获取您的存储空间使用权限。")
        onPermission(READ_PHONE_STATE, "访问电话状态")
        onPermission(CALL_PHONE, "允许程序从非系统拨号器里输入电话号码")
        onPermission(RECORD_AUDIO, "为保证您正常地使用此功能,需要获取您的麦克风使用权限。")
        onPermission(ACCESS_FINE_LOCATION, "通过GPS芯片接收卫星的定位信息,定位精度达10米以内")
        onPermission(ACCESS_COARSE_LOCATION, "通过WiFi或移动基站的方式获取用户粗略的经纬度信息,定位精度大概误差在30~1500米")
        onPermission(GET_ACCOUNTS, "检索与用户而非设备相关联的 ID")
        onPermission(CAMERA, "为保证您正常地使用此功能,需要获取您的相机使用权限。")

    }
    // Strings that parse to UNKNOWN are dropped, so only recognised permissions are requested and
    // later checked by isAllGranted.
    val permissionList = permissions.map { Permission.parse(it) }.filter { it != Permission.UNKNOWN }.toTypedArray()
    askForPermissions(*permissionList, rationaleHandler = rationaleHandler) { result ->
        if (result.isAllGranted(*permissionList)) {
            grantedCallback()
            completedCallback?.invoke()
        } else {
            // Permanently denied permissions can no longer be requested in the app, so the user is
            // pointed to the settings page instead.
            if (result.permanentlyDenied().isNotEmpty()) {
                showForwardSetting("为保证您正常使用此功能,请前往设置页面打开相关权限", ConfirmCallback {
                    // The denied callback fires only when the prompt reports false, but
                    // completedCallback runs after either answer.
                    if (!it) {
                        deniedCallback?.invoke()
                    }

                    completedCallback?.invoke()
                })
            } else {
                deniedCallback?.invoke()
                completedCallback?.invoke()
            }
        }
    }
}

/**
 * Kotlin 与 Java 均以 MPermission.requestPermission(activity, ...) 调用
 */
object MPermission {
    /**
     * JvmStatic together with JvmOverloads gives Java callers static overloads that can leave out
     * the trailing optional callbacks.
     */
    @JvmStatic
    @JvmOverloads
    fun requestPermission(
        activity: Activity,
        permissions: Array<String>,
        grantedCallback: () -> Unit,
        deniedCallback: (() -> Unit)? = null,
        completedCallback: (() -> Unit)? = null
    ) = activity.requestPermission(permissions, grantedCallback, deniedCallback, completedCallback)
}
