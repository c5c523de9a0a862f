/*
 * Converts dp to pixels with the screen's density.
 */
package com.eltelix.twolearnonedo.util;

import android.content.Context;

/**
 * Converts sizes given in dp to pixels of this screen.
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 7 dp at density
        // 1.5 is 10.5 + 0.5, which gives 11.
        return (int) (dp * density + 0.5f);
    }
}
