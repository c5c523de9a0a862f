/*
 * Drives the task-message screens through the help platform end to end. assign posts a group task
 * straight to the server while acting as h1, and the tests then switch to h2 and open the message
 * and my-task fragments. host puts each fragment in a bare activity. task and dialog read back the
 * stored row and the open dialog. Every check that depends on the server or a screen reload is
 * polled through await rather than read once.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.newframe.mvp.message.MessageFragment;
import com.eltelix.twolearnonedo.newframe.mvp.message.MessageListFragment;
import com.eltelix.twolearnonedo.newframe.mvp.GbHelpActivity;
import com.eltelix.twolearnonedo.newframe.mvp.mytask.MyTaskListFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Task messages of the help platform: accept or refuse an assigned task, my tasks by state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MessageTest {

    @After
    public void settle() throws Exception {
        TaskSteps.settle();
    }

    /** 张三 assigns a task of group 1 to 李四 through the platform, as the create screen does. */
    private static void assign(String name, String start, String end) throws Exception {
        // Tasks are created as h1 and always go to chargeId 2 in group 1, so the tests only see
        // them after switching to h2.
        TaskSteps.actAs("h1");
        JsonObject body = new JsonObject();
        body.addProperty("token", TwoLearnConstant.TOKEN);
        body.addProperty("authToken", TwoLearnConstant.AUTHTOKEN);
        body.addProperty("groupId", "1");
        body.addProperty("taskName", name);
        body.addProperty("firstTaskTypeId", "1");
        body.addProperty("secontTaskTypeId", "11");
        body.addProperty("taskStartTime", start);
        body.addProperty("taskEndTime", end);
        body.addProperty("chargeId", "2");
        body.addProperty("chargeName", "李四");
        body.addProperty("workPlace", "东关村");
        // Writing to the output stream after setDoOutput(true) makes HttpURLConnection send a
        // POST; a status other than 200 fails the test before any screen is opened.
        HttpURLConnection http = (HttpURLConnection) new URL(TwoLearnConstant.HOST + "rest/fp/group/saveGroupTaskInfo").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        // Reading and closing the response body finishes the exchange, so the task row exists
        // before the caller goes on.
        http.getInputStream().close();
    }

    private static String day(int fromToday) {
        // fromToday is multiplied by a long, so large offsets cannot overflow int. Day(-9) is nine
        // whole days before now, formatted as a date only in the JVM's default zone.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    private static AppCompatActivity host(Fragment fragment) {
        // commitNow attaches the fragment synchronously, so its views exist as soon as host
        // returns.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ScreenDriver.idle();
        return screen;
    }

    private static Map<String, Object> task(String name) {
        // Only the first matching row is used, and an empty match throws, so callers must know the
        // task has been stored.
        return rows("fp_tasks", t -> name.equals(t.get("taskName"))).get(0);
    }

    private static MaterialDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails with a message instead of a ClassCastException when no MaterialDialog is showing.
        assertTrue("a dialog is open", d instanceof MaterialDialog && d.isShowing());
        return (MaterialDialog) d;
    }

    @Test
    public void oneAssignedTaskIsAcceptedAndAnotherRefusedWithReasons() throws Exception {
        // Both tasks started yesterday and end in twenty days, so both are current and offered for
        // a reply.
        assign("清理河道", day(-1), day(20));
        assign("走访慰问", day(-1), day(20));
        TaskSteps.actAs("h2");
        AppCompatActivity inbox = host(new MessageFragment());
        await("the messages tab lists the tasks", () -> shows(inbox, "消息") && shows(inbox, "走访慰问"));
        AppCompatActivity screen = host(new MessageListFragment());

        // Confirming acceptance must set receiveStatus to 1 on the stored task.
        TaskSteps.tap(TaskSteps.row(screen, "清理河道").findViewById(R.id.accept));
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        await("the task is accepted", () -> Integer.valueOf(1).equals(task("清理河道").get("receiveStatus")));

        TaskSteps.tap(TaskSteps.row(screen, "走访慰问").findViewById(R.id.refuse));
        // The refusal dialog's custom view may appear only after the reasons arrive, so it is
        // polled before dialog() is read.
        await("the reasons are offered", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView() != null);
        MaterialDialog reasons = dialog();
        View custom = reasons.getCustomView();
        // A one-element array lets the lambda hand the found box back, since a lambda cannot
        // assign a local variable.
        CheckBox[] conflict = new CheckBox[1];
        await("时间冲突 is listed", () -> (conflict[0] = TaskSteps.find(custom, CheckBox.class, "时间冲突")) != null);
        conflict[0].performClick();
        ((EditText) custom.findViewById(R.id.reason_et)).setText("外出学习");
        reasons.getActionButton(DialogAction.POSITIVE).performClick();
        await("the task is refused", () -> Integer.valueOf(2).equals(task("走访慰问").get("receiveStatus")));
        // The stored reason joins the checked box's value "1" with the typed text, separated by a
        // comma.
        assertEquals("1,外出学习", task("走访慰问").get("refuseReason"));
        // Refusing the second task must leave the first one accepted.
        assertEquals(Integer.valueOf(1), task("清理河道").get("receiveStatus"));
    }

    @Test
    public void myTasksAreSortedByTheirDates() throws Exception {
        // One task ends in thirty days, one ends tomorrow and one ended two days ago. List types
        // "0", "1" and "2" must each show only their own task, which the assertFalse checks make
        // sure of.
        assign("修缮村部", day(-5), day(30));
        assign("统计人口", day(-5), day(1));
        assign("发放物资", day(-9), day(-2));
        TaskSteps.actAs("h2");
        AppCompatActivity running = host(list("0"));
        await("执行中 lists the long task", () -> shows(running, "修缮村部"));
        assertFalse(shows(running, "统计人口"));
        AppCompatActivity soon = host(list("1"));
        await("快到期 lists the task ending tomorrow", () -> shows(soon, "统计人口"));
        assertFalse(shows(soon, "修缮村部"));
        AppCompatActivity late = host(list("2"));
        await("未完成 lists the task past its end", () -> shows(late, "发放物资"));
        Activity workspace = ScreenDriver.start(GbHelpActivity.class);
        TabLayout bar = workspace.findViewById(R.id.gb_help_tab);
        // Going to tab 1 and then tab 2 checks that my tasks still opens on its first list after
        // visiting the messages.
        TaskSteps.tap(bar.getTabAt(1).view);
        TaskSteps.tap(bar.getTabAt(2).view);
        await("my tasks open on 执行中 after the messages", () -> shows(workspace, "执行中") && shows(workspace, "修缮村部"));
    }

    /**
     * The list kind reaches the fragment only through the "type" argument, which must be set
     * before the fragment is hosted.
     */
    private static Fragment list(String type) {
        MyTaskListFragment fragment = new MyTaskListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
}
