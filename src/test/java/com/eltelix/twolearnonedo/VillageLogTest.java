/*
 * Tests of the village daily-work screens: writing, saving and committing daily logs, back-filling
 * a missed day, filtering and searching logs, month summaries, and work tasks and duties. Each
 * test logs in a seeded user with actAs. Some tests first seed logs straight into the server's
 * store with storeLog. Then the test drives the screens and checks the stored rows or the next
 * started screen. The user IDs v1, v3 and v4 go with the log owners g1, g3 and g4, and g2 is
 * another person's log owner. A test only passes if it seeds each log under the owner of the user
 * it logs in.
 */
package com.eltelix.twolearnonedo;

import org.robolectric.shadows.ShadowToast;
import static com.eltelix.twolearnonedo.VillageSteps.actAs;
import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.click;
import static com.eltelix.twolearnonedo.VillageSteps.clickRow;
import static com.eltelix.twolearnonedo.VillageSteps.pickFromList;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static com.eltelix.twolearnonedo.VillageSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SearchView;

import com.eltelix.twolearnonedo.activity.DailyLogDetailActivity;
import com.eltelix.twolearnonedo.activity.DailyWorkOnsiteActivity;
import com.eltelix.twolearnonedo.activity.LogFilterActivity;
import com.eltelix.twolearnonedo.activity.LogSearchPreActivity;
import com.eltelix.twolearnonedo.activity.ResponsibilityActivity;
import com.eltelix.twolearnonedo.activity.SearchLogDetailActivity;
import com.eltelix.twolearnonedo.activity.SummarizeWriteActivity;
import com.eltelix.twolearnonedo.activity.WorkTaskActivity;
import com.eltelix.twolearnonedo.activity.WorkTaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Daily work logs, summaries, work tasks and duties. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class VillageLogTest {

    /**
     * The date daysAgo days before today as yyyy-MM-dd; day(0) is today and day(2) is the day
     * before yesterday.
     */
    private static String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /**
     * Stores an already committed four-hour log for the owner and day, with the key made as
     * owner/day.
     */
    private static void storeLog(String uid, String day, String work) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("LogId", StandIn.server().store.newId());
        log.put("Key", uid + "/" + day);
        log.put("PersonId", uid);
        log.put("WhichDay", day);
        log.put("PlannedWorkContent", "");
        log.put("AddTime", day + " 18:00");
        log.put("SpecificWorkContent", work);
        log.put("WorkHours", "4");
        log.put("IsCommit", true);
        // The insert is locked because the app's request handling writes to the same store.
        synchronized (StandIn.server().store) {
            StandIn.server().store.insert("work_logs", log);
        }
    }

    /**
     * kind is the index picked in the log menu: the tests use 0 to write today's log and 1 to
     * back-fill a missed day. Returns the write screen that the pick started.
     */
    private static Activity writeLog(Activity daily, int kind) throws Exception {
        click(daily, R.id.rl_log);
        pickFromList(daily, kind);
        return ScreenDriver.open(ScreenDriver.nextStarted(2000));
    }

    @Test
    public void saveLogThenSubmitItAndSeeItCommitted() throws Exception {
        actAs("v1");
        Activity daily = ScreenDriver.start(DailyWorkOnsiteActivity.class);
        Activity write = writeLog(daily, 0);
        click(write, R.id.rl_log_write_spendtime);
        // Index 3 of the time list gives a WorkHours of "4", as the assertion below checks.
        pickFromList(write, 3);
        type(write, R.id.log_write_specialwork, "走访贫困户王大爷");
        click(write, R.id.log_write_save);
        await("the draft is stored", () -> !rows("work_logs", l -> "走访贫困户王大爷".equals(l.get("SpecificWorkContent"))).isEmpty());
        Map<String, Object> log = rows("work_logs", l -> "走访贫困户王大爷".equals(l.get("SpecificWorkContent"))).get(0);
        // Saving keeps the log as an uncommitted draft.
        assertEquals(false, log.get("IsCommit"));
        assertEquals("4", log.get("WorkHours"));

        // A draft is listed with the "(草稿)" prefix in front of its text.
        clickRow(daily, R.id.log_content, "(草稿)走访贫困户王大爷");
        Activity edit = ScreenDriver.open(ScreenDriver.nextStarted(2000));
        click(edit, R.id.log_write_submit);
        await("the log is committed", () -> Boolean.TRUE.equals(log.get("IsCommit")));
        // Committing removes the prefix; both texts are checked so that a list still showing the
        // draft fails.
        await("the list shows it committed", () -> shows(daily, "走访贫困户王大爷") && !shows(daily, "(草稿)走访贫困户王大爷"));

        clickRow(daily, R.id.log_content, "走访贫困户王大爷");
        Intent next = ScreenDriver.nextStarted(2000);
        assertEquals(DailyLogDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backFillAMissingDay() throws Exception {
        actAs("v1");
        // Yesterday is already taken for v1's owner g1, so the back-fill has to go to an earlier
        // day.
        storeLog("g1", day(1), "昨天的日志");
        Activity daily = ScreenDriver.start(DailyWorkOnsiteActivity.class);
        Activity write = writeLog(daily, 1);
        type(write, R.id.log_write_specialwork, "补录：参加村民大会");
        click(write, R.id.log_write_submit);
        // Submitting before a day is picked only shows the empty-date message.
        assertEquals("no day picked", "补录日期不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(write, R.id.rl_log_write_selectdate);
        // yesterday has a log, so the first day offered is the day before
        pickFromList(write, 0);
        assertTrue(shows(write, day(2)));
        click(write, R.id.rl_log_write_spendtime);
        pickFromList(write, 1);
        click(write, R.id.log_write_submit);
        await("the back-filled log is stored", () -> !rows("work_logs", l -> "补录：参加村民大会".equals(l.get("SpecificWorkContent"))).isEmpty());
        Map<String, Object> log = rows("work_logs", l -> "补录：参加村民大会".equals(l.get("SpecificWorkContent"))).get(0);
        // The log is stored for the day picked, two days ago, and is committed at once.
        assertEquals(day(2), log.get("WhichDay"));
        assertEquals(true, log.get("IsCommit"));
    }

    @Test
    public void filterMyLogsByDateAndKeyword() throws Exception {
        actAs("v4");
        // Logs from 3, 4 and 5 days ago, where two of them contain 茶园.
        storeLog("g4", day(3), "茶园技术培训");
        storeLog("g4", day(4), "整理扶贫台账");
        storeLog("g4", day(5), "茶园病虫害防治");
        Activity filter = ScreenDriver.start(LogFilterActivity.class);
        await("my logs are listed", () -> shows(filter, "茶园技术培训") && shows(filter, "整理扶贫台账"));
        click(filter, R.id.county_ll);
        // Starting from day(4) keeps the logs of days 3 and 4 and drops day 5.
        VillageSteps.pickDate(day(4));
        click(filter, R.id.search_tv);
        await("only the logs from that day on are listed", () -> shows(filter, "整理扶贫台账") && !shows(filter, "茶园病虫害防治"));
        type(filter, R.id.search_input_tv, "茶园");
        click(filter, R.id.search_tv);
        // The keyword 茶园 within those dates leaves only day 3: day 4 doesn't match and day 5 is
        // outside the dates.
        await("only the matching log in the dates is listed", () -> shows(filter, "茶园技术培训")
                && !shows(filter, "整理扶贫台账") && !shows(filter, "茶园病虫害防治"));
    }

    @Test
    public void writeAndSubmitAMonthSummary() throws Exception {
        actAs("v1");
        Activity write = ScreenDriver.start(SummarizeWriteActivity.class);
        click(write, R.id.summarize_type_rl);
        // Index 2 in the type list is stored as SummaryTypeId "3".
        pickFromList(write, 2);
        click(write, R.id.summarize_month_rl);
        // Index 2 in the month list is stored as month 3.
        pickFromList(write, 2);
        type(write, R.id.summarize_content, "三月完成了二十户走访。");
        click(write, R.id.summarize_write_submit);
        await("the summary is stored", () -> !rows("summaries", m -> "三月完成了二十户走访。".equals(m.get("SummaryContent"))).isEmpty());
        Map<String, Object> m = rows("summaries", s -> "三月完成了二十户走访。".equals(s.get("SummaryContent"))).get(0);
        assertEquals("3", m.get("SummaryTypeId"));
        // The value is read through Number, so the check holds whatever numeric type the store
        // uses.
        assertEquals(3L, ((Number) m.get("QuarterOrMonthVal")).longValue());
        assertEquals(true, m.get("IsCommit"));
        // The year is taken from today, so the test doesn't depend on the current year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), m.get("WhichYear"));
    }

    @Test
    public void searchAColleagueAndReadTheirLog() throws Exception {
        actAs("v1");
        storeLog("g2", day(1), "组织党员学习");
        Activity search = ScreenDriver.start(LogSearchPreActivity.class);
        ((SearchView) search.findViewById(R.id.search)).setQuery("李强", false);
        click(search, R.id.search_tv);
        clickRow(search, R.id.recycler, "李强");
        pickFromList(search, 0);
        Intent next = ScreenDriver.nextStarted(2000);
        // The screen for the colleague's logs gets their owner ID g2 in the gbuid extra.
        assertEquals("g2", next.getStringExtra("gbuid"));
        Activity theirs = ScreenDriver.open(next);
        clickRow(theirs, R.id.villager_list_lv, "组织党员学习");
        Intent detail = ScreenDriver.nextStarted(2000);
        assertEquals(SearchLogDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity shown = ScreenDriver.open(detail);
        await("the colleague's log is shown", () -> shows(shown, "组织党员学习") && shows(shown, "李强"));
    }

    @Test
    public void workTasksAndDuties() throws Exception {
        actAs("v1");
        Activity tasks = ScreenDriver.start(WorkTaskActivity.class);
        await("my tasks are listed", () -> shows(tasks, "开展贫困户大走访") && shows(tasks, "组织村级党员学习"));
        clickRow(tasks, R.id.log_content, "开展贫困户大走访");
        Intent next = ScreenDriver.nextStarted(2000);
        assertEquals(WorkTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = ScreenDriver.open(next);
        await("the task is shown", () -> shows(detail, "逐户走访建档立卡贫困户"));

        Activity duties = ScreenDriver.start(ResponsibilityActivity.class);
        await("my duties are shown", () -> shows(duties, "协助第一书记开展工作"));

        // v3 sees only the tasks meant for everyone, so the task that v1 alone has must be
        // missing.
        actAs("v3");
        Activity others = ScreenDriver.start(WorkTaskActivity.class);
        await("tasks for everyone are listed", () -> shows(others, "开展贫困户大走访"));
        assertFalse(shows(others, "组织村级党员学习"));
    }

    @Test
    public void aCommittedDayCannotBeWrittenAgain() throws Exception {
        actAs("v3");
        // Today is already committed for v3's owner g3, so a second log for today must be refused.
        storeLog("g3", day(0), "今天已提交的日志");
        Activity daily = ScreenDriver.start(DailyWorkOnsiteActivity.class);
        Activity write = writeLog(daily, 0);
        click(write, R.id.rl_log_write_spendtime);
        pickFromList(write, 1);
        type(write, R.id.log_write_specialwork, "再写一次");
        click(write, R.id.log_write_submit);
        await("the refusal is shown", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("日志已提交"));
        // The refused log is not stored at all, and the write screen stays open.
        assertTrue(rows("work_logs", l -> "再写一次".equals(l.get("SpecificWorkContent"))).isEmpty());
        assertFalse(write.isFinishing());
    }
}
