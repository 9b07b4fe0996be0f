/*
 * Holds the settings for joining a class and turns them into the page address that gets loaded.
 * Values arrive through the public fields, the setters, the Builder (which copies its own fields
 * across with the setters) or a Parcel, whose read order mirrors writeToParcel. getHtmlUrl
 * resolves the base page from coreEnv and coreVersion and appends the fixed query parameters. It
 * then adds scene, the debug URLs, samelayer and the filtered customParams, and caches the result
 * in componentUrl. getCacheConfigUrl uses the same env-based prefix rule for the cache manifest,
 * but only while htmlUrl still equals DEFAULT_URL, so calling it after getHtmlUrl returns the
 * fixed CACHE_CONFIG_URL instead.
 */
package com.tencent.tcic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.tcic.common.log.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Parcelable so it can be written to and rebuilt from a Parcel; componentUrl is not
 * written, so a rebuilt copy recomputes it on its first getHtmlUrl call.
 */
public class TCICClassConfig implements Parcelable {
    public static final String TAG = "TCICClassConfig";

    // 接入参数
    public int schoolId = -1;
    /**
     * schoolId and classId default to -1 and go into the query as they are, so an unset value
     * appears as -1 in the built URL.
     */
    public long classId = -1;
    public String userId = "";
    public String token = "";
    public String coreEnv = "";
    public String deviceType = TCICConstants.DEVICE_PHONE;
    /**
     * DEFAULT_URL works as a marker here: getHtmlUrl and getCacheConfigUrl build an env- and
     * version-specific address only while htmlUrl still holds exactly this value.
     */
    public String htmlUrl = DEFAULT_URL;
    public int splashViewResId = -1;
    public String scene = "";

    public String debugCSSUrl = "";
    public String debugJSUrl = "";
    public String coreVersion = TCICConstants.CORE_VERSION;
    /**
     * Always appended to the page URL, as samelayer=true or samelayer=false.
     */
    public boolean sameLayerRender = true;
    /**
     * Extra query pairs appended by getHtmlUrl; the setter can replace this map with null, which
     * getHtmlUrl tolerates by skipping the loop.
     */
    public Map<String, String> customParams = new HashMap<String, String>();

    /**
     * Parameter names that getHtmlUrl writes itself, so custom params using them are dropped;
     * scene, debugjs and debugcss are not listed, so a custom param with one of those names is
     * appended in addition to the built-in one.
     */
    public static final List<String> DEFAULT_KEYS =
            Arrays.asList("platform", "schoolid", "classid", "userid", "token", "env", "device",
                    "sessionid", "webloadstamp", "globalrandom", "samelayer");

    // 默认页面地址
    public final static String DEFAULT_URL =
            TCICConstants.RELEASE_URL + TCICConstants.CORE_VERSION +  "/index.html";

    public TCICClassConfig() {}
    /**
     * Cache of the built page URL; once it is non-empty, getHtmlUrl returns it directly, and
     * because it is public, assigning it overrides the whole build.
     */
    public String componentUrl = "";
    public String getCacheConfigUrl() {
        String cacheConfigUrl = TCICConstants.CACHE_CONFIG_URL;
        if (DEFAULT_URL.equals(htmlUrl)) {
            String prefixUrl = TCICConstants.RELEASE_URL;
            if (!TextUtils.isEmpty(coreEnv)) {
                prefixUrl = "https://" + coreEnv + "-" + TCICConstants.RELEASE_DOMAIN;
            }

            cacheConfigUrl = prefixUrl + coreVersion
                    +  "/cache/tiwcache.json";
        }

        Logger.i(TAG, "getCacheConfigUrl", cacheConfigUrl);
        return cacheConfigUrl;
    }

    public long getClassId() {
        return classId;
    }

    public String getCoreEnv() {
        return coreEnv;
    }

    public String getCoreVersion() {
        return coreVersion;
    }

    public String getDebugCSSUrl() {
        return debugCSSUrl;
    }

