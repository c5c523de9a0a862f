/*
 * Drives the home screen, its channel screens and the Me tab under Robolectric, one test per
 * channel. Each test logs a user in (MeTest.me or StartTest.logIn) and starts a screen with
 * ScreenDriver. It then polls with await until content loaded from the server shows, clicks, and
 * checks the Intent that ScreenDriver reports as started next. The helpers tile and bannerPages
 * dig the clickable view out of the home grid and the banner widget. The helper page fetches a URL
 * directly, so a test can check what the web screen would show. Reads and writes of
 * StandIn.store() are made under its lock, and the avatar test puts the user's IMAGEURL back when
 * it ends.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.click;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.eltelix.twolearnonedo.activity.BannerNewsActivity;
import com.eltelix.twolearnonedo.activity.BranchPartyActivity;
import com.eltelix.twolearnonedo.activity.CreatingOrganizationActivity;
import com.eltelix.twolearnonedo.activity.MainActivity;
import com.eltelix.twolearnonedo.activity.VoluntaryServiceActivity;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.netease.nimlib.InMemoryIm;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * The home tab and its channels: banner news (9), partner and department tiles (13), innovative
 * organisation channels (22), department channels (29), transcript (35); and the Me tab's avatar (33) and
 * cache (37).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs after every test so screens one test left open are closed before the next test starts
     * its own.
     */
    @org.junit.After
    public void closeScreens() {
        ScreenDriver.closeAll();
    }


    /**
     * The user must be set before MainActivity starts, because the tiles depend on who is logged
     * in; theDepartmentTileShowsWhereTheDepartmentHasIt gets different grids for v1 and h1.
     */
    private static Activity home(String id) throws Exception {
        MeTest.me(id);
        return ScreenDriver.start(MainActivity.class);
    }

    /** The home tile that shows the text. */
    static View tile(Activity main, String text) {
        // Finds the tile in two passes: first through the adapter's data, which holds every item,
        // then through the attached child views, which are the only ones that can be clicked.
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The casts assume the grid's adapter is a ComRecyclerAdapter holding MainBean items; any
        // other item type makes the cast in the loop throw ClassCastException.
        java.util.List<?> tiles = ((com.eltelix.twolearnonedo.newframe.adapter.ComRecyclerAdapter<?>) grid.getAdapter()).getData();
        for (int i = 0; i < tiles.size(); i++) {
            if (text.equals(((com.eltelix.twolearnonedo.bean.MainBean) tiles.get(i)).getName())) {
                // When the name matches, the grid is scrolled to that position and then measured
                // and laid out at its current size. This way the row for the item is attached
                // before the child search below. The loop does not stop at the first match, so
                // with duplicate names the grid ends scrolled to the last one.
                grid.scrollToPosition(i);
                grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
                grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
            }
        }
        // Only attached children are searched, and the result is null when none shows the text;
        // tests rely on that null to assert that a tile is absent.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (ScreenDriver.visibleTexts(grid.getChildAt(i)).contains(text)) return grid.getChildAt(i);
        }
        return null;
    }

    /** The page at the URL, as the web screen loads it. */
    private static String page(String url) throws Exception {
        // Opens the URL with plain java.net.URL and decodes the whole body as UTF-8;
        // try-with-resources closes the stream even when the read throws.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /**
     * Depth-first search that returns the banner itself when it is a ViewPager, otherwise the
     * first ViewPager nested inside it, or null when there is none.
     */
    private static ViewPager bannerPages(View banner) {
        if (banner instanceof ViewPager) return (ViewPager) banner;
        if (banner instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) banner).getChildCount(); i++) {
                ViewPager found = bannerPages(((ViewGroup) banner).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aHomeBannerOpensItsNews() throws Exception {
        Activity main = home("v1");
        ViewPager pages = bannerPages(main.findViewById(R.id.convenientBanner));
        // The adapter stays null until the banners arrive, so both checks are needed; the test
        // waits for exactly two pages.
        await("the banners are loaded", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // Selecting page 0 and idling the looper lets the pager settle before its first child view
        // is clicked.
        pages.setCurrentItem(0);
        ScreenDriver.idle();
        pages.getChildAt(0).performClick();
        Intent news = ScreenDriver.nextScreen(2000);
        assertEquals(BannerNewsActivity.class.getName(), news.getComponent().getClassName());
        // The banner's link travels to BannerNewsActivity in the "piclink" extra, and the next
        // lines check that the opened web view loads exactly that URL.
        assertTrue(news.getStringExtra("piclink").endsWith("/news/n1"));
        Activity page = ScreenDriver.open(news);
        WebView web = page.findViewById(R.id.studyresstore_web);
        assertEquals(news.getStringExtra("piclink"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theDepartmentTileShowsWhereTheDepartmentHasIt() throws Exception {
        Activity main = home("v1");
        // The department tile is added only after the user's data loads, so the test polls for it;
        // the tile with the other name is checked absent right after.
        await("the department tile is added", () -> tile(main, "部门党建") != null);
        assertTrue(tile(main, "白云区党建") == null);
        tile(main, "部门党建").performClick();
        Intent branch = ScreenDriver.nextScreen(2000);
        assertEquals(BranchPartyActivity.class.getName(), branch.getComponent().getClassName());

        tile(main, "筑民生").performClick();
        // nextStarted, not nextScreen, catches this launch, because the tile starts an ACTION_VIEW
        // Intent whose data names the partner package instead of starting an app screen.
        Intent partner = ScreenDriver.nextStarted(2000);
        assertEquals(Intent.ACTION_VIEW, partner.getAction());
        assertTrue("not installed: its download page", partner.getDataString().contains("com.digitalchina.guiyang"));

        Activity other = home("h1");
        // The condition is never true, so until always waits the full 1500 ms; that gives h1's
        // tiles time to load before their absence is asserted, which a polling await cannot prove.
        ScreenDriver.until(() -> false, 1500);
        assertTrue(tile(other, "部门党建") == null);
    }

    @Test
    public void innovativeOrganisationShowsUnreadCountsAndOpensItsChannels() throws Exception {
        MeTest.me("v1");
        // the database of this run, as the home screen opens it for a logged-in user
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        NotificationBeanDao dao = DaoManager.getInstance().getDaoSession(RuntimeEnvironment.getApplication()).getNotificationBeanDao();
        // Clearing the table first leaves a single row for module "33", so the count of 2 shows
        // unchanged and unique() further down cannot meet two rows and throw.
        dao.deleteAll();
        NotificationBean unread = new NotificationBean();
        unread.setModuletype("33");
        unread.setTitle("创新清单");
        unread.setCount(2);
        dao.insert(unread);

        Activity org = ScreenDriver.start(CreatingOrganizationActivity.class);
        await("the unread count shows", () -> org.findViewById(R.id.item13_tip_iv).getVisibility() == View.VISIBLE);
        assertEquals("2", ((android.widget.TextView) org.findViewById(R.id.item13_tip_iv)).getText().toString());
        // Clicking the item passes the user id in the URL and hides the badge at once, while the
        // stored count is reset later; this is why the badge is asserted directly and the database
        // is polled.
        click(org, R.id.ll_item13);
        Intent web = ScreenDriver.nextScreen(2000);
        assertEquals(MainWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(TwoLearnConstant.CREATING_LIST + "?userId=v1", web.getStringExtra("url"));
        assertEquals("创新清单", web.getStringExtra("title"));
        assertEquals(View.GONE, org.findViewById(R.id.item13_tip_iv).getVisibility());
        await("the count is reset", () -> dao.queryBuilder().where(NotificationBeanDao.Properties.Moduletype.eq("33")).unique().getCount() == 0);
    }

    @Test
    public void departmentChannelsCarryTheUserAndDepartment() throws Exception {
        MeTest.me("v1");
        Activity dept = ScreenDriver.start(BranchPartyActivity.class);
        // Waiting for the department's single banner page ensures the department is loaded before
        // the items are clicked, because the URLs they build carry its id.
        await("the department's banner is loaded", () -> {
            ViewPager pages = bannerPages(dept.findViewById(R.id.convenientBanner));
            return pages.getAdapter() != null && pages.getAdapter().getCount() == 1;
        });
        click(dept, R.id.ll_item4);
        Intent web = ScreenDriver.nextScreen(2000);
        // No separator is added between the constant and the parameters, so the expected URL is
        // BRANCH_PARTY_STUDYDATA followed directly by "userId=v1&deptId=d1".
        assertEquals(TwoLearnConstant.BRANCH_PARTY_STUDYDATA + "userId=v1&deptId=d1", web.getStringExtra("url"));
        click(dept, R.id.ll_item6);
        assertEquals(VoluntaryServiceActivity.class.getName(), ScreenDriver.nextScreen(2000).getComponent().getClassName());
    }

    @Test
    public void theAvatarIsUploadedAndKeptOnTheUser() throws Exception {
        Activity main = ScreenDriver.open(StartTest.logIn("village_v2", "123456", false));
        click(main, R.id.rbMe);
        click(main, R.id.tv_my_transcript);
        String transcript = ScreenDriver.nextScreen(2000).getStringExtra("url");
        // The transcript URL ends with the user's department id, d1, and the page at that URL is
        // fetched to check that it lists the department's members.
        assertEquals(TwoLearnConstant.MY_TRANSCRIPT_URL + "d1", transcript);
        assertTrue("the department's members", page(transcript).contains("<td>张明</td>") && page(transcript).contains("<td>李强</td>"));
        click(main, R.id.tv_my_integral);
        assertTrue("the user's points", page(ScreenDriver.nextScreen(2000).getStringExtra("url")).contains("李强：0 分"));

        // Picks one photo through the avatar view; the upload and the user update finish in the
        // background, so the next step polls the store under its lock.
        VillagePhotos.pick(main, R.id.me_user_image, 1);
        await("the new image id is kept on the user", () -> {
            synchronized (StandIn.store()) {
                Object image = StandIn.store().find("users", "ID", "v2").get("IMAGEURL");
                return image != null && !String.valueOf(image).isEmpty();
            }
        });
        Map<String, Object> user = StandIn.store().find("users", "ID", "v2");
        // The stored image id must match an uploaded row in "files", the app's UserBean photo, and
        // finally the IM avatar, which is polled because it follows later.
        assertFalse(StandIn.store().where("files", f -> String.valueOf(f.get("fileid")).equals(user.get("IMAGEURL"))).isEmpty());
        assertEquals(user.get("IMAGEURL"), TwoLearnApplication.getInstance().getUserBean().getPhoto());
        await("the IM avatar follows", () -> user.get("IMAGEURL").equals(InMemoryIm.get().getUserInfo("village_v2", UserInfoFieldEnum.AVATAR)));
        synchronized (StandIn.store()) {
            // IMAGEURL is put back to empty under the store's lock, so later logins as v2 start
            // without the uploaded image.
            user.put("IMAGEURL", "");
        }
    }

    @Test
    public void theCacheIsCleared() throws Exception {
        Activity main = home("v3");
        // A file written into the app's cache directory before clearing gives the test something
        // whose removal it can check.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write("<html></html>".getBytes("UTF-8"));
        }
        click(main, R.id.rbMe);
        click(main, R.id.ll_clear_cache);
        // Clearing only happens after the confirmation dialog's button with this text is pressed;
        // the file must be gone as soon as that call returns.
        VillageSteps.confirm("确认");
        assertFalse(cached.exists());
    }
}
