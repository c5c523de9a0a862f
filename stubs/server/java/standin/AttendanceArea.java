package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static standin.LearningArea.decode;
import static standin.LearningArea.str;

/**
 * Stand-in endpoints of attendance (考勤: leave and business-trip requests) and of village coaching (驻村辅导):
 * <ul>
 * <li>requests (table "leaves"): a request's LEAVETYPE follows its length (1: up to 3 days, 2: up to 7, 3: more)
 * and is also the number of approvals it needs, going up the requester's chain of approvers (field LEADERID of
 * table "users"); OPINION is "0" while no one agreed, the number of approvals so far, "5" once approved and
 * "-1" once refused or withdrawn; each decision is kept in table "leave_approvals";</li>
 * <li>questions (table "questions"): asked by any user, put to a tutor (ZCTUTOR "0") of the asker's area, answered
 * (and re-answered) by that tutor, rated once and revoked (while unanswered) by the asker; hits are counted;
 * a tutor's reply and satisfaction rates and a leader's (ZCTUTOR "1") overview are computed from them.</li>
 * </ul>
 */
public class AttendanceArea {

    static final String DAY = "yyyy-MM-dd";

    public static void register(StandInServer s) {
        Store store = s.store;
        // ---------------------------------------------------------------- attendance
        s.on("GET_LEAVE_DAYS", call -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("LEAVETYPE", leaveType(days(call.str("starttime"), call.str("endtime"))));
            return result;
        });
        s.on("CREATE_NEW_LEAVE", call -> {
            Map<String, Object> user = VillageArea.user(store, call.str("userid"));
            String start = call.str("starttime"), end = call.str("endtime");
            long days = days(start, end);
            String remarks = decode(call.str("remarks")).trim();
            if (remarks.isEmpty()) throw new StandInServer.Failure("事由不能为空");
            if (call.str("type").isEmpty()) throw new StandInServer.Failure("请选择类型");
            Map<String, Object> leave = new LinkedHashMap<>();
            leave.put("KQID", store.newId());
            leave.put("USERID", str(user.get("ID")));
            leave.put("USERNAME", str(user.get("USERNAME")));
            leave.put("ISSJ", call.str("issj"));
            leave.put("REMARKS", remarks);
            leave.put("STARTTIME", start);
            leave.put("ENDTIME", end);
            leave.put("TYPE", call.str("type"));
            leave.put("LEAVETYPE", leaveType(days));
            leave.put("REGION", call.str("region"));
            leave.put("PICTUREID", call.str("pictureid"));
            leave.put("OPINION", "0");
            Map<String, Object> first = store.find("users", "ID", user.get("LEADERID"));
            if (first == null) throw new StandInServer.Failure("没有审批人");
            leave.put("NEXTDEALID", str(first.get("ID")));
            store.insert("leaves", leave);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("STATUS", "1");
            return result;
        });
        s.on("GET_WAIT_APPROVAL_MANAGE", call -> rows(store, l -> call.str("dealid").equals(l.get("NEXTDEALID"))));
        s.on("GET_NO_PS_LEAVE_BYUSERID", call -> {
            String me = call.str("userid");
            return page(rows(store, l -> !store.where("leave_approvals",
                    a -> me.equals(a.get("DEALID")) && str(l.get("KQID")).equals(a.get("KQID"))).isEmpty()), call);
        });
        s.on("GET_NO_PS_LEAVEBYUSERID_PERSON", call -> page(rows(store, l -> call.str("userid").equals(l.get("USERID")) && !finished(l)), call));
        s.on("GET_ALREADY_PS_LEAVE_BYUSERID_PERSON", call -> page(rows(store, l -> call.str("userid").equals(l.get("USERID")) && finished(l)), call));
        s.on("GET_LEVAE_DETAIL", call -> detail(store, leave(store, call.str("kqid"))));
        s.on("GET_APPROVAL_MANAGE", call -> {
            List<Map<String, Object>> steps = new ArrayList<>();
            for (Map<String, Object> a : store.where("leave_approvals", a -> call.str("kqid").equals(a.get("KQID")))) {
                Map<String, Object> step = new LinkedHashMap<>();
                Map<String, Object> dealer = store.find("users", "ID", a.get("DEALID"));
                step.put("PROCESSINGTIME", str(a.get("PROCESSINGTIME")));
                step.put("IMAGEURL", dealer == null ? "" : str(dealer.get("IMAGEURL")));
                step.put("ISPS", str(a.get("ISPS")));
                step.put("DEALNAME", str(a.get("DEALNAME")));
                steps.add(step);
            }
            return steps;
        });
        s.on("SET_APPROVAL_STATUE", call -> {
            Map<String, Object> leave = leave(store, call.str("kqid"));
            String dealid = call.str("dealid");
            boolean agree = "1".equals(call.str("status"));
            if (finished(leave)) throw new StandInServer.Failure("该申请已处理");
            if (dealid.equals(leave.get("USERID")) && !agree) {
                // the requester withdraws the request
                leave.put("OPINION", "-1");
                leave.put("NEXTDEALID", "");
            } else if (dealid.equals(leave.get("NEXTDEALID"))) {
                int approvals = Integer.parseInt(str(leave.get("OPINION"))) + 1;
                Map<String, Object> next = store.find("users", "ID", VillageArea.user(store, dealid).get("LEADERID"));
                if (!agree) {
                    leave.put("OPINION", "-1");
                    leave.put("NEXTDEALID", "");
                } else if (approvals >= Integer.parseInt(str(leave.get("LEAVETYPE"))) || next == null) {
                    leave.put("OPINION", "5");
                    leave.put("NEXTDEALID", "");
                } else {
                    leave.put("OPINION", String.valueOf(approvals));
                    leave.put("NEXTDEALID", str(next.get("ID")));
                }
            } else {
                throw new StandInServer.Failure("您不是该申请的审批人");
            }
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("KQID", str(leave.get("KQID")));
            step.put("DEALID", dealid);
            step.put("DEALNAME", decode(call.str("dealname")));
            step.put("RESOLUTION", decode(call.str("resolution")));
            step.put("ISPS", agree ? "1" : "0");
            step.put("PROCESSINGTIME", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            store.insert("leave_approvals", step);
            return "success";
        });
        // ---------------------------------------------------------------- coaching
        s.on("COMMIT_QUESTION", call -> {
            Map<String, Object> asker = VillageArea.user(store, call.str("askuser"));
            String content = decode(call.str("askcontent")).trim();
            if (content.isEmpty()) throw new StandInServer.Failure("问题不能为空");
            Map<String, Object> tutor = null;
            for (Map<String, Object> u : store.where("users", u -> "0".equals(u.get("ZCTUTOR")))) {
                if (tutor == null || str(asker.get("ZCAREA")).equals(u.get("ZCAREA"))) tutor = u;
            }
            if (tutor == null) throw new StandInServer.Failure("暂无辅导员");
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("ASKID", store.newId());
            q.put("ASKUSERID", str(asker.get("ID")));
            q.put("ASKCONTENT", content);
            q.put("ASKTIME", now());
            q.put("TUTORID", str(tutor.get("ID")));
            q.put("ISFINISH", "0");
            q.put("ANSWERTIME", "");
            q.put("ANSWERCONTENT", "");
            q.put("XIAOIANSWERCONTENT", "");
            q.put("ANSWERSUPPORT", "");
            q.put("HITNUM", 0);
            store.insert("questions", q);
            return q.get("ASKID");
        });
        s.on("GET_ANSWER_NEW_LIST", call -> questions(store, q -> true, Comparator.comparing(q -> str(q.get("ASKTIME")))));
        s.on("GET_ANSWER_HOT_LIST", call -> questions(store, q -> true, Comparator.comparingLong(q -> LearningArea.num(q.get("HITNUM")))));
        s.on("GET_ANSWER_MY_LIST", call -> questions(store, q -> call.str("userid").equals(q.get("ASKUSERID")),
                Comparator.comparing(q -> str(q.get("ASKTIME")))));
        s.on("GET_TUTOR_NOANSWER_LIST", call -> questions(store,
                q -> call.str("userid").equals(q.get("TUTORID")) && !"1".equals(q.get("ISFINISH")), Comparator.comparing(q -> str(q.get("ASKTIME")))));
        s.on("GET_TUTOR_ISANSWER_LIST", call -> questions(store,
                q -> call.str("userid").equals(q.get("TUTORID")) && "1".equals(q.get("ISFINISH")), Comparator.comparing(q -> str(q.get("ANSWERTIME")))));
        s.on("GET_ANSWER_DETAIL", call -> questionDetail(store, question(store, call.str("askid"))));
        s.on("COMMIT_HITNUM", call -> {
            Map<String, Object> q = question(store, call.str("askid"));
            q.put("HITNUM", LearningArea.num(q.get("HITNUM")) + 1);
            return "success";
        });
        s.on("COMMIT_REVOKE", call -> {
            Map<String, Object> q = question(store, call.str("askid"));
            if (!call.str("askuser").equals(q.get("ASKUSERID"))) throw new StandInServer.Failure("只能撤销自己的提问");
            Map<String, Object> result = new LinkedHashMap<>();
            if ("1".equals(q.get("ISFINISH"))) {
                result.put("MSG", "已回答的问题不能撤销");
            } else {
                store.delete("questions", "ASKID", q.get("ASKID"));
                result.put("MSG", "撤销成功");
            }
            return result;
        });
        s.on("COMMIT_EVALAUTE", call -> {
            Map<String, Object> q = question(store, call.str("askid"));
            if (!call.str("askuser").equals(q.get("ASKUSERID"))) throw new StandInServer.Failure("只能评价自己的提问");
            if (!"1".equals(q.get("ISFINISH"))) throw new StandInServer.Failure("问题尚未回答");
            if (!str(q.get("ANSWERSUPPORT")).isEmpty()) throw new StandInServer.Failure("已经评价过了");
            String support = call.str("answersupport");
            if (!support.matches("[123]")) throw new StandInServer.Failure("评价无效");
            q.put("ANSWERSUPPORT", support);
            return "success";
        });
        s.on("GET_UPDATA_ANSWER", call -> {
            Map<String, Object> q = tutorsQuestion(store, call);
            String answer = decode(call.str("answercontent")).trim();
            if (answer.isEmpty()) throw new StandInServer.Failure("回答不能为空");
            q.put("ANSWERCONTENT", answer);
            q.put("ANSWERTYPE", call.str("answertype"));
            q.put("XIAOIANSWERCONTENT", decode(call.str("xiaoianswercontent")));
            q.put("ANSWERTIME", now());
            q.put("ISFINISH", "1");
            return "success";
        });
        s.on("COMMIT_REANSWER", call -> {
            Map<String, Object> q = tutorsQuestion(store, call);
            String answer = decode(call.str("answercontent")).trim();
            Map<String, Object> result = new LinkedHashMap<>();
            if (!"1".equals(q.get("ISFINISH"))) {
                result.put("MSG", "问题尚未回答");
            } else if (answer.isEmpty()) {
                result.put("MSG", "回答不能为空");
            } else {
                q.put("ANSWERCONTENT", answer);
                q.put("ANSWERTIME", now());
                result.put("MSG", "修改成功");
            }
            return result;
        });
        s.on("GET_TUTOR_COUNT", call -> {
            List<Map<String, Object>> mine = store.where("questions", q -> call.str("userid").equals(q.get("TUTORID")));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("HFL", replyRate(mine));
            result.put("MYL", satisfaction(mine));
            return result;
        });
        s.on("GET_UPDATA_LEADER", call -> {
            List<String> tutors = tutorsOf(store, call.str("userid"));
            List<Map<String, Object>> all = store.where("questions", q -> tutors.contains(str(q.get("TUTORID"))));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("QUESTCOUNT", String.valueOf(all.size()));
            result.put("HFCOUNT", String.valueOf(all.stream().filter(q -> "1".equals(q.get("ISFINISH"))).count()));
            result.put("HFL", replyRate(all));
            result.put("MYL", satisfaction(all));
            return result;
        });
        s.on("GET_LEADER_TUTOR_COUNT", call -> {
            List<Map<String, Object>> tutors = new ArrayList<>();
            for (String id : tutorsOf(store, call.str("userid"))) {
                Map<String, Object> u = store.find("users", "ID", id);
                List<Map<String, Object>> qs = store.where("questions", q -> id.equals(q.get("TUTORID")));
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("ID", id);
                for (String k : new String[]{"IMAGEURL", "MOBILE", "POSITION", "USERNAME"}) t.put(k, str(u.get(k)));
                t.put("QUESTCOUNT", String.valueOf(qs.size()));
                t.put("WHFCOUNT", String.valueOf(qs.stream().filter(q -> !"1".equals(q.get("ISFINISH"))).count()));
                t.put("DTL", replyRate(qs));
                tutors.add(t);
            }
            return tutors;
        });
    }

