/*
 * Registers handlers for the village-stay calls on the server's Store. Each handler finds the
 * calling user through user(), reads or writes rows of the stay-record, area, duty-list and news
 * tables, and returns maps of string fields. It throws StandInServer.Failure with a message when a
 * row is missing or input is rejected. newRecord builds every stay record; a back-filled one
 * (timetype "1") is accepted only for a day that backfillDays lists, meaning one of the seven days
 * before today on which that user has no record. Edits go through ownRecord, so only the record's
 * own USERID may change it. Day counts are the distinct ZCJSDATE days that recordDays finds in a
 * month, and person searches cover the given area plus every area that areaTree reaches below it.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

import static standin.LearningArea.decode;
import static standin.LearningArea.str;

/**
 * Stand-in endpoints of the village-stay work area (驻村工作):
 * <ul>
 * <li>people and areas: the stay fields of table "users" (ZCAREA, AREANAME, ZCROLE, ZCZW, PCDW, PCDWZW, ZCISSJ,
 * EXTEND_WXD) and table "areas" (ID, NAME, PARENTID), searched below an area;</li>
 * <li>stay records (table "stay_records"): personal records (DATATYPE "1") and group records with the team's
 * figures (DATATYPE "2"), new or back-filled (TIMETYPE "1", for a day of the last week without a record; a group
 * record names no day and is dated now);
 * the record types come from table "stay_record_types"; only the writer may edit a record;</li>
 * <li>stay days counted from the distinct days with a record; the duty list of an area (table "duty_lists");</li>
 * <li>the interaction feed (table "interaction"), kept like the topic community's feeds;</li>
 * <li>the news and policy pages of the area (tables "village_news" by KIND "dynamic" / "policy").</li>
 * </ul>
 */
public class VillageArea {

    static final String[] TEAM_KEYS = {"pxgb", "zth", "mdz", "xtzj", "jjkn", "xtxm", "bhs", "mdjj", "zfrs_pkh", "zfrs_dbh",
            "zfrs_lset", "zfrs_kclr", "zfrs_dcry", "zfrs_jls", "zfzd_sfh", "zfzd_cqh", "zfzd_xmsf", "zfzd_qt", "zfnc_yzdh",
            "zfnc_cydf", "zfnc_qt"};
    /** How many past days a record (and a log) may be back-filled for. */
    static final int BACKFILL_DAYS = 7;

