/* Stand-in for appbaselibrary's ToastUtils: a short toast in the running application. */
package net.liang.appbaselibrary.utils;

import android.app.Application;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(String message) {
        Application app = currentApplication();
        if (app != null) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        }
    }

    static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
