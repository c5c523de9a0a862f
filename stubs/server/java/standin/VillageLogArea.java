package standin;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static standin.LearningArea.str;

/**
 * Stand-in endpoints of the daily work logs, summaries, work tasks and job duties of the village-stay area.
 * A person is named by "uid", the GBUID of table "users".
 * <ul>
 * <li>logs (table "work_logs"): one per person and day (WhichDay "yyyy-MM-dd"); saving keeps a draft
 * (IsCommit false), submitting commits it; a committed log of today can no longer be written anew; days of the
 * last week without a committed log may be back-filled, other days not; a log stays editable for a week;</li>
 * <li>summaries (table "summaries"): one per person, type (1 year, 2 quarter, 3 month), year and period,
 * saved or submitted like the logs; a submitted summary is no longer editable;</li>
 * <li>work tasks (table "work_tasks", for everyone or for the GBUIDs in UIDS) and job duties by position (table
 * "responsibilities").</li>
 * </ul>
 */
public class VillageLogArea {

    public static void register(StandInServer s) {
        Store store = s.store;
        // ---------------------------------------------------------------- logs
        s.on("GET_DIARYLOG_LIST", call -> logs(store, call, l -> true));
        s.on("GET_LOG_FILTER", call -> {
            String keyWords = call.str("keyWords").trim();
            String start = call.str("startTime"), end = call.str("endTime");
            return logs(store, call, l -> str(l.get("SpecificWorkContent")).contains(keyWords)
                    && (start.isEmpty() || str(l.get("WhichDay")).compareTo(normal(start)) >= 0)
                    && (end.isEmpty() || str(l.get("WhichDay")).compareTo(normal(end)) <= 0));
        });
        s.on("GET_SELF_INTRODUCTION", call -> {
            Map<String, Object> person = person(store, call.str("uid"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("Position", str(person.get("POSITION")));
            return result;
        });
        s.on("GET_DIARYLOG_DETAIL", call -> {
            Map<String, Object> log = log(store, call.str("diaryLogId"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("WorkHours", str(log.get("WorkHours")));
            result.put("SpecificWorkContent", str(log.get("SpecificWorkContent")));
            result.put("WhichDay", str(log.get("WhichDay")));
            result.put("IsCanEdit", editable(log));
            return result;
        });
        s.on("GET_LOG_BLDATE", call -> backfillDays(store, person(store, call.str("uid"))));
        for (String[] kind : new String[][]{{"SAVE_LOG", "0"}, {"SUBMIT_LOG", "1"}, {"SAVE_LOG_BACK", "0"},
                {"SUBMIT_LOG_BACK", "1"}, {"SAVE_LOG_EDIT", "0"}, {"SUBMIT_LOG_EDIT", "1"}}) {
            boolean commit = "1".equals(kind[1]);
            s.on(kind[0], call -> writeLog(store, call, kind[0], commit));
        }
        s.on("LOG_SEARCH_PEOPLE", call -> {
            String keyWords = call.str("keyWords").trim();
            boolean byUnit = "1".equals(call.str("searchKey"));
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> u : store.table("users")) {
                if (str(u.get("GBUID")).isEmpty()) continue;
                if (!str(u.get(byUnit ? "WORKUNIT" : "USERNAME")).contains(keyWords)) continue;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("UserName", str(u.get("USERNAME")));
                p.put("Position", str(u.get("POSITION")));
                p.put("UnitName", str(u.get("WORKUNIT")));
                p.put("UserId", str(u.get("GBUID")));
                p.put("UnitId", str(u.get("DEPTID")));
                result.add(p);
            }
            return result;
        });
        s.on("GET_LOG_DETAIL_ANDUSER", call -> {
            Map<String, Object> log = log(store, call.str("diaryLogId"));
            Map<String, Object> result = personFields(person(store, str(log.get("PersonId"))));
            result.put("WorkHours", str(log.get("WorkHours")));
            result.put("SpecificWorkContent", str(log.get("SpecificWorkContent")));
            result.put("WhichDay", str(log.get("WhichDay")));
            return result;
        });
        // ---------------------------------------------------------------- summaries
        s.on("GET_SUMMARIZE_LIST", call -> {
            String uid = str(person(store, call.str("uid")).get("GBUID"));
            List<Map<String, Object>> all = store.where("summaries", m -> uid.equals(m.get("PersonId"))
                    && call.str("summaryTypeId").equals(m.get("SummaryTypeId")) && call.str("whichYear").equals(m.get("WhichYear")));
            all.sort((a, b) -> Long.compare(LearningArea.num(a.get("QuarterOrMonthVal")), LearningArea.num(b.get("QuarterOrMonthVal"))));
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> m : page(all, call)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("SummaryId", str(m.get("SummaryId")));
                item.put("SummaryContent", str(m.get("SummaryContent")));
                item.put("QuarterOrMonthVal", LearningArea.num(m.get("QuarterOrMonthVal")));
                item.put("IsCommit", Boolean.TRUE.equals(m.get("IsCommit")));
                item.put("PersonId", str(m.get("PersonId")));
                result.add(item);
            }
            return result;
        });
        s.on("GET_SUMMARIZE_DETAIL", call -> {
            Map<String, Object> m = summary(store, call.str("summaryId"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("SummaryTypeId", LearningArea.num(m.get("SummaryTypeId")));
            result.put("WhichYear", str(m.get("WhichYear")));
            result.put("SummaryContent", str(m.get("SummaryContent")));
            result.put("QuarterOrMonthVal", LearningArea.num(m.get("QuarterOrMonthVal")));
            result.put("IsCanEdit", !Boolean.TRUE.equals(m.get("IsCommit")));
            return result;
        });
        s.on("GET_SUMMARIZE_DETAIL_ANDUSER", call -> {
            Map<String, Object> m = summary(store, call.str("summaryId"));
            Map<String, Object> result = personFields(person(store, str(m.get("PersonId"))));
            String type = str(m.get("SummaryTypeId"));
            long period = LearningArea.num(m.get("QuarterOrMonthVal"));
            result.put("SummaryType", "1".equals(type) ? "年度总结" : "2".equals(type) ? "季度总结" : "月度总结");
            result.put("SummaryContent", str(m.get("SummaryContent")));
            result.put("AddTime", str(m.get("AddTime")));
            result.put("YaerOrQuaterOrMonth", str(m.get("WhichYear")) + "年"
                    + ("2".equals(type) ? "第" + period + "季度" : "3".equals(type) ? period + "月" : ""));
            return result;
        });
        for (String[] kind : new String[][]{{"SAVE_SUMMARIZE", "0"}, {"SUBMIT_SUMMARIZE", "1"}, {"SAVE_SUMMARIZE_EDIT", "0"},
                {"SUBMIT_SUMMARIZE_Edit", "1"}}) {
            boolean commit = "1".equals(kind[1]);
            boolean edit = kind[0].toUpperCase(Locale.ROOT).endsWith("_EDIT");
            s.on(kind[0], call -> writeSummary(store, call, commit, edit));
        }
        // ---------------------------------------------------------------- tasks and duties
        s.on("GET_WORKTASK_LIST", call -> {
            String uid = str(person(store, call.str("uid")).get("GBUID"));
            List<Map<String, Object>> tasks = store.where("work_tasks", t -> {
                Object uids = t.get("UIDS");
                return !(uids instanceof List) || ((List<?>) uids).isEmpty() || ((List<?>) uids).contains(uid);
            });
            tasks.sort((a, b) -> str(b.get("StartTime")).compareTo(str(a.get("StartTime"))));
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> t : page(tasks, call)) result.add(task(t));
            return result;
        });
        s.on("GET_WORKTASK_DETAIL", call -> {
            Map<String, Object> t = store.find("work_tasks", "TaskId", call.str("taskId"));
            if (t == null) throw new StandInServer.Failure("任务不存在");
            return task(t);
        });
        s.on("GET_RESPONSIBILITY", call -> {
            Map<String, Object> person = person(store, call.str("uid"));
            Map<String, Object> duty = store.find("responsibilities", "POSITION", person.get("POSITION"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("UserName", str(person.get("USERNAME")));
            result.put("Position", str(person.get("POSITION")));
            result.put("Responsibility", duty == null ? "" : str(duty.get("RESPONSIBILITY")));
            return result;
        });
    }

    // ---------------------------------------------------------------- logs

    static Object writeLog(Store store, StandInServer.Call call, String kind, boolean commit) throws StandInServer.Failure {
        Map<String, Object> person = person(store, call.str("uid"));
        String uid = str(person.get("GBUID"));
        String work = call.str("specificWork").trim();
        String hours = call.str("workHours").trim();
        if (work.isEmpty()) throw new StandInServer.Failure("具体工作内容不能为空");
        if (!hours.matches("\\d+(\\.\\d+)?")) throw new StandInServer.Failure("请选择工作时长");
        Map<String, Object> log;
        if (kind.endsWith("_EDIT")) {
            log = log(store, call.str("logId"));
            if (!uid.equals(log.get("PersonId"))) throw new StandInServer.Failure("只能修改自己的日志");
            if (!editable(log)) throw new StandInServer.Failure("该日志已不能修改");
        } else {
            String day = kind.endsWith("_BACK") ? normal(call.str("whichDay")) : today();
            if (kind.endsWith("_BACK") && !backfillDays(store, person).contains(day)) throw new StandInServer.Failure("该日期不能补录日志");
            log = store.find("work_logs", "Key", uid + "/" + day);
            if (log != null && Boolean.TRUE.equals(log.get("IsCommit"))) throw new StandInServer.Failure(day + "的日志已提交");
            if (log == null) {
                log = new LinkedHashMap<>();
                log.put("LogId", store.newId());
                log.put("Key", uid + "/" + day);
                log.put("PersonId", uid);
                log.put("WhichDay", day);
                log.put("PlannedWorkContent", "");
                log.put("AddTime", now());
                log = store.insert("work_logs", log);
            }
        }
        log.put("SpecificWorkContent", work);
        log.put("WorkHours", hours);
        log.put("IsCommit", commit || Boolean.TRUE.equals(log.get("IsCommit")));
        return log.get("LogId");
    }

    static List<Map<String, Object>> logs(Store store, StandInServer.Call call, Predicate<Map<String, Object>> test)
            throws StandInServer.Failure {
        String uid = str(person(store, call.str("uid")).get("GBUID"));
        List<Map<String, Object>> all = store.where("work_logs", l -> uid.equals(l.get("PersonId")) && test.test(l));
        all.sort((a, b) -> str(b.get("WhichDay")).compareTo(str(a.get("WhichDay"))));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> l : page(all, call)) {
            Map<String, Object> item = new LinkedHashMap<>();
            for (String k : new String[]{"LogId", "SpecificWorkContent", "PlannedWorkContent", "WorkHours", "AddTime", "WhichDay", "PersonId"}) {
                item.put(k, str(l.get(k)));
            }
            item.put("IsCommit", Boolean.TRUE.equals(l.get("IsCommit")));
            result.add(item);
        }
        return result;
    }

    /** The days of the last week, before today, without a committed log of the person, newest first. */
    static List<String> backfillDays(Store store, Map<String, Object> person) {
        String uid = str(person.get("GBUID"));
        Set<String> written = new LinkedHashSet<>();
        for (Map<String, Object> l : store.where("work_logs", l -> uid.equals(l.get("PersonId")) && Boolean.TRUE.equals(l.get("IsCommit")))) {
            written.add(str(l.get("WhichDay")));
        }
        List<String> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 1; i <= VillageArea.BACKFILL_DAYS; i++) {
            c.add(Calendar.DAY_OF_MONTH, -1);
            String d = f.format(c.getTime());
            if (!written.contains(d)) days.add(d);
        }
        return days;
    }

    /** A log may be changed while its day lies within the last week. */
    static boolean editable(Map<String, Object> log) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -VillageArea.BACKFILL_DAYS);
        return str(log.get("WhichDay")).compareTo(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime())) >= 0;
    }

