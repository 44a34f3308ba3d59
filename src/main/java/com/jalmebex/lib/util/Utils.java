package com.jalmebex.lib.util;

/**
 * Small checks shared by the lib screens.
 */
public class Utils {

    /**
     * A Chinese mobile number: 11 digits starting with 1, e.g. "13800138000".
     */
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
