package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Stand-in endpoints of the learning area: the daily quiz (questions seeded in table "quiz", the
 * picks kept per user in "quiz_answers"), the quiz page header ("quiz_describe"), and the three
 * feeds that share one screen: the topic community (table "topic"), the gold-ideas board
 * ("jindian") and the department study exchange ("branch_topic"), each with its posts, comments
 * ("&lt;feed&gt;_comments") and likes, plus the topic community's hot items ("topic_hot").
 */
public class LearningArea {

    /** One feed: its table and the names of its seven endpoints. */
    static final String[][] FEEDS = {
            // table, all, mine, send, comment, praise, delete, comment delete
            {"topic", "GET_TOPIC_ALL", "GET_TOPIC_MINE", "SEND_TOPIC_CONTENT", "SEND_COMMENT_TOPIC",
                    "SEND_PRAISE_TOPIC", "TOPIC_DELETE", "TOPIC_COMMENT_DELETE"},
            {"jindian", "GET_JINDIAN_ALL", "GET_JINDIAN_MINE", "SEND_JINDIAN_CONTENT", "SEND_COMMENT_JINDIAN",
                    "SEND_PRAISE_JINDIAN", "JINDIAN_DELETE", "JINDIAN_COMMENT_DELETE"},
            {"branch_topic", "BRANCH_PARTY_GET_TOPIC_ALL", "BRANCH_PARTY_GET_TOPIC_MINE", "BRANCH_PARTY_SEND_TOPIC_CONTENT",
                    "BRANCH_PARTY_SEND_COMMENT_TOPIC", "BRANCH_PARTY_SEND_PRAISE_TOPIC", "BRANCH_PARTY_TOPIC_DELETE",
                    "BRANCH_PARTY_TOPIC_COMMENT_DELETE"},
    };