    public static void register(StandInServer s) {
        Store store = s.store;
        s.on("SEARCH_USER_BY_ID", call -> {
            Map<String, Object> user = user(store, call.str("userid"));
            Map<String, Object> result = new LinkedHashMap<>();
            for (String k : new String[]{"MOBILE", "USERNAME", "SEX", "ZCZW", "PCDW", "PCDWZW", "IMAGEURL"}) {
                result.put(k, str(user.get(k)));
            }
            result.put("WXD", str(user.get("EXTEND_WXD")));
            result.put("KQLX", AttendanceArea.presence(store, str(user.get("ID"))));
            String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
            result.put("MONTHJS", String.valueOf(recordDays(store, str(user.get("ID")), month).size()));
            return result;
        });
        s.on("EXTEND_WXD", call -> {
            user(store, call.str("userid")).put("EXTEND_WXD", decode(call.str("extend_wxd")));
            return "success";
        });
        s.on("CET_STATUSDETAIL_BYUSERID", call -> {
            Map<String, Object> leave = AttendanceArea.currentLeave(store, str(user(store, call.str("userid")).get("ID")));
            if (leave == null) throw new StandInServer.Failure("当前在岗");
            // shown as "label：value" lines
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("类型", "4".equals(leave.get("TYPE")) ? "出差" : "请假");
            detail.put("开始时间", str(leave.get("STARTTIME")));
            detail.put("结束时间", str(leave.get("ENDTIME")));
            detail.put("事由", str(leave.get("REMARKS")));
            return detail;
        });
        s.on("GET_ZCJS_BY_USER_ID", call -> {
            String userid = str(user(store, call.str("userid")).get("ID"));
            List<Map<String, Object>> records = store.where("stay_records", r -> userid.equals(r.get("USERID")));
            records.sort((a, b) -> str(b.get("ZCJSDATE")).compareTo(str(a.get("ZCJSDATE"))));
            int pageno = Math.max(1, intOf(call, "pageno", 1));
            int pagesize = intOf(call, "pagesize", 10);
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = (pageno - 1) * pagesize; i < records.size() && i < pageno * pagesize; i++) {
                Map<String, Object> r = records.get(i);
                Map<String, Object> item = new LinkedHashMap<>();
                for (String k : new String[]{"ID", "ZCTITLE", "ZCGZJS", "DZ", "ZCXCZP", "ZCJSDATE", "DATATYPE", "TIMETYPE"}) {
                    item.put(k, str(r.get(k)));
                }
                page.add(item);
            }
            return page;
        });
        s.on("GET_SITUATION_BY_USER_ID", call -> {
            Map<String, Object> record = record(store, call.str("jsid"));
            boolean editable = call.str("userid").equals(str(record.get("USERID")));
            Map<String, Object> result = new LinkedHashMap<>();
            if ("2".equals(record.get("DATATYPE"))) {
                result.put("id", str(record.get("ID")));
                result.put("title", str(record.get("ZCTITLE")));
                result.put("zcedit", editable ? "1" : "0");
                for (String k : TEAM_KEYS) result.put(k, str(record.get(k)));
                return result;
            }
            result.put("ID", str(record.get("ID")));
            result.put("ZCTITLE", str(record.get("ZCTITLE")));
            result.put("ZCGZJS", str(record.get("ZCGZJS")));
            result.put("TYPE", str(record.get("TYPE")));
            Map<String, Object> type = store.find("stay_record_types", "ID", record.get("TYPE"));
            result.put("TYPENAME", type == null ? "" : str(type.get("TYPENAME")));
            result.put("ZCEDIT", editable ? "1" : "0");
            result.put("ZCXCZP", str(record.get("ZCXCZP")));
            return result;
        });
        s.on("ZCGZ_TEAMVALID", call -> {
            // group records are written by the group leaders (roles 2 to 4)
            String role = str(user(store, call.str("userid")).get("ZCROLE"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("result", "2".equals(role) || "3".equals(role) || "4".equals(role));
            return result;
        });
        s.on("ZCGZ_FINDJSTYPE", call -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> t : store.table("stay_record_types")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ID", str(t.get("ID")));
                item.put("TYPENAME", str(t.get("TYPENAME")));
                types.add(item);
            }
            return types;
        });
        s.on("CET_BLTIME", call -> {
            List<Map<String, Object>> times = new ArrayList<>();
            for (String day : backfillDays(store, str(user(store, call.str("userid")).get("ID")))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("TIME", day);
                times.add(item);
            }
            return times;
        });
        s.on("CREAT_DOCUMENTARY", call -> {
            Map<String, Object> user = user(store, call.str("userid"));
            String title = decode(call.str("zctitle")).trim();
            String content = decode(call.str("zcgzjs")).trim();
            if (title.isEmpty() || content.isEmpty()) throw new StandInServer.Failure("标题和内容不能为空");
            if (store.find("stay_record_types", "ID", call.str("type")) == null) throw new StandInServer.Failure("请选择纪实类型");
            Map<String, Object> record = newRecord(store, user, call.str("timetype"), call.str("bltime"), title);
            record.put("DATATYPE", "1");
            record.put("ZCGZJS", content);
            record.put("ZCXCZP", call.str("zcxczp"));
            record.put("TYPE", call.str("type"));
            return jsid(store.insert("stay_records", record));
        });
        s.on("ZCGZ_EDITJS", call -> {
            Map<String, Object> record = ownRecord(store, call.str("jsid"), call.str("userid"));
            String title = decode(call.str("zctitle")).trim();
            String content = decode(call.str("zcgzjs")).trim();
            if (title.isEmpty() || content.isEmpty()) throw new StandInServer.Failure("标题和内容不能为空");
            record.put("ZCTITLE", title);
            record.put("ZCGZJS", content);
            record.put("ZCXCZP", call.str("zcxczp"));
            if (!call.str("type").isEmpty()) record.put("TYPE", call.str("type"));
            return jsid(record);
        });
        s.on("ZCGZ_SAVETEAM", call -> {
            Map<String, Object> user = user(store, call.str("userid"));
            String title = decode(call.str("zctitle")).trim();
            if (title.isEmpty()) throw new StandInServer.Failure("标题不能为空");
            Map<String, Object> record = newRecord(store, user, "0", "", title);
            record.put("TIMETYPE", "1".equals(call.str("timetype")) ? "1" : "0");
            record.put("DATATYPE", "2");
            putTeam(record, call.json());
            return jsid(store.insert("stay_records", record));
        });
        s.on("ZCGZ_EDITTEAM", call -> {
            Map<String, Object> record = ownRecord(store, call.str("jsid"), call.str("userid"));
            String title = decode(call.str("zctitle")).trim();
            if (title.isEmpty()) throw new StandInServer.Failure("标题不能为空");
            record.put("ZCTITLE", title);
            putTeam(record, call.json());
            return jsid(record);
        });
        s.on("CET_STAYVLILLAGE_DAYS", call -> {
            String userid = str(user(store, call.str("userid")).get("ID"));
            String year = call.str("year").isEmpty() ? new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date()) : call.str("year");
            List<Map<String, Object>> months = new ArrayList<>();
            int total = 0;
            for (int m = 1; m <= 12; m++) {
                int count = recordDays(store, userid, String.format(Locale.CHINA, "%s-%02d", year, m)).size();
                total += count;
                Map<String, Object> month = new LinkedHashMap<>();
                month.put("MONTH", String.valueOf(m));
                month.put("COUNT", String.valueOf(count));
                months.add(month);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("TOTAL", String.valueOf(total));
            result.put("CURRENTMONTH", String.valueOf(recordDays(store, userid,
                    new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date())).size()));
            result.put("MONTHS", months);
            return result;
        });
        s.on("HUIMINTONG_LZQD", call -> {
            Map<String, Object> list = null;
            for (String area : areaAndParents(store, call.str("areaid"))) {
                if (list == null) list = store.find("duty_lists", "AREAID", area);
            }
            if (list == null) list = store.find("duty_lists", "AREAID", "");
            if (list == null) throw new StandInServer.Failure("暂无履职清单");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("CONTENT", str(list.get("CONTENT")));
            return result;
        });
        s.on("LOWER_LEVEL_PERSON_LIST", call -> people(store, call.str("areaid"), p -> true));
        s.on("SEARCH_PERSON_BY_AREA", call -> {
            String name = decode(call.str("areaname")).trim();
            return people(store, call.str("areaid"), p -> str(p.get("AREANAME")).contains(name));
        });
        s.on("SEARCH_BY_USER_NAME", call -> {
            String name = decode(call.str("username")).trim();
            return people(store, call.str("areaid"), p -> str(p.get("USERNAME")).contains(name));
        });
        LearningArea.registerFeed(s, store, new String[]{"interaction", "GET_INTERACTION_ALL", "GET_INTERACTION_MINE",
                "SEND_INTERACTION_CONTENT", "SEND_COMMENT_INTERACTION", "SEND_PRAISE_INTERACTION", null, null});
        s.raw(StandInServer.APP + "STAYVILLAGE_DYNAMIC_URL", call -> news(store, "dynamic", "工作动态"));
        s.raw(StandInServer.APP + "STAYVILLAGE_ZCFILE_URL", call -> news(store, "policy", "政策文件"));
    }

    // ---------------------------------------------------------------- records

    static Map<String, Object> newRecord(Store store, Map<String, Object> user, String timetype, String bltime, String title)
            throws StandInServer.Failure {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        if ("1".equals(timetype)) {
            // a back-filled record is dated on the chosen day without a record, at the current time
            if (!backfillDays(store, str(user.get("ID"))).contains(bltime)) throw new StandInServer.Failure("该日期不能补录纪实");
            date = bltime + date.substring(10);
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("ID", store.newId());
        record.put("USERID", str(user.get("ID")));
        record.put("ZCTITLE", title);
        record.put("ZCGZJS", "");
        record.put("ZCXCZP", "");
        record.put("DZ", str(user.get("AREANAME")));
        record.put("ZCJSDATE", date);
        record.put("TIMETYPE", "1".equals(timetype) ? "1" : "0");
        return record;
    }

    static void putTeam(Map<String, Object> record, JsonObject body) throws StandInServer.Failure {
        JsonElement team = body.get("team");
        if (team == null || !team.isJsonObject()) throw new StandInServer.Failure("缺少工作组数据");
        for (String k : TEAM_KEYS) {
            JsonElement v = team.getAsJsonObject().get(k);
            String value = v == null || v.isJsonNull() ? "0" : v.getAsString().trim();
            if (!value.matches("\\d+(\\.\\d+)?")) throw new StandInServer.Failure("工作组数据须为数字");
            record.put(k, value);
        }
    }

    static Map<String, Object> jsid(Map<String, Object> record) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("JSID", str(record.get("ID")));
        return result;
    }

    static Map<String, Object> record(Store store, String jsid) throws StandInServer.Failure {
        Map<String, Object> record = store.find("stay_records", "ID", jsid);
        if (record == null) throw new StandInServer.Failure("纪实不存在");
        return record;
    }

    static Map<String, Object> ownRecord(Store store, String jsid, String userid) throws StandInServer.Failure {
        Map<String, Object> record = record(store, jsid);
        if (!userid.equals(record.get("USERID"))) throw new StandInServer.Failure("只能修改自己的纪实");
        return record;
    }

    /** The distinct days ("yyyy-MM-dd") with a record of the user, in a month ("yyyy-MM"). */
    static Set<String> recordDays(Store store, String userid, String month) {
        Set<String> days = new LinkedHashSet<>();
        for (Map<String, Object> r : store.where("stay_records", r -> userid.equals(r.get("USERID")))) {
            String date = str(r.get("ZCJSDATE"));
            if (date.startsWith(month)) days.add(date.substring(0, 10));
        }
        return days;
    }

    /** The days of the last week, before today, on which the user wrote no record, newest first. */
    static List<String> backfillDays(Store store, String userid) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Set<String> written = new LinkedHashSet<>();
        for (Map<String, Object> r : store.where("stay_records", r -> userid.equals(r.get("USERID")))) {
            written.add(str(r.get("ZCJSDATE")).substring(0, 10));
        }
        List<String> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 1; i <= BACKFILL_DAYS; i++) {
            c.add(Calendar.DAY_OF_MONTH, -1);
            String d = day.format(c.getTime());
            if (!written.contains(d)) days.add(d);
        }
        return days;
    }

    // ---------------------------------------------------------------- people and areas

    static Map<String, Object> user(Store store, String id) throws StandInServer.Failure {
        Map<String, Object> user = store.find("users", "ID", id);
        if (user == null) throw new StandInServer.Failure("用户不存在");
        return user;
    }

    /** The area and all areas below it. */
    static Set<String> areaTree(Store store, String areaid) {
        Set<String> tree = new LinkedHashSet<>();
        tree.add(areaid);
        boolean grown = true;
        while (grown) {
            grown = false;
            for (Map<String, Object> a : store.table("areas")) {
                if (tree.contains(str(a.get("PARENTID"))) && tree.add(str(a.get("ID")))) grown = true;
            }
        }
        return tree;
    }

    static List<String> areaAndParents(Store store, String areaid) {
        List<String> chain = new ArrayList<>();
        String id = areaid;
        while (id != null && !id.isEmpty() && !chain.contains(id)) {
            chain.add(id);
            Map<String, Object> area = store.find("areas", "ID", id);
            id = area == null ? null : str(area.get("PARENTID"));
        }
        return chain;
    }

    static List<Map<String, Object>> people(Store store, String areaid, java.util.function.Predicate<Map<String, Object>> test)
            throws StandInServer.Failure {
        if (areaid.isEmpty()) throw new StandInServer.Failure("缺少所在区域");
        Set<String> tree = areaTree(store, areaid);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> p : store.table("users")) {
            if (!tree.contains(str(p.get("ZCAREA"))) || !test.test(p)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ID", str(p.get("ID")));
            item.put("USERNAME", str(p.get("USERNAME")));
            item.put("AREANAME", str(p.get("AREANAME")));
            item.put("ZCISSJ", str(p.get("ZCISSJ")));
            item.put("IMAGEURL", str(p.get("IMAGEURL")));
            result.add(item);
        }
        return result;
    }

    static int intOf(StandInServer.Call call, String key, int def) {
        JsonElement e = call.json().get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static StandInServer.Reply news(Store store, String kind, String title) {
        StringBuilder body = new StringBuilder("<ul>");
        for (Map<String, Object> n : store.where("village_news", n -> kind.equals(n.get("KIND")))) {
            body.append("<li><b>").append(LearningArea.esc(str(n.get("TITLE")))).append("</b><p>")
                    .append(LearningArea.esc(str(n.get("CONTENT")))).append("</p></li>");
        }
        return LearningArea.page(title, body.append("</ul>").toString());
    }
}
