package com.netease.nim.uikit.support.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI kit's runtime-permission helper: asks through ActivityCompat for the
 * permissions not yet granted and calls the activity's method annotated with the request code:
 * OnMPermissionGranted when all are granted, else OnMPermissionNeverAskAgain when one was denied
 * for good (falling back to OnMPermissionDenied), else OnMPermissionDenied.
 */
public final class MPermission {

    private static final String TAG = "MPermission";

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        List<String> missing = denied(activity, permissions);
        if (missing.isEmpty()) {
            call(activity, OnMPermissionGranted.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        boolean allGranted = true;
        boolean neverAskAgain = false;
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAskAgain = true;
                }
            }
        }
        if (allGranted) {
            call(activity, OnMPermissionGranted.class, requestCode);
        } else if (!neverAskAgain || !call(activity, OnMPermissionNeverAskAgain.class, requestCode)) {
            call(activity, OnMPermissionDenied.class, requestCode);
        }
    }

    /** Logs which of the permissions are granted (before a request) or still missing (after). */
    public static void printMPermissionResult(boolean preRequest, Activity activity, String[] permissions) {
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            Log.i(TAG, (preRequest ? "before request " : "after request ") + permission + (granted ? " granted" : " not granted"));
        }
    }

    private static List<String> denied(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** Calls the activity's methods carrying the annotation with this code; false when there is none. */
    private static boolean call(Activity activity, Class<? extends Annotation> annotation, int requestCode) {
        boolean called = false;
        for (Class<?> type = activity.getClass(); type != null && type != Activity.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Annotation mark = method.getAnnotation(annotation);
                if (mark != null && code(mark) == requestCode) {
                    try {
                        method.setAccessible(true);
                        method.invoke(activity);
                        called = true;
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("can't call " + method, e);
                    }
                }
            }
            if (called) {
                return true;
            }
        }
        return false;
    }

    private static int code(Annotation mark) {
        if (mark instanceof OnMPermissionGranted) {
            return ((OnMPermissionGranted) mark).value();
        }
        if (mark instanceof OnMPermissionDenied) {
            return ((OnMPermissionDenied) mark).value();
        }
        return ((OnMPermissionNeverAskAgain) mark).value();
    }
}
