/*
 * Drives the ding workflow through its screens under Robolectric and checks the results against
 * rows of the store that rows() reads. send() creates a ding as user h1 through the new-ding
 * screen and its recipient picker, and returns the stored fp_dings row. entry() then follows one
 * recipient's row in fp_ding_recipients while the tests act as other users. Screens are reached
 * either by tapping through the my-dings lists (openReceived, tabs) or directly by an intent
 * carrying the ding's id (detail). The acting user is switched with TaskSteps.actAs before each
 * screen is opened, so the order of actAs calls and screen launches decides who each screen acts
 * for.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.addding.AddDingActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.DingDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.detail.chooseper.ChoosePersonActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.dingdynamic.DingDynamicActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.ding.readconfirm.ReadConfirmActivity;
import com.eltelix.twolearnonedo.newframe.mvp.myding.MyDingFragment;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.bean.DateBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Dings of a help group: sent by 张三 (h1) to members of group 1, read, confirmed and
 * finished by a recipient, the confirmation lists, and a transfer to another member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DingTest {

    /**
     * JUnit runs this after every test, pass or fail, so the shared steps are settled before the
     * next test switches users and starts its own screens.
     */
    @After
    public void settle() throws Exception {
        TaskSteps.settle();
    }

    /** 张三 sends a ding to the named members through the new-ding screen and its recipient picker. */
    private static Map<String, Object> send(String content, String... names) throws Exception {
        // The sender must be in place before the screen starts; callers switch to a recipient
        // afterwards with their own actAs.
        TaskSteps.actAs("h1");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddDingActivity.class);
        // Group "1" is the group whose members the recipient picker lists.
        start.putExtra("ID", "1");
        AddDingActivity add = ScreenDriver.start(AddDingActivity.class, start);
        // The ding's text goes into the EditText that TaskSteps.find locates in the screen's view
        // tree.
        TaskSteps.find(add.getWindow().getDecorView(), EditText.class, null).setText(content);
        // Clicking this starts the recipient picker; idling lets that start happen before
        // nextStarted waits up to 2000 ms for its intent.
        add.findViewById(R.id.add_ding_re).performClick();
        ScreenDriver.idle();
        Intent pick = ScreenDriver.nextStarted(2000);
        Activity picker = ScreenDriver.open(pick);
        // Each named member is ticked by the checkbox in that member's row, so the names must
        // match the picker's row texts exactly.
        for (String name : names) TaskSteps.tap(TaskSteps.row(picker, name).findViewById(R.id.head_check));
        // Only the first name is checked, to guard against the picker listing a member twice.
        assertTrue("each member is listed once", TaskSteps.listed(picker, names[0], 1));
        // Confirming the picker is what sets its result intent.
        picker.findViewById(R.id.right_tv).performClick();
        ScreenDriver.idle();
        // Robolectric does not pass a result between activities driven separately, so the picker's
        // result is handed to the new-ding screen by hand, paired with the intent it started.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The deadline is today plus 5 × 86400000 ms, five days, formatted as year-month-day.
        DateBean end = new DateBean(1);
        end.setDateStr(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 5 * 86400000L)));
        // The date goes in through onDateSet, the same path a date picker takes.
        add.onDateSet(end);
        add.findViewById(R.id.submit).performClick();
        // The ding is found by its text alone, so each test sends a text no other test uses.
        await("the ding is stored", () -> !rows("fp_dings", d -> content.equals(d.get("content"))).isEmpty());
        return rows("fp_dings", d -> content.equals(d.get("content"))).get(0);
    }

    /**
     * Returns the recipient row for this ding and person, or null when there is none; the transfer
     * test relies on null to see that the old holder's row is gone.
     */
    private static Map<String, Object> entry(Map<String, Object> ding, int personId) {
        // The ids are compared with equals on boxed values, so the stored dingId and personId must
        // be the same boxed types as the ding's id and an Integer.
        List<Map<String, Object>> found = rows("fp_ding_recipients", r -> ding.get("id").equals(r.get("dingId"))
                && Integer.valueOf(personId).equals(r.get("personId")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** My dings (received tab first, then sent). */
    private static AppCompatActivity myDings() {
        // MyDingFragment needs a host, so a bare activity is built and the fragment added with
        // commitNow, which makes its views exist before the idle lets its lists load.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyDingFragment()).commitNow();
        ScreenDriver.idle();
        return host;
    }

    /** The detail of the ding of my dings showing the text. */
    private static DingDetailActivity openReceived(String content) throws Exception {
        // The row is looked up by the ding's text on the first tab, the received dings.
        TaskSteps.tap(TaskSteps.row(myDings(), content));
        Intent next = ScreenDriver.nextStarted(4000);
        // The tap must lead to the detail screen, not to some other screen started by the row.
        assertEquals(DingDetailActivity.class.getName(), next.getComponent().getClassName());
        return (DingDetailActivity) ScreenDriver.open(next);
    }

    /** The texts of the two tabs (reached, not yet) of the read or confirm list a button of my ding's row opens. */
    private static List<List<String>> tabs(String content, int button) throws Exception {
        // The button is a view id inside the sent ding's row, R.id.isread_tv for the read list or
        // R.id.sure_tv for the confirm list.
        TaskSteps.tap(TaskSteps.row(myDings(), content).findViewById(button));
        Intent next = ScreenDriver.nextStarted(4000);
        assertEquals(ReadConfirmActivity.class.getName(), next.getComponent().getClassName());
        AppCompatActivity screen = (AppCompatActivity) ScreenDriver.open(next);
        // A fixed-size list of two nulls; set() works on it, although add() would not.
        List<List<String>> tabs = Arrays.asList(null, null);
        // Both pages are re-read on every poll and loading counts as done once neither is empty,
        // so a page showing only its no-data text also counts as loaded.
        await("both tabs are loaded", () -> {
            // The tags follow the "android:switcher:<pager id>:<index>" form that
            // FragmentPagerAdapter gives its pages, index 0 for reached and 1 for not yet.
            for (int i = 0; i < 2; i++) tabs.set(i, ScreenDriver.visibleTexts(screen.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i).getView()));
            return !tabs.get(0).isEmpty() && !tabs.get(1).isEmpty();
        });
        return tabs;
    }

    /**
     * Opens the detail directly by the ding's id as a string, without going through a list.
     */
    private static DingDetailActivity detail(Map<String, Object> ding) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DingDetailActivity.class);
        intent.putExtra("ID", String.valueOf(ding.get("id")));
        return ScreenDriver.start(DingDetailActivity.class, intent);
    }

    /**
     * False for a missing view as well as for one that is hidden; isShown also needs every
     * ancestor to be visible.
     */
    private static boolean visible(Activity screen, int id) {
        View v = screen.findViewById(id);
        return v != null && v.isShown();
    }

    /**
     * Recipient h2 has personId 2 and the second recipient has personId 3; the recipient state is
     * expected to go 0, 1 on opening, 2 on confirming and 3 on finishing.
     */
    @Test
    public void dingIsReadConfirmedAndFinishedByOneRecipientAndConfirmationsListed() throws Exception {
        Map<String, Object> ding = send("周五前上报危房名单", "李四", "王五");
        // One recipient row per picked member.
        assertEquals(2, rows("fp_ding_recipients", r -> ding.get("id").equals(r.get("dingId"))).size());

        TaskSteps.actAs("h2");
        DingDetailActivity received = openReceived("周五前上报危房名单");
        // Opening the detail is the only thing done before the state turns 1.
        await("李四 has read it", () -> Integer.valueOf(1).equals(entry(ding, 2).get("state")));
        TaskSteps.actAs("h1");
        List<List<String>> read = tabs("周五前上报危房名单", R.id.isread_tv);
        // The reached tab lists the reader with an identity label and leaves out the one who has
        // not read it.
        assertTrue(read.get(0).containsAll(Arrays.asList("李四", "帮扶联络员")) && !read.get(0).contains("王五"));
        // A read time of zero would format into the epoch year, so that year must not appear.
        assertFalse(String.join(",", read.get(0)).contains("1970"));
        // On the not-yet tab, the unread member's name comes first, followed by the identity
        // label.
        assertEquals(Arrays.asList("王五", "帮扶对象"), read.get(1).subList(0, 2));
        List<List<String>> confirmed = tabs("周五前上报危房名单", R.id.sure_tv);
        // Nobody has confirmed yet, so the confirmed tab shows only its no-data text and the other
        // tab lists both recipients.
        assertTrue(confirmed.get(0).contains("暂无数据") && confirmed.get(1).containsAll(Arrays.asList("李四", "王五")));
        TaskSteps.actAs("h2");
        // The detail opened earlier as h2 is still used here; the confirm button appears once it
        // has loaded.
        await("confirming is offered", () -> visible(received, R.id.sure_rec));
        received.findViewById(R.id.sure_rec).performClick();
        await("李四 confirmed", () -> Integer.valueOf(2).equals(entry(ding, 2).get("state")));
        // A new detail screen is opened so that it loads the confirmed state; the finish action is
        // only awaited on this one.
        DingDetailActivity again = detail(ding);
        await("finishing is offered", () -> shows(again, "周五前上报危房名单") && visible(again, R.id.action_finish));
        again.findViewById(R.id.action_finish).performClick();
        await("李四 finished", () -> Integer.valueOf(3).equals(entry(ding, 2).get("state")));
        // The other recipient's state stays 0 through all of this.
        assertEquals(Integer.valueOf(0), entry(ding, 3).get("state"));

        TaskSteps.actAs("h1");
        DingDetailActivity sent = detail(ding);
        // The sender's detail counts one confirmation and lists both recipients.
        await("the counts and all recipients are shown", () -> shows(sent, "1人确认") && ScreenDriver
                .visibleTexts(sent.findViewById(R.id.reci_recyclerView)).containsAll(Arrays.asList("李四", "王五")));
        // The count's button opens the same read/confirm screen as the list row does.
        sent.findViewById(R.id.sure_tv).performClick();
        Intent next = ScreenDriver.nextStarted(4000);
        assertEquals(ReadConfirmActivity.class.getName(), next.getComponent().getClassName());
        Activity confirmations = ScreenDriver.open(next);
        await("李四 is among the confirmed", () -> shows(confirmations, "李四"));
    }

    /**
     * With a single recipient, the transfer is seen as that recipient's row being replaced by one
     * for personId 3.
     */
    @Test
    public void confirmedDingIsTransferredToAnotherMember() throws Exception {
        Map<String, Object> ding = send("核对低保名单", "李四");
        TaskSteps.actAs("h2");
        DingDetailActivity received = detail(ding);
        await("confirming is offered", () -> visible(received, R.id.sure_rec));
        received.findViewById(R.id.sure_rec).performClick();
        await("confirmed", () -> Integer.valueOf(2).equals(entry(ding, 2).get("state")));

        // A new detail is loaded after confirming, and the handling menu is awaited there.
        DingDetailActivity confirmed = detail(ding);
        await("the handling menu is offered", () -> visible(confirmed, R.id.image));
        confirmed.findViewById(R.id.image).performClick();
        ScreenDriver.idle();
        // The menu is a popup window, taken from Robolectric's record of the latest popup rather
        // than from the activity's views.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup rows = menu.findViewById(R.id.popup_ll);
        // The first row of the menu is the one that leads to the person chooser, as asserted next.
        TaskSteps.tap(rows.getChildAt(0).findViewById(R.id.log_search_ll));
        Intent next = ScreenDriver.nextStarted(4000);
        assertEquals(ChoosePersonActivity.class.getName(), next.getComponent().getClassName());
        Activity choose = ScreenDriver.open(next);
        TaskSteps.tap(TaskSteps.row(choose, "王五").findViewById(R.id.head_check));
        choose.findViewById(R.id.right_tv).performClick();
        // Both conditions are needed: the new holder's row must exist and the old holder's row
        // must be gone.
        await("王五 has it now", () -> entry(ding, 3) != null && entry(ding, 2) == null);
        assertNotNull(entry(ding, 3));
        // The first record row for this ding is expected to be the transfer, stored with state 0.
        Map<String, Object> record = rows("fp_ding_records", r -> ding.get("id").equals(r.get("dingId"))).get(0);
        assertEquals(0, record.get("state"));

        DingDetailActivity after = detail(ding);
        // The detail shows the transfer entry together with the new holder's name.
        await("the transfer is on record", () -> shows(after, "转办") && shows(after, "王五"));
    }

    @Test
    public void replyWithPictureIsShownInTheDetail() throws Exception {
        // As in the other tests, h1 sends the ding and h2 replies to it.
        Map<String, Object> ding = send("拍照反馈水渠修复进度", "李四");
        TaskSteps.actAs("h2");
        DingDetailActivity detail = detail(ding);
        await("the detail is loaded", () -> shows(detail, "拍照反馈水渠修复进度"));
        // The detail's submit button opens the reply screen, not a confirmation.
        detail.findViewById(R.id.submit).performClick();
        Intent next = ScreenDriver.nextStarted(4000);
        assertEquals(DingDynamicActivity.class.getName(), next.getComponent().getClassName());
        Activity reply = ScreenDriver.open(next);
        ((EditText) reply.findViewById(R.id.content)).setText("水渠已修复一半");
        // The picture is chosen in the image grid; the upload text must disappear before sending,
        // or the reply would not carry the picture.
        TaskSteps.pickPicture(reply, R.id.img_grid);
        await("the picture is uploaded", () -> !shows(reply, "上传中..."));
        reply.findViewById(R.id.submit).performClick();
        await("the reply is stored", () -> !rows("fp_ding_comments", c -> "水渠已修复一半".equals(c.get("content"))).isEmpty());
        Map<String, Object> stored = rows("fp_ding_comments", c -> "水渠已修复一半".equals(c.get("content"))).get(0);
        // The reply is stored under the replier's personId, 2 for h2.
        assertEquals(2, stored.get("personId"));
        // The images field holds a server path beginning with "upload/".
        assertTrue(String.valueOf(stored.get("images")).startsWith("upload/"));
        DingDetailActivity shown = detail(ding);
        await("the reply is shown", () -> shows(shown, "水渠已修复一半") && shows(shown, "李四"));
    }
}
