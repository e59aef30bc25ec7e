// Stand-in for MMKV (com.tencent.mmkv), written from this app's callers: a persistent key-value
// store per id, kept in the application's SharedPreferences file "mmkv_<id>" (MMKV itself ships
// only as native libraries). The application context comes from initialize(), or else from the
// running application.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static Context appContext;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** Returns the directory the stores live in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static synchronized MMKV mmkvWithID(String id) {
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(id);
            instances.put(id, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    /** Looked up on each use (the context caches it), so a store may be created before the application is up. */
    private SharedPreferences prefs() {
        return context().getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    private static Context context() {
        if (appContext != null) return appContext;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return appContext = (Context) app;
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("MMKV used before the application exists; call MMKV.initialize(context)");
    }
}
