/*
 * Drives the leave, business-trip and village-coaching screens end to end as different users, with
 * actAs switching who is signed in and the rows of StandIn's store serving as the server's record.
 * Some tests enter requests through the screens and then read the stored rows back. Others seed a
 * waiting leave with storeLeave and open its detail as the approver with openForApproval. Maps
 * returned by storeLeave and rows are read again after the screens act, so the assertions see the
 * values the server wrote into them. In every seeded leave, NEXTDEALID names v2 as the next
 * approver.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.actAs;
import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.click;
import static com.eltelix.twolearnonedo.VillageSteps.clickRowAnywhere;
import static com.eltelix.twolearnonedo.VillageSteps.confirm;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static com.eltelix.twolearnonedo.VillageSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.eltelix.twolearnonedo.activity.AttendanceApprovalManageActivity;
import com.eltelix.twolearnonedo.activity.AttendanceManageActivity;
import com.eltelix.twolearnonedo.activity.PersonLeaveActivity;
import com.eltelix.twolearnonedo.activity.QuestionDetailsActivity;
import com.eltelix.twolearnonedo.activity.QuestionHomeActivity;
import com.eltelix.twolearnonedo.activity.StayVillageCoachNomalActivity;
import com.eltelix.twolearnonedo.activity.StayVillageCoachTutorActivity;
import com.eltelix.twolearnonedo.fragment.LeaveManageFragment;
import com.eltelix.twolearnonedo.fragment.OnBusinessManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Leave and trip requests, their approval, and village coaching questions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class AttendanceTest {

    /** The detail of a waiting leave request, opened from the approver's list. */
    private static Activity openForApproval(Map<String, Object> leave, String name) {
        // KQID is passed as text whatever type newId produced, matching how the other tests
        // compare it with String.valueOf.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonLeaveActivity.class);
        open.putExtra("kqid", String.valueOf(leave.get("KQID")));
        open.putExtra("isApprovalTitle", "未审批");
        open.putExtra("LeavePersonName", name);
        open.putExtra("statue", "0");
        open.putExtra("isPersonLeave", 0);
        return ScreenDriver.start(PersonLeaveActivity.class, open);
    }

    /**
     * Inserts a two-day leave waiting at its first step, with OPINION "0" and v2 as next approver,
     * and returns the stored row; the tests later watch its OPINION and NEXTDEALID change.
     */
    private static Map<String, Object> storeLeave(String userid, String name, String remarks) {
        Map<String, Object> leave = new LinkedHashMap<>();
        leave.put("KQID", StandIn.server().store.newId());
        leave.put("USERID", userid);
        leave.put("USERNAME", name);
        leave.put("REMARKS", remarks);
        leave.put("STARTTIME", "2026-05-04");
        leave.put("ENDTIME", "2026-05-05");
        leave.put("TYPE", "1");
        leave.put("LEAVETYPE", "1");
        leave.put("OPINION", "0");
        leave.put("NEXTDEALID", "v2");
        synchronized (StandIn.server().store) {
            return StandIn.server().store.insert("leaves", leave);
        }
    }

    @Test
    public void applyForTwoDaysLeaveWithTwoPhotosAndSeeItPendingForTheApprover() throws Exception {
        actAs("v1");
        Activity attendance = ScreenDriver.start(AttendanceManageActivity.class);
        click(attendance, R.id.rl_select_type);
        // The type choice opens as a popup; its first entry is clicked through the adapter's own
        // row view, as a tap on that row would be.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = (ListView) popup.getContentView().findViewById(R.id.lv_popup);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        click(attendance, R.id.rl_end_time);
        // Tomorrow as the end date makes the screen work out the length, which it must show as the
        // under-three-days bucket "3天以内".
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        VillageSteps.pickDate(new java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()));
        await("the length is known", () -> shows(attendance, "3天以内"));
        type(attendance, R.id.et_leave_reason, "家中有事");
        // Two photos are picked; their upload ids are compared below as a set, since the stored
        // PICTUREID joins them with commas in an order the test does not rely on.
        java.util.List<java.io.File> photos = VillagePhotos.pick(attendance, R.id.iv_select_pic, 2);
        click(attendance, R.id.rl_ask_for_leave);

        // The row is found by its reason, because only the server knows the new request's id.
        await("the request is stored", () -> !rows("leaves", l -> "家中有事".equals(l.get("REMARKS"))).isEmpty());
        Map<String, Object> leave = rows("leaves", l -> "家中有事".equals(l.get("REMARKS"))).get(0);
        assertEquals("1", leave.get("TYPE"));
        assertEquals("1", leave.get("LEAVETYPE"));
        assertEquals("0", leave.get("OPINION"));
        assertEquals("v2", leave.get("NEXTDEALID"));
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(VillagePhotos.uploaded(photos.get(0)), VillagePhotos.uploaded(photos.get(1)))),
                new java.util.HashSet<>(java.util.Arrays.asList(String.valueOf(leave.get("PICTUREID")).split(","))));

        // As v2, the next approver just checked, the approval list must show the request under the
        // applicant's name.
        actAs("v2");
        Activity approvals = ScreenDriver.start(AttendanceApprovalManageActivity.class);
        await("the approver sees it pending", () -> shows(approvals, "张明的请假申请"));
    }

    @Test
    public void submitAgainAfterTheServerRefusedABlankReason() throws Exception {
        // A one-space reason is sent first and refused; the same form is then sent again with a
        // real reason and must be stored, so the refusal must leave the form usable.
        actAs("v1");
        Activity attendance = ScreenDriver.start(AttendanceManageActivity.class);
        click(attendance, R.id.rl_select_type);
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popup);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        click(attendance, R.id.rl_end_time);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        VillageSteps.pickDate(new java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()));
        await("the length is known", () -> shows(attendance, "3天以内"));
        java.io.File photo = VillagePhotos.pick(attendance, R.id.iv_select_pic, 1).get(0);
        type(attendance, R.id.et_leave_reason, " ");
        click(attendance, R.id.rl_ask_for_leave);
        VillagePhotos.uploaded(photo);
        // The condition never holds, so this only lets 1.5 seconds pass for the refusal to come
        // back.
        ScreenDriver.until(() -> false, 1500);

        type(attendance, R.id.et_leave_reason, "回乡办事");
        click(attendance, R.id.rl_ask_for_leave);
        await("the second try is stored", () -> !rows("leaves", l -> "回乡办事".equals(l.get("REMARKS"))).isEmpty());
    }

    @Test
    public void agreeTappedBeforeTheDetailsLoadedIsNotLost() throws Exception {
        // Agree is tapped before the reason has loaded: the screen must stay open, and a second
        // tap once the reason shows must approve it (OPINION "5", as the await names it) and close
        // it.
        Map<String, Object> leave = storeLeave("v1", "周八", "复查");
        actAs("v2");
        Activity detail = openForApproval(leave, "周八");
        click(detail, R.id.person_leave_group_agree_rl);
        assertFalse(detail.isFinishing());
        await("its reason is shown", () -> shows(detail, "复查"));
        click(detail, R.id.person_leave_group_agree_rl);
        await("approved and closed", () -> "5".equals(leave.get("OPINION")) && detail.isFinishing());
    }

    @Test
    public void approveOneRequestAndRefuseAnother() throws Exception {
        Map<String, Object> first = storeLeave("v1", "赵六", "看病");
        Map<String, Object> second = storeLeave("v1", "赵六", "探亲");
        actAs("v2");
        Activity approvals = ScreenDriver.start(AttendanceApprovalManageActivity.class);
        await("both are pending", () -> ScreenDriver.visibleTexts(approvals).stream().filter(t -> t.contains("赵六的请假申请")).count() == 2);

        // clickRowAnywhere opens whichever of the two rows it hits, so the kqid in the started
        // intent decides which map is the agreed one and which the refused one.
        clickRowAnywhere(approvals, "赵六的请假申请");
        Intent next = ScreenDriver.nextStarted(2000);
        assertEquals(PersonLeaveActivity.class.getName(), next.getComponent().getClassName());
        Activity one = ScreenDriver.open(next);
        String kqid = next.getStringExtra("kqid");
        await("its reason is shown", () -> shows(one, "看病") || shows(one, "探亲"));
        click(one, R.id.person_leave_group_agree_rl);
        Map<String, Object> agreed = kqid.equals(first.get("KQID")) ? first : second;
        Map<String, Object> other = agreed == first ? second : first;
        await("approved", () -> "5".equals(agreed.get("OPINION")));

        // The second detail reuses the first intent with only kqid changed, so every other extra
        // matches what the list sent.
        Intent refuse = new Intent(next);
        refuse.putExtra("kqid", String.valueOf(other.get("KQID")));
        Activity two = ScreenDriver.open(refuse);
        await("its reason is shown", () -> shows(two, String.valueOf(other.get("REMARKS"))));
        click(two, R.id.person_leave_group_refuse_rl);
        // The await names OPINION "-1" as refused.
        await("refused", () -> "-1".equals(other.get("OPINION")));
        // One approval row by v2 for each decision, and both leaves end with no next approver.
        assertEquals(2, rows("leave_approvals", a -> "v2".equals(a.get("DEALID"))).size());
        assertEquals("", first.get("NEXTDEALID"));
        assertEquals("", second.get("NEXTDEALID"));
    }

    @Test
    public void askAQuestionAnswerItAsTutorAndRateIt() throws Exception {
        // v1 asks through the coaching screen's ask button and the question is stored with v5 as
        // tutor; v5 answers it after a confirm, then v1 rates it from the details screen.
        actAs("v1");
        Activity coach = ScreenDriver.start(StayVillageCoachNomalActivity.class);
        click(coach, R.id.ll_group_answer_commit);
        Intent next = ScreenDriver.nextStarted(2000);
        assertEquals(QuestionHomeActivity.class.getName(), next.getComponent().getClassName());
        Activity ask = ScreenDriver.open(next);
        type(ask, R.id.et_question_home_content, "茶叶合作社如何申请补贴？");
        click(ask, R.id.tv_question_home_commit);
        await("the question is stored", () -> !rows("questions", q -> "茶叶合作社如何申请补贴？".equals(q.get("ASKCONTENT"))).isEmpty());
        Map<String, Object> question = rows("questions", q -> "茶叶合作社如何申请补贴？".equals(q.get("ASKCONTENT"))).get(0);
        assertEquals("v5", question.get("TUTORID"));

        actAs("v5");
        Activity tutor = ScreenDriver.start(StayVillageCoachTutorActivity.class);
        clickRowAnywhere(tutor, "茶叶合作社如何申请补贴？");
        Activity answer = ScreenDriver.open(ScreenDriver.nextStarted(2000));
        await("the question is shown", () -> shows(answer, "茶叶合作社如何申请补贴？"));
        type(answer, R.id.et_question_answer, "向镇农业服务中心提交申请材料。");
        click(answer, R.id.ll_answer_commit);
        confirm("确认");
        // ISFINISH turns "1" once the answer is stored.
        await("the answer is stored", () -> "1".equals(question.get("ISFINISH")));
        assertEquals("向镇农业服务中心提交申请材料。", question.get("ANSWERCONTENT"));

        actAs("v1");
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailsActivity.class);
        mine.putExtra("askid", String.valueOf(question.get("ASKID")));
        mine.putExtra("isMyAnswer", true);
        Activity details = ScreenDriver.start(QuestionDetailsActivity.class, mine);
        await("the answer is shown with the rating buttons", () -> shows(details, "向镇农业服务中心提交申请材料。")
                && details.findViewById(R.id.ll_evaluate_view).isShown());
        click(details, R.id.bt_satisfied);
        confirm("确认");
        await("the rating is stored", () -> "1".equals(question.get("ANSWERSUPPORT")));
        // Rating must not count as a view: HITNUM stays 0, and the details screen stays open after
        // the rating.
        assertEquals(0L, ((Number) question.get("HITNUM")).longValue());
        assertFalse(details.isFinishing());
    }

    @Test
    public void onlyTheNextApproverDecides() throws Exception {
        // v3 opens a leave whose next approver is v2 and taps agree; after a 1.5-second pause the
        // row must be unchanged and no approval row may carry its KQID.
        Map<String, Object> leave = storeLeave("v1", "孙七", "办事");
        actAs("v3");
        Activity detail = openForApproval(leave, "孙七");
        await("its reason is shown", () -> shows(detail, "办事"));
        click(detail, R.id.person_leave_group_agree_rl);
        ScreenDriver.until(() -> false, 1500);
        assertEquals("0", leave.get("OPINION"));
        assertEquals("v2", leave.get("NEXTDEALID"));
        assertTrue(rows("leave_approvals", a -> String.valueOf(leave.get("KQID")).equals(a.get("KQID"))).isEmpty());
    }

    /** The two pages of the leave screen: leave, then business trip. */
    private static List<View> pages(FragmentActivity attendance) {
        // Collects the views of the leave and trip fragments in the fragment manager's order; the
        // size check fails the test unless there are exactly two.
        List<View> pages = new java.util.ArrayList<>();
        for (Fragment page : attendance.getSupportFragmentManager().getFragments()) {
            if (page instanceof LeaveManageFragment || page instanceof OnBusinessManageFragment) pages.add(page.getView());
        }
        assertEquals(2, pages.size());
        return pages;
    }

    /**
     * A date this many days from today, in the yyyy-MM-dd form that pageShows also finds on the
     * page; on the 10th, day(-2) gives the 8th.
     */
    private static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /**
     * Taps the field, runs the main looper so the date dialog is up, then picks the day.
     */
    private static void pickDay(View page, int field, int fromToday) {
        page.findViewById(field).performClick();
        ScreenDriver.idle();
        VillageSteps.pickDate(day(fromToday));
    }

    private static boolean pageShows(View page, String text) {
        return ScreenDriver.visibleTexts(page).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void aNewStartDateAsksForTheLengthAgainAndMayNotPassTheEnd() throws Exception {
        actAs("v1");
        for (View page : pages(ScreenDriver.start(AttendanceManageActivity.class))) {
            // Each page must behave the same way: day -6 to day -1 is six days counting both ends,
            // shown as "4至7天"; a new start of day -2 leaves two days, "3天以内"; a start of today
            // falls after the end of day -1, so it is refused with a toast and the start stays at
            // day -2.
            pickDay(page, R.id.rl_start_time, -6);
            pickDay(page, R.id.rl_end_time, -1);
            await("six days", () -> pageShows(page, "4至7天"));
            pickDay(page, R.id.rl_start_time, -2);
            await("two days after the new start", () -> pageShows(page, "3天以内"));
            pickDay(page, R.id.rl_start_time, 0);
            assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
            assertTrue(pageShows(page, day(-2)));
        }
    }

    @Test
    public void aLengthArrivingAfterTheScreenClosedIsDropped() throws Exception {
        actAs("v1");
        List<View> pages = pages(ScreenDriver.start(AttendanceManageActivity.class));
        synchronized (StandIn.store()) {
            // the stand-in answers only once the screen is closed
            pickDay(pages.get(0), R.id.rl_end_time, 0);
            pickDay(pages.get(1), R.id.rl_end_time, 0);
            ScreenDriver.closeAll();
        }
        // A second lets the late answers arrive after every screen is closed; the test passes as
        // long as handling them throws nothing.
        ScreenDriver.until(() -> false, 1000);
    }
}
