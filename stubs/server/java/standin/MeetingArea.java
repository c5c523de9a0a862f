package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of the meetings: meetings (table "meetings") with their type, time, people,
 * observers, materials, attendance and state; online meetings are created, joined, extended and
 * ended, offline meeting records are added with their photos and materials. Each online meeting
 * names its IM team (TEAMTIP), in which the app's IM stand-in keeps the meeting's chat. Materials
 * and photos are file ids of the upload endpoint; their names come from its table "files".
 */
public class MeetingArea {

    static final String TIME = "yyyy-MM-dd HH:mm";

    public static void register(StandInServer s) {
        Store store = s.store;
        s.on("GET_MEET", call -> {
            // a user's meetings: those the user called, attends or observes; the newest first
            String userid = call.str("userid");
            String meetingtype = call.str("meetingtype");
            String type = call.str("type");
            List<Map<String, Object>> meetings = store.where("meetings", m -> involves(m, userid)
                    && (meetingtype.isEmpty() || meetingtype.equals(LearningArea.str(m.get("MEETINGTYPE"))))
                    && (type.isEmpty() || type.equals(LearningArea.str(m.get("TYPE")))));
            meetings.sort((a, b) -> {
                int byTime = LearningArea.str(b.get("BEGINTIME")).compareTo(LearningArea.str(a.get("BEGINTIME")));
                return byTime != 0 ? byTime : Long.compare(LearningArea.num(b.get("ID")), LearningArea.num(a.get("ID")));
            });
            int pageno = intOf(call.str("pageno"), 1);
            int pagesize = intOf(call.str("pagesize"), 10);
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = Math.max(0, (pageno - 1) * pagesize); i < meetings.size() && i < pageno * pagesize; i++) {
                Map<String, Object> m = meetings.get(i);
                Map<String, Object> item = summary(m);
                item.put("ID", LearningArea.str(m.get("ID")));
                item.put("OFFLINEIMAGE", LearningArea.str(m.get("OFFLINEIMAGE")));
                item.put("TEAMTIP", LearningArea.str(m.get("TEAMTIP")));
                page.add(item);
            }
            return page;
        });
        s.on("ISHAVE_MEETING", call -> {
            String userid = call.str("userid");
            boolean open = !store.where("meetings", m -> "1".equals(LearningArea.str(m.get("TYPE")))
                    && userid.equals(LearningArea.str(m.get("ORIGINATORID"))) && running(m)).isEmpty();
            return result(open);
        });
        s.on("CREATE_MEET", call -> {
            String userid = call.str("userid");
            String theme = LearningArea.decode(call.str("theme"));
            if (theme.trim().isEmpty()) throw new StandInServer.Failure("会议标题不能为空");
            List<String> people = ids(call.str("meetingpeople"));
            if (people.isEmpty()) throw new StandInServer.Failure("参会人员不能为空");
            Date begin = parse(call.str("begintime"));
            Date end = parse(call.str("endtime"));
            if (!end.after(begin)) throw new StandInServer.Failure("结束时间须晚于开始时间");
            if (!store.where("meetings", m -> "1".equals(LearningArea.str(m.get("TYPE")))
                    && userid.equals(LearningArea.str(m.get("ORIGINATORID"))) && running(m)).isEmpty()) {
                throw new StandInServer.Failure("还有未结束的会议");
            }
            Map<String, Object> m = newMeeting(store, call, theme, "1");
            m.put("ADDRESS", "线上会议");
            m.put("TEAMTIP", "meeting-" + m.get("ID"));
            m.put("lxpeople", ids(call.str("lxpeoples")));
            m.put("files", ids(call.str("meetingcl")));
            store.insert("meetings", m);
            return m.get("ID");
        });
        s.on("GET_MEET_BYID", call -> {
            Map<String, Object> m = meeting(store, call.str("meetingid"));
            Map<String, Object> item = summary(m);
            item.put("ORIGINATORID", LearningArea.str(m.get("ORIGINATORID")));
            return item;
        });
        s.on("RECORD_MEET_PEOPLE", call -> {
            Map<String, Object> m = meeting(store, call.str("meetingid"));
            List<String> attended = list(m, "attended");
            String userid = call.str("userid");
            if (!userid.isEmpty() && !attended.contains(userid)) attended.add(userid);
            return attended.size();
        });
        s.on("ONLINE_MEET_END", call -> {
            Map<String, Object> m = meeting(store, call.str("meetingid"));
            // only the originator ends a meeting, and only one that is still running
            if (!call.str("userid").equals(LearningArea.str(m.get("ORIGINATORID"))) || !running(m)) return result(false);
            m.put("ENDTIME", new SimpleDateFormat(TIME).format(new Date()));
            m.put("ENDED", true);
            return result(true);
        });
        s.on("MEET_ADD_DURATION", call -> {
            Map<String, Object> m = meeting(store, call.str("meetingid"));
            int hours = intOf(call.str("hours"), 0);
            if (hours <= 0) throw new StandInServer.Failure("延长时长无效");
            if (!running(m)) throw new StandInServer.Failure("会议已结束");
            Calendar end = Calendar.getInstance();
            end.setTime(parse(LearningArea.str(m.get("ENDTIME"))));
            end.add(Calendar.HOUR_OF_DAY, hours);
            m.put("ENDTIME", new SimpleDateFormat(TIME).format(end.getTime()));
            return m.get("ENDTIME");
        });
        s.on("MEET_FILE_LIST", call -> {
            Map<String, Object> m = meeting(store, call.str("meetingid"));
            List<Map<String, Object>> files = new ArrayList<>();
            for (String fid : list(m, "files")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("FILEID", fid);
                item.put("FILENAME", fileName(store, fid));
                files.add(item);
            }
            return files;
        });
        s.on("GET_JOINMEET_PERSON", call -> {
            Map<String, Object> m = meeting(store, call.str("meetingid"));
            List<String> ids = new ArrayList<>();
            ids.add(LearningArea.str(m.get("ORIGINATORID")));
            for (String id : list(m, "people")) if (!ids.contains(id)) ids.add(id);
            for (String id : list(m, "lxpeople")) if (!ids.contains(id)) ids.add(id);
            List<Map<String, Object>> people = new ArrayList<>();
            for (String id : ids) {
                Map<String, Object> user = store.find("users", "ID", id);
                if (user == null) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[]{"ID", "ACCOUNT", "MOBILE", "POSITION", "USERNAME", "IMAGEURL"}) {
                    item.put(key, LearningArea.str(user.get(key)));
                }
                people.add(item);
            }
            return people;
        });
        s.on("GET_MEET_LOG", call -> {
            String meetingid = call.str("meetingid");
            meeting(store, meetingid);
            List<Map<String, Object>> log = new ArrayList<>();
            for (Map<String, Object> row : store.where("meeting_log", r -> meetingid.equals(LearningArea.str(r.get("meetingid"))))) {
                Map<String, Object> item = new LinkedHashMap<>();
                String userid = LearningArea.str(row.get("userid"));
                Map<String, Object> user = store.find("users", "ID", userid);
                item.put("USERID", userid);
                item.put("USERNAME", user == null ? "" : LearningArea.str(user.get("USERNAME")));
                item.put("MESSAGE", LearningArea.str(row.get("message")));
                item.put("IMAGE", user == null ? "" : LearningArea.str(user.get("IMAGEURL")));
                item.put("SENDTIME", LearningArea.str(row.get("sendtime")));
                log.add(item);
            }
            return log;
        });
        s.on("MEETING_CATEGORY", call -> {
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map<String, Object> row : store.table("meeting_category")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", LearningArea.str(row.get("id")));
                item.put("name", LearningArea.str(row.get("name")));
                categories.add(item);
            }
            return categories;
        });
        s.on("OFFLINEADD", call -> {
            String theme = LearningArea.decode(call.str("theme"));
            if (theme.trim().isEmpty()) throw new StandInServer.Failure("会议主题不能为空");
            if (call.str("address").trim().isEmpty()) throw new StandInServer.Failure("会议地址不能为空");
            Date begin = parse(call.str("begintime"));
            Date end = parse(call.str("endtime"));
            if (!end.after(begin)) throw new StandInServer.Failure("结束时间须晚于开始时间");
            Map<String, Object> m = newMeeting(store, call, theme, "2");
            m.put("ADDRESS", call.str("address"));
            m.put("SPEAKER", call.str("speaker"));
            m.put("SPEAKERPOSITION", call.str("speakerposition"));
            m.put("HYJY", call.str("hyjy"));
            m.put("TEAMTIP", "");
            m.put("lxpeople", ids(call.str("lxpeoples")));
            m.put("OFFLINEIMAGE", String.join(",", ids(call.str("filejltp"))));
            List<String> files = ids(call.str("filexxzl"));
            files.addAll(ids(call.str("filehyjy")));
            m.put("files", files);
            store.insert("meetings", m);
            return m.get("ID");
        });
    }

    static Map<String, Object> newMeeting(Store store, StandInServer.Call call, String theme, String type) {
        String userid = call.str("userid");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", store.newId());
        m.put("THEME", theme);
        m.put("MEETINGTYPE", call.str("meetingtype"));
        m.put("MEETINGCATEGORY", call.str("meetingcategory"));
        m.put("TYPE", type);
        m.put("BEGINTIME", call.str("begintime"));
        m.put("ENDTIME", call.str("endtime"));
        m.put("ORIGINATORID", userid);
        Map<String, Object> user = store.find("users", "ID", userid);
        m.put("DEPTID", user == null ? "" : LearningArea.str(user.get("DEPTID")));
        m.put("OFFLINEIMAGE", "");
        m.put("people", ids(call.str("meetingpeople")));
        m.put("attended", new ArrayList<String>());
        m.put("ENDED", false);
        return m;
    }

    static Map<String, Object> summary(Map<String, Object> m) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String key : new String[]{"ADDRESS", "BEGINTIME", "ENDTIME", "MEETINGTYPE", "THEME", "TYPE"}) {
            item.put(key, LearningArea.str(m.get(key)));
        }
        return item;
    }

    static Map<String, Object> meeting(Store store, String id) throws StandInServer.Failure {
        Map<String, Object> m = store.find("meetings", "ID", id);
        if (m == null) throw new StandInServer.Failure("会议不存在");
        return m;
    }

    static boolean involves(Map<String, Object> m, String userid) {
        return userid.equals(LearningArea.str(m.get("ORIGINATORID"))) || list(m, "people").contains(userid)
                || list(m, "lxpeople").contains(userid);
    }

    /** A meeting runs until it is ended or its end time has passed. */
    static boolean running(Map<String, Object> m) {
        if (Boolean.TRUE.equals(m.get("ENDED"))) return false;
        try {
            return new SimpleDateFormat(TIME).parse(LearningArea.str(m.get("ENDTIME"))).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    static Date parse(String time) throws StandInServer.Failure {
        try {
            return new SimpleDateFormat(TIME).parse(time);
        } catch (ParseException e) {
            throw new StandInServer.Failure("时间格式错误");
        }
    }

    @SuppressWarnings("unchecked")
    static List<String> list(Map<String, Object> m, String key) {
        Object value = m.get(key);
        if (!(value instanceof List)) {
            value = new ArrayList<String>();
            m.put(key, value);
        }
        List<String> strings = new ArrayList<>();
        for (Object o : (List<Object>) value) strings.add(LearningArea.str(o));
        if (!strings.equals(value)) {
            ((List<Object>) value).clear();
            ((List<Object>) value).addAll(strings);
        }
        return (List<String>) value;
    }

    static List<String> ids(String csv) {
        List<String> ids = new ArrayList<>();
        for (String id : csv.split(",")) if (!id.trim().isEmpty() && !ids.contains(id.trim())) ids.add(id.trim());
        return ids;
    }

    static int intOf(String text, int orElse) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    static Map<String, Object> result(boolean value) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("result", value);
        return result;
    }

    /** The uploaded file's original name, as the upload endpoint keeps it (the id when unknown). */
    static String fileName(Store store, String fid) {
        Map<String, Object> file = store.find("files", "fileid", fid);
        String name = file == null ? "" : LearningArea.str(file.get("filename"));
        return name.isEmpty() ? fid : name;
    }
}
