/* Stand-in for appbaselibrary's ConvertUtils: dp to pixels on the device's screen density. */
package net.liang.appbaselibrary.utils;

import android.content.Context;

public class ConvertUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
