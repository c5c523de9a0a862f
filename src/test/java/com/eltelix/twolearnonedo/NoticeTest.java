/*
 * Tests group notices and the supervision of an overdue ding against the server's store. One test
 * publishes a notice as h1, likes it, comments on it and deletes it. It reopens the notice screen
 * for each step so the list reflects the stored rows. The other test seeds a ding and its
 * recipient directly in StandIn.store(), supervises it from NoticeListFragment, and then reads the
 * resulting reminder as h2.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.TeamNoticeActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.teamnotice.comment.TeamNoticeCommentActivity;
import com.eltelix.twolearnonedo.newframe.mvp.message.NoticeDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.message.NoticeListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Group notices and supervising an overdue ding from the notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NoticeTest {

    @After
    public void settle() throws Exception {
        TaskSteps.settle();
    }

    private static Activity notices() {
        // The extras pick group "1", which is why published notices are expected to carry groupId
        // 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamNoticeActivity.class);
        intent.putExtra("ID", "1");
        intent.putExtra("teamTip", "team1");
        return ScreenDriver.start(TeamNoticeActivity.class, intent);
    }

    private static Map<String, Object> notice(String title) {
        // Returns null rather than throwing, so the same lookup can wait for a notice to appear or
        // to disappear.
        List<Map<String, Object>> found = rows("fp_notices", n -> title.equals(n.get("title")));
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void noticeIsPublishedLikedCommentedAndDeleted() throws Exception {
        TaskSteps.actAs("h1");
        Activity list = notices();
        list.findViewById(R.id.right_tv).performClick();
        // Tapping right_tv starts the upload screen, which is taken from the next started intent
        // and driven directly.
        Activity upload = ScreenDriver.open(ScreenDriver.nextStarted(4000));
        ((EditText) upload.findViewById(R.id.notice_title)).setText("防汛值班安排");
        ((EditText) upload.findViewById(R.id.content)).setText("本周由李四值班");
        upload.findViewById(R.id.submit).performClick();
        await("the notice is stored", () -> notice("防汛值班安排") != null);
        assertEquals(1, notice("防汛值班安排").get("groupId"));

        // A fresh notice screen is opened so its list is loaded after the new notice was stored.
        Activity shown = notices();
        TaskSteps.tap(TaskSteps.row(shown, "防汛值班安排").findViewById(R.id.like));
        // Liking as h1 must add id 1 to the notice's likes list.
        await("the like is stored", () -> ((List<?>) notice("防汛值班安排").get("likes")).contains(1));

        TaskSteps.tap(TaskSteps.row(shown, "防汛值班安排").findViewById(R.id.comment));
        Intent next = ScreenDriver.nextStarted(4000);
        // The comment button must start TeamNoticeCommentActivity and no other screen.
        assertEquals(TeamNoticeCommentActivity.class.getName(), next.getComponent().getClassName());
        Activity comments = ScreenDriver.open(next);
        ((EditText) comments.findViewById(R.id.ed_input)).setText("收到");
        comments.findViewById(R.id.btn_submit).performClick();
        await("the comment is stored", () -> !rows("fp_notice_comments", c -> "收到".equals(c.get("content"))).isEmpty());
        // The stored comment must also appear on screen with its author's name in the same row.
        await("with its author", () -> ScreenDriver.visibleTexts(TaskSteps.row(comments, "收到")).contains("张三"));

        Activity again = notices();
        TaskSteps.tap(TaskSteps.row(again, "防汛值班安排").findViewById(R.id.remove));
        // Deletion is checked in the store; notice() returning null means no row has that title
        // any more.
        await("the notice is deleted", () -> notice("防汛值班安排") == null);
    }

    @Test
    public void overdueDingIsSupervisedFromTheNotices() throws Exception {
        TaskSteps.actAs("h1");
        // Ids are drawn and both rows inserted while holding the store's monitor, so other code
        // that locks the same store never sees the ding without its recipient.
        synchronized (StandIn.store()) {
            Map<String, Object> ding = new LinkedHashMap<>();
            int id = Integer.parseInt(StandIn.store().newId());
            ding.put("id", id);
            ding.put("content", "上报春耕数据");
            ding.put("personId", 1);
            ding.put("realName", "张三");
            ding.put("flag", "1");
            ding.put("relevanceId", 1);
            // The ding began five days ago, ended one day ago and has isOver 0, which is what
            // makes the list offer supervision.
            ding.put("inputDate", System.currentTimeMillis() - 5 * 86400000L);
            ding.put("endDate", System.currentTimeMillis() - 86400000L);
            ding.put("isOver", 0);
            StandIn.store().insert("fp_dings", ding);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", Integer.parseInt(StandIn.store().newId()));
            // The recipient row points back to the ding through dingId and names personId 2, the
            // person who should be reminded.
            entry.put("dingId", id);
            entry.put("personId", 2);
            entry.put("personCode", "lisi");
            entry.put("realName", "李四");
            entry.put("state", 1);
            StandIn.store().insert("fp_ding_recipients", entry);
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NoticeListFragment()).commitNow();
        ScreenDriver.idle();
        View row = TaskSteps.row(host, "上报春耕数据");
        // The overdue ding's row must carry the 督办 label before it is tapped.
        assertTrue(ScreenDriver.visibleTexts(row).contains("督办"));
        TaskSteps.tap(row.findViewById(R.id.state));
        // Tapping the state view opens an input dialog whose text becomes the reminder content.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("请尽快上报");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Supervising must store a message for personId 2 that contains the typed text.
        await("李四 is reminded", () -> !rows("fp_messages", m -> Integer.valueOf(2).equals(m.get("personId"))
                && String.valueOf(m.get("content")).contains("请尽快上报")).isEmpty());
        List<Map<String, Object>> supervised = new ArrayList<>(rows("fp_messages", m -> "盯事件逾期".equals(m.get("title"))
                && String.valueOf(m.get("content")).contains("上报春耕数据")));
        // A second message titled 盯事件逾期 that names the ding is also stored, with state 1.
        assertEquals(Integer.valueOf(1), supervised.get(0).get("state"));

        // Switching to h2 shows the same flow from the reminded person's side.
        TaskSteps.actAs("h2");
        AppCompatActivity lisi = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        lisi.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NoticeListFragment()).commitNow();
        ScreenDriver.idle();
        TaskSteps.tap(TaskSteps.row(lisi, "请尽快上报"));
        Intent next = ScreenDriver.nextStarted(4000);
        assertEquals(NoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = ScreenDriver.open(next);
        await("the reminder is shown", () -> shows(detail, "督办提醒") && shows(detail, "请尽快上报"));
        // Opening the detail must mark exactly one matching message as read, not duplicate it.
        await("it is marked read", () -> rows("fp_messages", m -> Integer.valueOf(2).equals(m.get("personId"))
                && String.valueOf(m.get("content")).contains("请尽快上报") && Integer.valueOf(1).equals(m.get("isRead"))).size() == 1);
    }
}
