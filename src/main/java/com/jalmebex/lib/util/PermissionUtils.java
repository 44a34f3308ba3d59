/*
 * Checks the two external-storage permissions and, if either is missing, asks the system for both
 * at once, so callers get true only when nothing is left to ask.
 */
package com.jalmebex.lib.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission helpers.
 */
public class PermissionUtils {
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * True if both storage permissions are granted; otherwise requests them and returns false.
     */
    public static boolean grantStorageGroup(Activity activity) {
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested with code 1; the answer arrives later through the
                // activity's onRequestPermissionsResult, so false here means pending, not denied.
                ActivityCompat.requestPermissions(activity, STORAGE, 1);
                return false;
            }
        }
        return true;
    }
}