    public String getDebugJSUrl() {
        return debugJSUrl;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * The first call builds and stores the URL; later calls return that stored string even if
     * fields changed in between, so webloadstamp keeps the first call's time. Setting componentUrl
     * to empty forces a rebuild.
     */
    public String getHtmlUrl() {
        if (!TextUtils.isEmpty(componentUrl)) {
            return componentUrl;
        }

        // Overwrites htmlUrl itself, so after this the DEFAULT_URL comparisons here and in
        // getCacheConfigUrl no longer match; a rebuild then uses the stored class.html address as
        // the base.
        if (DEFAULT_URL.equals(htmlUrl)) {
            String prefixUrl = TCICConstants.RELEASE_URL;
            if (!TextUtils.isEmpty(coreEnv)) {
                prefixUrl = "https://" + coreEnv + "-" + TCICConstants.RELEASE_DOMAIN;
            }

            htmlUrl = prefixUrl + coreVersion
                    +  "/class.html";
        }

        // A base without "?" gets "?platform=...", while one that already carries a query, such as
        // ".../class.html?a=1", gets "&platform=..."; session id, timestamp and random value are
        // read at build time.
        StringBuilder componentUrl = new StringBuilder(htmlUrl + (htmlUrl.contains("?") ? "&" : "?") +
                "platform=" + TCICConstants.PLATFORM_ANDROID +
                "&schoolid=" + schoolId +
                "&classid=" + classId +
                "&userid=" + userId +
                "&token=" + token +
                "&env=" + coreEnv +
                "&device=" + deviceType +
                "&sessionid=" + Logger.sessionId() +
                "&webloadstamp=" + System.currentTimeMillis() +
                "&globalrandom=" + Logger.globalRandom());

        if (!TextUtils.isEmpty(scene)) {
            componentUrl.append("&scene=");
            componentUrl.append(scene);
        }

        if (!TextUtils.isEmpty(debugJSUrl)) {
            componentUrl.append("&debugjs=");
            componentUrl.append(debugJSUrl);
        }

        if (!TextUtils.isEmpty(debugCSSUrl)) {
            componentUrl.append("&debugcss=");
            componentUrl.append(debugCSSUrl);
        }
        // samelayer is appended unconditionally, after the optional scene and debug parameters.
        componentUrl.append("&samelayer=");
        componentUrl.append(sameLayerRender);

        if (customParams != null) {
            for (String key : customParams.keySet()) {
                String value = customParams.get(key);
                // TextUtils.isEmpty counts both null and "" as empty, so such entries are logged
                // and skipped rather than producing "&key=" or "&=value".
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    Logger.e(TAG, "getComponentUrl", "customParams found empty key or vale: [" + key + ", " + value + "]");
                    continue;
                }

                // List.contains compares with equals, so the match is exact and case-sensitive:
                // "schoolid" is dropped but "SchoolId" is appended.
                if (DEFAULT_KEYS.contains(key)) {
                    Logger.e(TAG, "getComponentUrl", "customParams found conflict key: " + key + ", ignore");
                    continue;
                }

                componentUrl.append("&");
                componentUrl.append(key);
                componentUrl.append("=");
                componentUrl.append(value);
            }
        }

        // 日志中隐藏 token
        Logger.i(TAG, "getComponentUrl", componentUrl.toString().replace("&token=" + token, "&token=***"));
        // Stored so later calls hit the early return above.
        this.componentUrl = componentUrl.toString();

        return this.componentUrl;
    }

