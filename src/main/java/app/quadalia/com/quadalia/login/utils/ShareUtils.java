package app.quadalia.com.quadalia.login.utils;

import android.content.Context;

/**
 * All helpers read and write the same private preferences file named by NAME, so keys from every
 * caller share one namespace.
 */
public class ShareUtils {
    public static final String NAME = "yunjijianshare";

    /**
     * 存储String数据
     */
    public static void putString(Context context, String key, String values) {
        // commit() writes synchronously on the calling thread, and its success result is ignored.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, values).commit();
    }

    /**
     * 读取String数据
     */

    public static String getString(Context context, String key, String defaultvalues) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultvalues);
    }

    /**
     * 存储int类型数据
     */

    public static void putInt(Context context, String key, int values) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, values).commit();
    }

    /**
     * 读取int类型数据
     */

    public static int getInt(Context context, String key, int defaultvalues) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defaultvalues);
    }

    /**
     * 存储Boolean类型数据
     */
    public static void putBoolean(Context context, String key, Boolean values) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, values).commit();
    }

    /**
     * 读取Boolean类型数据
     */
    public static Boolean getBoolean(Context context, String key, boolean defaultvalues) {
        // The stored boolean comes back boxed as a Boolean.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defaultvalues);
    }

    public static void removeShare(Context context, String key) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    /**
     * Clears every entry in the file, not only the given key.
     */
    public static void removeAll(Context context, String key) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
