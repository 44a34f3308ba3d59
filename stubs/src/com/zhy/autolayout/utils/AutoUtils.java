package com.zhy.autolayout.utils;

import android.view.View;

/**
 * Stand-in for AutoLayout's AutoUtils (com.zhy:autolayout), which is not served here.
 * The real autoSize rescales a view's px sizes from the design size to the screen. The layouts
 * here give sizes in dp, which Android already scales, so autoSize has nothing to do.
 */
public class AutoUtils {

    public static void autoSize(View view) {
    }
}
