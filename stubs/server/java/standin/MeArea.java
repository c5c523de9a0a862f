/*
 * Registers handlers on the given server for account, profile, voluntary-service and assistant
 * calls, all of which read and change rows of the server's shared Store. Each new SMS code
 * replaces the one kept for that mobile, and useCode deletes it on a match, so one code allows
 * exactly one password change. The transcript, points and audio handlers lock the store while they
 * query or insert. Assistant answers come from the first consult_qa row whose keyword the question
 * contains, with the "unknown" row as fallback, and each user keeps one session id across answers.
 * The spoken answer is a 440 Hz sine tone in an 8 kHz WAV, whose length is set only by the number
 * of characters in the text.
 */
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in endpoints of the account and "Me" screens, kept on the users of table "users":
 * <ul>
 * <li>SMS codes (NOTE_SEND_CODE): the SMS gateway is outside, so the last code sent to a mobile is kept in
 * table "sms_codes" and printed to the server's output;
 * a code is used up by the change it allows;</li>
 * <li>forgotten / changed password and mobile number: the changed password is what the next LOGIN checks;</li>
 * <li>avatar (SUBMIT_USER_IMAGE), branch members (PERSON_LIST), a member's details (GET_USEER_DETAIL) and a chat
 * sender's name and avatar (GET_USER_INFO);</li>
 * <li>the department's transcript (MY_TRANSCRIPT_URL) and the user's points (INTEGRAL_URL, the user found by PARAMS);</li>
 * <li>voluntary-service records (table "voluntary", types in "voluntary_types") and the user's motto;</li>
 * <li>the party-affairs assistant: answers from table "consult_qa" by keyword, ratings in "consult_ratings",
 * spoken answers as a WAV made from the text's length.</li>
 * </ul>
 */
