/*
 * Serves as a process-wide singleton that screens reach through getInstance(), with the Android
 * Application reachable through getApp(). The constructor records both before onCreate runs.
 * onCreate then starts the image loader, the Dagger repository graph, the IM and the push service,
 * and finally installs the crash handler. The logged-in user and push channel id are plain
 * instance fields that other code sets and reads. The crash handler writes a log file, uploads it
 * on the crashing thread, then hands the exception on to the earlier handler.
 */
package com.eltelix.twolearnonedo;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.newframe.dagger.DaggerRepositoryComponent;
import com.eltelix.twolearnonedo.newframe.dagger.RepositoryComponent;
import com.eltelix.twolearnonedo.task.UploadCrashRunnable;
import com.eltelix.twolearnonedo.util.CommonUtils;
import com.golshadi.majid.core.DownloadManagerPro;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.socks.library.KLog;
import com.tencent.tinker.entry.DefaultApplicationLike;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's application object: SampleApplication (Tinker) creates it by name as its delegate and
 * forwards the application's life cycle to it. Holds the logged-in user, the push channel id and the
 * help-group workspace's repositories (Dagger), and sets up at start what the app uses everywhere: the
 * image loader, the IM, the push channel and the crash upload.
 */
public class TwoLearnApplication extends DefaultApplicationLike {

    private static final String TAG = "TwoLearnApplication";

    /** Version code of the installed app, filled in by the upgrade check. */
    public static int VERSIONCODE;
    /** Download managers of the running downloads, by task id. */
    public static Map<String, DownloadManagerPro> dmMap = new HashMap<String, DownloadManagerPro>();
    /** The help group whose chat is open. */
    public static String groupingId;

    /**
     * Static, so the statics below are assigned once per constructed delegate. Later constructions
     * overwrite them.
     */
    private static TwoLearnApplication instance;
    private static Application app;
    /**
     * Guards against installing the crash handler twice in one process. A second install would
     * wrap the first handler and write and upload each crash twice.
     */
    private static boolean crashUploadSet;

    private UserBean userBean;
    private RepositoryComponent repositoryComponent;
    /**
     * Starts as "" rather than null, so callers can compare or send it before the push service has
     * reported an id.
     */
    private String channelId = "";

    public TwoLearnApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                               long applicationStartElapsedTime, long applicationStartMillisTime,
                               Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
        // Set in the constructor, so getInstance() already works before onCreate. The user and
        // repository fields are still null until they are set.
        instance = this;
        app = application;
    }

    public static TwoLearnApplication getInstance() {
        return instance;
    }

    /** The Android application, for use as a Context. */
    public static Context getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ImageLoader must be initialised before any displayImage call, such as those in the list
        // adapters. This runs first in onCreate.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        // getRepositoryComponent() returns null until this line has run.
        repositoryComponent = DaggerRepositoryComponent.create();
        // the IM: the login screen logs the account in
        NIMClient.init(app, null, new SDKOptions());
        // the push channel: its id comes to push.PushReceiver
        PushManager.startWork(app, PushConstants.LOGIN_TYPE_API_KEY, TwoLearnConstant.BAIDU_API_KEY);
        // Runs last, so a failure in the SDK setup above happens before the crash handler exists.
        setCrashUpload();
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public RepositoryComponent getRepositoryComponent() {
        return repositoryComponent;
    }

    /** The push channel id of this device ("" until the push service has bound). */
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * An uncaught exception is written to a log file in the cache folder, which is then sent to the
     * server; the exception then goes on to the handler that was there before. Set up once per process.
     */
    private void setCrashUpload() {
        // The flag is set before the handler is installed, so a repeated onCreate returns here.
        if (crashUploadSet) {
            return;
        }
        crashUploadSet = true;
        // The current default handler is captured before it is replaced, so the chain keeps the
        // earlier behaviour.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                // The log is written first; a null path means it could not be saved, so there is
                // nothing to upload.
                String path = saveCrashLog(thread, ex);
                if (path != null) {
                    // run() is called directly, not on a new thread, so the upload finishes on the
                    // crashing thread before the previous handler is reached.
                    new UploadCrashRunnable(path).run();
                }
                // With no earlier handler, the exception stops here after logging.
                if (previous != null) {
                    previous.uncaughtException(thread, ex);
                }
            }
        });
    }

    private String saveCrashLog(Thread thread, Throwable ex) {
        // The name carries a 14-digit stamp from year to second. Two crashes within the same
        // second get the same name, and FileWriter, opened without append, overwrites the first
        // log.
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        File file = new File(CommonUtils.getCatchDir(), "crash-" + time + ".log");
        try {
            // The mkdirs result is ignored. If the folder cannot be created, FileWriter throws and
            // the catch below returns null.
            file.getParentFile().mkdirs();
            PrintWriter out = new PrintWriter(new FileWriter(file));
            try {
                out.println("thread: " + thread.getName());
                // The user line appears only while someone is logged in, so crash logs from before
                // login have just the thread and stack.
                if (userBean != null) {
                    out.println("user: " + userBean.getAccount());
                }
                ex.printStackTrace(out);
            } finally {
                // Closing in finally flushes the writer even if printing the stack fails.
                out.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            KLog.e(TAG, "crash log not saved: " + e);
            return null;
        }
    }
}
