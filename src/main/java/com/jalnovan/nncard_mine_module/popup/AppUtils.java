/*
 * Converts between dp and pixels using the display density, and reads the current display size in
 * pixels.
 */
package com.jalnovan.nncard_mine_module.popup;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {
    public static int dp2px(Context context, float dp) {
        float scale;
        try {
            // If reading the density throws, for example on a null context, the input is returned
            // truncated and unscaled.
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }

        // Adding 0.5 before the int cast rounds to nearest for positive values: 30dp at density
        // 2.75 gives 82.5 + 0.5 = 83.
        return (int) (dp * scale + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) px;
        }

        // Same rounding in reverse: 1080px at density 2.75 gives 392.7 + 0.5, so 393.
        return (int) (px / scale + 0.5f);
    }

    /**
     * Return the phone screen width in pixels.
     *
     * @return the phone screen width in pixels
     */
    public static int getPhoneWidthPixels(Context context) {
        int phoneWidth;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        }
        // When no WindowManager is available, the metrics stay freshly constructed and the width
        // is 0; the height method below behaves the same way.
        phoneWidth = outMetrics.widthPixels;
        return phoneWidth;
    }

    /**
     * Return the phone screen height in pixels.
     *
     * @return the phone screen height in pixels
     */
    public static int getPhoneHeightPixels(Context context) {
        int phoneHeight;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        }
        phoneHeight = outMetrics.heightPixels;
        return phoneHeight;
    }


}
