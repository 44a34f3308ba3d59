package com.jalmebex.lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Base64;
import android.widget.ImageView;

/**
 * Image helpers for the lib screens and the app's lists.
 */
public class ImageLoadUtils {

    /**
     * Shows the image file at path, cut to a circle.
     */
    public static void LoadImgCircle(Context context, String path, ImageView imageView) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(
                context.getResources(), BitmapFactory.decodeFile(path));
        drawable.setCircular(true);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Shows a drawable or mipmap resource.
     */
    public static void LoadImgTab(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    /**
     * Decodes Base64 text into a bitmap; null when the text is not an image.
     */
    public static Bitmap stringToBitmap(String string) {
        try {
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
