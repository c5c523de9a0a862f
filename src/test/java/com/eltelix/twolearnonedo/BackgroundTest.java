/*
 * Exercises the app's background paths under Robolectric: custom and pushed notifications written
 * through DaoManager, the upgrade check and download through UpgradeTask and a main-looper
 * Handler, the crash handler, file upload, audio recording, and the push channel id sent to the
 * server. Results are read back from StandIn's store tables, greenDAO tables, shadows of platform
 * services, or events caught on the EventBus. Every Events listener made with listen is kept in
 * subscribers and unregistered after the test, when all screens are also closed.
 */
package com.eltelix.twolearnonedo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.eltelix.twolearnonedo.activity.MainActivity;
import com.eltelix.twolearnonedo.activity.RecordingActivity;
import com.eltelix.twolearnonedo.activity.StayVillageCoachNomalActivity;
import com.eltelix.twolearnonedo.bean.EventUpdateBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.MessageBean;
import com.eltelix.twolearnonedo.dao.MessageBeanDao;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.task.UpgradeTask;
import com.eltelix.twolearnonedo.task.UploadFileRunnable;
import com.eltelix.twolearnonedo.util.AESUtils;
import com.eltelix.twolearnonedo.util.SharedPreferencesUtil;
import com.netease.nimlib.InMemoryIm;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The background work: notifications, upgrade, push channel, crash upload, uploads (downloads: MeetingTest), recording. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /**
     * Listeners this test registered on the default EventBus, which outlives a single test.
     */
    private final List<Object> subscribers = new ArrayList<>();

    @After
    public void unregister() {
        for (Object s : subscribers) {
            de.greenrobot.event.EventBus.getDefault().unregister(s);
        }
        // Screens started by the test are closed so that none keeps running into the next test.
        ScreenDriver.closeAll();
    }

    /** A seeded user as the login reply gives it, set as the app's user. */
    private static UserBean logIn(String id) throws Exception {
        // The stored row is copied into the reply, then ACCOUNT is replaced by its AES form and
        // PASSWORD by the URL-encoded AES of its MD5 hex, each ending with
        // TwoLearnConstant.ENCRYPT, so that UserBean reads the JSON as a login reply.
        Map<String, Object> row = StandIn.store().find("users", "ID", id);
        JSONObject json = new JSONObject(row);
        json.put("ACCOUNT", AESUtils.getInstance().encrypt((String) row.get("ACCOUNT")) + TwoLearnConstant.ENCRYPT);
        json.put("PASSWORD", java.net.URLEncoder.encode(standin.Aes.encrypt(standin.Aes.md5Hex((String) row.get("PASSWORD")))
                + TwoLearnConstant.ENCRYPT, "UTF-8"));
        UserBean user = new UserBean(json);
        TwoLearnApplication.getInstance().setUserBean(user);
        return user;
    }

    private static List<Map<String, Object>> rows(String table) {
        // Returns a copy taken while holding the store's lock, so callers can filter it while
        // another thread adds rows.
        synchronized (StandIn.store()) {
            return new ArrayList<>(StandIn.store().table(table));
        }
    }

    /** Events of one type posted on the app's (de.greenrobot) EventBus. */
    public static class Events<T> {
        final Class<T> type;
        final List<T> got = new ArrayList<>();

        Events(Class<T> type) {
            this.type = type;
        }

        /**
         * EventBus finds this method by its name and calls it on the main thread; because the
         * parameter is Object it receives every posted event, and only the wanted type is kept.
         */
        public void onEventMainThread(Object event) {
            if (type.isInstance(event)) got.add(type.cast(event));
        }
    }

    /**
     * Registers a listener for one event type and records it so that unregister can remove it.
     */
    private <T> Events<T> listen(Class<T> type) {
        Events<T> events = new Events<>(type);
        de.greenrobot.event.EventBus.getDefault().register(events);
        subscribers.add(events);
        return events;
    }

    @Test
    public void customNotificationIsStoredCountedAndOpensItsModule() throws Exception {
        logIn("h1");
        Activity home = ScreenDriver.start(MainActivity.class);
        CustomNotification info = new CustomNotification();
        info.setContent("{\"moduletype\":\"38\",\"title\":\"驻村辅导\",\"message\":\"有新的提问\",\"description\":\"\","
                + "\"modulename\":\"驻村辅导\",\"parentmodule\":\"27\"}");

        // The same notification is delivered twice, with the looper run after each, so the single
        // stored row for moduletype "38" counts 2, the badge number is 2 and the home tile shows
        // 2.
        InMemoryIm.get().deliverCustomNotification(info);
        ScreenDriver.idle();
        InMemoryIm.get().deliverCustomNotification(info);
        ScreenDriver.idle();

        Context app = RuntimeEnvironment.getApplication();
        NotificationBeanDao dao = DaoManager.getInstance().getDaoSession(app).getNotificationBeanDao();
        NotificationBean stored = dao.queryBuilder().where(NotificationBeanDao.Properties.Moduletype.eq("38")).build().unique();
        assertEquals(Integer.valueOf(2), stored.getCount());
        assertEquals("有新的提问", stored.getMessage());
        assertEquals(2, new SharedPreferencesUtil(app).getParam("badgeNum", 0));
        VillageSteps.await("the home tile counts both", () -> ScreenDriver.visibleTexts(HomeTest.tile(home, "驻村工作")).contains("2"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification posted with id 1000; the last intent saved in its content PendingIntent
        // is the screen a tap opens.
        Notification shown = shadowOf(manager).getNotification(1000);
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(StayVillageCoachNomalActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
    }

    @Test
    public void availableUpgradeIsOfferedThenDownloaded() throws Exception {
        // 5000 bytes of i*13 cut to a byte (index 20 gives 260, stored as 4); the saved download
        // is compared with them byte for byte.
        byte[] apk = new byte[5000];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 13);
        synchronized (StandIn.store()) {
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("fileid", "apk2");
            file.put("filename", "twolearnonedo.apk");
            file.put("bytes", apk);
            StandIn.store().insert("files", file);
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("apptype", "android");
            version.put("VERCODE", 2);
            version.put("URL", "/file/apk2");
            version.put("DESCRIPTION", "修复问题");
            version.put("FORCE", true);
            StandIn.store().insert("app_versions", version);
        }
        List<Message> messages = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain copies the message, because the looper recycles the one it hands
                // to handleMessage once this returns.
                messages.add(Message.obtain(msg));
            }
        };
        Context app = RuntimeEnvironment.getApplication();

        // The check posts message 1 carrying the version row as JSON, from which VERCODE 2 and
        // FORCE true are read.
        ThreadPoolManager.getInstance().addAsyncTask(new UpgradeTask(app, handler, UpgradeTask.UPGRADETYPE.check));
        assertTrue(ScreenDriver.until(() -> !messages.isEmpty(), 10000));
        assertEquals(1, messages.get(0).what);
        JSONObject offer = (JSONObject) messages.get(0).obj;
        assertEquals(2, offer.getInt("VERCODE"));
        assertTrue(offer.getBoolean("FORCE"));

        File saved = new File(Environment.getExternalStorageDirectory().getPath() + "/download", TwoLearnConstant.APK_NAME);
        // the host reads the download as a build of this app signed as the installed one
        android.content.pm.PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0179")};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(saved.getPath(), installed);
        UpgradeTask.isCancel = true; // as an earlier download's cancel button left it
        ThreadPoolManager.getInstance().addAsyncTask(new UpgradeTask(app, handler, UpgradeTask.UPGRADETYPE.download));
        // Waits for message 4 before reading the file; the file must then match the stored bytes,
        // and an install intent with the APK MIME type must follow.
        assertTrue(ScreenDriver.until(() -> messages.stream().anyMatch(m -> m.what == 4), 10000));
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        Intent install = ScreenDriver.nextStarted(5000);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aFailedForcedDownloadSaysSoAndOffersTheUpgradeAgain() throws Exception {
        // A forced version whose URL names a file the store lacks, so its download fails; the
        // finally removes the row again so that later tests are not offered it.
        synchronized (StandIn.store()) {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("apptype", "android");
            version.put("VERCODE", 3);
            version.put("URL", "/file/missing");
            version.put("FORCE", true);
            StandIn.store().insert("app_versions", version);
        }
        try {
            offerFailsAndIsMadeAgain();
        } finally {
            synchronized (StandIn.store()) {
                StandIn.store().delete("app_versions", "URL", "/file/missing");
            }
        }
    }

    private void offerFailsAndIsMadeAgain() throws Exception {
        logIn("h1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        ScreenDriver.start(MainActivity.class);
        VillageSteps.await("the upgrade is offered", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        // Tapping the offer dialog's second button, with the file missing, must lead to the
        // failure toast below.
        offer.findViewById(R.id.iknow_alert_dialog_button2).performClick();

        VillageSteps.await("the failure is told", () -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the dialog before last must be the progress dialog, now dismissed,
        // and the last one a showing dialog other than the first offer, so the forced upgrade is
        // offered again.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertTrue(shown.get(shown.size() - 2) instanceof android.app.ProgressDialog && !shown.get(shown.size() - 2).isShowing());
        assertTrue(shown.get(shown.size() - 1) != offer && shown.get(shown.size() - 1).isShowing());
    }

    @Test
    public void crashIsWrittenToAFileAndUploaded() {
        try {
            // The default handler is called directly with a marked exception, as an uncaught crash
            // on this thread would reach it.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    new IllegalStateException("stand-in crash 81"));
        } catch (NullPointerException noPlatformHandler) {
            // Tinker's handler, next in the chain, hands on to the platform's handler, which a JVM lacks
        }

        // The marked text is searched for in each stored log for up to ten seconds; the matching
        // row's filename must start with "crash-".
        assertTrue("crash log stored", ScreenDriver.until(() -> rows("crash_logs").stream()
                .anyMatch(r -> String.valueOf(r.get("log")).contains("stand-in crash 81")), 10000));
        Map<String, Object> log = rows("crash_logs").stream()
                .filter(r -> String.valueOf(r.get("log")).contains("stand-in crash 81")).findFirst().get();
        assertTrue(String.valueOf(log.get("filename")).startsWith("crash-"));
    }

    @Test
    public void fileIsUploadedByteForByte() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 300,000 bytes of i*31+7 cut to a byte (index 9 gives 286, stored as 30), so a short or
        // shifted upload would compare unequal.
        byte[] content = new byte[300_000];
        for (int i = 0; i < content.length; i++) content[i] = (byte) (i * 31 + 7);
        File source = new File(activity.getCacheDir(), "会议材料.pdf");
        Files.write(source.toPath(), content);
        // The upload's answer arrives as a JSONObject on the EventBus; its fileid finds the stored
        // file, whose name and bytes must match the source.
        Events<JSONObject> uploads = listen(JSONObject.class);

        ThreadPoolManager.getInstance().addAsyncTask(new UploadFileRunnable(activity, source.getPath(), 0));
        assertTrue("upload answered", ScreenDriver.until(() -> !uploads.got.isEmpty(), 10000));
        JSONObject uploaded = uploads.got.get(0);
        assertEquals("success", uploaded.getString("fileState"));
        String fileid = uploaded.getString("fileid");
        assertEquals("会议材料.pdf", StandIn.store().find("files", "fileid", fileid).get("filename"));
        assertArrayEquals(content, (byte[]) StandIn.store().find("files", "fileid", fileid).get("bytes"));
    }

    @Test
    public void readingIsRecordedAndUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        RecordingActivity screen = ScreenDriver.start(RecordingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordingActivity.class).putExtra("ID", "r1"));
        VillageSteps.await("the text to read is shown", () -> VillageSteps.shows(screen, "《为人民服务》"));
        // Counted before recording, so exactly one more file row shows a single upload.
        int filesBefore = rows("files").size();

        // The first tap starts recording, the second stops it after half a second, and the update
        // button uploads it; the screen finishes once the upload is done.
        screen.findViewById(R.id.ll_record_start).performClick();
        ScreenDriver.pass(500);
        screen.findViewById(R.id.ll_record_start).performClick();
        ScreenDriver.idle();
        screen.findViewById(R.id.ll_record_update).performClick();

        assertTrue("recording uploaded", ScreenDriver.until(screen::isFinishing, 10000));
        List<Map<String, Object>> files = rows("files");
        assertEquals(filesBefore + 1, files.size());
        byte[] uploaded = (byte[]) files.get(files.size() - 1).get("bytes");
        // A WAV file starts with "RIFF" in bytes 0 to 3 and has "WAVE" in bytes 8 to 11, with the
        // chunk size between them.
        assertEquals("RIFF", new String(uploaded, 0, 4, "US-ASCII"));
        assertEquals("WAVE", new String(uploaded, 8, 4, "US-ASCII"));
    }

    @Test
    public void pushChannelIdReachesTheServer() throws Exception {
        // Running the looper first lets start-up work finish before the channel id is read.
        ScreenDriver.idle();
        String channelId = TwoLearnApplication.getInstance().getChannelId();
        assertTrue("the push stand-in bound the app at start", channelId.length() > 0);
        logIn("h2");
        ScreenDriver.start(MainActivity.class);

        // the push service binds again (it does on every start of its work): the main screen sends the id
        PushManager.startWork(RuntimeEnvironment.getApplication(), PushConstants.LOGIN_TYPE_API_KEY, TwoLearnConstant.BAIDU_API_KEY);

        // The store is read under its lock on each poll, until h2's CHANNELID equals the id the
        // app holds.
        assertTrue("channel id stored", ScreenDriver.until(() -> {
            synchronized (StandIn.store()) {
                return channelId.equals(StandIn.store().find("users", "ID", "h2").get("CHANNELID"));
            }
        }, 10000));
    }

    @Test
    public void pushedMessageIsStored() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The custom content's message and moduletype become the stored MessageBean's message and
        // type, and the notification title becomes its title.
        PushManager.deliverNotification(app, "学习提醒", "今日学习", "{\"moduletype\":\"3\",\"message\":\"请完成今日答题\"}");

        MessageBeanDao dao = DaoManager.getInstance().getDaoSession(app).getMessageBeanDao();
        assertTrue("message stored", ScreenDriver.until(() -> dao.queryBuilder()
                .where(MessageBeanDao.Properties.Message.eq("请完成今日答题")).list().size() == 1, 10000));
        MessageBean stored = dao.queryBuilder().where(MessageBeanDao.Properties.Message.eq("请完成今日答题")).unique();
        assertEquals("学习提醒", stored.getTitle());
        assertEquals("3", stored.getType());
    }
}
