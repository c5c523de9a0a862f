package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/**
 * Stand-in for GalleryFinal: picks image files for the app. openGallerySingle / openGalleryMuti open
 * {@link PhotoSelectActivity} (the system picker where one answers, otherwise a list of the pictures in
 * the app's pictures folder, plus the camera where allowed) and hand the chosen files' paths to the
 * callback, on the main thread. One pick at a time: a new one replaces a pending one.
 */
public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static int requestCode;
    private static FunctionConfig config;
    private static boolean multiple;
    private static OnHanlderResultCallback callback;

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config, false, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config, true, callback);
    }

    /**
     * Needs no earlier GalleryFinal.init in this stub: the Context comes from the running
     * application, whereas the library takes it from the CoreConfig passed to init.
     */
    private static void open(int code, FunctionConfig functionConfig, boolean multi, OnHanlderResultCallback resultCallback) {
        Context context = application();
        if (context == null) {
            resultCallback.onHanlderFailure(code, "无法打开相册");
            return;
        }
        requestCode = code;
        config = functionConfig;
        multiple = multi;
        callback = resultCallback;
        Intent intent = new Intent(context, PhotoSelectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The calls carry no Context, so the running application is asked for. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    static FunctionConfig getConfig() {
        return config;
    }

    static boolean isMultiple() {
        return multiple;
    }

    /** Hands the result of the pending pick to its callback (once). */
    static void deliver(List<PhotoInfo> photos, String error) {
        OnHanlderResultCallback resultCallback = callback;
        callback = null;
        if (resultCallback == null) {
            return;
        }
        if (photos != null && !photos.isEmpty()) {
            resultCallback.onHanlderSuccess(requestCode, photos);
        } else {
            resultCallback.onHanlderFailure(requestCode, error);
        }
    }
}
