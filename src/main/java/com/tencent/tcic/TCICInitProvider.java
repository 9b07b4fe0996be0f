/*
 * Uses a ContentProvider's onCreate as a startup hook: Android creates declared providers as the
 * app process starts, before Application.onCreate, so this runs without the host app calling
 * anything. Only in the main process does it initialize TCICManager, record the SDK version in
 * private preferences and fill the static app name, version, package and device type. The data
 * methods query, getType, insert, delete and update do nothing and return null or 0.
 */
package com.tencent.tcic;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import com.tencent.tcic.common.log.Logger;

import java.util.List;

public class TCICInitProvider extends ContentProvider {
    /**
     * Set in onCreate and null before it; initBuglyInfo reads it from here.
     */
    public static Context context;

    public static final String TAG = "TCICInitProvider";
    /**
     * 当前应用包名
     */
    public static String appPkgName = "com.tencent.tcic.app";
    /**
     * 当前版本名字
     */
    public static String appVersion = "1.0.0";
    /**
     * 当前设备类型：phone--手机，pad--平板
     */
    public static String deviceType = "phone";
    /**
     * 当前应用的名字
     */
    public static String appName = "腾云课堂";

    /**
     * 当前应用的包名 版本号 应用名以及当前设备的类型
     */
    public static synchronized void getAppInfo(Context mContext) {
        // Any exception is caught and printed, leaving the app name, version and package at their
        // previous values (the defaults on first call), while deviceType below is still computed.
        try {
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            int labelRes = pi.applicationInfo.labelRes;
            // A nonzero labelRes is resolved as a string resource; zero means the label is not a
            // resource, so loadLabel reads it from the application info.
            appName = labelRes != 0 ? mContext.getResources().getString(labelRes)
                    : pi.applicationInfo.loadLabel(mContext.getPackageManager()).toString();
            appVersion = pi.versionName;
            appPkgName = pi.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 屏幕尺寸为 large 及以上时视为平板
        boolean isPad = (mContext.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        // Screen size buckets large and xlarge give "pad"; small and normal give "phone".
        deviceType = isPad ? "pad" : "phone";
    }

    private void initBuglyInfo() {
        // Writes the SDK version into an app-private preferences file under the key shown; apply()
        // queues the write asynchronously, so startup is not blocked on disk.
        SharedPreferences.Editor edit = context.getSharedPreferences("BuglySdkInfos", Context
                .MODE_PRIVATE)
                .edit();
        edit.putString("YOUR_BUGLY_APP_ID", TCICConstants.TCIC_SDK_VERSION);
        edit.apply();
    }

    private void initTbsCore() {
        int sdkInt = Build.VERSION.SDK_INT;
    }

    /**
     * 判断是否是当前App主进程
     *
     * @param context Context
     * @return 是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        // The main process runs under the package name by default, so a match needs both this
        // process's pid and that name.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        String mainProcessName = context.getPackageName();
        int myPid = Process.myPid();
        // getRunningAppProcesses may return null, in which case running services are scanned
        // instead.
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();

        if (processInfos == null) {
            List<ActivityManager.RunningServiceInfo> runningServiceList = am
                    .getRunningServices(Integer
                            .MAX_VALUE);
            if (runningServiceList != null) {
                for (ActivityManager.RunningServiceInfo info : runningServiceList) {
                    if (info.pid == myPid && mainProcessName.equals(info.service.getPackageName())) {
                        return true;
                    }
                }
            }
            // With the null process list, this returns false whenever no service of this package
            // runs in this pid, even in the main process.
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }

        return false;
    }


    @Override
    public boolean onCreate() {
        // Assigned before the process check so initBuglyInfo can use the static field.
        context = getContext();
        if (isMainProcess(context)) {
            // TCICManager is initialized before getAppInfo runs, so during that init the static
            // app fields still hold their defaults.
            TCICManager.getInstance().init(context);
            initBuglyInfo();
            getAppInfo(context);
            Logger.i(TAG, "onCreate", TCICConstants.TCIC_SDK_VERSION);
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // No data is served; every query returns null.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
