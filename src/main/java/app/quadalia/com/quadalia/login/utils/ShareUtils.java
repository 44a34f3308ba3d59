/*
 * Keeps simple key-value settings in one private SharedPreferences file named by NAME, through
 * static helpers that each reopen that file from the Context they are given. Each write uses
 * commit(), so it runs synchronously on the calling thread and returns only once the change is
 * saved. Each read returns the caller's default when the key is absent.
 */
package app.quadalia.com.quadalia.login.utils;

import android.content.Context;

public class ShareUtils {
    public static final String NAME = "yunjijianshare";

    /**
     * 存储String数据
     */
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * 读取String数据
     */

    public static String getString(Context context, String key, String defaultValue) {
        // A key that was never stored, or was removed by removeShare or removeAll, yields
        // defaultValue.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * 存储int类型数据
     */

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    /**
     * 读取int类型数据
     */

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /**
     * 存储Boolean类型数据
     */
    public static void putBoolean(Context context, String key, Boolean value) {
        // value is a boxed Boolean and is unboxed for the editor, so passing null throws
        // NullPointerException before anything is written.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /**
     * 读取Boolean类型数据
     */
    public static Boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * Deletes one key; the other keys in the file stay as they are.
     */
    public static void removeShare(Context context, String key) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    /**
     * Clears every entry in the file, whatever key is passed.
     */
    public static void removeAll(Context context, String key) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
