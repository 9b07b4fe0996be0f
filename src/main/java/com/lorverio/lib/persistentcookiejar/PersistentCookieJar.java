/*
 * Keeps cookies in an in-memory map keyed by scheme, domain, path, name and host-only flag.
 * Persistent cookies are mirrored into a SharedPreferences file under the same key, and the map is
 * rebuilt from that file on construction. saveFromResponse stores, replaces or deletes entries.
 * loadForRequest prunes expired cookies from both stores and returns the ones that match the URL.
 * Every public method is synchronized on the jar, so the map and the preference edits change
 * together.
 */
package com.lorverio.lib.persistentcookiejar;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie 保存在内存中, 带过期时间的 Cookie 同时写入 SharedPreferences, 重启后仍然有效.
 */
public class PersistentCookieJar implements ClearableCookieJar {
    private static final String PREFS_NAME = "CookiePersistence";

    private final SharedPreferences mPreferences;
    /**
     * LinkedHashMap keeps insertion order, so loadForRequest returns cookies in the order they
     * were first stored. A replaced key keeps its old position.
     */
    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    public PersistentCookieJar(Context context) {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        loadPersistedCookies();
    }

    @Override
    public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        SharedPreferences.Editor editor = mPreferences.edit();
        for (Cookie cookie : cookies) {
            // A cookie with the same name but a different path, domain or scheme gets its own
            // entry. The same key replaces the old cookie.
            String key = keyOf(cookie);
            // A cookie that has already expired deletes the stored one.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                mCookies.remove(key);
                editor.remove(key);
                continue;
            }
            mCookies.put(key, cookie);
            // Session cookies stay in memory only. Removing the key also deletes a persisted copy
            // when a server turns a persistent cookie into a session cookie.
            if (cookie.persistent()) {
                editor.putString(key, cookie.toString());
            } else {
                editor.remove(key);
            }
        }
        // One asynchronous apply for the whole response.
        editor.apply();
    }

    @NonNull
    @Override
    public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = mPreferences.edit();
        Iterator<Map.Entry<String, Cookie>> iterator = mCookies.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Cookie> entry = iterator.next();
            Cookie cookie = entry.getValue();
            // Expired entries are removed from memory and from preferences while scanning, so
            // later calls do not see them.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                iterator.remove();
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        editor.apply();
        return result;
    }

    @Override
    public synchronized void clearSession() {
        // Preferences hold only persistent cookies, so reloading after the clear loses exactly the
        // session cookies. Expired persisted ones come back until the next loadForRequest prunes
        // them.
        mCookies.clear();
        loadPersistedCookies();
    }

    @Override
    public synchronized void clear() {
        mCookies.clear();
        // Empties the whole preference file, not only cookie keys.
        mPreferences.edit().clear().apply();
    }

    private void loadPersistedCookies() {
        for (Map.Entry<String, ?> entry : mPreferences.getAll().entrySet()) {
            Object value = entry.getValue();
            if (!(value instanceof String)) {
                continue;
            }
            // Cookie.toString() leaves out the domain of a host-only cookie, so the cookie is
            // parsed against a URL on its own host.
            String domain = entry.getKey().split("\\|", -1)[1];
            HttpUrl url = new HttpUrl.Builder().scheme("https").host(domain).build();
            // Cookie.parse returns null for text it cannot read, and that entry is skipped.
            Cookie cookie = Cookie.parse(url, (String) value);
            if (cookie != null) {
                // The key is recomputed from the parsed cookie rather than taken from the stored
                // key.
                mCookies.put(keyOf(cookie), cookie);
            }
        }
    }

    private static String keyOf(Cookie cookie) {
        // For example, a secure host-only cookie named sid for a.example.com at path / gives
        // "https|a.example.com|/|sid|hostOnly".
        return (cookie.secure() ? "https" : "http") + "|" + cookie.domain() + "|" + cookie.path()
                + "|" + cookie.name() + (cookie.hostOnly() ? "|hostOnly" : "");
    }
}