    public static void register(StandInServer s) {
        Store store = s.store;
        s.on("GET_TOPIC", call -> todaysQuiz(store, call.str("userid")));
        s.on("SUBMIT_TOPIC_ANSWER", call -> submitAnswers(store, call));
        s.on("GET_DESCRIBE_CONTENTHTML", call -> describe(store, call.str("specialposition")));
        s.raw(StandInServer.APP + "DTRL_URL", call -> page("答题日历", answerDays(store, call.param("userId"))));
        for (String[] feed : FEEDS) {
            registerFeed(s, store, feed);
        }
        s.on("TOPIC_HOT_LIST", call -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            for (Map<String, Object> row : store.table("topic_hot")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", str(row.get("id")));
                item.put("title", str(row.get("title")));
                hot.add(item);
            }
            return hot;
        });
        s.raw(StandInServer.APP + "TOPIC_HOT_DETAIL", call -> {
            Map<String, Object> row = store.find("topic_hot", "id", call.param("hid"));
            if (row == null) return new StandInServer.Reply(404, "text/plain", "no such hot item".getBytes(StandardCharsets.UTF_8));
            return page(str(row.get("title")), "<p>" + esc(str(row.get("content"))) + "</p>");
        });
        s.raw(StandInServer.APP + "TOPIC_HOT_LIST_H5", call -> {
            StringBuilder body = new StringBuilder("<ul>");
            for (Map<String, Object> row : store.table("topic_hot")) {
                body.append("<li><a href=\"TOPIC_HOT_DETAIL?userId=").append(esc(str(call.param("userId"))))
                        .append("&hid=").append(esc(str(row.get("id")))).append("\">")
                        .append(esc(str(row.get("title")))).append("</a></li>");
            }
            return page("热点列表", body.append("</ul>").toString());
        });
    }

    // ---------------------------------------------------------------- quiz

    /** The quiz of the latest study (the greatest studyid), with the user's picks marked. */
    static String currentStudy(Store store) throws StandInServer.Failure {
        String latest = null;
        for (Map<String, Object> q : store.table("quiz")) {
            String id = str(q.get("studyid"));
            if (latest == null || Long.parseLong(id) > Long.parseLong(latest)) latest = id;
        }
        if (latest == null) throw new StandInServer.Failure("今日无学习问答");
        return latest;
    }

    static Object todaysQuiz(Store store, String userid) throws StandInServer.Failure {
        String studyid = currentStudy(store);
        Set<String> picked = store.where("quiz_answers", a -> userid.equals(a.get("userid")) && studyid.equals(a.get("studyid")))
                .stream().map(a -> str(a.get("answerid"))).collect(Collectors.toSet());
        List<Map<String, Object>> studyList = new ArrayList<>();
        for (Map<String, Object> q : store.where("quiz", q -> studyid.equals(str(q.get("studyid"))))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(q.get("id")));
            item.put("question", str(q.get("question")));
            item.put("questionType", num(q.get("questionType")));
            item.put("studyContent", str(q.get("studyContent")));
            List<Map<String, Object>> ansList = new ArrayList<>();
            for (Map<String, Object> a : answers(q)) {
                Map<String, Object> ans = new LinkedHashMap<>();
                ans.put("id", str(a.get("id")));
                ans.put("answer", str(a.get("answer")));
                ans.put("isRight", num(a.get("isRight")));
                ans.put("isChoose", picked.contains(str(a.get("id"))) ? 1 : 0);
                ansList.add(ans);
            }
            item.put("ansList", ansList);
            studyList.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("studyid", studyid);
        result.put("studyList", studyList);
        return result;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> answers(Map<String, Object> question) {
        Object list = question.get("answers");
        return list instanceof List ? (List<Map<String, Object>>) list : new ArrayList<>();
    }

    /**
     * Stores the picks ({questid, answerid} per picked answer) once per user and study; every
     * question of the study must be answered. Replies the user's answer rate over all studies
     * answered: questions whose picked set equals the right set, in per cent.
     */
    static Object submitAnswers(Store store, StandInServer.Call call) throws StandInServer.Failure {
        JsonObject body = call.json();
        String userid = call.str("userid");
        String studyid = call.str("studyid");
        if (userid.isEmpty()) throw new StandInServer.Failure("用户不存在");
        List<Map<String, Object>> questions = store.where("quiz", q -> studyid.equals(str(q.get("studyid"))));
        if (questions.isEmpty()) throw new StandInServer.Failure("问答不存在");
        if (!store.where("quiz_answers", a -> userid.equals(a.get("userid")) && studyid.equals(a.get("studyid"))).isEmpty()) {
            throw new StandInServer.Failure("今日已提交答案");
        }
        JsonElement ids = body.get("anwerids");
        if (ids == null || !ids.isJsonArray()) throw new StandInServer.Failure("请填完答案再提交");
        List<String[]> picks = new ArrayList<>();
        for (JsonElement e : (JsonArray) ids) {
            JsonObject pick = e.getAsJsonObject();
            String questid = pick.get("questid").getAsString();
            String answerid = pick.get("answerid").getAsString();
            Map<String, Object> question = questions.stream().filter(q -> questid.equals(str(q.get("id")))).findFirst().orElse(null);
            if (question == null || answers(question).stream().noneMatch(a -> answerid.equals(str(a.get("id"))))) {
                throw new StandInServer.Failure("答案不属于本次问答");
            }
            picks.add(new String[]{questid, answerid});
        }
        for (Map<String, Object> q : questions) {
            if (picks.stream().noneMatch(p -> p[0].equals(str(q.get("id"))))) throw new StandInServer.Failure("请填完答案再提交");
        }
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (String[] p : picks) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userid", userid);
            row.put("studyid", studyid);
            row.put("questid", p[0]);
            row.put("answerid", p[1]);
            row.put("day", day);
            store.insert("quiz_answers", row);
        }
        String rate = answerRate(store, userid);
        Map<String, Object> user = store.find("users", "ID", userid);
        if (user != null) user.put("ANSWERRETA", rate);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("EXTEND_DTL", rate);
        return result;
    }

    static String answerRate(Store store, String userid) {
        List<Map<String, Object>> mine = store.where("quiz_answers", a -> userid.equals(a.get("userid")));
        int answered = 0, right = 0;
        for (Map<String, Object> q : store.table("quiz")) {
            String qid = str(q.get("id"));
            Set<String> picked = mine.stream().filter(a -> qid.equals(a.get("questid")))
                    .map(a -> str(a.get("answerid"))).collect(Collectors.toSet());
            if (picked.isEmpty()) continue;
            answered++;
            Set<String> rightSet = new HashSet<>();
            for (Map<String, Object> a : answers(q)) if (num(a.get("isRight")) == 1) rightSet.add(str(a.get("id")));
            if (rightSet.equals(picked)) right++;
        }
        return answered == 0 ? "0%" : Math.round(right * 100.0 / answered) + "%";
    }

    /** The header of the quiz page for the user's special position (or the general one). */
    static Object describe(Store store, String specialposition) throws StandInServer.Failure {
        Map<String, Object> row = store.find("quiz_describe", "specialposition", specialposition);
        if (row == null) row = store.find("quiz_describe", "specialposition", "");
        if (row == null) throw new StandInServer.Failure("数据获取失败");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("popcontent", str(row.get("popcontent")));
        result.put("topcontent", str(row.get("topcontent")));
        return result;
    }

    static String answerDays(Store store, String userid) {
        List<String> days = store.where("quiz_answers", a -> str(userid).equals(a.get("userid"))).stream()
                .map(a -> str(a.get("day"))).distinct().sorted().collect(Collectors.toList());
        if (days.isEmpty()) return "<p>还没有答题记录</p>";
        StringBuilder body = new StringBuilder("<ul>");
        for (String d : days) body.append("<li>").append(esc(d)).append(" 已答题</li>");
        return body.append("</ul>").toString();
    }

    // ---------------------------------------------------------------- feeds

    static void registerFeed(StandInServer s, Store store, String[] feed) {
        String table = feed[0];
        String comments = table + "_comments";
        s.on(feed[1], call -> {
            sharesToPosts(store, table);
            String deptid = call.str("deptid");
            // the department study exchange shows the posts of the user's department only
            return page(store, comments, store.where(table, p -> !"branch_topic".equals(table) || deptid.equals(p.get("deptid"))), call);
        });
        s.on(feed[2], call -> {
            sharesToPosts(store, table);
            String userid = call.str("userid");
            return page(store, comments, store.where(table, p -> userid.equals(p.get("userid"))), call);
        });
        s.on(feed[3], call -> {
            sharesToPosts(store, table);
            String userid = call.str("userid");
            String content = decode(call.str("content"));
            List<String> images = new ArrayList<>();
            for (String id : call.str("images").split(",")) if (!id.trim().isEmpty()) images.add(id.trim());
            if (userid.isEmpty()) throw new StandInServer.Failure("用户不存在");
            if (content.trim().isEmpty() && images.isEmpty()) throw new StandInServer.Failure("内容不能为空");
            if (images.size() > 9) throw new StandInServer.Failure("最多9张图片");
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("topicid", store.newId());
            post.put("userid", userid);
            post.put("deptid", call.str("deptid"));
            post.put("txt", content);
            post.put("images", images);
            post.put("linkurl", "");
            post.put("titlepic", "");
            post.put("title", "");
            post.put("likes", new ArrayList<String>());
            post.put("sortdate", System.currentTimeMillis());
            store.insert(table, post);
            return post.get("topicid");
        });
        s.on(feed[4], call -> {
            sharesToPosts(store, table);
            String userid = call.str("userid");
            String topicid = call.str("topicid");
            String content = decode(call.str("content"));
            if (store.find(table, "topicid", topicid) == null) throw new StandInServer.Failure("话题不存在");
            if (content.trim().isEmpty()) throw new StandInServer.Failure("评论不能为空");
            String replyTo = call.str("replytouserid");
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("commentid", Long.parseLong(store.newId()));
            comment.put("topicid", topicid);
            comment.put("userid", userid);
            comment.put("replytouserid", replyTo);
            comment.put("content", content);
            store.insert(comments, comment);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", comment.get("commentid"));
            result.put("commentreplytouser", replyTo.isEmpty() ? "" : userName(store, replyTo));
            return result;
        });
        s.on(feed[5], call -> {
            sharesToPosts(store, table);
            // a like of the same user again takes the like back
            Map<String, Object> post = post(store, table, call.str("topicid"));
            List<String> likes = likes(post);
            String userid = call.str("userid");
            if (!likes.remove(userid)) likes.add(userid);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("supports", likes.size());
            return result;
        });
        s.on(feed[6], call -> {
            sharesToPosts(store, table);
            Map<String, Object> post = post(store, table, call.str("topicid"));
            if (!call.str("userid").equals(post.get("userid"))) throw new StandInServer.Failure("只能删除自己的话题");
            store.delete(table, "topicid", post.get("topicid"));
            store.delete(comments, "topicid", post.get("topicid"));
            return "success";
        });
        s.on(feed[7], call -> {
            sharesToPosts(store, table);
            String commentid = call.str("commentid");
            Map<String, Object> comment = null;
            for (Map<String, Object> c : store.table(comments)) {
                if (String.valueOf(((Number) c.get("commentid")).longValue()).equals(commentid)) comment = c;
            }
            if (comment == null) throw new StandInServer.Failure("评论不存在");
            if (!call.str("userid").equals(comment.get("userid"))) throw new StandInServer.Failure("只能删除自己的评论");
            store.table(comments).remove(comment);
            return "success";
        });
    }

    /**
     * Web pages shared to the topic community (TOPIC_SHARE, table "topic_shares") are link posts of
     * its feed: each share not yet in the feed becomes a post with its text, link and title.
     */
    static void sharesToPosts(Store store, String table) {
        if (!"topic".equals(table)) return;
        for (Map<String, Object> share : store.table("topic_shares")) {
            String id = str(share.get("id"));
            if (store.find("topic", "topicid", id) != null) continue;
            Map<String, Object> user = store.find("users", "ID", str(share.get("userid")));
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("topicid", id);
            post.put("userid", str(share.get("userid")));
            post.put("deptid", user == null ? "" : str(user.get("DEPTID")));
            post.put("txt", decode(str(share.get("content"))));
            post.put("images", new ArrayList<String>());
            post.put("linkurl", str(share.get("shareurl")));
            post.put("titlepic", "");
            post.put("title", decode(str(share.get("sharetitle"))));
            post.put("likes", new ArrayList<String>());
            post.put("sortdate", num(share.get("sharedate")));
            store.insert("topic", post);
        }
    }

    static Map<String, Object> post(Store store, String table, String topicid) throws StandInServer.Failure {
        Map<String, Object> post = store.find(table, "topicid", topicid);
        if (post == null) throw new StandInServer.Failure("话题不存在");
        return post;
    }

    @SuppressWarnings("unchecked")
    static List<String> likes(Map<String, Object> post) {
        Object likes = post.get("likes");
        if (!(likes instanceof List)) {
            likes = new ArrayList<String>();
            post.put("likes", likes);
        }
        return (List<String>) likes;
    }

    /** The posts newest first, the page asked for (pageno from 1), each as the feed screens read it. */
    static List<Map<String, Object>> page(Store store, String comments, List<Map<String, Object>> posts, StandInServer.Call call) {
        JsonObject body = call.json();
        int pageno = body.has("pageno") ? body.get("pageno").getAsInt() : 1;
        int pagesize = body.has("pagesize") ? body.get("pagesize").getAsInt() : 10;
        posts.sort((a, b) -> Long.compare(num(b.get("sortdate")), num(a.get("sortdate"))));
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i = Math.max(0, (pageno - 1) * pagesize); i < posts.size() && i < pageno * pagesize; i++) {
            Map<String, Object> p = posts.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            String userid = str(p.get("userid"));
            Map<String, Object> user = store.find("users", "ID", userid);
            item.put("username", user == null ? "" : str(user.get("USERNAME")));
            item.put("userimage", user == null ? "" : str(user.get("IMAGEURL")));
            item.put("userid", userid);
            item.put("txt", str(p.get("txt")));
            item.put("topicid", str(p.get("topicid")));
            item.put("linkurl", str(p.get("linkurl")));
            item.put("titlepic", str(p.get("titlepic")));
            item.put("title", str(p.get("title")));
            item.put("supports", likes(p).size());
            item.put("sortdate", num(p.get("sortdate")));
            item.put("images", p.get("images") instanceof List ? p.get("images") : new ArrayList<>());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : store.where(comments, c -> str(p.get("topicid")).equals(c.get("topicid")))) {
                Map<String, Object> comment = new LinkedHashMap<>();
                comment.put("commentid", ((Number) c.get("commentid")).longValue());
                comment.put("commentuser", userName(store, str(c.get("userid"))));
                comment.put("commentuserid", str(c.get("userid")));
                String replyTo = str(c.get("replytouserid"));
                comment.put("commentreplytouser", replyTo.isEmpty() ? "" : userName(store, replyTo));
                comment.put("commentcontent", str(c.get("content")));
                list.add(comment);
            }
            item.put("comments", list);
            result.add(item);
        }
        return result;
    }

    // ---------------------------------------------------------------- helpers

    static String userName(Store store, String id) {
        Map<String, Object> user = store.find("users", "ID", id);
        return user == null ? "" : str(user.get("USERNAME"));
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof Double && ((Double) o) == Math.floor((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        String s = str(o);
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static StandInServer.Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
        return new StandInServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