public class MeArea {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(StandInServer s) {
        Store store = s.store;
        // ---- account
        s.on("NOTE_SEND_CODE", call -> {
            String mobile = call.str("mobile");
            if (!MOBILE.matcher(mobile).matches()) throw new StandInServer.Failure("手机号格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.delete("sms_codes", "mobile", mobile);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mobile", mobile);
            row.put("code", code);
            store.insert("sms_codes", row);
            System.out.println("[stand-in SMS] " + mobile + " code " + code);
            return "success";
        });
        s.on("FINDPASSWORD", call -> {
            Map<String, Object> user = store.find("users", "ACCOUNT", call.str("account"));
            if (user == null) return status("0", "账号不存在");
            if (!call.str("mobile").equals(LearningArea.str(user.get("MOBILE")))) return status("0", "手机号与账号不匹配");
            if (!useCode(store, call.str("mobile"), call.str("sendcode"))) return status("0", "验证码错误");
            setPassword(user, call.str("newpassword"));
            return status("1", "密码修改成功");
        });
        s.on("SUBMIT_USER_PASSWORD", call -> {
            Map<String, Object> user = user(store, call.str("userid"));
            if (!call.str("mobile").equals(LearningArea.str(user.get("MOBILE")))) return status("0", "手机号与账号不匹配");
            if (!useCode(store, call.str("mobile"), call.str("sendcode"))) return status("0", "验证码错误");
            setPassword(user, call.str("newpassword"));
            return status("1", "密码修改成功");
        });
        s.on("SUBMIT_USER_MOBILE", call -> {
            Map<String, Object> user = user(store, call.str("userid"));
            String mobile = call.str("mobile");
            if (!MOBILE.matcher(mobile).matches()) return status("0", "手机号格式不正确");
            user.put("MOBILE", mobile);
            return status("1", "手机号修改成功");
        });
        // ---- me
        s.on("SUBMIT_USER_IMAGE", call -> {
            Map<String, Object> user = user(store, call.str("userid"));
            user.put("IMAGEURL", call.str("imageid"));
            return "success";
        });
        s.on("PERSON_LIST", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : store.table("users")) {
                if (!LearningArea.str(row.get("DEPTID")).equals(call.str("deptid"))) continue;
                if (LearningArea.str(row.get("ID")).equals(call.str("userid"))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ID", LearningArea.str(row.get("ID")));
                item.put("USERNAME", LearningArea.str(row.get("USERNAME")));
                item.put("POSITION", LearningArea.str(row.get("POSITION")));
                item.put("IMAGEURL", imageUrl(call, row));
                list.add(item);
            }
            return list;
        });
        s.on("GET_USEER_DETAIL", call -> {
            Map<String, Object> row = user(store, call.str("userid"));
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : new String[]{"ACCOUNT", "USERNAME", "SEX", "NATIONAL", "POSITION",
                    "EXTEND_SGDZ", "EXTEND_CNJN", "EXTEND_DYSFG", "EXTEND_DYZRQ"}) {
                item.put(key, LearningArea.str(row.get(key)));
            }
            item.put("IMAGEURL", imageUrl(call, row));
            return item;
        });
        s.on("GET_USER_INFO", call -> {
            Map<String, Object> row = user(store, call.str("id"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("imageurl", LearningArea.str(row.get("IMAGEURL")));
            item.put("username", LearningArea.str(row.get("USERNAME")));
            return item;
        });
        // ---- the department's transcript (each member's quiz days, answer rate and points) and the user's points
        s.raw(StandInServer.APP + "MY_TRANSCRIPT_URL", call -> {
            StringBuilder body = new StringBuilder("<table><tr><th>姓名</th><th>答题天数</th><th>正确率</th><th>积分</th></tr>");
            synchronized (store) {
                for (Map<String, Object> row : store.where("users", u -> LearningArea.str(u.get("DEPTID")).equals(call.param("deptId")))) {
                    String id = LearningArea.str(row.get("ID"));
                    long days = store.where("quiz_answers", a -> id.equals(a.get("userid"))).stream().map(a -> a.get("day")).distinct().count();
                    body.append("<tr><td>").append(LearningArea.esc(LearningArea.str(row.get("USERNAME")))).append("</td><td>").append(days)
                            .append("</td><td>").append(LearningArea.answerRate(store, id)).append("</td><td>")
                            .append(LearningArea.esc(LearningArea.str(row.get("POINTS")))).append("</td></tr>");
                }
            }
            return LearningArea.page("我的成绩单", body.append("</table>").toString());
        });
        s.raw(StandInServer.APP + "INTEGRAL_URL", call -> {
            Map<String, Object> row;
            synchronized (store) {
                String params = LearningArea.str(call.param("params"));
                row = params.isEmpty() ? null : store.find("users", "PARAMS", params);
            }
            if (row == null) return new StandInServer.Reply(404, "text/plain", "no such user".getBytes(StandardCharsets.UTF_8));
            return LearningArea.page("我的积分", "<p>" + LearningArea.esc(LearningArea.str(row.get("USERNAME"))) + "："
                    + LearningArea.esc(LearningArea.str(row.get("POINTS"))) + " 分</p>");
        });
        // ---- voluntary service
        s.on("VOLUNTARY_SERVICE_GET_WEIXINDE", call -> LearningArea.str(user(store, call.str("userid")).get("EXTEND_WXD")));
        s.on("VOLUNTARY_SERVICE_EDIT_WEIXINDE", call -> {
            user(store, call.str("userid")).put("EXTEND_WXD", decode(call.str("wxd")));
            return "success";
        });
        s.on("VOLUNTARY_SERVICE_TYPE", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : store.table("voluntary_types")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", LearningArea.str(row.get("id")));
                item.put("typename", LearningArea.str(row.get("typename")));
                list.add(item);
            }
            return list;
        });
        s.on("VOLUNTARY_SERVICE_CREATE", call -> {
            user(store, call.str("userid"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", store.newId());
            row.put("userid", call.str("userid"));
            row.put("deptid", call.str("deptid"));
            fillVoluntary(store, row, call);
            store.insert("voluntary", row);
            return row.get("id");
        });
        s.on("VOLUNTARY_SERVICE_EDIT", call -> {
            Map<String, Object> row = store.find("voluntary", "id", call.str("jsid"));
            if (row == null) throw new StandInServer.Failure("记录不存在");
            if (!LearningArea.str(row.get("userid")).equals(call.str("userid"))) throw new StandInServer.Failure("只能修改自己的记录");
            fillVoluntary(store, row, call);
            return "success";
        });
        s.on("VOLUNTARY_SERVICE_LIST", call -> {
            List<Map<String, Object>> mine = new ArrayList<>(store.where("voluntary",
                    row -> LearningArea.str(row.get("userid")).equals(call.str("userid"))));
            Collections.reverse(mine);
            int pageno = Math.max(1, (int) LearningArea.num(call.str("pageno")));
            int pagesize = Math.max(1, (int) LearningArea.num(call.str("pagesize")));
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = (pageno - 1) * pagesize; i < Math.min(mine.size(), pageno * pagesize); i++) {
                page.add(voluntary(mine.get(i)));
            }
            return page;
        });
        s.on("VOLUNTARY_SERVICE_DETAIL", call -> {
            Map<String, Object> row = store.find("voluntary", "id", call.str("jsid"));
            if (row == null) throw new StandInServer.Failure("记录不存在");
            Map<String, Object> item = voluntary(row);
            item.put("type", LearningArea.str(row.get("type")));
            item.put("isedit", LearningArea.str(row.get("userid")).equals(call.str("userid")));
            return item;
        });
        // ---- party-affairs assistant
        s.on("PARTY_CONSULT_SEND_TEXT", call -> {
            String question = call.str("question");
            if ("welcome".equals(question)) {
                Map<String, Object> welcome = store.find("consult_qa", "keyword", "welcome");
                if (welcome == null) throw new StandInServer.Failure("no welcome text");
                return LearningArea.str(welcome.get("answer"));
            }
            return answer(store, call.str("userid"), question);
        });
        s.raw(StandInServer.APP + "PARTY_CONSULT_SEND_AUDIO", call -> {
            // no speech recognition here: the clip is kept and answered by its length
            Map<String, Object> clip = new LinkedHashMap<>();
            clip.put("userid", call.param("userId"));
            clip.put("bytes", call.body.length);
            synchronized (store) {
                store.insert("consult_audio", clip);
            }
            double seconds = Math.max(0, call.body.length - 44) / (double) (2 * 8000);
            Map<String, Object> reply;
            synchronized (store) {
                reply = answer(store, call.param("userId"), "");
            }
            reply.put("question", String.format("语音问题（%.1f秒）", seconds));
            return StandInServer.Reply.json(reply);
        });
        s.raw(StandInServer.APP + "PARTY_CONSULT_GET_AUDIO", call -> {
            String text = StandInServer.GSON.fromJson(new String(call.body, StandardCharsets.UTF_8), Map.class).get("text").toString();
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("data", Base64.getEncoder().encodeToString(speech(text)));
            return StandInServer.Reply.json(reply);
        });
        s.on("PARTY_CONSULT_EVALUATE", call -> {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"userid", "question", "answer", "option", "reason", "nodeId", "sessionId"}) {
                row.put(key, call.str(key));
            }
            store.insert("consult_ratings", row);
            return "success";
        });
    }

    /** The user with that ID, or an error reply. */
    static Map<String, Object> user(Store store, String id) throws StandInServer.Failure {
        Map<String, Object> user = store.find("users", "ID", id);
        if (user == null) throw new StandInServer.Failure("用户不存在");
        return user;
    }

    /** Sets what the next LOGIN of this user checks. */
    static void setPassword(Map<String, Object> user, String password) {
        user.put("password", password);
    }

    static Map<String, Object> status(String status, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("STATUS", status);
        reply.put("MSG", msg);
        return reply;
    }

    /** True when code is the last one sent to mobile; the code is then used up. */
    static boolean useCode(Store store, String mobile, String code) {
        Map<String, Object> row = store.find("sms_codes", "mobile", mobile);
        if (row == null || code.isEmpty() || !code.equals(LearningArea.str(row.get("code")))) return false;
        store.delete("sms_codes", "mobile", mobile);
        return true;
    }

    /** The user's image as a full address of this server (empty when the user has none). */
    static String imageUrl(StandInServer.Call call, Map<String, Object> user) {
        String image = LearningArea.str(user.get("IMAGEURL"));
        return image.isEmpty() || image.startsWith("http") ? image : "http://" + call.headers.get("host") + "/file/" + image;
    }

    static String decode(String s) throws Exception {
        return URLDecoder.decode(s, "UTF-8");
    }

    static void fillVoluntary(Store store, Map<String, Object> row, StandInServer.Call call) throws Exception {
        Map<String, Object> type = store.find("voluntary_types", "id", call.str("type"));
        if (type == null) throw new StandInServer.Failure("请选择服务类型");
        row.put("title", decode(call.str("title")));
        row.put("content", decode(call.str("content")));
        row.put("type", call.str("type"));
        row.put("typename", LearningArea.str(type.get("typename")));
        row.put("jstime", call.str("jstime"));
        row.put("xczp", call.str("xczp"));
    }

    static Map<String, Object> voluntary(Map<String, Object> row) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String key : new String[]{"id", "title", "typename", "jstime", "content", "xczp"}) {
            item.put(key, LearningArea.str(row.get(key)));
        }
        return item;
    }

    /**
     * The answer of the first question-and-answer row whose keyword the question holds (an empty question
     * or none found gets the "unknown" row), as {content, date, nodeId, sessionId, question}. A session id
     * is kept per user.
     */
    static Map<String, Object> answer(Store store, String userid, String question) throws StandInServer.Failure {
        Map<String, Object> found = null;
        for (Map<String, Object> row : store.table("consult_qa")) {
            String keyword = LearningArea.str(row.get("keyword"));
            if (!question.isEmpty() && !keyword.equals("welcome") && !keyword.equals("unknown") && question.contains(keyword)) {
                found = row;
                break;
            }
        }
        if (found == null) found = store.find("consult_qa", "keyword", "unknown");
        if (found == null) throw new StandInServer.Failure("no answer");
        Map<String, Object> session = store.find("consult_sessions", "userid", userid);
        if (session == null) {
            session = new LinkedHashMap<>();
            session.put("userid", userid);
            session.put("sessionId", "s" + store.newId());
            session = store.insert("consult_sessions", session);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("content", LearningArea.str(found.get("answer")));
        reply.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        reply.put("nodeId", LearningArea.str(found.get("id")));
        reply.put("sessionId", LearningArea.str(session.get("sessionId")));
        reply.put("question", question);
        return reply;
    }

    /** A spoken answer: 8 kHz 16-bit mono WAV, a soft tone of 0.15 s per character (at least 0.5 s). */
    static byte[] speech(String text) {
        int rate = 8000;
        int samples = (int) (rate * Math.max(0.5, 0.15 * text.length()));
        byte[] wav = new byte[44 + samples * 2];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (3000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return wav;
    }
}
