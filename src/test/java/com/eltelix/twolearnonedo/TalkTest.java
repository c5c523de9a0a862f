/*
 * Tests book-club talks against the server's store and InMemoryIm. Each test acts as user "h1" and
 * is logged into the in-memory IM. create fills the theme, sets start and end by calling the
 * form's date and time callbacks directly, then taps create. The main test then switches to "h2",
 * joins the talk through the list, sends a message from the detail screen and reads the team's
 * history back from InMemoryIm. Refusals are checked by their toast and by the store holding no
 * such row.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.eltelix.twolearnonedo.newframe.mvp.talk.TalkActivity;
import com.eltelix.twolearnonedo.newframe.mvp.talk.add.AddTalkActivity;
import com.eltelix.twolearnonedo.newframe.mvp.talk.detail.TalkDetailActivity;
import com.netease.nimlib.InMemoryIm;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Book-club talks of the branch: create one, see it listed, join it and chat in its IM team. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TalkTest {

    @After
    public void settle() throws Exception {
        TaskSteps.settle();
    }

    @Before
    public void login() throws Exception {
        TaskSteps.actAs("h1");
        InMemoryIm.get().login(new LoginInfo("zhangsan", "token"));
    }

    /** Picks a day and a time for a field as its two dialogs do when their OK is tapped. */
    private static void pick(AddTalkActivity add, int field, int day, int hour, int minute) {
        // The click opens the date dialog. onDateSet is then called with a null view, as the
        // dialog's OK would call it. Month 11 is stored as month 12 in begintime, so the month
        // argument counts from zero.
        add.findViewById(field).performClick();
        ScreenDriver.idle();
        add.onDateSet(null, 2026, 11, day);
        // Calling the callbacks leaves the dialogs open, so each one is found by tag and
        // dismissed. A tag with no dialog is skipped.
        dismiss(add, "Datepickerdialog");
        add.onTimeSet(null, hour, minute, 0);
        dismiss(add, "Timepickerdialog");
    }

    private static void dismiss(AddTalkActivity add, String tag) {
        ScreenDriver.idle();
        android.app.Fragment dialog = add.getFragmentManager().findFragmentByTag(tag);
        if (dialog != null) ((android.app.DialogFragment) dialog).dismiss();
        // Applies the dismissal now rather than on a later frame.
        add.getFragmentManager().executePendingTransactions();
        ScreenDriver.idle();
    }

    private static AddTalkActivity create(String theme, int startHour, int endHour) {
        AddTalkActivity add = ScreenDriver.start(AddTalkActivity.class);
        ((EditText) add.findViewById(R.id.theme_iv)).setText(theme);
        // Start is day 20 at startHour:30 and end is day 20 at endHour:00. With 11 and 9 this
        // gives an end before the start.
        pick(add, R.id.starttime_rl, 20, startHour, 30);
        pick(add, R.id.endtime_rl, 20, endHour, 0);
        add.findViewById(R.id.create).performClick();
        // Runs only what is already posted; callers await the server's reply themselves.
        ScreenDriver.idle();
        return add;
    }

    @Test
    public void createdTalkIsListedJoinedAndChattedIn() throws Exception {
        AddTalkActivity add = create("读《乡土中国》", 9, 11);
        await("the talk is stored", () -> !rows("talks", t -> "读《乡土中国》".equals(t.get("theme"))).isEmpty());
        Map<String, Object> talk = rows("talks", t -> "读《乡土中国》".equals(t.get("theme"))).get(0);
        // begintime is stored without zero padding: hour 9, minute 30 and second 0 give "9:30:0".
        assertEquals("2026-12-20 9:30:0", talk.get("begintime"));
        await("the form closes", add::isFinishing);

        // From here the test acts as a second user, whose opening of the talk must join it.
        TaskSteps.actAs("h2");
        Activity list = ScreenDriver.start(TalkActivity.class);
        TaskSteps.tap(TaskSteps.row(list, "读《乡土中国》"));
        Intent next = ScreenDriver.nextStarted(4000);
        assertEquals(TalkDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail intent carries the talk's IM team id as TEAMTIP.
        assertEquals(talk.get("imgroup"), next.getStringExtra("TEAMTIP"));
        await("李四 joined", () -> ((List<?>) talk.get("members")).contains("h2"));

        TalkDetailActivity detail = (TalkDetailActivity) ScreenDriver.open(next);
        await("the detail shows the theme", () -> shows(detail, "读《乡土中国》") && shows(detail, "开始时间：2026-12-20 9:30:0"));
        // A text message addressed to the talk's team session, built by InMemoryIm.
        IMMessage msg = InMemoryIm.get().newMessage(String.valueOf(talk.get("imgroup")), SessionTypeEnum.Team, MsgTypeEnum.text, "大家好", null);
        detail.sendMessage(msg);
        List<List<IMMessage>> out = new ArrayList<>();
        // The query answers through its callback, which puts the result into out; the test awaits
        // that below.
        InMemoryIm.get().queryMessageList(String.valueOf(talk.get("imgroup")), SessionTypeEnum.Team)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        out.add(result);
                    }
                });
        await("the IM answers", () -> !out.isEmpty());
        // The last message in the team's history is the one just sent.
        IMMessage sent = out.get(0).get(out.get(0).size() - 1);
        assertEquals("大家好", sent.getContent());
        // The message's remote extension carries the id of the user who sent it.
        assertEquals("h2", sent.getRemoteExtension().get("userid"));
    }

    @Test
    public void talkWithoutThemeIsRefused() {
        AddTalkActivity add = ScreenDriver.start(AddTalkActivity.class);
        add.findViewById(R.id.create).performClick();
        ScreenDriver.idle();
        assertEquals("主题不能为空", ShadowToast.getTextOfLatestToast());
        // After the refused create, the store must hold no talk with an empty theme.
        assertTrue(rows("talks", t -> true).stream().noneMatch(t -> "".equals(t.get("theme"))));
    }

    @Test
    public void talkEndingBeforeItStartsIsNotStored() {
        create("倒着的时间", 11, 9);
        // The refusal comes back asynchronously as a toast, so it is awaited, and the store must
        // not hold the talk.
        await("the refusal is shown", () -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows("talks", t -> "倒着的时间".equals(t.get("theme"))).isEmpty());
    }
}
