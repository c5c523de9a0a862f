/*
 * Drives MainWebActivity opened on MAIN_LZQH_URL for user h1. The page's script is imitated: each
 * bridge call is a JSON prompt message handed to the screen's WebChromeClient. The app's answers
 * are read back as the last javascript: URL the WebView loaded. Before each test the user and page
 * URL are set, and TaskSteps.settle runs after it. The tests cover clearing a module's unread
 * count, storing and querying assist messages, the recorder requests and the recording upload, and
 * the share popup with the shares it records and posts.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Web channels: a page opens in the web screen, shares go out, the page's bridge reaches the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainWebTest {

    @After
    public void settle() throws Exception {
        // Runs after every test, once the screen's background work from that test is no longer
        // needed.
        TaskSteps.settle();
    }

    /**
     * Set for each test and compared with the URL the web view loads and with the URL stored in
     * share rows.
     */
    private String page;

    @Before
    public void login() throws Exception {
        TaskSteps.actAs("h1");
        page = TwoLearnConstant.MAIN_LZQH_URL + "?userId=h1";
    }

    private MainWebActivity open(String moduletype) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainWebActivity.class);
        intent.putExtra("title", "履职清单");
        intent.putExtra("url", page);
        // The "moduletype" extra is added only when given; the unread-count test passes "31", and
        // the other tests open the page without one.
        if (moduletype != null) intent.putExtra("moduletype", moduletype);
        return ScreenDriver.start(MainWebActivity.class, intent);
    }

    private static WebView web(MainWebActivity screen) {
        return (WebView) screen.findViewById(R.id.studyresstore_web);
    }

    /** What the page's script does: a bridge call through prompt(), answered by the app. */
    private static String call(WebView web, String method, Object... args) throws Exception {
        // Builds the message the app expects, {"obj":"webInterface","func":...,"args":[...]};
        // arguments keep their JSON types, so numbers stay numbers.
        JSONObject message = new JSONObject();
        message.put("obj", "webInterface");
        message.put("func", method);
        JSONArray values = new JSONArray();
        for (Object a : args) values.put(a);
        message.put("args", values);
        JsPromptResult result = new JsPromptResult(r -> { });
        // onJsPrompt must return true to show the app handled the message; the answer is whatever
        // string it sets on the result, whose confirm callback does nothing here.
        assertTrue(shadowOf(web).getWebChromeClient().onJsPrompt(web, web.getUrl(), message.toString(), "", result));
        return result.getStringResult();
    }

    @Test
    public void channelOpensItsPageAndClearsItsUnreadCount() {
        NotificationBeanDao dao = DaoManager.getInstance().getDaoSession(RuntimeEnvironment.getApplication()).getNotificationBeanDao();
        // Seeds a count of 3 for module "31" before the screen opens with that module type, so the
        // reset to 0 can be seen.
        NotificationBean unread = new NotificationBean(null, "通知", "", "履职清单", "31", "", "", "", 3);
        dao.insert(unread);
        MainWebActivity screen = open("31");
        assertEquals(page, shadowOf(web(screen)).getLastLoadedUrl());
        await("the module's count is cleared", () -> {
            // The count column is read with a raw query; when no row matches, moveToFirst is false
            // and the poll keeps waiting.
            android.database.Cursor c = dao.getDatabase().rawQuery("SELECT " + NotificationBeanDao.Properties.Count.columnName
                    + " FROM " + NotificationBeanDao.TABLENAME + " WHERE " + NotificationBeanDao.Properties.Moduletype.columnName + "=?",
                    new String[]{"31"});
            try {
                return c.moveToFirst() && c.getInt(0) == 0;
            } finally {
                c.close();
            }
        });
        // The seeded row is deleted at the end, so later tests using the same database do not see
        // it.
        dao.delete(unread);
    }

    @Test
    public void pageStoresAndReadsBackAssistMessagesThroughTheBridge() throws Exception {
        MainWebActivity screen = open(null);
        WebView web = web(screen);
        call(web, "insertAssist", "m1", "h1", "g7", "2026-12-14 10:00", "text", "请协助核实");
        call(web, "insertAssist", "m2", "h1", "g8", "2026-12-14 10:05", "text", "别的分组");
        // Only the message stored under g7 may come back through fun_returnAssist, not the one
        // stored under g8.
        call(web, "queryAssist", "g7", 0, 10);
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:fun_returnAssist("));
        assertTrue(js, js.contains("请协助核实") && !js.contains("别的分组"));

        call(web, "setShareParams", "{\"title\":\"分享标题\",\"url\":\"http://example.test/a\",\"titlepic\":\"\"}");
        // setShareParams fills the static MainWebActivity.shareBean, which the share popup uses.
        assertEquals("分享标题", MainWebActivity.shareBean.getTitle());
    }

    @Test
    public void pageStartsARecordingAndTheRecordingIsUploadedBackToThePage() throws Exception {
        MainWebActivity screen = open(null);
        WebView web = web(screen);
        call(web, "startVideo");
        // startVideo must start an ACTION_VIDEO_CAPTURE request with the RECORD_VIDEO request
        // code; the capture itself is not run.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, started.intent.getAction());
        assertEquals(MainWebActivity.RECORD_VIDEO, started.requestCode);

        java.io.File clip = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.amr");
        java.nio.file.Files.write(clip.toPath(), "#!AMR recorded".getBytes("UTF-8"));
        // The presenter is a private field, so reflection hands a written file to upLoadFile as if
        // the recorder had returned it.
        java.lang.reflect.Field presenter = MainWebActivity.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        ((com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebPresenter) presenter.get(screen)).upLoadFile(clip.getPath(), MainWebActivity.RECORD_AUDIO);
        await("the page gets the audio's path", () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:fun_setAudioUrl("));
        String js = shadowOf(web).getLastLoadedUrl();
        // The uploaded path sits between the first and last double quote of the javascript: call;
        // fetching HELP_IMG_BASE plus that path must return the written bytes.
        String path = js.substring(js.indexOf('"') + 1, js.lastIndexOf('"'));
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(TwoLearnConstant.HELP_IMG_BASE + path).openConnection();
        try (java.io.InputStream in = http.getInputStream()) {
            assertEquals("#!AMR recorded", new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    @Test
    public void leavingTheRecorderWithoutARecordingKeepsThePageOpen() throws Exception {
        MainWebActivity screen = open(null);
        call(web(screen), "startAudio");
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MainWebActivity.RECORD_AUDIO, started.requestCode);
        // A cancelled result with no data must leave the screen open.
        shadowOf(screen).receiveResult(started.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aGuestSharesAPageToWechat() throws Exception {
        // A null UserBean makes the share run as a guest; the share then ends with the success
        // toast.
        TwoLearnApplication.getInstance().setUserBean(null);
        MainWebActivity screen = open(null);
        screen.findViewById(R.id.web_share_rl).performClick();
        ScreenDriver.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.wechat_ll).performClick();
        ScreenDriver.idle();
        assertEquals("WEIXIN 分享成功啦", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharedPageIsRecordedAndPostedToTheTopicCommunity() throws Exception {
        MainWebActivity screen = open(null);
        screen.findViewById(R.id.web_share_rl).performClick();
        ScreenDriver.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.wechat_ll).performClick();
        await("the share is recorded", () -> !rows("web_shares", r -> page.equals(r.get("url"))).isEmpty());
        Map<String, Object> share = rows("web_shares", r -> page.equals(r.get("url"))).get(0);
        // The share through the wechat_ll entry is stored with sharetype "1" and the sharing
        // user's id.
        assertEquals("1", share.get("sharetype"));
        assertEquals("h1", share.get("userid"));

        screen.findViewById(R.id.web_share_rl).performClick();
        ScreenDriver.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.topiccommunity_ll).performClick();
        ScreenDriver.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The community entry opens a dialog; the text is entered in its EditText and sent with
        // its "分享" button, and the post is then polled in "topic_shares".
        TaskSteps.find(root, EditText.class, null).setText("值得一看");
        TaskSteps.find(root, Button.class, "分享").performClick();
        await("the page is posted to the community", () -> !rows("topic_shares", r -> "值得一看".equals(r.get("content"))
                && page.equals(r.get("shareurl"))).isEmpty());
    }
}