    // ---------------------------------------------------------------- attendance helpers

    static long days(String start, String end) throws StandInServer.Failure {
        try {
            SimpleDateFormat f = new SimpleDateFormat(DAY, Locale.CHINA);
            f.setLenient(false);
            long d = (f.parse(end).getTime() - f.parse(start).getTime()) / 86400000L + 1;
            if (d < 1) throw new StandInServer.Failure("开始时间不能晚于结束时间");
            return d;
        } catch (ParseException e) {
            throw new StandInServer.Failure("日期格式不正确");
        }
    }

    static String leaveType(long days) {
        return days <= 3 ? "1" : days <= 7 ? "2" : "3";
    }

    static boolean finished(Map<String, Object> leave) {
        return "5".equals(leave.get("OPINION")) || "-1".equals(leave.get("OPINION"));
    }

    static Map<String, Object> leave(Store store, String kqid) throws StandInServer.Failure {
        Map<String, Object> leave = store.find("leaves", "KQID", kqid);
        if (leave == null) throw new StandInServer.Failure("申请不存在");
        return leave;
    }

    static List<Map<String, Object>> rows(Store store, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map<String, Object>> leaves = store.where("leaves", test);
        leaves.sort((a, b) -> Long.compare(LearningArea.num(b.get("KQID")), LearningArea.num(a.get("KQID"))));
        for (Map<String, Object> l : leaves) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[]{"KQID", "USERNAME", "OPINION", "STARTTIME", "ENDTIME", "TYPE", "LEAVETYPE"}) {
                row.put(k, str(l.get(k)));
            }
            rows.add(row);
        }
        return rows;
    }

    /** The page asked for: pageno from 1, its size sent as "pasesize" (sic); an empty page ends the list. */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, StandInServer.Call call) {
        int pageno = Math.max(1, VillageArea.intOf(call, "pageno", 1));
        int size = VillageArea.intOf(call, "pasesize", rows.size());
        int from = (pageno - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static Map<String, Object> detail(Store store, Map<String, Object> leave) {
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"KQID", "REMARKS", "STARTTIME", "ENDTIME", "TYPE", "LEAVETYPE", "USERNAME"}) {
            d.put(k, str(leave.get(k)));
        }
        Map<String, Object> user = store.find("users", "ID", leave.get("USERID"));
        d.put("AREANAME", user == null ? "" : str(user.get("AREANAME")));
        Map<String, Object> next = store.find("users", "ID", leave.get("NEXTDEALID"));
        d.put("NEXTDEALNAME", next == null ? "" : str(next.get("USERNAME")));
        return d;
    }

    /** The approved request of the user that covers today, or null. */
    static Map<String, Object> currentLeave(Store store, String userid) {
        String today = new SimpleDateFormat(DAY, Locale.CHINA).format(new Date());
        for (Map<String, Object> l : store.where("leaves", l -> userid.equals(l.get("USERID")) && "5".equals(l.get("OPINION")))) {
            if (str(l.get("STARTTIME")).compareTo(today) <= 0 && str(l.get("ENDTIME")).compareTo(today) >= 0) return l;
        }
        return null;
    }

    /** "1" on duty, "2" on a business trip (type 4), "3" on leave. */
    static String presence(Store store, String userid) {
        Map<String, Object> leave = currentLeave(store, userid);
        return leave == null ? "1" : "4".equals(leave.get("TYPE")) ? "2" : "3";
    }

    // ---------------------------------------------------------------- coaching helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static Map<String, Object> question(Store store, String askid) throws StandInServer.Failure {
        Map<String, Object> q = store.find("questions", "ASKID", askid);
        if (q == null) throw new StandInServer.Failure("问题不存在");
        return q;
    }

    static Map<String, Object> tutorsQuestion(Store store, StandInServer.Call call) throws StandInServer.Failure {
        Map<String, Object> q = question(store, call.str("askid"));
        if (!call.str("answeruser").equals(q.get("TUTORID"))) throw new StandInServer.Failure("只有该问题的辅导员可以回答");
        return q;
    }

    static List<Map<String, Object>> questions(Store store, Predicate<Map<String, Object>> test, Comparator<Map<String, Object>> order) {
        List<Map<String, Object>> qs = store.where("questions", test);
        qs.sort(order.reversed());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> q : qs) {
            Map<String, Object> item = new LinkedHashMap<>();
            Map<String, Object> asker = store.find("users", "ID", q.get("ASKUSERID"));
            item.put("ASKID", str(q.get("ASKID")));
            item.put("ASKUSER", asker == null ? "" : str(asker.get("USERNAME")));
            item.put("ASKUSERIMAGE", asker == null ? "" : str(asker.get("IMAGEURL")));
            item.put("ASKTIME", str(q.get("ASKTIME")));
            item.put("ASKCONTENT", str(q.get("ASKCONTENT")));
            item.put("ISFINISH", str(q.get("ISFINISH")));
            item.put("HITNUM", str(q.get("HITNUM")));
            result.add(item);
        }
        return result;
    }

    static Map<String, Object> questionDetail(Store store, Map<String, Object> q) {
        Map<String, Object> d = new LinkedHashMap<>();
        Map<String, Object> asker = store.find("users", "ID", q.get("ASKUSERID"));
        Map<String, Object> tutor = store.find("users", "ID", q.get("TUTORID"));
        d.put("ASKUSERIMAGE", asker == null ? "" : str(asker.get("IMAGEURL")));
        d.put("ASKUSER", asker == null ? "" : str(asker.get("USERNAME")));
        d.put("ASKUSERMOBILE", asker == null ? "" : str(asker.get("MOBILE")));
        d.put("ASKTIME", str(q.get("ASKTIME")));
        d.put("ASKCONTENT", str(q.get("ASKCONTENT")));
        d.put("ISFINISH", str(q.get("ISFINISH")));
        d.put("ANSWERUSER", tutor == null ? "" : str(tutor.get("USERNAME")));
        d.put("ANSWERTIME", str(q.get("ANSWERTIME")));
        d.put("ANSWERCONTENT", str(q.get("ANSWERCONTENT")));
        d.put("XIAOIANSWERCONTENT", str(q.get("XIAOIANSWERCONTENT")));
        d.put("ANSWERSUPPORT", str(q.get("ANSWERSUPPORT")));
        return d;
    }

    /** Answered share in percent, e.g. "50". */
    static String replyRate(List<Map<String, Object>> qs) {
        if (qs.isEmpty()) return "0";
        long answered = qs.stream().filter(q -> "1".equals(q.get("ISFINISH"))).count();
        return String.valueOf(answered * 100 / qs.size());
    }

    /** Share of rated answers rated 满意 or 基本满意, in percent. */
    static String satisfaction(List<Map<String, Object>> qs) {
        long rated = qs.stream().filter(q -> !str(q.get("ANSWERSUPPORT")).isEmpty()).count();
        if (rated == 0) return "0";
        long satisfied = qs.stream().filter(q -> "1".equals(q.get("ANSWERSUPPORT")) || "2".equals(q.get("ANSWERSUPPORT"))).count();
        return String.valueOf(satisfied * 100 / rated);
    }

    /** The tutors a coaching leader oversees: those of the leader's area and below. */
    static List<String> tutorsOf(Store store, String leaderid) throws StandInServer.Failure {
        Map<String, Object> leader = VillageArea.user(store, leaderid);
        java.util.Set<String> tree = VillageArea.areaTree(store, str(leader.get("ZCAREA")));
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> u : store.where("users", u -> "0".equals(u.get("ZCTUTOR")) && tree.contains(str(u.get("ZCAREA"))))) {
            ids.add(str(u.get("ID")));
        }
        return ids;
    }
}
