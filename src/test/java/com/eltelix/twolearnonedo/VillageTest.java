/*
 * Robolectric tests that drive the village-stay screens through ScreenDriver, with the StandIn
 * server answering their requests. Each test first makes a seeded user (v1, v2 or v3) the
 * logged-in user with actAs. It then either seeds "stay_records" rows with storeRecord or creates
 * data through the screens, and asserts on both the server's tables and the texts shown. The tall
 * w480dp-h1600dp screen lays out more list rows at once, which matters because the row lookups
 * only see rows that are laid out. The tests share the store, so each one matches its rows by a
 * title or text unique to it.
 */
package com.eltelix.twolearnonedo;

import static org.junit.Assert.assertFalse;
import static com.eltelix.twolearnonedo.VillageSteps.actAs;
import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.click;
import static com.eltelix.twolearnonedo.VillageSteps.pickFromList;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static com.eltelix.twolearnonedo.VillageSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.eltelix.twolearnonedo.activity.ChangeDocumentaryActivity;
import com.eltelix.twolearnonedo.activity.CreateDocumentaryActivity;
import com.eltelix.twolearnonedo.activity.StayVillageActivity;
import com.eltelix.twolearnonedo.activity.StayVillageDaysActivity;
import com.eltelix.twolearnonedo.activity.StayVillageInteractionActivity;
import com.eltelix.twolearnonedo.activity.StayVillageSearchActivity;
import com.eltelix.twolearnonedo.activity.StayVillageWorkActivity;
import com.eltelix.twolearnonedo.activity.VillageWorkExampleActivity;
import com.eltelix.twolearnonedo.activity.VillageWorkGroupDetailActivity;
import com.eltelix.twolearnonedo.adapter.ItemDragAdapter;
import com.eltelix.twolearnonedo.bean.UploadStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The village-stay hub, stay records, colleagues' records and stay days. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class VillageTest {

    /**
     * Inserts a stay record straight into the store under the lock that VillageSteps.rows also
     * takes. The returned map is kept by tests that wait for it to change. The fixed ZCGZJS text
     * is what anotherPersonsRecordIsNotEditable waits to see. DATATYPE "1" and TIMETYPE "0" differ
     * from the "2" and "1" that the group back-fill test expects the app to store.
     */
    private static Map<String, Object> storeRecord(String userid, String title, String date, String photos) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ID", StandIn.server().store.newId());
        r.put("USERID", userid);
        r.put("ZCTITLE", title);
        r.put("ZCGZJS", "走访了三户贫困户");
        r.put("ZCXCZP", photos);
        r.put("DZ", "青山村");
        r.put("ZCJSDATE", date);
        r.put("DATATYPE", "1");
        r.put("TIMETYPE", "0");
        r.put("TYPE", "1");
        synchronized (StandIn.server().store) {
            return StandIn.server().store.insert("stay_records", r);
        }
    }

    @Test
    public void writePersonalRecordWithTwoPhotosFromTheHub() throws Exception {
        actAs("v1");
        Activity hub = ScreenDriver.start(StayVillageWorkActivity.class);
        click(hub, R.id.rl_stay_village_record);
        Activity village = ScreenDriver.open(ScreenDriver.nextStarted(2000));
        assertTrue(village instanceof StayVillageActivity);

        click(village, R.id.rl_create_record);
        // Choice 0 of the list that opens, which the next assertion shows leads to
        // CreateDocumentaryActivity.
        pickFromList(village, 0);
        Intent next = ScreenDriver.nextStarted(2000);
        assertEquals(CreateDocumentaryActivity.class.getName(), next.getComponent().getClassName());
        Activity form = ScreenDriver.open(next);
        type(form, R.id.create_documentary_title_et, "青山村走访记实");
        type(form, R.id.create_documentary_edittext, "走访了三户贫困户，了解生产情况");
        click(form, R.id.create_documentary_type_rl);
        pickFromList(form, 0);

        // The adapter is taken before the pick so the wait below can watch each photo's upload
        // status.
        ItemDragAdapter photos = (ItemDragAdapter) ((android.support.v7.widget.RecyclerView) form.findViewById(R.id.list)).getAdapter();
        VillagePhotos.pick(form, R.id.create_documentary_photo, 2);
        // Saving before both uploads report UPLOAD_SUCCESS could leave fewer than two entries in
        // ZCXCZP, which the check below would then fail.
        await("two photos uploaded", () -> photos.getData().size() == 2
                && photos.getData().get(0).getUpStatus() == UploadStatus.UPLOAD_SUCCESS
                && photos.getData().get(1).getUpStatus() == UploadStatus.UPLOAD_SUCCESS);
        click(form, R.id.create_documentary_rl);

        await("the record is stored", () -> !rows("stay_records", r -> "青山村走访记实".equals(r.get("ZCTITLE"))).isEmpty());
        Map<String, Object> record = rows("stay_records", r -> "青山村走访记实".equals(r.get("ZCTITLE"))).get(0);
        assertEquals("v1", record.get("USERID"));
        // ZCXCZP holds comma-separated entries: "a,b" splits into 2. An empty field splits into 1,
        // not 0, so only two real entries pass.
        assertEquals(2, String.valueOf(record.get("ZCXCZP")).split(",").length);

        Activity again = ScreenDriver.start(StayVillageActivity.class);
        // 派出单位职务:科员 comes from the seeded v1 user and is shown above the records.
        await("the record screen lists it, below the user", () -> shows(again, "青山村走访记实") && shows(again, "派出单位职务:科员"));
        VillageSteps.clickRowAnywhere(again, "青山村走访记实");
        // The row tap must pass the same duty on in the PCSZW extra.
        assertEquals("the unit duty goes with the record", "科员", ScreenDriver.nextStarted(2000).getStringExtra("PCSZW"));
    }

    @Test
    public void editMyRecord() throws Exception {
        actAs("v1");
        // The timestamp is taken at run time in the same "yyyy-MM-dd HH:mm" form the other tests
        // seed.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        Map<String, Object> record = storeRecord("v1", "政策宣讲", now, "f1,f2");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VillageWorkExampleActivity.class);
        open.putExtra("jsId", String.valueOf(record.get("ID")));
        Activity detail = ScreenDriver.start(VillageWorkExampleActivity.class, open);
        // isShown is true only when the view and all its ancestors are visible, so this waits
        // until the screen has loaded the record and decided that v1 may edit it.
        await("the record is shown, editable", () -> detail.findViewById(R.id.village_work_change_tv).isShown());

        click(detail, R.id.village_work_change_tv);
        Intent next = ScreenDriver.nextStarted(2000);
        assertEquals(ChangeDocumentaryActivity.class.getName(), next.getComponent().getClassName());
        Activity change = ScreenDriver.open(next);
        ((EditText) change.findViewById(R.id.create_documentary_edittext)).setText("宣讲了最新的惠农政策");
        click(change, R.id.create_documentary_rl);
        // storeRecord returned the stored row itself, so the server's update shows up in this same
        // map.
        await("the change is stored", () -> "宣讲了最新的惠农政策".equals(record.get("ZCGZJS")));
        // The edit changes only the text. The two photo entries must come back unchanged.
        assertEquals("f1,f2", record.get("ZCXCZP"));
    }

    @Test
    public void groupLeaderWritesGroupRecord() throws Exception {
        actAs("v2");
        Activity village = ScreenDriver.start(StayVillageActivity.class);
        click(village, R.id.rl_group_create_record);
        // Choice 1 here, unlike choice 0 in the personal test, leads to the back-fill screen.
        pickFromList(village, 1);
        Activity backFill = ScreenDriver.open(ScreenDriver.nextStarted(2000));
        click(backFill, R.id.create_documentary_type_rl);
        // Tapping the type row before a day is picked must only raise the select_time toast.
        assertEquals("no day picked", backFill.getString(R.string.select_time), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        await("the group figures are offered", () -> backFill.findViewById(R.id.rl_more).isShown());
        click(backFill, R.id.rl_more);
        Activity form = ScreenDriver.open(ScreenDriver.nextStarted(2000));
        type(form, R.id.create_documentary_title_et, "三月工作组数据");
        ListView figures = (ListView) form.findViewById(R.id.create_documentary_group_list);
        // More than one child means both figure rows exist before their fields are typed into.
        await("the figures are listed", () -> figures.getChildCount() > 1);
        ((EditText) figures.getChildAt(0).findViewById(R.id.create_documentary_cet_number)).setText("12");
        ((EditText) figures.getChildAt(1).findViewById(R.id.create_documentary_cet_number)).setText("3");
        click(form, R.id.create_documentary_rl);

        await("the group record is stored", () -> !rows("stay_records", r -> "三月工作组数据".equals(r.get("ZCTITLE"))).isEmpty());
        Map<String, Object> record = rows("stay_records", r -> "三月工作组数据".equals(r.get("ZCTITLE"))).get(0);
        assertEquals("2", record.get("DATATYPE"));
        // TIMETYPE "1" marks the back-fill, against the "0" that storeRecord seeds.
        assertEquals("a back-filled group record", "1", record.get("TIMETYPE"));
        // The figures land in the lower-case pxgb and zth columns, in the order of the list rows:
        // the first row gives "12", the second "3".
        assertEquals("12", record.get("pxgb"));
        assertEquals("3", record.get("zth"));

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), VillageWorkGroupDetailActivity.class);
        detail.putExtra("jsId", String.valueOf(record.get("ID")));
        Activity shown = ScreenDriver.start(VillageWorkGroupDetailActivity.class, detail);
        await("the group record shows its figures", () -> shows(shown, "三月工作组数据") && shows(shown, "12"));
    }

    @Test
    public void findColleagueByNameAndOpenTheirRecords() throws Exception {
        actAs("v2");
        // The record belongs to v1 while v2 searches, and it has no photos ("").
        storeRecord("v1", "绿水村调研", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()), "");
        Activity search = ScreenDriver.start(StayVillageSearchActivity.class);
        GridView people = (GridView) search.findViewById(R.id.gv_villager_list);
        // At least two people must be listed first, so that the drop to exactly one proves the
        // search filtered the grid.
        await("the people of my area are listed", () -> people.getAdapter() != null && people.getAdapter().getCount() >= 2);

        type(search, R.id.et_user_name, "张明");
        click(search, R.id.rl_search);
        await("only the one found is listed", () -> people.getAdapter().getCount() == 1);
        // Tapping position 0 must start the records screen for v1, which identifies 张明 as v1.
        people.performItemClick(people.getAdapter().getView(0, null, people), 0, 0);
        Intent next = ScreenDriver.nextStarted(2000);
        assertEquals("v1", next.getStringExtra("USERID"));
        Activity theirs = ScreenDriver.open(next);
        await("their records are shown", () -> shows(theirs, "张明") && shows(theirs, "绿水村调研"));
    }

    @Test
    public void aSearchThatFindsNobodyEmptiesTheGrid() throws Exception {
        actAs("v2");
        Activity search = ScreenDriver.start(StayVillageSearchActivity.class);
        GridView people = (GridView) search.findViewById(R.id.gv_villager_list);
        // Waits until 张明 is visible, so the final assertFalse shows the search removed him rather
        // than that he never appeared.
        await("the people of my area are listed", () -> people.getAdapter() != null && shows(search, "张明"));

        type(search, R.id.et_user_name, "无此人");
        click(search, R.id.rl_search);
        await("nobody is found", () -> people.getAdapter().getCount() == 0);
        // Lets the grid lay out again after the adapter empties. Without this step, stale children
        // could still show 张明.
        ScreenDriver.idle();
        assertFalse("no one of the former list is left to tap", shows(search, "张明"));
    }

    @Test
    public void stayDaysCountDistinctDaysWithRecords() throws Exception {
        actAs("v1");
        // Three records of v3 this month: two on day 01 (at 09:00 and 15:00) and one on day 02.
        // Days with records count once each, so 01 + 01 + 02 gives 2.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        storeRecord("v3", "一", month + "-01 09:00", "");
        storeRecord("v3", "二", month + "-01 15:00", "");
        storeRecord("v3", "三", month + "-02 09:00", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StayVillageDaysActivity.class);
        // v1 looks at v3's days, so the count must come from the userId extra, not the logged-in
        // user.
        open.putExtra("userId", "v3");
        Activity days = ScreenDriver.start(StayVillageDaysActivity.class, open);
        TextView current = (TextView) days.findViewById(R.id.stayvillage_currentmonth_days);
        await("two days this month", () -> "2".equals(current.getText().toString()));
        List<String> texts = ScreenDriver.visibleTexts(days);
        // List.contains compares whole strings, so some text must be exactly "2天", unlike the
        // substring match of shows.
        assertTrue(texts.contains("2天"));
    }
    @Test
    public void postInTheInteractionFeedAndLikeIt() throws Exception {
        actAs("v1");
        Activity feed = ScreenDriver.start(StayVillageInteractionActivity.class);
        click(feed, R.id.rl_more);
        Activity post = ScreenDriver.open(ScreenDriver.nextStarted(2000));
        type(post, R.id.send_comment_text, "青山村茶园丰收了");
        click(post, R.id.chat_title_send);
        // Posts are stored in the "interaction" table under the lower-case txt and userid columns.
        await("the post is stored", () -> !rows("interaction", p -> "青山村茶园丰收了".equals(p.get("txt"))).isEmpty());
        Map<String, Object> stored = rows("interaction", p -> "青山村茶园丰收了".equals(p.get("txt"))).get(0);
        assertEquals("v1", stored.get("userid"));

        View[] row = new View[1];
        // rowShowing searches every list on the feed screen, since the feed's list id is not
        // needed here.
        await("the feed lists the post", () -> (row[0] = VillageSteps.rowShowing(feed, "青山村茶园丰收了")) != null);
        row[0].findViewById(R.id.comment_press).performClick();
        ScreenDriver.idle();
        // Robolectric's latest popup window. Its first child is taken as the like action.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup actions = (ViewGroup) popup.getContentView();
        actions.getChildAt(0).performClick();
        // The stored post's likes list must hold the liker's id, v1.
        await("the like is stored", () -> ((List<?>) stored.get("likes")).contains("v1"));
        TextView likes = (TextView) row[0].findViewById(R.id.praise);
        assertEquals("1", likes.getText().toString());

        // a second tap takes the like back
        row[0].findViewById(R.id.comment_press).performClick();
        ScreenDriver.idle();
        // After a like, the first action of a newly opened popup reads 取消 and takes the like back.
        TextView like = (TextView) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        assertEquals("取消", like.getText().toString());
        like.performClick();
        // The shown count drops to 0 right after the click, before the store is checked in the
        // wait below.
        assertEquals("0", likes.getText().toString());
        await("the like is taken back", () -> ((List<?>) stored.get("likes")).isEmpty());
    }

    @Test
    public void anotherPersonsRecordIsNotEditable() throws Exception {
        // The viewer is v2 while the record belongs to v1.
        actAs("v2");
        Map<String, Object> record = storeRecord("v1", "只读纪实", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()), "f3");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VillageWorkExampleActivity.class);
        open.putExtra("jsId", String.valueOf(record.get("ID")));
        Activity detail = ScreenDriver.start(VillageWorkExampleActivity.class, open);
        // Waits for the seeded ZCGZJS text, so the screen has loaded before the edit control is
        // checked.
        await("the record is shown", () -> shows(detail, "走访了三户贫困户"));
        assertFalse(detail.findViewById(R.id.village_work_change_tv).isShown());
    }

    @Test
    public void theHubOpensTheVillageNewsAndPolicyPagesForTheUser() {
        actAs("v1");
        Activity hub = ScreenDriver.start(StayVillageWorkActivity.class);
        click(hub, R.id.rl_stay_village_dynamic);
        Intent news = ScreenDriver.nextStarted(2000);
        assertEquals(com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity.class.getName(), news.getComponent().getClassName());
        // The page URL is the constant followed by "?userId=" and the logged-in user's id, here
        // v1.
        assertEquals(com.eltelix.twolearnonedo.constants.TwoLearnConstant.STAYVILLAGE_DYNAMIC_URL + "?userId=v1", news.getStringExtra("url"));
        click(hub, R.id.rl_stay_village_policy);
        assertEquals(com.eltelix.twolearnonedo.constants.TwoLearnConstant.STAYVILLAGE_ZCFILE_URL + "?userId=v1",
                ScreenDriver.nextStarted(2000).getStringExtra("url"));
    }
}
