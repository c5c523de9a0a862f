/*
 * Walks the meeting module through its screens as different users: the meeting list, creating an
 * online meeting, joining it with its team chat, its people and materials tabs, ending and
 * extending it, downloading a material, and recording an offline meeting with photos and files.
 * runningMeeting seeds a live online meeting straight into StandIn's store, join opens it and
 * waits for its details, and the tests then check both the screens and the stored meeting row.
 * Uploads go through pick, which answers the file picker the screen starts and waits until the
 * save button is enabled again. Chat tests log into InMemoryIm as the account the screen should
 * send as, and check what the greenDAO message table keeps.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.LearningTest.actAs;
import static com.eltelix.twolearnonedo.LearningTest.row;
import static com.eltelix.twolearnonedo.LearningTest.rows;
import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dino.contract.SortModel;
import com.eltelix.twolearnonedo.activity.CreateMeetActivity;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.activity.MeetOfflineActivity;
import com.eltelix.twolearnonedo.activity.MeetOnlineActivity;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.DownloadBean;
import com.eltelix.twolearnonedo.dao.DownloadBeanDao;
import com.eltelix.twolearnonedo.dao.MessageBean;
import com.eltelix.twolearnonedo.dao.MessageBeanDao;
import com.eltelix.twolearnonedo.fragment.MeetOnlineContentFragment;
import com.eltelix.twolearnonedo.service.DownloadProService;
import com.netease.nimlib.InMemoryIm;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Meetings: browse, create, join with the team chat, people and materials, end, download, offline record. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    /**
     * Opens the list with a title and two filter lists: the browsing filter starts with "全部" (all)
     * before the four meeting types, while the create list holds only the four types.
     */
    static MeetAndClassActivity openMeetings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetAndClassActivity.class);
        intent.putExtra("title", "三会一课");
        intent.putExtra("party_filter", new String[]{"全部", "支部党员大会", "支部委员会", "党小组会", "党课"});
        intent.putExtra("party_filter_create", new String[]{"支部党员大会", "支部委员会", "党小组会", "党课"});
        return ScreenDriver.start(MeetAndClassActivity.class, intent);
    }

    /** A running online meeting of originator with these attendees and one material, stored as CREATE_MEET stores it. */
    static String runningMeeting(String theme, String originator, String material, byte[] bytes, String... people) {
        // The file row and the meeting row are inserted in one locked block, so the server never
        // sees the meeting without its material.
        synchronized (StandIn.store()) {
            Map<String, Object> file = new LinkedHashMap<>();
            String fileid = StandIn.store().newId();
            file.put("fileid", fileid);
            file.put("filename", material);
            file.put("size", bytes.length);
            file.put("bytes", bytes);
            StandIn.store().insert("files", file);
            // Begins now and ends two hours later, at minute resolution, so the meeting is
            // running; TEAMTIP, "meeting-" plus the id, names its chat team and matches what join
            // and showChat pass.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Calendar time = Calendar.getInstance();
            Map<String, Object> m = new LinkedHashMap<>();
            String id = StandIn.store().newId();
            m.put("ID", id);
            m.put("THEME", theme);
            m.put("MEETINGTYPE", "3");
            m.put("MEETINGCATEGORY", "1");
            m.put("TYPE", "1");
            m.put("BEGINTIME", format.format(time.getTime()));
            time.add(Calendar.HOUR_OF_DAY, 2);
            m.put("ENDTIME", format.format(time.getTime()));
            m.put("ADDRESS", "线上会议");
            m.put("ORIGINATORID", originator);
            m.put("DEPTID", "d1");
            m.put("TEAMTIP", "meeting-" + id);
            m.put("OFFLINEIMAGE", "");
            // Each list is a fresh ArrayList so that it can grow; attended starts empty and gains
            // the user who joins.
            m.put("people", new ArrayList<>(Arrays.asList(people)));
            m.put("lxpeople", new ArrayList<String>());
            m.put("files", new ArrayList<>(Arrays.asList(fileid)));
            m.put("attended", new ArrayList<String>());
            m.put("ENDED", false);
            StandIn.store().insert("meetings", m);
            return id;
        }
    }

    /**
     * Opens the meeting with the same TEAMTIP that runningMeeting stores.
     */
    static MeetOnlineActivity join(String meetingid) {
        return join(new Intent(RuntimeEnvironment.getApplication(), MeetOnlineActivity.class)
                .putExtra("meetingid", meetingid).putExtra("TEAMTIP", "meeting-" + meetingid));
    }

    static MeetOnlineActivity join(Intent intent) {
        MeetOnlineActivity meeting;
        // the screen reads its chat page's view when the meeting's details arrive: on a device the
        // first frame comes long before the server's reply, so here the reply waits for it
        synchronized (StandIn.store()) {
            // The 100 ms pass runs while the lock is still held, so the first frame is drawn
            // before the reply can come; the details are awaited only after the lock is released.
            meeting = ScreenDriver.start(MeetOnlineActivity.class, intent);
            ScreenDriver.pass(100);
        }
        await("the meeting's details are shown", () -> ((TextView) meeting.findViewById(R.id.meet_time)).getText().length() > 0);
        return meeting;
    }

    /**
     * The live stored row of the meeting, read again after screens act on it.
     */
    static Map<String, Object> meeting(String id) {
        return rows("meetings", "ID", id).get(0);
    }

    /** A file in the phone's storage at the given path (folders as a phone names them, in mixed case). */
    static File onPhone(String path, byte[] bytes) throws java.io.IOException {
        // Parent folders are made first, since paths such as DCIM/Camera need not exist yet; read
        // permission is granted so the screen can open the file.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return file;
    }

    /** Taps the screen's upload button, hands it the file as the file picker does and waits until the screen may be saved again. */
    static void pick(Activity screen, int button, File file) {
        pick(screen, button, Uri.fromFile(file));
    }

    /** The same, with the file's address as the picker gives it. */
    static void pick(Activity screen, int button, Uri file) {
        // the screen's click listener ignores a second click until the main looper ran
        ScreenDriver.idle();
        screen.findViewById(button).performClick();
        // The picker intent started by the click is answered with RESULT_OK and the file's Uri as
        // data.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(file));
        // The save button being enabled again is taken as the sign that the upload has finished.
        await("the upload is done", () -> screen.findViewById(R.id.create_meet).isEnabled());
    }

    @Test
    public void aMeetingWithTwoAttendeesAndTwoFilesIsCreatedAndListed() throws Exception {
        // v2 already attends a running meeting, which must still be listed exactly once after the
        // new one is added.
        actAs("v2");
        runningMeeting("支部学习交流", "v3", "议程.txt", new byte[]{1}, "v3", "v2");
        MeetAndClassActivity list = openMeetings();
        await("the meeting v2 attends is listed", () -> shows(list, "支部学习交流"));
        list.findViewById(R.id.create_meet).performClick();
        Intent next = ScreenDriver.nextStarted(5000);
        assertEquals(CreateMeetActivity.class.getName(), next.getComponent().getClassName());
        CreateMeetActivity create = ScreenDriver.start(CreateMeetActivity.class, next);

        ((EditText) create.findViewById(R.id.create_meet_title)).setText("党小组学习会");
        create.findViewById(R.id.join_meet_rl).performClick();
        Intent picker = shadowOf(create).getNextStartedActivity();
        // The person picker's result is a list of SortModel under "person", here v1 and v3.
        Intent picked = new Intent().putParcelableArrayListExtra("person",
                new ArrayList<>(Arrays.asList(new SortModel("v1", "张明"), new SortModel("v3", "王芳"))));
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, picked);
        // The label gives the count of picked people in brackets, then each name followed by a
        // space.
        assertEquals("(2)张明 王芳 ", ((TextView) create.findViewById(R.id.join_meet_tv)).getText().toString());

        // Mixed-case folders, a space in a name and an upper-case extension are paths the pick has
        // to cope with.
        File agenda = onPhone("Download/Agenda.txt", "学习议程：一、学党章".getBytes(StandardCharsets.UTF_8));
        File slides = onPhone("Documents/Party Lesson.PDF", new byte[]{7, 8, 9});
        pick(create, R.id.upload_file_tv, agenda);
        pick(create, R.id.upload_file_tv, slides);
        List<Object> files = Arrays.asList(VillagePhotos.uploaded(agenda), VillagePhotos.uploaded(slides));

        create.findViewById(R.id.create_meet).performClick();
        await("the new meeting opens", create::isFinishing);
        List<Map<String, Object>> stored = rows("meetings", "THEME", "党小组学习会");
        assertEquals(1, stored.size());
        assertEquals(Arrays.asList("v1", "v3"), stored.get(0).get("people"));
        // The people keep the picked order, while the files are compared as sets, so their order
        // in the row is not asserted.
        assertEquals(new java.util.HashSet<>(files), new java.util.HashSet<>((List<?>) stored.get(0).get("files")));
        await("the list shows the new meeting", () -> shows(list, "党小组学习会"));
        assertTrue("each meeting is listed once", TaskSteps.listed(list, "支部学习交流", 1) && TaskSteps.listed(list, "党小组学习会", 1));
    }

    @Test
    public void aSecondMeetingWaitsUntilTheFirstHasEnded() {
        // v6 is the originator of a running meeting, so pressing create must only give the
        // "还有未结束的会议" toast.
        actAs("v6");
        runningMeeting("支委会碰头", "v6", "议程.txt", new byte[]{1}, "v6", "v5");
        MeetAndClassActivity list = openMeetings();
        await("the running meeting is listed", () -> shows(list, "支委会碰头"));
        list.findViewById(R.id.create_meet).performClick();
        await("creating is refused", () -> "还有未结束的会议".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAttendeeJoinsAndChatsInTheMeetingsTeam() {
        String id = runningMeeting("线上党课", "v3", "党课讲稿.txt", "讲稿".getBytes(StandardCharsets.UTF_8), "v3", "h1", "h2");
        actAs("h1");
        // The IM account is logged in before joining so the chat sends as this user; the second
        // user logs in with their own account before opening the meeting from the list.
        InMemoryIm.get().login(new LoginInfo("zhangsan", TwoLearnConstant.IM_TOKEN));
        MeetOnlineActivity meeting = join(id);
        // The end button is hidden for anyone but the originator.
        assertEquals(View.GONE, meeting.findViewById(R.id.end_meet_rl).getVisibility());
        await("the attendance is recorded", () -> ((List<?>) meeting(id).get("attended")).contains("h1"));
        HelpGroupTest.say(meeting, "大家好，我已进入会议", "今天学习党章");

        actAs("h2");
        InMemoryIm.get().login(new LoginInfo("lisi", TwoLearnConstant.IM_TOKEN));
        MeetAndClassActivity list = openMeetings();
        await("the meeting is listed", () -> shows(list, "线上党课"));
        row(list, "线上党课").performClick();
        // The second user's chat must show both lines under the first sender's display name.
        HelpGroupTest.received(join(ScreenDriver.nextStarted(5000)), "张三", "大家好，我已进入会议", "今天学习党章");
    }

    @Test
    public void theParticipantsAndMaterialsAreListed() {
        String id = runningMeeting("组织生活会", "v3", "对照检查材料.txt", "材料".getBytes(StandardCharsets.UTF_8), "v3", "v4");
        actAs("v4");
        MeetOnlineActivity meeting = join(id);
        // The people tab must list both attendees by name, and the files tab the one material.
        meeting.findViewById(R.id.meet_person_tab).performClick();
        await("both people are listed", () -> shows(meeting, "王芳") && shows(meeting, "赵刚"));
        meeting.findViewById(R.id.meet_file_tab).performClick();
        await("the material is listed", () -> shows(meeting, "对照检查材料.txt"));
    }

    @Test
    public void theOriginatorEndsTheMeeting() {
        String id = runningMeeting("支部委员会", "v3", "会议议程.txt", new byte[]{7}, "v3", "v4");
        actAs("v3");
        MeetOnlineActivity meeting = join(id);
        // For the originator the end button is shown; after the confirm it hides, the row is
        // marked ENDED and the message input bar is hidden.
        assertEquals(View.VISIBLE, meeting.findViewById(R.id.end_meet_rl).getVisibility());
        meeting.findViewById(R.id.end_meet_rl).performClick();
        ScreenDriver.idle();
        VillageSteps.confirm("结束");
        await("the meeting shows as ended", () -> meeting.findViewById(R.id.end_meet_rl).getVisibility() == View.GONE);
        assertEquals(Boolean.TRUE, meeting(id).get("ENDED"));
        assertEquals(View.GONE, meeting.findViewById(R.id.messageActivityBottomLayout).getVisibility());
    }

    @Test
    public void aMaterialIsDownloadedWithItsBytes() throws Exception {
        // 300,000 bytes of i*31 cut to a byte, so a dropped or repeated block would change the
        // saved file.
        byte[] bytes = new byte[300_000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31);
        String id = runningMeeting("学习交流会", "v3", "transcript.bin", bytes, "v3", "v4");
        actAs("v4");
        MeetOnlineActivity meeting = join(id);
        meeting.findViewById(R.id.meet_file_tab).performClick();
        await("the material is listed", () -> shows(meeting, "transcript.bin"));
        row(meeting, "transcript.bin").performClick();

        // Robolectric records a started service without running it, so the intent is taken and the
        // service is built and started by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadProService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadProService.class, service).create().startCommand(0, 1);
        DownloadBeanDao downloads = DaoManager.getInstance().getDaoSession(meeting).getDownloadBeanDao();
        // The await treats status 6 on this file's bean as complete; a null bean or status means
        // the service has not recorded it yet.
        await("the download completes", () -> {
            DownloadBean bean = downloads.queryBuilder().where(DownloadBeanDao.Properties.Filename.eq("transcript.bin")).unique();
            return bean != null && bean.getStatus() != null && bean.getStatus() == 6;
        });
        File saved = new File(Environment.getExternalStorageDirectory(), "download/transcript.bin");
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        await("the row shows it downloaded", () -> shows(meeting, "已下载"));
        // A second's wait after the row shows 已下载 (downloaded) catches a late refresh that would
        // list the file twice.
        ScreenDriver.pass(1000);
        assertEquals("the file is listed once", 1, ScreenDriver.visibleTexts(meeting).stream().filter("transcript.bin"::equals).count());
    }

    @Test
    public void anOfflineMeetingRecordOpensFromTheList() {
        // h2 sees a seeded offline meeting; opening it passes its OFFLINEIMAGE id, and the record
        // must show its type, address, one photo and its material.
        actAs("h2");
        MeetAndClassActivity list = openMeetings();
        await("the offline meeting is listed", () -> shows(list, "第一季度支部党员大会"));
        row(list, "第一季度支部党员大会").performClick();
        Intent next = ScreenDriver.nextStarted(5000);
        assertEquals(MeetOfflineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m801p", next.getStringExtra("OFFLINEIMAGE"));

        MeetOfflineActivity record = ScreenDriver.start(MeetOfflineActivity.class, next);
        assertTrue(shows(record, "会议类型：支部党员大会-线下"));
        assertTrue(shows(record, "会议地址：党员活动室"));
        // The first RecyclerView inside the content view holds the photos, and exactly one is
        // expected.
        android.support.v7.widget.RecyclerView photos = TaskSteps.find(record.findViewById(R.id.meet_offline_content), android.support.v7.widget.RecyclerView.class, null);
        assertEquals(1, photos.getAdapter().getItemCount());
        record.findViewById(R.id.meet_file_tab).performClick();
        await("the material is listed", () -> shows(record, "第一季度学习材料.txt"));
    }

    /** The meeting's chat page (team "meeting-" + id) in the given host. */
    private static void showChat(android.support.v4.app.FragmentActivity host, String meetingId) {
        // commitNow attaches the fragment at once, so its views exist before the test looks them
        // up.
        MeetOnlineContentFragment chat = new MeetOnlineContentFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("meetingid", meetingId);
        args.putString("TEAMTIP", "meeting-" + meetingId);
        chat.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
    }

    @Test
    public void theOlderMeetingChatShowsTheLogAndKeepsWhatIsSent() {
        // Chat for meeting 801 with a seeded log: a message sent online is kept after the log with
        // success set, and one sent offline is kept with success unset and a failure toast.
        actAs("h1");
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        showChat(host, "801");
        await("the meeting's log is shown", () -> shows(host, "会议材料已收到。") && shows(host, "李四"));

        InMemoryIm.get().login(new LoginInfo("zhangsan", TwoLearnConstant.IM_TOKEN));
        ((EditText) host.findViewById(R.id.meet_send_writebox_tv)).setText("请大家会后提交学习心得");
        host.findViewById(R.id.meet_send_send_btn).performClick();
        await("the message is shown", () -> shows(host, "请大家会后提交学习心得"));
        // Messages kept for the team, read with the log's opening line first and the message just
        // sent last.
        List<MessageBean> kept = DaoManager.getInstance().getDaoSession(host).getMessageBeanDao().queryBuilder()
                .where(MessageBeanDao.Properties.To.eq("meeting-801")).list();
        assertEquals(Arrays.asList("会议材料已收到。", "请大家会后提交学习心得"),
                Arrays.asList(kept.get(0).getMessage(), kept.get(kept.size() - 1).getMessage()));
        assertTrue(kept.get(kept.size() - 1).getIsSuccess());

        // offline, a message is kept but marked as not sent, and the user is told
        InMemoryIm.get().logout();
        ((EditText) host.findViewById(R.id.meet_send_writebox_tv)).setText("散会后请关灯");
        host.findViewById(R.id.meet_send_send_btn).performClick();
        await("the failure is told", () -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        MessageBean unsent = DaoManager.getInstance().getDaoSession(host).getMessageBeanDao().queryBuilder()
                .where(MessageBeanDao.Properties.Message.eq("散会后请关灯")).unique();
        assertTrue(!unsent.getIsSuccess());
    }

    @Test
    public void aLongMeetingChatOpensAtItsNewestMessagesAndPullsTheOlderOnesAboveThem() {
        actAs("h1");
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        List<String> said = new ArrayList<>();
        // Sixty messages, numbered 1 to 60, are stored for team meeting-9060 before the chat
        // opens.
        for (int i = 1; i <= 60; i++) {
            said.add("第" + i + "条发言");
            DaoManager.getInstance().getDaoSession(host).getMessageBeanDao().insert(new MessageBean(null, "meeting-9060", "h2", null,
                    "李四", said.get(i - 1), "2024-03-01 09:00:00", false, "", false, true, null, null, null));
        }
        showChat(host, "9060");
        ScreenDriver.pass(100);
        android.widget.ListView list = host.findViewById(R.id.meet_msg_lv);
        // The chat opens on the newest fifty, messages 11 to 60, which is subList 10 to 60.
        assertEquals(said.subList(10, 60), messages(list));
        for (int pull = 0; pull < 2; pull++) {
            // scrolled up to the first row shown, the user pulls down
            list.setSelection(0);
            ScreenDriver.pass(100);
            // A touch down at y 5, moved to y 300 and lifted there, is a 295-pixel pull downward.
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 20, 5, 0));
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_MOVE, 20, 300, 0));
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 200, android.view.MotionEvent.ACTION_UP, 20, 300, 0));
            ScreenDriver.idle();
            // The first pull loads the ten older ones above, giving all sixty in order; the second
            // finds no more, and the list must stay the same.
            assertEquals(said, messages(list));
        }
    }

    /**
     * Reads every adapter item as a MessageBean, so the list's whole content is compared, not only
     * the rows on screen.
     */
    static List<String> messages(android.widget.ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) texts.add(((MessageBean) list.getAdapter().getItem(i)).getMessage());
        return texts;
    }

    /** Sets the date-time wheels of the dialog shown last to this time and confirms it. */
    static void pickTime(Calendar time) {
        // The wheels are collected from the dialog in view order and set as year, month, day, hour
        // and minute.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        VillageSteps.wheels(dialog.getWindow().getDecorView(), wheels);
        // Calendar months count from 0, so one is added: March, month 2, goes onto the wheel as 3.
        int[] values = {time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)};
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenDriver.idle();
    }

    @Test
    public void anOfflineMeetingIsRecordedWithItsPhotos() throws Exception {
        actAs("v5");
        OfflineActivity record = ScreenDriver.start(OfflineActivity.class);
        ((EditText) record.findViewById(R.id.create_meet_title)).setText("党员冬训学习");
        ((EditText) record.findViewById(R.id.meet_address_tv)).setText("村委会议室");
        ((EditText) record.findViewById(R.id.meet_host_tv)).setText("陈敏");
        ((EditText) record.findViewById(R.id.meet_host_duty_tv)).setText("支部书记");
        ((EditText) record.findViewById(R.id.meet_content)).setText("学习了冬训读本第一章");

        // the categories come from the server; until they are there the screen only says so
        await("the category choice opens", () -> {
            // The toast is cleared before each tap, so a toast left from an earlier tap cannot end
            // the wait; the loop ends once a tap no longer gives "正在获取数据".
            ShadowToast.reset();
            record.findViewById(R.id.meet_category_rl).performClick();
            ScreenDriver.idle();
            return !"正在获取数据".equals(ShadowToast.getTextOfLatestToast());
        });
        // Entry 1 of the list is the category shown as "专题学习讨论" and stored as MEETINGCATEGORY "2".
        VillageSteps.pickFromList(record, 1);
        assertEquals("专题学习讨论", ((TextView) record.findViewById(R.id.meet_category_tv)).getText().toString());
        // The start is three hours ago and the end two hours after it, one hour ago, so the whole
        // record lies in the past.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -3);
        record.findViewById(R.id.meet_starttime_rl).performClick();
        pickTime(start);
        start.add(Calendar.HOUR_OF_DAY, 2);
        record.findViewById(R.id.meet_endtime_rl).performClick();
        pickTime(start);

        record.findViewById(R.id.join_meet_rl).performClick();
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("person", new ArrayList<>(Arrays.asList(new SortModel("v6", "刘洋")))));

        // Each picture is written as a file on the phone; the record photo, a file and a study
        // material then go through the three upload buttons.
        File photo = VillagePhotos.picture(onPhone("DCIM/Camera/IMG_Winter.jpg", new byte[0]), 0xFF2E7D32);
        File board = VillagePhotos.picture(onPhone("DCIM/Camera/IMG_Board.jpg", new byte[0]), 0xFFC62828);
        File reader = onPhone("Download/Winter+Reader.TXT", new byte[]{7});
        pick(record, R.id.upload_records_tv, photo);
        pick(record, R.id.upload_file_tv, board);
        // a file manager's plain address, the plus sign left as it is
        pick(record, R.id.study_materia_tv, Uri.parse("file://" + reader.getPath()));
        Object photoId = VillagePhotos.uploaded(photo);
        // Files are expected in this order, the study material before the other file, and the
        // assertion below compares the lists in order.
        List<Object> files = Arrays.asList(VillagePhotos.uploaded(reader), VillagePhotos.uploaded(board));

        ScreenDriver.idle();
        record.findViewById(R.id.create_meet).performClick();
        await("the record is saved", record::isFinishing);
        Map<String, Object> stored = rows("meetings", "THEME", "党员冬训学习").get(0);
        // The record is stored with TYPE "2", unlike the "1" that runningMeeting stores, with its
        // photo's upload id as OFFLINEIMAGE and both files.
        assertEquals("2", stored.get("TYPE"));
        assertEquals("2", stored.get("MEETINGCATEGORY"));
        assertEquals("村委会议室", stored.get("ADDRESS"));
        assertEquals(photoId, stored.get("OFFLINEIMAGE"));
        assertEquals(files, stored.get("files"));
    }

    @Test
    public void aRecordPhotoPickedOnceStorageIsGrantedGoesToTheRecords() throws Exception {
        actAs("v5");
        OfflineActivity record = ScreenDriver.start(OfflineActivity.class);
        ScreenDriver.idle();
        // The first tap only asks for storage; the photo is answered after the grant, and the pick
        // that follows the permission result must still land in the records list, which shows only
        // the file name.
        record.findViewById(R.id.upload_records_tv).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(record).getLastRequestedPermission();
        File photo = VillagePhotos.picture(onPhone("DCIM/Camera/IMG_Record.jpg", new byte[0]), 0xFF2E7D32);
        record.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await("the upload is done", () -> record.findViewById(R.id.create_meet).isEnabled());
        ScreenDriver.idle();
        assertEquals(Arrays.asList("IMG_Record.jpg"), ScreenDriver.visibleTexts(record.findViewById(R.id.create_records_file_list)));
    }

    @Test
    public void theOriginatorExtendsAMeetingAboutToEnd() throws Exception {
        // The meeting's end is moved to four minutes from now, inside its last five minutes, under
        // the store's lock.
        String id = runningMeeting("党课：党史学习", "v5", "讲义.txt", new byte[]{9}, "v5", "v6");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 4);
        synchronized (StandIn.store()) {
            meeting(id).put("ENDTIME", format.format(soon.getTime()));
        }
        actAs("v5");
        MeetOnlineActivity meeting = join(id);
        // in its last five minutes the originator is offered more time
        VillageSteps.pickFromList(meeting, 1);
        await("the meeting is extended", () -> "会议延时成功".equals(ShadowToast.getTextOfLatestToast()));
        // Extending adds one hour to the end: an end of 10:04 becomes 11:04 in the stored row.
        soon.add(Calendar.HOUR_OF_DAY, 1);
        assertEquals(format.format(soon.getTime()), meeting(id).get("ENDTIME"));
    }

    @Test
    public void theListIsFilteredByOnlineOrOffline() {
        actAs("h2");
        MeetAndClassActivity list = openMeetings();
        await("the offline meeting is listed", () -> shows(list, "第一季度支部党员大会"));
        // With the online filter the label reads 线上 and the offline meeting must not show within
        // 1.5 seconds; the offline filter then brings it back.
        filter(list, R.id.filter_online);
        assertEquals("线上", ((TextView) list.findViewById(R.id.class_party)).getText().toString());
        // The wait ends early if the meeting appears, and the assertion after it then fails.
        ScreenDriver.until(() -> shows(list, "第一季度支部党员大会"), 1500);
        assertTrue(!shows(list, "第一季度支部党员大会"));
        filter(list, R.id.filter_offline);
        await("the offline meeting is listed again", () -> shows(list, "第一季度支部党员大会"));
    }

    /**
     * Opens the filter popup from the label, taps the given entry and runs the looper after each
     * step.
     */
    static void filter(MeetAndClassActivity list, int entry) {
        list.findViewById(R.id.class_party).performClick();
        ScreenDriver.idle();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        ScreenDriver.idle();
    }
}
