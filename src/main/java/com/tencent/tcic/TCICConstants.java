/*
 * Collects the string keys, URLs, version strings and numeric status codes the SDK shares. The URL
 * and asset-path values are assembled once, when the class is initialized, from RELEASE_DOMAIN,
 * RELEASE_URL and CORE_VERSION. Those three are plain mutable statics, so reassigning one later
 * does not change the values already derived from it, including TCICClassConfig.DEFAULT_URL.
 */
package com.tencent.tcic;

public class TCICConstants {
    public final static String TCIC_SDK_VERSION = "1.3.1.59";

    public final static String TCIC_SCHEME = "tcic";
    public final static String ON_CLASS_ENTERED_ACTION = "onClassEntered";
    public final static String ON_CLASS_EXITED_ACTION = "onClassExited";
    public final static String HTML_URL = "htmlUrl";
    public final static String SCHOOL_ID = "schoolId";
    public final static String CLASS_ID = "classId";
    public final static String USER_ID = "userId";
    public final static String TOKEN = "token";
    public final static String ENV = "env";
    public final static String DEVICE_TYPE = "deviceType";

    // 日志模块名称
    public final static String LOG_MODULE = "TBS_LOAD";

    public static final String DEVICE_PHONE = "phone";
    public static final String DEVICE_TABLET = "tablet";
    public static final String DEVICE_TV = "tv";

    public static final String PLATFORM_ANDROID = "android";
    public static String RELEASE_DOMAIN = "lessons.example/";
    /**
     * Built once at class initialization; a later change to RELEASE_DOMAIN does not update it.
     */
    public static String RELEASE_URL = "https://"
            + RELEASE_DOMAIN;
    /**
     * Default version used in the URLs and asset paths here and as the starting coreVersion of
     * TCICClassConfig.
     */
    public static String CORE_VERSION = "1.3.1";
    public final static String X5CORE_URL_32_MD5 =
            "https://files.example/tbs_core_045512_20201215181620_nolog_fs_obfs_armeabi_release.txt";
    public final static String X5CORE_URL_64_MD5 =
            "https://files.example/tbs_core_045511_20201215175307_nolog_fs_obfs_arm64-v8a_release.txt";
    public final static String X5CORE_URL_32 =
            "https://files.example/tbs_core_045512_20201215181620_nolog_fs_obfs_armeabi_release.tbs";
    public final static String X5CORE_URL_64 =
            "https://files.example/tbs_core_045511_20201215175307_nolog_fs_obfs_arm64-v8a_release.tbs";
    /**
     * Fixed to the built-in CORE_VERSION, not to any config's coreVersion.
     */
    public final static String CACHE_CONFIG_URL = RELEASE_URL + CORE_VERSION
            +  "/cache/tiwcache.json";
    public final static String CACHE_RESOURCE_PATH = "file:///android_asset/tiwresource_" + CORE_VERSION + ".zip";
    public final static String CACHE_CONFIG_PATH =  "file:///android_asset/tiwcache_" + CORE_VERSION + ".json";
    // x5内核未下载
    public final static int X5CORE_STATUS_NONE = -1;
    /**
     * INIT sits between NONE (-1) and the download and install codes 2 to 7.
     */
    public final static int X5CORE_STATUS_INIT = 1;
    // x5内核下载中
    public final static int X5CORE_STATUS_DOWNLOADING = 2;
    // x5内核下载失败
    public final static int X5CORE_STATUS_DOWNLOAD_ERROR = 3;
    // x5内核下载成功
    public final static int X5CORE_STATUS_DOWNLOAD_SUCCESS = 4;
    // x5内核安装中
    public final static int X5CORE_STATUS_INSTALL = 5;
    // x5内核安装成功
    public final static int X5CORE_STATUS_INSTALL_SUCCESS = 6;
    // x5内核安装失败
    public final static int X5CORE_STATUS_INSTALL_ERROR = 7;

    public final static int VIDEO_STREAM_TYPE_BIG = 0;// 主流
    public final static int VIDEO_STREAM_TYPE_SMALL = 1;// 小流
    public final static int VIDEO_STREAM_TYPE_SUB = 2;// 辅流

    public final static String MUTE_ON_BACKGROUND = "muteOnBackground";
    public final static String SPLASH_RES_ID = "splashResID";
    public final static String KEY_INIT_CONFIG = "tcic_init_config";
    public final static String X5CORE_FILE_NAME = "tbs_core.tbs";
}
