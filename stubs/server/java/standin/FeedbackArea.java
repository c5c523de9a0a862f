package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.TaskArea.*;

/**
 * Stand-in endpoints of feedback (/rest/temp/: submitted with pictures, listed, read back with the
 * answer once table "feedback" holds one), book-club talks (/rest/grouptalk/: created, listed for
 * the user's department, joined; each talk names the IM team its chat runs in) and the personal
 * resume (ADDRESUME adds or edits an entry, /rest/grlzqd/list lists the user's entries). The user
 * is the posted userid (UserBean id: the "ID" of a row in "users"). Also the shares of a web page:
 * to WeChat (SHARE_URL, kept in "web_shares") and to the topic community (TOPIC_SHARE, kept in
 * "topic_shares").
 */
public class FeedbackArea {

    public static void register(StandInServer s) {
        Store st = s.store;
        // ---------------------------------------------------------------- feedback
        rest(s, "temp/feedback", c -> {
            user(st, c.str("userid"));
            if (c.str("title").isEmpty() || c.str("content").isEmpty()) throw new StandInServer.Failure("标题和内容不能为空");
            Map<String, Object> f = copy(c.json(), "title", "content", "contactinfo", "pics", "userid");
            f.put("id", st.newId());
            f.put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            f.put("ishandle", "0");
            f.put("handleresult", "");
            st.insert("feedback", f);
            return "success";
        });
        rest(s, "temp/feedbacklist", c -> {
            user(st, c.str("userid"));
            List<Map<String, Object>> list = st.where("feedback", f -> str(f.get("userid")).equals(c.str("userid")));
            Collections.reverse(list);
            return page(list.stream().map(TaskArea::clean).collect(Collectors.toList()), c);
        });
        rest(s, "temp/feedbackdetail", c -> {
            Map<String, Object> f = find(st, "feedback", "id", c.str("feedbakcid"));
            if (f == null || !str(f.get("userid")).equals(c.str("userid"))) throw new StandInServer.Failure("反馈不存在");
            return clean(f);
        });
        // ---------------------------------------------------------------- book-club talks
        rest(s, "grouptalk/savetalk", c -> {
            Map<String, Object> u = user(st, c.str("userid"));
            if (c.str("theme").isEmpty()) throw new StandInServer.Failure("主题不能为空");
            if (c.str("begintime").isEmpty() || c.str("endtime").isEmpty()) throw new StandInServer.Failure("请选择时间");
            if (date(c.str("endtime")) <= date(c.str("begintime"))) throw new StandInServer.Failure("结束时间必须晚于开始时间");
            Map<String, Object> t = copy(c.json(), "theme", "begintime", "endtime", "userid");
            String id = st.newId();
            t.put("id", id);
            t.put("imgroup", "talk" + id);
            t.put("deptid", str(u.containsKey("DEPTID") ? u.get("DEPTID") : u.get("deptid")));
            List<Object> members = new ArrayList<>();
            members.add(c.str("userid"));
            t.put("members", members);
            st.insert("talks", t);
            return "success";
        });
        rest(s, "grouptalk/listtalk", c -> {
            user(st, c.str("userid"));
            List<Map<String, Object>> list = st.where("talks", t -> str(t.get("deptid")).equals(c.str("deptid")));
            Collections.reverse(list);
            return page(list.stream().map(FeedbackArea::talk).collect(Collectors.toList()), c);
        });
        rest(s, "grouptalk/jointalk", c -> {
            user(st, c.str("userid"));
            Map<String, Object> t = talkOf(st, c.str("id"));
            @SuppressWarnings("unchecked")
            List<Object> members = (List<Object>) t.get("members");
            if (!members.contains(c.str("userid"))) members.add(c.str("userid"));
            return "success";
        });
        rest(s, "grouptalk/gettalk", c -> {
            user(st, c.str("userid"));
            return talk(talkOf(st, c.str("id")));
        });
        // ---------------------------------------------------------------- web page shares
        s.on("SHARE_URL", c -> {
            user(st, c.str("userid"));
            if (c.str("url").isEmpty()) throw new StandInServer.Failure("没有分享的网址");
            Map<String, Object> r = copy(c.json(), "userid", "sharetype", "url");
            r.put("id", st.newId());
            r.put("sharedate", System.currentTimeMillis());
            return str(st.insert("web_shares", r).get("id"));
        });
        s.on("TOPIC_SHARE", c -> {
            user(st, c.str("userid"));
            if (c.str("shareurl").isEmpty()) throw new StandInServer.Failure("没有分享的网址");
            Map<String, Object> r = copy(c.json(), "userid", "shareurl", "sharetitle", "content");
            r.put("id", st.newId());
            r.put("sharedate", System.currentTimeMillis());
            return str(st.insert("topic_shares", r).get("id"));
        });
        // ---------------------------------------------------------------- personal resume
        s.on("ADDRESUME", c -> {
            user(st, c.str("userid"));
            if (c.str("lzqdContent").isEmpty()) throw new StandInServer.Failure("履职内容不能为空");
            Map<String, Object> r = c.str("id").isEmpty() ? null : find(st, "resumes", "id", c.str("id"));
            if (r != null && !str(r.get("userid")).equals(c.str("userid"))) throw new StandInServer.Failure("不能修改他人的履职记录");
            if (r == null) {
                r = new LinkedHashMap<>();
                r.put("id", st.newId());
                r.put("userid", c.str("userid"));
                r.put("editable", true);
                r = st.insert("resumes", r);
            }
            r.putAll(copy(c.json(), "startTime", "endTime", "lzqdContent"));
            return str(r.get("id"));
        });
        rest(s, "grlzqd/list", c -> {
            user(st, c.str("userid"));
            return page(st.where("resumes", r -> str(r.get("userid")).equals(c.str("userid"))).stream()
                    .map(TaskArea::clean).collect(Collectors.toList()), c);
        });
    }

    static void rest(StandInServer s, String path, Handler h) {
        route(s, "/rest/" + path, h);
    }

    static Map<String, Object> user(Store st, String id) throws StandInServer.Failure {
        for (String k : new String[]{"ID", "id", "_id"}) {
            Map<String, Object> u = id.isEmpty() ? null : find(st, "users", k, id);
            if (u != null) return u;
        }
        throw new StandInServer.Failure(401, "用户不存在");
    }

    static Map<String, Object> talkOf(Store st, String id) throws StandInServer.Failure {
        Map<String, Object> t = id.isEmpty() ? null : find(st, "talks", "id", id);
        if (t == null) throw new StandInServer.Failure("读书会不存在");
        return t;
    }

    static Map<String, Object> talk(Map<String, Object> t) {
        Map<String, Object> o = clean(t);
        o.remove("members");
        return o;
    }
}
