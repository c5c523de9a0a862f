/*
 * Robolectric tests that drive the help-group task screens as a user would and then check the rows
 * the server stored. Each test starts signed in as h1 (张三, person 1) and ends with
 * TaskSteps.settle. Screens are started through ScreenDriver with intents whose extras are all
 * Strings. Waiting is done with await on a described condition, and the stored data is read back
 * with rows on a table name. storedTask writes a ready task straight into the store, so the
 * report, share and recruitment tests do not go through the create screen.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.addhelptask.AddHelpTaskActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.uploadimg.UploadImgActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.TaskActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.addtask.AddTaskSituaActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.comment.TaskCommentActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.SelfTaskDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.detail.imglist.CheckImgActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.task.share.ShareActivity;
import com.eltelix.twolearnonedo.ui.DateOrTimePicker.bean.DateBean;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tasks of a help group: create one with a picture, browse and open it, report
 * progress, like and comment the report, share the task, publish its recruitment, household photos.
 * 张三 (h1, person 1) and 李四 (h2, person 2) are in the seeded group 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TaskTest {

    /**
     * JUnit runs this after every test, including a failed one, so TaskSteps.settle finishes
     * before the next test's login.
     */
    @After
    public void settle() throws Exception {
        TaskSteps.settle();
    }

    /**
     * Signing in as h1 is why rows written by the caller are expected to carry personId 1, as the
     * progress test asserts.
     */
    @Before
    public void login() throws Exception {
        TaskSteps.actAs("h1");
    }

    /**
     * Extras come in key/value pairs, so ("ID", "1", "NAME", "东关村帮扶群") gives ID=1 and NAME=东关村帮扶群.
     * An odd count makes extras[i + 1] throw ArrayIndexOutOfBoundsException. Every value is put as
     * a String, which is why task ids are passed as "" + taskId.
     */
    private static Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    /** Taps the entry showing the text in the choice list the screen popped up. */
    private static void choose(Activity screen, String text) {
        // One-element arrays serve as holders because the await lambda can only capture
        // effectively final locals; they hand the list and the matching row back out.
        AbsListView[] list = new AbsListView[1];
        View[] row = new View[1];
        await("the choice " + text + " is offered", () -> {
            list[0] = TaskSteps.find(screen.getWindow().getDecorView(), AbsListView.class, null);
            if (list[0] == null) return false;
            // getChildAt covers only the rows that are laid out, so an entry scrolled out of view
            // is not found.
            for (int i = 0; i < list[0].getChildCount(); i++) {
                // The loop does not break, so if several rows show the text, the last one is
                // tapped.
                if (ScreenDriver.visibleTexts(list[0].getChildAt(i)).contains(text)) row[0] = list[0].getChildAt(i);
            }
            return row[0] != null;
        });
        // A child's index differs from its adapter position once the list scrolls, so the position
        // is looked up. performItemClick then reaches the list's item listener the way a real tap
        // does.
        int position = list[0].getPositionForView(row[0]);
        list[0].performItemClick(row[0], position, list[0].getItemIdAtPosition(position));
        ScreenDriver.idle();
    }

    /** A task of group 1 put in by 张三 for 李四, as the create screen leaves it. */
    private static int storedTask(String name) {
        // Built with the same field names the task endpoints read, including secontTaskTypeId as
        // spelled there.
        Map<String, Object> t = new LinkedHashMap<>();
        // Holding the store's lock across newId and insert keeps any other code that locks the
        // same store from taking an id or inserting in between.
        synchronized (StandIn.store()) {
            // newId returns text; parseInt throws NumberFormatException if it is not numeric.
            int id = Integer.parseInt(StandIn.store().newId());
            t.put("id", id);
            t.put("groupId", 1);
            t.put("taskName", name);
            // 86400000 ms is one day, so the task started yesterday and ends in ten days. The
            // server's timeStatus therefore gives "0" (running), because ten days exceed its
            // three-day limit.
            t.put("taskStartTime", System.currentTimeMillis() - 86400000L);
            t.put("taskEndTime", System.currentTimeMillis() + 10 * 86400000L);
            t.put("chargeName", "李四");
            // Person 2 is 李四, who is both in charge and the receiver. faPersonId 1 is 张三 as the
            // sender.
            t.put("chargeId", 2);
            t.put("firstTaskTypeId", 1);
            t.put("secontTaskTypeId", 11);
            t.put("remark", "");
            t.put("workPlace", "东关村");
            t.put("taskImgUrls", "");
            t.put("receivePersonId", 2);
            // receiveStatus 0 is the state isGroupTaskInfo accepts as not yet handled.
            t.put("receiveStatus", 0);
            t.put("taskStatus", 0);
            t.put("faPersonId", 1);
            t.put("inputDate", System.currentTimeMillis());
            // A mutable empty list, so saveTaskInfoRead can add reader ids to it.
            t.put("readers", new ArrayList<Object>());
            StandIn.store().insert("fp_tasks", t);
            return id;
        }
    }

    @Test
    public void createdTaskWithPictureIsListedAndOpened() throws Exception {
        AddHelpTaskActivity add = ScreenDriver.start(AddHelpTaskActivity.class,
                intent(AddHelpTaskActivity.class, "ID", "1"));
        // The three text fields are addressed by their order in the layout: task name, place,
        // remark.
        List<EditText> fields = TaskSteps.inputs(add.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText("修建蔬菜大棚");
        fields.get(1).setText("东关村二组");
        fields.get(2).setText("春耕前完成");
        // The levels are chosen top-down. The server's findEnum lists entries by upperId, so each
        // lower list depends on the choice above it.
        add.findViewById(R.id.task_type1).performClick();
        choose(add, "产业帮扶");
        add.findViewById(R.id.task_type2).performClick();
        choose(add, "种植");
        add.findViewById(R.id.task_type3).performClick();
        choose(add, "蔬菜大棚");
        // The dates go straight to onDateSet, skipping the picker dialog.
        DateBean start = new DateBean(1);
        start.setDateStr("2026-12-01");
        add.onDateSet(start);
        DateBean end = new DateBean(2);
        end.setDateStr("2027-03-01");
        add.onDateSet(end);
        add.findViewById(R.id.task_respo_p).performClick();
        choose(add, "李四");
        TaskSteps.pickPicture(add, R.id.img_grid);
        // Submitting only after the uploading text is gone gives the taskImgUrls assertion below a
        // path to find.
        await("the picture is uploaded", () -> !shows(add, "上传中..."));
        add.findViewById(R.id.submit).performClick();
        // The lambda cannot return the row, so the same query runs again below to fetch it.
        await("the task is stored", () -> !rows("fp_tasks", t -> "修建蔬菜大棚".equals(t.get("taskName"))).isEmpty());
        Map<String, Object> task = rows("fp_tasks", t -> "修建蔬菜大棚".equals(t.get("taskName"))).get(0);
        // The server turns the type and charge ids into int. The boxed Integer 1 therefore
        // matches, where a Long or Double would not.
        assertEquals(1, task.get("firstTaskTypeId"));
        assertEquals(2, task.get("chargeId"));
        // Upload paths are built as "upload/" + id + "_" + name by the server's upload handler.
        assertTrue("the picture's path is sent", String.valueOf(task.get("taskImgUrls")).startsWith("upload/"));
        // The task message must be addressed to person 2 and point to the new task through
        // relevanceId.
        assertFalse("李四 is told", rows("fp_messages", m -> task.get("id").equals(m.get("relevanceId"))
                && Integer.valueOf(2).equals(m.get("personId"))).isEmpty());

        Activity tasks = ScreenDriver.start(TaskActivity.class, intent(TaskActivity.class, "ID", "1", "NAME", "东关村帮扶群"));
        TaskSteps.tap(TaskSteps.row(tasks, "修建蔬菜大棚"));
        // Tapping a list row must start the detail screen. The intent is checked first and only
        // then opened.
        Intent next = ScreenDriver.nextStarted(4000);
        assertEquals(SelfTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        // Opening from the list must record 张三's id 1 in the task's readers.
        await("张三 has read it", () -> ((List<?>) task.get("readers")).contains(1));
        Activity detail = ScreenDriver.open(next);
        await("the detail shows the task", () -> shows(detail, "修建蔬菜大棚") && shows(detail, "产业帮扶") && shows(detail, "东关村二组"));
    }

    @Test
    public void taskWithoutTypeIsRefused() {
        AddHelpTaskActivity add = ScreenDriver.start(AddHelpTaskActivity.class,
                intent(AddHelpTaskActivity.class, "ID", "1"));
        // Only the name is filled. The server's saveGroupTaskInfo checks nothing but the name, so
        // this message has to come from the screen.
        TaskSteps.inputs(add.getWindow().getDecorView(), new ArrayList<>()).get(0).setText("无类型任务");
        add.findViewById(R.id.submit).performClick();
        // With no await here, idle is needed before reading the latest toast.
        ScreenDriver.idle();
        assertEquals("任务类型不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressIsReportedLikedAndCommented() throws Exception {
        int taskId = storedTask("村道硬化");
        Activity report = ScreenDriver.start(AddTaskSituaActivity.class, intent(AddTaskSituaActivity.class, "ID", "" + taskId));
        // An empty report is sent first to check the refusal.
        report.findViewById(R.id.submit).performClick();
        ScreenDriver.idle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // getLatestDialog must return a dialog here. A busy dialog left open after the refusal
        // would fail this check.
        assertFalse("the progress dialog is closed again", ShadowDialog.getLatestDialog().isShowing());
        ((EditText) report.findViewById(R.id.content)).setText("已完成路基平整");
        report.findViewById(R.id.submit).performClick();
        await("the report is stored", () -> !rows("fp_situas", r -> "已完成路基平整".equals(r.get("content"))).isEmpty());
        Map<String, Object> situa = rows("fp_situas", r -> "已完成路基平整".equals(r.get("content"))).get(0);
        // The report is authored by the signed-in caller, h1, person 1.
        assertEquals(1, situa.get("personId"));

        Activity detail = ScreenDriver.start(SelfTaskDetailActivity.class,
                intent(SelfTaskDetailActivity.class, "ID", "" + taskId, "GroupId", "1"));
        View row = TaskSteps.row(detail, "已完成路基平整");
        // The server keeps likes as a list of int person ids, so contains(1) matches with a boxed
        // Integer.
        TaskSteps.tap(row.findViewById(R.id.task_good));
        await("the like is stored", () -> ((List<?>) situa.get("likes")).contains(1));

        // The row is looked up again instead of reusing the earlier view.
        TaskSteps.tap(TaskSteps.row(detail, "已完成路基平整").findViewById(R.id.task_comment));
        Intent next = ScreenDriver.nextStarted(4000);
        assertEquals(TaskCommentActivity.class.getName(), next.getComponent().getClassName());
        Activity comments = ScreenDriver.open(next);
        ((EditText) comments.findViewById(R.id.ed_input)).setText("辛苦了");
        comments.findViewById(R.id.iv_comment).performClick();
        // The comment's taskSituaId is copied from the request as text, while the report's id is
        // an int, so both are compared as strings.
        await("the comment is stored", () -> !rows("fp_situa_comments", c -> "辛苦了".equals(c.get("content"))
                && String.valueOf(situa.get("id")).equals(String.valueOf(c.get("taskSituaId")))).isEmpty());
        await("the comment is listed", () -> shows(comments, "辛苦了"));
        TaskSteps.tap(TaskSteps.row(comments, "辛苦了"));
        // Tapping a comment must leave the screen and its list in place.
        assertTrue("tapping a comment keeps the list", shows(comments, "辛苦了"));
    }

    @Test
    public void taskIsSharedAndItsRecruitmentOpens() throws Exception {
        int taskId = storedTask("招募农技志愿者");
        Activity detail = ScreenDriver.start(SelfTaskDetailActivity.class,
                intent(SelfTaskDetailActivity.class, "ID", "" + taskId, "GroupId", "1"));
        await("the task is shown", () -> shows(detail, "招募农技志愿者"));
        detail.findViewById(R.id.fab2).performClick();
        // Exact equality, so the leading space in the toast text is part of what must match.
        await("the share succeeds", () -> " 分享成功啦".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.fab3).performClick();
        Intent next = ScreenDriver.nextStarted(4000);
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // The share screen receives the task id as a String extra under ID.
        assertEquals("" + taskId, next.getStringExtra("ID"));
    }

    /** Taps the entry showing the text in the list of the latest dialog. */
    private static void pickInDialog(String text) {
        View[] row = new View[1];
        // The latest dialog is read on every try, so this always looks in whichever dialog opened
        // last.
        await("the dialog offers " + text, () -> (row[0] = TaskSteps.rowIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) != null);
        row[0].performClick();
        ScreenDriver.idle();
    }

    private static void answerDate(int year, int month, int day) {
        // Throws ClassCastException if the latest dialog is not a date picker. The month is
        // zero-based, so (2027, 0, 5) is 5 January 2027.
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenDriver.idle();
    }

    private static void answerTime(int hour) {
        android.app.TimePickerDialog dialog = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is on the 24-hour clock, with the minutes set to 0.
        dialog.updateTime(hour, 0);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenDriver.idle();
    }

    @Test
    public void recruitmentOfATaskIsPublished() throws Exception {
        int taskId = storedTask("招募电商讲师");
        ShareActivity share = ScreenDriver.start(ShareActivity.class, intent(ShareActivity.class, "ID", "" + taskId));
        share.findViewById(R.id.map_ll).performClick();
        ScreenDriver.idle();
        MaterialDialog place = (MaterialDialog) ShadowDialog.getLatestDialog();
        place.getInputEditText().setText("村委会广场");
        place.getActionButton(DialogAction.POSITIVE).performClick();
        ScreenDriver.idle();
        share.findViewById(R.id.area).performClick();
        // The area comes before the community, because the server lists communities by the chosen
        // areasId.
        pickInDialog("城关镇");
        share.findViewById(R.id.community).performClick();
        pickInDialog("东关村");
        // For i = 0 to 3 this sets 5, 10, 15 and 20 January 2027, so each start date falls before
        // its end date in both spans.
        int[] dates = {R.id.zm_start_time, R.id.zm_end_time, R.id.zx_start_time, R.id.zx_end_time};
        for (int i = 0; i < dates.length; i++) {
            share.findViewById(dates[i]).performClick();
            ScreenDriver.idle();
            answerDate(2027, 0, 5 + i * 5);
        }
        share.findViewById(R.id.period_ll).performClick();
        ScreenDriver.idle();
        // The week dialog is kept in a variable because the positive button must be pressed on it
        // after the two picks.
        MaterialDialog week = (MaterialDialog) ShadowDialog.getLatestDialog();
        pickInDialog("周一");
        pickInDialog("周三");
        week.getActionButton(DialogAction.POSITIVE).performClick();
        ScreenDriver.idle();
        share.findViewById(R.id.fw_start_time).performClick();
        ScreenDriver.idle();
        // 9 and 11 should be stored as "09:00-11:00", as asserted below.
        answerTime(9);
        share.findViewById(R.id.fw_end_time).performClick();
        ScreenDriver.idle();
        answerTime(11);
        share.findViewById(R.id.add).performClick();
        ScreenDriver.idle();
        // The post's fields are those inside the recycler after add, in order: title, requirement,
        // description, count.
        List<EditText> post = TaskSteps.inputs(share.findViewById(R.id.recycler), new ArrayList<>());
        post.get(0).setText("电商讲师");
        post.get(1).setText("熟悉网店运营");
        post.get(2).setText("每周两次课");
        post.get(3).setText("2");
        share.findViewById(R.id.submit).performClick();
        // The body is stored through Gson as a Map, where JSON numbers become Double. Matching a
        // String taskId therefore means the screen must send it as text.
        await("the recruitment is stored", () -> !rows("fp_recruitments", r -> String.valueOf(taskId).equals(r.get("taskId"))).isEmpty());
        Map<String, Object> stored = rows("fp_recruitments", r -> String.valueOf(taskId).equals(r.get("taskId"))).get(0);
        assertEquals("村委会广场", stored.get("address"));
        assertEquals("1", String.valueOf(stored.get("areasId")));
        // Monday and Wednesday are expected to be sent as "1,3".
        assertEquals("1,3", stored.get("moudleWeekDaySlot"));
        assertEquals("09:00-11:00", stored.get("timePeriod"));
        assertTrue(String.valueOf(stored.get("potStr")).contains("电商讲师"));
    }

    @Test
    public void householdPhotoIsUploadedAndListed() throws Exception {
        UploadImgActivity upload = ScreenDriver.start(UploadImgActivity.class,
                intent(UploadImgActivity.class, "povertyNo", "P0001"));
        ((EditText) upload.findViewById(R.id.content)).setText("新修的住房");
        DateBean date = new DateBean(1);
        date.setDateStr("2026-12-10");
        // This date must reappear in the photo list opened below.
        upload.onDateSet(date);
        TaskSteps.pickPicture(upload, R.id.img_grid);
        await("the picture is uploaded", () -> !shows(upload, "上传中..."));
        upload.findViewById(R.id.submit).performClick();
        await("the photo is stored", () -> !rows("fp_poverty_images", p -> "新修的住房".equals(p.get("remark"))).isEmpty());

        // The photo list takes the poverty number under the ID extra, not povertyNo.
        Activity photos = ScreenDriver.start(CheckImgActivity.class, intent(CheckImgActivity.class, "ID", "P0001"));
        await("the photo is listed", () -> shows(photos, "新修的住房") && shows(photos, "2026-12-10"));
    }
}