    public String getScene() {
        return scene;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getSplashViewResId() {
        return splashViewResId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSameLayerRender() {
        return sameLayerRender;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setCoreEnv(String coreEnv) {
        this.coreEnv = coreEnv;
    }

    public void setCoreVersion(String coreVersion) {
        this.coreVersion = coreVersion;
    }

    public void setCustomParams(Map<String, String> customParams) {
        this.customParams = customParams;
    }

    public void setDebugCSSUrl(String debugCSSUrl) {
        this.debugCSSUrl = debugCSSUrl;
    }

    public void setDebugJSUrl(String debugJSUrl) {
        this.debugJSUrl = debugJSUrl;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public void setSameLayerRender(boolean sameLayerRender) {
        this.sameLayerRender = sameLayerRender;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSplashViewResId(int splashViewResId) {
        this.splashViewResId = splashViewResId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * True for an empty coreEnv or "pre"; any other env, e.g. "test", turns caching off.
     */
    public boolean shouldEnableCache() {
        return TextUtils.isEmpty(coreEnv) || "pre".equals(coreEnv);
    }

    @Override
    public String toString() {
        // The label says TCICInitConfig, not the class name, and htmlUrl shows its current value,
        // which getHtmlUrl may already have replaced.
        return "TCICInitConfig{" +
                "schoolId=" + schoolId +
                ", classId=" + classId +
                ", userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                ", env='" + coreEnv + '\'' +
                ", deviceType=" + deviceType +
                ", htmlUrl='" + htmlUrl + '\'' +
                ", splashViewResId=" + splashViewResId +
                ", scene='" + scene + '\'' +
                ", debugCSSUrl='" + debugCSSUrl + '\'' +
                ", debugJSUrl='" + debugJSUrl + '\'' +
                ", coreVersion='" + coreVersion + '\'' +
                ", sameLayerRender='" + sameLayerRender + '}';
    }

    /**
     * Fields start with the same defaults as the outer class. Each build() makes a fresh config
     * but hands over the same customParams map reference, so configs built from one Builder share
     * that map.
     */
    public static final class Builder {
        public int schoolId = -1;
        public long classId = -1;
        public String userId = "";
        public String token = "";
        public String coreEnv = "";
        public String deviceType = TCICConstants.DEVICE_PHONE;
        public String htmlUrl = DEFAULT_URL;
        public int splashViewResId = -1;
        public String scene = "";
        public String debugCSSUrl = "";
        public String debugJSUrl = "";
        public String coreVersion = TCICConstants.CORE_VERSION;
        public boolean sameLayerRender = true;
        public Map<String, String> customParams = new HashMap<String, String>();

        /**
         * Static factory that happens to share the class name, used as
         * TCICClassConfig.Builder.Builder().
         */
        public static Builder Builder() {
            return new Builder();
        }

        /**
         * componentUrl is not copied, so every built config starts with an empty URL cache.
         */
        public TCICClassConfig build() {
            TCICClassConfig initConfig = new TCICClassConfig();
            initConfig.setSchoolId(schoolId);
            initConfig.setClassId(classId);
            initConfig.setUserId(userId);
            initConfig.setToken(token);
            initConfig.setCoreEnv(coreEnv);
            initConfig.setDeviceType(deviceType);
            initConfig.setHtmlUrl(htmlUrl);
            initConfig.setSplashViewResId(splashViewResId);
            initConfig.setScene(scene);
            initConfig.setDebugCSSUrl(debugCSSUrl);
            initConfig.setDebugJSUrl(debugJSUrl);
            initConfig.setCoreVersion(coreVersion);
            initConfig.setSameLayerRender(sameLayerRender);
            initConfig.setCustomParams(customParams);
            return initConfig;
        }


        public Builder classId(long classId) {
            this.classId = classId;
            return this;
        }

        public Builder coreEnv(String coreEnv) {
            this.coreEnv = coreEnv;
            return this;
        }

        public Builder coreVersion(String coreVersion) {
            this.coreVersion = coreVersion;
            return this;
        }

        public Builder customParams(Map<String, String> customParams) {
            this.customParams = customParams;
            return this;
        }

        public Builder debugCSSUrl(String debugCSSUrl) {
            this.debugCSSUrl = debugCSSUrl;
            return this;
        }

        public Builder debugJSUrl(String debugJSUrl) {
            this.debugJSUrl = debugJSUrl;
            return this;
        }

        public Builder deviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder htmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
            return this;
        }

        public Builder sameLayerRender(boolean sameLayerRender) {
            this.sameLayerRender = sameLayerRender;
            return this;
        }

        public Builder scene(String scene) {
            this.scene = scene;
            return this;
        }

        public Builder schoolId(int schoolId) {
            this.schoolId = schoolId;
            return this;
        }

        public Builder splashViewResId(int splashViewResId) {
            this.splashViewResId = splashViewResId;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }
    }


    /**
     * Parcelable requires this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<TCICClassConfig> CREATOR = new Creator<TCICClassConfig>() {
        @Override
        public TCICClassConfig createFromParcel(Parcel in) {
            return new TCICClassConfig(in);
        }

        @Override
        public TCICClassConfig[] newArray(int size) {
            return new TCICClassConfig[size];
        }
    };


    @Override
    public int describeContents() {
        // 0 means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(schoolId);
        dest.writeLong(classId);
        dest.writeString(userId);
        dest.writeString(token);
        dest.writeString(coreEnv);
        dest.writeString(deviceType);
        dest.writeString(htmlUrl);
        dest.writeInt(splashViewResId);
        dest.writeString(scene);

        dest.writeString(debugCSSUrl);
        dest.writeString(debugJSUrl);
        dest.writeString(coreVersion);
        dest.writeInt(sameLayerRender ? 1 : 0);
        dest.writeMap(customParams);
    }

    /**
     * Field initializers run before this body, so customParams is already a new HashMap for
     * readMap to fill, and componentUrl stays empty.
     */
    public TCICClassConfig(Parcel in) {
        schoolId = in.readInt();
        classId = in.readLong();
        userId = in.readString();
        token = in.readString();
        coreEnv = in.readString();
        deviceType = in.readString();
        htmlUrl = in.readString();
        splashViewResId = in.readInt();
        scene = in.readString();

        debugCSSUrl = in.readString();
        debugJSUrl = in.readString();
        coreVersion = in.readString();
        // Any value other than 1 reads back as false.
        sameLayerRender = in.readInt() == 1;
        in.readMap(customParams, String.class.getClassLoader());
    }
}
