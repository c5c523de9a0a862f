package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in endpoints of the help-group work (Retrofit paths under /rest/fp/): tasks of a group and
 * the task messages they send, progress reports with likes and comments, recruitments, household
 * photos, task types and areas, dings with their recipients, records and replies, and the notices
 * of a group with likes and comments; and the help-group file upload (FileApi), kept in table
 * "fp_files" and served back under /fp/ (HELP_IMG_BASE).
 * <p>
 * The caller is the person whose row in table "users" holds the posted authToken (field
 * "authToken", set by the help-group login); person fields are read from that row (personId or
 * _id, realName or NAME, ACCOUNT, identityName, personImgUrl).
 */
public class TaskArea {

    static final String FP = "/rest/fp/";

    public static void register(StandInServer s) {
        Store st = s.store;
        // ---------------------------------------------------------------- task types, areas
        fp(s, "findEnum", c -> rows(st.where("fp_enums", r -> str(r.get("enumTypeCode")).equals(c.str("enumTypeCode"))
                && str(r.get("upperId")).equals(c.str("upperId")))));
        fp(s, "findAreas", c -> rows(st.table("fp_areas")));
        fp(s, "findCommunityByAreasId", c -> rows(st.where("fp_communities", r -> str(r.get("upperId")).equals(c.str("areasId")))));
        // ---------------------------------------------------------------- tasks
        fp(s, "group/saveGroupTaskInfo", c -> {
            Map<String, Object> me = me(st, c);
            if (c.str("taskName").isEmpty()) throw new StandInServer.Failure("任务名称不能为空");
            Map<String, Object> t = copy(c.json(), "groupId", "taskName", "firstTaskTypeId", "secontTaskTypeId", "thirdTaskTypeId",
                    "remark", "taskImgUrls", "chargeName", "chargeId", "workPlace");
            for (String k : new String[]{"groupId", "firstTaskTypeId", "secontTaskTypeId", "thirdTaskTypeId", "chargeId"}) {
                t.put(k, num(t.get(k)).intValue());
            }
            t.put("id", nextInt(st));
            t.put("taskStartTime", date(c.str("taskStartTime")));
            t.put("taskEndTime", date(c.str("taskEndTime")));
            t.put("taskFlag", 2);
            t.put("faPersonId", personId(me));
            t.put("receivePersonId", num(c.str("chargeId")));
            t.put("receiveStatus", 0);
            t.put("taskStatus", 0);
            t.put("inputDate", System.currentTimeMillis());
            t.put("updateDate", System.currentTimeMillis());
            t.put("readers", new ArrayList<Object>());
            st.insert("fp_tasks", t);
            if (!c.str("chargeId").isEmpty()) {
                message(st, num(c.str("chargeId")), "0", 1, num(c.str("groupId")), (int) t.get("id"), "任务通知",
                        realName(me) + "发起了任务：" + c.str("taskName"), realName(me));
            }
            return "success";
        });
        fp(s, "group/queryAssistTaskInfoByGroupId", c -> {
            Map<String, Object> me = me(st, c);
            List<Map<String, Object>> list = st.where("fp_tasks", r -> str(r.get("groupId")).equals(c.str("groupId")));
            list.sort(Comparator.comparing((Map<String, Object> r) -> (Long) num(r.get("inputDate"))).reversed());
            return page(list.stream().map(r -> task(r, me)).collect(Collectors.toList()), c);
        });
        fp(s, "task/saveTaskInfoRead", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> t = need(st, "fp_tasks", "id", c.str("id"));
            List<Object> readers = list(t, "readers");
            if (!readers.contains(personId(me))) readers.add(personId(me));
            return "success";
        });
        fp(s, "task/queryAssistTaskInfoById", c -> {
            Map<String, Object> t = need(st, "fp_tasks", "id", c.str("taskId"));
            Map<String, Object> d = new LinkedHashMap<>(task(t, null));
            d.put("firstTaskTypeName", enumName(st, t.get("firstTaskTypeId")));
            d.put("secontTaskTypeName", enumName(st, t.get("secontTaskTypeId")));
            Map<String, Object> poor = find(st, "fp_poverty", "groupId", t.get("groupId"));
            d.put("povertyNo", poor == null ? "" : str(poor.get("povertyNo")));
            return d;
        });
        fp(s, "task/findTaskPovertyDetailByGroupId", c -> {
            Map<String, Object> poor = find(st, "fp_poverty", "groupId", c.str("groupId"));
            if (poor == null) throw new StandInServer.Failure("该帮扶组没有贫困户");
            Map<String, Object> d = new LinkedHashMap<>(poor);
            d.remove("_id");
            d.put("povertyImgCount", st.where("fp_poverty_images", r -> str(r.get("povertyNo")).equals(str(poor.get("povertyNo")))).size());
            return d;
        });
        fp(s, "task/findMyTaskInfoPage", c -> {
            Map<String, Object> me = me(st, c);
            long now = System.currentTimeMillis();
            String status = c.str("taskTimeStatus");
            List<Map<String, Object>> list = st.where("fp_tasks", r -> str(r.get("receivePersonId")).equals(str(personId(me)))
                    && num(r.get("receiveStatus")).intValue() != 2 && timeStatus(r, now).equals(status));
            Collections.reverse(list);
            return page(list.stream().map(r -> task(r, me)).collect(Collectors.toList()), c);
        });
        // ---------------------------------------------------------------- task messages
        fp(s, "findTaskMessageByPersonId", c -> {
            Map<String, Object> me = me(st, c);
            if ("1".equals(c.str("state"))) DingArea.overdue(st, me, System.currentTimeMillis());
            List<Map<String, Object>> list = st.where("fp_messages", r -> str(r.get("personId")).equals(str(personId(me)))
                    && str(r.get("kind")).equals(c.str("state")));
            Collections.reverse(list);
            return page(list.stream().map(TaskArea::clean).collect(Collectors.toList()), c);
        });
        fp(s, "updateTaskMessage", c -> {
            need(st, "fp_messages", "id", c.str("id")).put("isRead", 1);
            return "success";
        });
        fp(s, "messagerefuselist", c -> rows(st.table("fp_refuse_reasons")));
        fp(s, "task/isGroupTaskInfo", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> t = need(st, "fp_tasks", "id", c.str("id"));
            if (!str(t.get("receivePersonId")).equals(str(personId(me)))) throw new StandInServer.Failure("该任务不是派给你的");
            if (num(t.get("receiveStatus")).intValue() != 0) throw new StandInServer.Failure("该任务已处理");
            int status = num(c.str("receiveStatus")).intValue();
            if (status != 1 && status != 2) throw new StandInServer.Failure("状态不正确");
            t.put("receiveStatus", status);
            t.put("refuseReason", c.str("refuseReason"));
            for (Map<String, Object> m : st.where("fp_messages", r -> "0".equals(str(r.get("kind")))
                    && str(r.get("relevanceId")).equals(c.str("id")) && str(r.get("personId")).equals(str(personId(me))))) {
                m.put("state", status);
                m.put("isRead", 1);
            }
            return "success";
        });
        // ---------------------------------------------------------------- progress reports
        fp(s, "task/queryTaskSituaByTaskId", c -> {
            List<Map<String, Object>> list = st.where("fp_situas", r -> str(r.get("taskId")).equals(c.str("taskId")));
            Collections.reverse(list);
            return page(list.stream().map(r -> {
                Map<String, Object> o = clean(r);
                o.put("likeCount", list(r, "likes").size());
                o.put("commentCount", st.where("fp_situa_comments", x -> str(x.get("taskSituaId")).equals(str(r.get("id")))).size());
                o.remove("likes");
                return o;
            }).collect(Collectors.toList()), c);
        });
        fp(s, "task/saveTaskSitua", c -> {
            Map<String, Object> me = me(st, c);
            need(st, "fp_tasks", "id", c.str("taskId"));
            if (c.str("content").isEmpty()) throw new StandInServer.Failure("内容不能为空");
            Map<String, Object> r = author(me, copy(c.json(), "taskId", "content", "imageFileUrl"));
            r.put("id", nextInt(st));
            r.put("identity", num(me.get("identity")).intValue());
            r.put("likes", new ArrayList<Object>());
            st.insert("fp_situas", r);
            return "success";
        });
        fp(s, "task/saveTaskSituaLike", c -> {
            Map<String, Object> me = me(st, c);
            List<Object> likes = list(need(st, "fp_situas", "id", c.str("taskSituaId")), "likes");
            if (likes.contains(personId(me))) throw new StandInServer.Failure("已经点过赞了");
            likes.add(personId(me));
            return "success";
        });
        fp(s, "task/findTaskSituaCommentPage", c -> page(st.where("fp_situa_comments",
                r -> str(r.get("taskSituaId")).equals(c.str("taskSituaId"))).stream().map(TaskArea::clean).collect(Collectors.toList()), c));
        fp(s, "task/addTaskSituaComment", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> situa = need(st, "fp_situas", "id", c.str("taskSituaId"));
            if (c.str("content").isEmpty()) throw new StandInServer.Failure("评论内容不能为空");
            Map<String, Object> r = author(me, copy(c.json(), "taskSituaId", "content"));
            r.put("id", st.newId());
            r.put("taskId", num(situa.get("taskId")));
            r.put("personNickName", realName(me));
            st.insert("fp_situa_comments", r);
            return "success";
        });
        // ---------------------------------------------------------------- recruitment, household photos
        fp(s, "task/savePersonMoudle", c -> {
            me(st, c);
            need(st, "fp_tasks", "id", c.str("taskId"));
            JsonObject body = c.json();
            body.remove("token");
            body.remove("authToken");
            Map<String, Object> r = StandInServer.GSON.fromJson(body, Map.class);
            r.put("id", st.newId());
            st.insert("fp_recruitments", r);
            return "success";
        });
        fp(s, "group/queryPovertyImageInfoByPovertyNo", c -> {
            List<Map<String, Object>> list = st.where("fp_poverty_images", r -> str(r.get("povertyNo")).equals(c.str("povertyNo")));
            Collections.reverse(list);
            return page(list.stream().map(TaskArea::clean).collect(Collectors.toList()), c);
        });
        fp(s, "group/savePovertyImageInfo", c -> {
            me(st, c);
            if (c.str("povertyImgs").isEmpty()) throw new StandInServer.Failure("请选择照片");
            for (String img : c.str("povertyImgs").split(",")) {
                Map<String, Object> r = copy(c.json(), "povertyNo", "photoDate", "remark");
                r.put("id", nextInt(st));
                r.put("povertyImgs", img);
                st.insert("fp_poverty_images", r);
            }
            return "success";
        });
        // ---------------------------------------------------------------- uploads (FileApi) served back under HELP_IMG_BASE
        s.raw("/povertyApplication/service/common/uploadFile", c -> upload(st, c));
        s.raw("/fp/", c -> {
            Map<String, Object> f;
            synchronized (st) {
                f = st.find("fp_files", "filePath", c.path.substring("/fp/".length()));
            }
            if (f == null) return new StandInServer.Reply(404, "text/plain", "no file".getBytes(StandardCharsets.UTF_8));
            return new StandInServer.Reply(200, "application/octet-stream", (byte[]) f.get("bytes"));
        });
        DingArea.register(s);
    }

    // ==================================================================== helpers
    interface Handler {
        Object handle(StandInServer.Call call) throws Exception;
    }

    static void fp(StandInServer s, String path, Handler h) {
        route(s, FP + path, h);
    }

    /** A Retrofit endpoint: the handler's value (or Failure) goes into the envelope. */
    static void route(StandInServer s, String fullPath, Handler h) {
        s.raw(fullPath, call -> {
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Object value;
                synchronized (s.store) {
                    value = h.handle(call);
                }
                envelope.put("code", 200);
                envelope.put("returnValue", value);
                envelope.put("error", "");
            } catch (StandInServer.Failure f) {
                envelope.put("code", f.code);
                envelope.put("returnValue", null);
                envelope.put("error", f.getMessage());
            }
            return StandInServer.Reply.json(envelope);
        });
    }

    /** The caller, found by the posted authToken. */
    static Map<String, Object> me(Store st, StandInServer.Call c) throws StandInServer.Failure {
        String token = c.str("authToken");
        Map<String, Object> u = token.isEmpty() ? null : find(st, "users", "authToken", token);
        if (u == null) throw new StandInServer.Failure(401, "请先登录帮扶平台");
        return u;
    }

    static Object personId(Map<String, Object> u) {
        Object id = u.containsKey("personId") ? u.get("personId") : u.containsKey("PERSONID") ? u.get("PERSONID") : u.get("_id");
        return num(id).intValue();
    }

    static String realName(Map<String, Object> u) {
        for (String k : new String[]{"realName", "NAME", "USERNAME", "userName", "ACCOUNT"}) {
            if (u.get(k) != null && !str(u.get(k)).isEmpty()) return str(u.get(k));
        }
        return "";
    }

    static String account(Map<String, Object> u) {
        return str(u.containsKey("ACCOUNT") ? u.get("ACCOUNT") : u.get("account"));
    }

    /** Author fields of a new row. */
    static Map<String, Object> author(Map<String, Object> me, Map<String, Object> r) {
        r.put("personId", personId(me));
        r.put("realName", realName(me));
        r.put("identityName", str(me.get("identityName")));
        r.put("personImgUrl", str(me.get("personImgUrl")));
        r.put("inputDate", System.currentTimeMillis());
        return r;
    }

    static Map<String, Object> person(Store st, Object personId) {
        for (Map<String, Object> u : st.table("users")) {
            if (str(personId(u)).equals(str(num(personId).intValue()))) return u;
        }
        return null;
    }

    static void message(Store st, Object personId, String kind, int struts, Object groupId, Object relevanceId,
                        String title, String content, String from) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextInt(st));
        m.put("personId", num(personId).intValue());
        m.put("kind", kind);
        m.put("struts", struts);
        m.put("groupId", num(groupId).intValue());
        m.put("relevanceId", num(relevanceId).intValue());
        m.put("title", title);
        m.put("content", content);
        m.put("realName", from);
        m.put("isRead", 0);
        m.put("state", 0);
        m.put("inputDate", System.currentTimeMillis());
        st.insert("fp_messages", m);
    }

    /** 0 执行中, 1 快到期 (ends within 3 days), 2 未完成 (ended, not finished), 3 已完成. */
    static String timeStatus(Map<String, Object> t, long now) {
        if (num(t.get("taskStatus")).intValue() == 1) return "3";
        long end = num(t.get("taskEndTime")).longValue();
        if (end < now) return "2";
        if (end - now <= 3L * 24 * 3600 * 1000) return "1";
        return "0";
    }

    static Map<String, Object> task(Map<String, Object> t, Map<String, Object> me) {
        Map<String, Object> o = clean(t);
        o.remove("readers");
        o.put("isRead", me == null || list(t, "readers").contains(personId(me)) ? 1 : 0);
        return o;
    }

    static String enumName(Store st, Object id) {
        Map<String, Object> e = id == null ? null : find(st, "fp_enums", "id", num(id).intValue());
        return e == null ? "" : str(e.get("enumValue"));
    }

    static StandInServer.Reply upload(Store st, StandInServer.Call c) throws Exception {
        String type = c.headers.getOrDefault("content-type", "");
        int b = type.indexOf("boundary=");
        Map<String, Object> reply = new LinkedHashMap<>();
        if (b < 0) {
            reply.put("success", 0);
            reply.put("message", "不是文件上传");
            return StandInServer.Reply.json(reply);
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        byte[] body = c.body;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf(boundary);
        int headEnd = text.indexOf("\r\n\r\n", part);
        int next = text.indexOf("\r\n" + boundary, headEnd);
        String head = text.substring(part, headEnd);
        String name = "file";
        int fn = head.indexOf("filename=\"");
        if (fn >= 0) name = head.substring(fn + 10, head.indexOf('"', fn + 10));
        name = new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        String path;
        synchronized (st) {
            path = "upload/" + st.newId() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("filePath", path);
            file.put("bytes", Arrays.copyOfRange(body, headEnd + 4, next));
            st.insert("fp_files", file);
        }
        Map<String, Object> object = new LinkedHashMap<>();
        object.put("filePath", path);
        reply.put("success", 1);
        reply.put("message", "上传成功");
        reply.put("object", object);
        return StandInServer.Reply.json(reply);
    }

    /** The first row whose field equals value, numbers compared by value (seeded 1.0 equals 1). */
    static Map<String, Object> find(Store st, String table, String field, Object value) {
        for (Map<String, Object> r : st.table(table)) {
            if (str(r.get(field)).equals(str(value))) return r;
        }
        return null;
    }

    static Map<String, Object> need(Store st, String table, String field, String value) throws StandInServer.Failure {
        Map<String, Object> r = value.isEmpty() ? null : find(st, table, field, num(value).intValue());
        if (r == null) throw new StandInServer.Failure("记录不存在");
        return r;
    }

    static Map<String, Object> copy(JsonObject body, String... keys) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : keys) {
            JsonElement e = body.get(k);
            r.put(k, e == null || e.isJsonNull() ? "" : e.getAsString());
        }
        return r;
    }

    static Map<String, Object> clean(Map<String, Object> r) {
        Map<String, Object> o = new LinkedHashMap<>(r);
        o.remove("_id");
        o.remove("kind");
        o.remove("likes");
        return o;
    }

    static List<Map<String, Object>> rows(List<Map<String, Object>> list) {
        return list.stream().map(TaskArea::clean).collect(Collectors.toList());
    }

    /** pageno is 1-based; an empty page ends the list. */
    static <T> List<T> page(List<T> list, StandInServer.Call c) {
        int no = Math.max(1, num(c.str("pageno")).intValue());
        int size = num(c.str("pagesize")).intValue();
        if (size <= 0) return list;
        int from = (no - 1) * size;
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> r, String key) {
        Object v = r.get(key);
        if (!(v instanceof List)) {
            v = new ArrayList<Object>();
            r.put(key, v);
        }
        List<Object> l = (List<Object>) v;
        for (int i = 0; i < l.size(); i++) {
            l.set(i, num(l.get(i)).intValue());
        }
        return l;
    }

    static int nextInt(Store st) {
        return Integer.parseInt(st.newId());
    }

    static Number num(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue())
                ? (Number) Long.valueOf(((Number) v).longValue()) : (Number) v;
        String t = str(v).trim();
        if (t.isEmpty()) return 0L;
        try {
            return Long.parseLong(t);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(t);
        }
    }

    static String str(Object v) {
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    /** "yyyy-MM-dd" or "yyyy-MM-dd HH:mm" (or epoch ms) to epoch ms. */
    static long date(String text) throws StandInServer.Failure {
        if (text.isEmpty()) throw new StandInServer.Failure("请选择日期");
        if (text.matches("\\d{10,}")) return Long.parseLong(text);
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(text).getTime();
            } catch (ParseException ignored) {
            }
        }
        throw new StandInServer.Failure("日期格式不正确");
    }
}