    static Map<String, Object> log(Store store, String id) throws StandInServer.Failure {
        Map<String, Object> log = store.find("work_logs", "LogId", id);
        if (log == null) throw new StandInServer.Failure("日志不存在");
        return log;
    }

    // ---------------------------------------------------------------- summaries

    static Object writeSummary(Store store, StandInServer.Call call, boolean commit, boolean edit) throws StandInServer.Failure {
        String uid = str(person(store, call.str("uid")).get("GBUID"));
        String type = call.str("summaryTypeId");
        String year = call.str("whichYear");
        String content = call.str("summaryContent").trim();
        long period = "1".equals(type) ? 0 : LearningArea.num(call.str("quarterOrMonthVal"));
        if (!type.matches("[123]")) throw new StandInServer.Failure("请选择总结类型");
        if (!year.matches("\\d{4}")) throw new StandInServer.Failure("请选择年份");
        if (("2".equals(type) && (period < 1 || period > 4)) || ("3".equals(type) && (period < 1 || period > 12))) {
            throw new StandInServer.Failure("请选择季度或月份");
        }
        if (content.isEmpty()) throw new StandInServer.Failure("总结内容不能为空");
        String key = uid + "/" + type + "/" + year + "/" + period;
        Map<String, Object> m;
        if (edit) {
            m = summary(store, call.str("summaryId"));
            if (!uid.equals(m.get("PersonId"))) throw new StandInServer.Failure("只能修改自己的总结");
            Map<String, Object> same = store.find("summaries", "Key", key);
            if (same != null && same != m) throw new StandInServer.Failure("该时段的总结已存在");
        } else {
            m = store.find("summaries", "Key", key);
            if (m == null) {
                m = new LinkedHashMap<>();
                m.put("SummaryId", store.newId());
                m.put("PersonId", uid);
                m.put("AddTime", now());
                m = store.insert("summaries", m);
            }
        }
        if (Boolean.TRUE.equals(m.get("IsCommit"))) throw new StandInServer.Failure("该总结已提交，不能修改");
        m.put("Key", key);
        m.put("SummaryTypeId", type);
        m.put("WhichYear", year);
        m.put("QuarterOrMonthVal", period);
        m.put("SummaryContent", content);
        m.put("IsCommit", commit);
        return m.get("SummaryId");
    }

