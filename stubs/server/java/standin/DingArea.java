package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.TaskArea.*;

/**
 * Stand-in endpoints of dings (盯事件: an item sent to members of a help group, each recipient
 * moving 0 new, 1 read, 2 confirmed, 3 finished), their transfers, assistance, returns and replies,
 * the supervision of a ding from a notice (its sender gets a 督办 notice, struts 4, for each recipient
 * who has not finished it by its end date), and the notices of a group with likes and comments.
 * Group membership is read from table "fp_group_members" (groupId, personId, identityName).
 * Registered by {@link TaskArea}.
 */
public class DingArea {

    static void register(StandInServer s) {
        Store st = s.store;
        fp(s, "ding/findDingInfoGroupMember", c -> page(members(st, c.str("groupId")).stream().map(DingArea::memberOut)
                .collect(Collectors.toList()), c));
        fp(s, "ding/findGroupMemberByIds", c -> {
            Map<String, Object> d = need(st, "fp_dings", "id", c.str("id"));
            return page(members(st, groupOf(st, d)).stream().map(DingArea::memberOut).collect(Collectors.toList()), c);
        });
        fp(s, "ding/saveDingInfo", c -> {
            Map<String, Object> me = me(st, c);
            if (c.str("content").isEmpty()) throw new StandInServer.Failure("内容不能为空");
            if (c.str("recipients").isEmpty()) throw new StandInServer.Failure("请选择接收人");
            Map<String, Object> d = author(me, copy(c.json(), "content", "bind", "flag", "isNote", "dingUrl"));
            d.put("id", nextInt(st));
            d.put("relevanceId", num(c.str("relevanceId")).intValue());
            d.put("endDate", date(c.str("endDate")));
            d.put("isOver", 0);
            st.insert("fp_dings", d);
            for (String p : c.str("recipients").split(",")) {
                recipient(st, d, p);
            }
            return "success";
        });
        fp(s, "ding/findDingInfoByRelevanceId", c -> {
            Map<String, Object> me = me(st, c);
            List<Map<String, Object>> list = st.where("fp_dings", d -> "0".equals(str(d.get("flag")))
                    && str(d.get("relevanceId")).equals(c.str("relevanceId")));
            Collections.reverse(list);
            return page(list.stream().map(d -> item(st, d, me)).collect(Collectors.toList()), c);
        });
        fp(s, "ding/findDingInfo", c -> {
            Map<String, Object> me = me(st, c);
            String mine = str(personId(me));
            List<Map<String, Object>> list = "1".equals(c.str("state"))
                    ? st.where("fp_dings", d -> str(d.get("personId")).equals(mine))
                    : st.where("fp_dings", d -> st.where("fp_ding_recipients", r -> str(r.get("dingId")).equals(str(d.get("id")))
                    && str(r.get("personId")).equals(mine)).size() > 0);
            Collections.reverse(list);
            return page(list.stream().map(d -> item(st, d, me)).collect(Collectors.toList()), c);
        });
        fp(s, "ding/findDingInfoById", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> d = need(st, "fp_dings", "id", c.str("id"));
            Map<String, Object> o = item(st, d, me);
            o.put("dingInfoCommentVoList", st.where("fp_ding_comments", r -> str(r.get("dingId")).equals(str(d.get("id"))))
                    .stream().map(TaskArea::clean).collect(Collectors.toList()));
            // opening the detail reads it
            for (Map<String, Object> r : own(st, d, me)) {
                if (num(r.get("state")).intValue() == 0) {
                    r.put("state", 1);
                    r.put("inputDate", System.currentTimeMillis());
                }
            }
            return o;
        });
        fp(s, "ding/updateDingInfoIsRead", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> r = need(st, "fp_ding_recipients", "id", c.str("dingRecipientId"));
            if (!str(r.get("personId")).equals(str(personId(me)))) throw new StandInServer.Failure("不是你的盯事件");
            int state = num(c.str("state")).intValue();
            if (state != 2 && state != 3) throw new StandInServer.Failure("状态不正确");
            if (state == 3 && num(r.get("state")).intValue() < 2) throw new StandInServer.Failure("请先确认收到");
            r.put("state", state);
            r.put("inputDate", System.currentTimeMillis());
            Map<String, Object> d = need(st, "fp_dings", "id", c.str("id"));
            List<Map<String, Object>> all = recipients(st, d);
            if (all.stream().allMatch(x -> num(x.get("state")).intValue() == 3)) d.put("isOver", 1);
            return "success";
        });
        fp(s, "ding/findDingInfoRecord", c -> {
            List<Map<String, Object>> list = st.where("fp_ding_records", r -> str(r.get("dingId")).equals(c.str("id")));
            return page(list.stream().map(TaskArea::clean).collect(Collectors.toList()), c);
        });
        fp(s, "ding/saveDingInfoComment", c -> {
            Map<String, Object> me = me(st, c);
            need(st, "fp_dings", "id", c.str("dingId"));
            if (c.str("content").isEmpty()) throw new StandInServer.Failure("内容不能为空");
            Map<String, Object> r = author(me, copy(c.json(), "dingId", "content", "images"));
            r.put("id", nextInt(st));
            st.insert("fp_ding_comments", r);
            return "success";
        });
        fp(s, "ding/quitDoDingInfo", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> d = need(st, "fp_dings", "id", c.str("id"));
            if (c.str("reason").isEmpty()) throw new StandInServer.Failure("请填写退办原因");
            List<Map<String, Object>> mine = own(st, d, me);
            if (mine.isEmpty()) throw new StandInServer.Failure("不是你的盯事件");
            st.table("fp_ding_recipients").removeAll(mine);
            record(st, d, me, 2, c.str("reason"), new ArrayList<>());
            return "success";
        });
        fp(s, "ding/turnDoDingInfo", c -> turn(st, c, true));
        fp(s, "ding/coordinateDoDingInfo", c -> turn(st, c, false));
        fp(s, "ding/findDingRecipientByRead", c -> confirmList(st, c, true));
        fp(s, "ding/findDingRecipientByState", c -> confirmList(st, c, false));
        fp(s, "ding/superviseDingInfo", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> r = need(st, "fp_ding_recipients", "id", c.str("recipientId"));
            List<Map<String, Object>> notices = st.where("fp_messages", m -> num(m.get("struts")).intValue() == 4
                    && str(m.get("relevanceId")).equals(c.str("recipientId")) && str(m.get("personId")).equals(str(personId(me))));
            if (notices.isEmpty()) throw new StandInServer.Failure("没有可督办的盯事件");
            if (notices.stream().allMatch(m -> num(m.get("state")).intValue() == 1)) throw new StandInServer.Failure("已督办");
            for (Map<String, Object> m : notices) m.put("state", 1);
            Map<String, Object> d = find(st, "fp_dings", "id", r.get("dingId"));
            message(st, r.get("personId"), "1", 1, d == null ? 0 : groupOf(st, d), r.get("dingId"), "督办提醒",
                    realName(me) + "督办：" + c.str("reason") + (d == null ? "" : "（" + str(d.get("content")) + "）"), realName(me));
            return "success";
        });
        // ---------------------------------------------------------------- notices
        fp(s, "group/findNoticePage", c -> {
            Map<String, Object> me = me(st, c);
            List<Map<String, Object>> list = st.where("fp_notices", r -> str(r.get("groupId")).equals(c.str("groupId")));
            Collections.reverse(list);
            return page(list.stream().map(n -> {
                Map<String, Object> o = clean(n);
                List<Object> likes = list(n, "likes");
                o.put("likeCount", likes.size());
                o.put("priaseFlag", likes.contains(personId(me)) ? 1 : 0);
                o.put("commentCount", st.where("fp_notice_comments", x -> str(x.get("groupNoticeId")).equals(str(n.get("id")))).size());
                return o;
            }).collect(Collectors.toList()), c);
        });
        fp(s, "group/saveGroupNotice", c -> {
            Map<String, Object> me = me(st, c);
            if (c.str("title").isEmpty() || c.str("content").isEmpty()) throw new StandInServer.Failure("标题和内容不能为空");
            Map<String, Object> n = author(me, copy(c.json(), "title", "content", "imgUrls"));
            n.put("id", nextInt(st));
            n.put("groupId", num(c.str("groupId")).intValue());
            n.put("likes", new ArrayList<Object>());
            st.insert("fp_notices", n);
            return "success";
        });
        fp(s, "group/updateGroupNotice", c -> {
            Map<String, Object> n = ownNotice(st, c, c.str("id"));
            n.putAll(copy(c.json(), "title", "content", "imgUrls"));
            return "success";
        });
        fp(s, "group/deleteGroupNotice", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> n = need(st, "fp_notices", "id", c.str("id"));
            boolean lead = members(st, n.get("groupId")).stream().anyMatch(m -> str(m.get("personId")).equals(str(personId(me)))
                    && num(m.get("identity")).intValue() == 6);
            if (!lead) ownNotice(st, c, c.str("id"));
            st.delete("fp_notices", "id", num(c.str("id")).intValue());
            st.delete("fp_notice_comments", "groupNoticeId", c.str("id"));
            return "success";
        });
        fp(s, "group/saveOrDeleteNoticePriase", c -> {
            Map<String, Object> me = me(st, c);
            List<Object> likes = list(need(st, "fp_notices", "id", c.str("groupNoticeId")), "likes");
            if ("1".equals(c.str("isPriase"))) {
                if (!likes.contains(personId(me))) likes.add(personId(me));
            } else {
                likes.remove(personId(me));
            }
            return "success";
        });
        fp(s, "group/findNoticeCommentPage", c -> page(st.where("fp_notice_comments",
                r -> str(r.get("groupNoticeId")).equals(c.str("groupNoticeId"))).stream().map(TaskArea::clean)
                .collect(Collectors.toList()), c));
        fp(s, "group/saveNoticeComment", c -> {
            Map<String, Object> me = me(st, c);
            need(st, "fp_notices", "id", c.str("groupNoticeId"));
            if (c.str("content").isEmpty()) throw new StandInServer.Failure("评论内容不能为空");
            Map<String, Object> r = author(me, copy(c.json(), "groupNoticeId", "content"));
            r.put("id", nextInt(st));
            r.put("personRealName", realName(me));
            st.insert("fp_notice_comments", r);
            return "success";
        });
    }

    static Map<String, Object> ownNotice(Store st, StandInServer.Call c, String id) throws Exception {
        Map<String, Object> me = me(st, c);
        Map<String, Object> n = need(st, "fp_notices", "id", id);
        if (!str(n.get("personId")).equals(str(personId(me)))) throw new StandInServer.Failure("只能修改自己发布的公告");
        return n;
    }

    /** 督办 notices (struts 4) to a ding's sender for each recipient who has not finished it by its end date. */
    static void overdue(Store st, Map<String, Object> me, long now) {
        for (Map<String, Object> d : st.where("fp_dings", x -> str(x.get("personId")).equals(str(personId(me)))
                && num(x.get("endDate")).longValue() < now)) {
            for (Map<String, Object> r : recipients(st, d)) {
                boolean told = !st.where("fp_messages", m -> num(m.get("struts")).intValue() == 4
                        && str(m.get("relevanceId")).equals(str(r.get("id")))).isEmpty();
                if (num(r.get("state")).intValue() < 3 && !told) {
                    message(st, personId(me), "1", 4, groupOf(st, d), r.get("id"), "盯事件逾期",
                            str(r.get("realName")) + "未在截止日期前办结：" + str(d.get("content")), str(r.get("realName")));
                }
            }
        }
    }

    static List<Map<String, Object>> members(Store st, Object groupId) {
        return st.where("fp_group_members", m -> str(m.get("groupId")).equals(str(groupId)));
    }

    static Map<String, Object> memberOut(Map<String, Object> m) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("personId", num(m.get("personId")).intValue());
        o.put("personCode", str(m.get("personCode")));
        o.put("realName", str(m.get("realName")));
        o.put("personImgUrl", str(m.get("personImgUrl")));
        o.put("identityName", str(m.get("identityName")));
        return o;
    }

    /** The group a ding belongs to: its own relevance for a group ding, the task's group for a task ding. */
    static Object groupOf(Store st, Map<String, Object> d) {
        if ("0".equals(str(d.get("flag")))) {
            Map<String, Object> t = find(st, "fp_tasks", "id", num(d.get("relevanceId")).intValue());
            return t == null ? "" : t.get("groupId");
        }
        return d.get("relevanceId");
    }

    static Map<String, Object> recipient(Store st, Map<String, Object> d, Object personId) throws StandInServer.Failure {
        Map<String, Object> u = person(st, personId);
        Map<String, Object> m = null;
        for (Map<String, Object> x : members(st, groupOf(st, d))) {
            if (str(num(x.get("personId"))).equals(str(num(personId)))) m = x;
        }
        if (u == null && m == null) throw new StandInServer.Failure("接收人不存在");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", nextInt(st));
        r.put("dingId", d.get("id"));
        r.put("personId", num(personId).intValue());
        r.put("personCode", u != null ? account(u) : str(m.get("personCode")));
        r.put("realName", u != null ? realName(u) : str(m.get("realName")));
        r.put("state", 0);
        r.put("inputDate", System.currentTimeMillis());
        st.insert("fp_ding_recipients", r);
        return r;
    }

    static List<Map<String, Object>> recipients(Store st, Map<String, Object> d) {
        return st.where("fp_ding_recipients", r -> str(r.get("dingId")).equals(str(d.get("id"))));
    }

    static List<Map<String, Object>> own(Store st, Map<String, Object> d, Map<String, Object> me) {
        return recipients(st, d).stream().filter(r -> str(r.get("personId")).equals(str(personId(me)))).collect(Collectors.toList());
    }

    /** DingItemBean / DingDetailBean fields, with the caller's own recipient state. */
    static Map<String, Object> item(Store st, Map<String, Object> d, Map<String, Object> me) {
        Map<String, Object> o = clean(d);
        List<Map<String, Object>> rs = recipients(st, d);
        List<Map<String, Object>> mine = own(st, d, me);
        o.put("state", mine.isEmpty() ? 0 : num(mine.get(0).get("state")).intValue());
        o.put("relevanceCount", rs.size());
        o.put("readCount", (int) rs.stream().filter(r -> num(r.get("state")).intValue() >= 1).count());
        o.put("relevanceConfirmCount", (int) rs.stream().filter(r -> num(r.get("state")).intValue() >= 2).count());
        o.put("dingRecipientList", rs.stream().map(TaskArea::clean).collect(Collectors.toList()));
        return o;
    }

    static void record(Store st, Map<String, Object> d, Map<String, Object> me, int state, String reason, List<Object> names) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("dingId", d.get("id"));
        r.put("inputDate", System.currentTimeMillis());
        r.put("realName", realName(me));
        r.put("state", state);
        r.put("reason", reason);
        r.put("recipientRealNames", names);
        st.insert("fp_ding_records", r);
    }

    /** 转办 (transfer: the caller's entry goes to the chosen person) or 协办 (the chosen persons join). */
    static Object turn(Store st, StandInServer.Call c, boolean transfer) throws Exception {
        Map<String, Object> me = me(st, c);
        Map<String, Object> d = need(st, "fp_dings", "id", c.str("id"));
        if (c.str("recipientId").isEmpty()) throw new StandInServer.Failure("请选择人员");
        List<Map<String, Object>> mine = own(st, d, me);
        if (mine.isEmpty()) throw new StandInServer.Failure("不是你的盯事件");
        String[] ids = c.str("recipientId").split(",");
        if (transfer && ids.length != 1) throw new StandInServer.Failure("只能转办给一个人");
        List<Object> names = new ArrayList<>();
        for (String p : ids) {
            if (recipients(st, d).stream().anyMatch(r -> str(r.get("personId")).equals(str(num(p))))) {
                throw new StandInServer.Failure("该人员已是接收人");
            }
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("realName", recipient(st, d, p).get("realName"));
            names.add(n);
        }
        if (transfer) st.table("fp_ding_recipients").removeAll(mine);
        record(st, d, me, transfer ? 0 : 1, "", names);
        return "success";
    }

    /** first tab (ByRead): recipients at state or past it ("1" read, "2" confirmed); second (ByState): at most it. */
    static Object confirmList(Store st, StandInServer.Call c, boolean atLeast) throws Exception {
        me(st, c);
        Map<String, Object> d = need(st, "fp_dings", "id", c.str("dingId"));
        int state = num(c.str("state")).intValue();
        List<Map<String, Object>> members = members(st, groupOf(st, d));
        return page(recipients(st, d).stream().filter(r -> atLeast ? num(r.get("state")).intValue() >= state
                : num(r.get("state")).intValue() <= state).map(r -> {
            Map<String, Object> o = clean(r);
            Map<String, Object> u = person(st, r.get("personId"));
            o.put("personImgUrl", u == null ? "" : str(u.get("personImgUrl")));
            o.put("identityName", members.stream().filter(m -> str(num(m.get("personId"))).equals(str(num(r.get("personId")))))
                    .map(m -> str(m.get("identityName"))).findFirst().orElse(""));
            return o;
        }).collect(Collectors.toList()), c);
    }
}