    static Map<String, Object> summary(Store store, String id) throws StandInServer.Failure {
        Map<String, Object> m = store.find("summaries", "SummaryId", id);
        if (m == null) throw new StandInServer.Failure("总结不存在");
        return m;
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> person(Store store, String gbuid) throws StandInServer.Failure {
        Map<String, Object> person = gbuid.isEmpty() ? null : store.find("users", "GBUID", gbuid);
        if (person == null) throw new StandInServer.Failure("用户不存在");
        return person;
    }

    static Map<String, Object> personFields(Map<String, Object> person) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("UserName", str(person.get("USERNAME")));
        result.put("UnitName", str(person.get("WORKUNIT")));
        result.put("Position", str(person.get("POSITION")));
        result.put("UserImage", str(person.get("IMAGEURL")));
        return result;
    }

    static Map<String, Object> task(Map<String, Object> t) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String k : new String[]{"TaskId", "TaskTitle", "TaskContent", "StartTime", "EndTime"}) item.put(k, str(t.get(k)));
        return item;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> rows, StandInServer.Call call) {
        int pageno = Math.max(1, VillageArea.intOf(call, "pageno", 1));
        int pagesize = VillageArea.intOf(call, "pagesize", 10);
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i = (pageno - 1) * pagesize; i < rows.size() && i < pageno * pagesize; i++) result.add(rows.get(i));
        return result;
    }

    /** "2024-3-5" or "2024-03-05" as "2024-03-05". */
    static String normal(String day) {
        String[] p = day.trim().split("-");
        if (p.length != 3) return day.trim();
        try {
            return String.format(Locale.CHINA, "%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (NumberFormatException e) {
            return day.trim();
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
