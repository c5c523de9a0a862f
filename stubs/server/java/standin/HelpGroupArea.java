/*
 * Registers help-group handlers on the given server that read and change rows of the shared Store
 * in place, most of them first resolving the caller with me and then looking up groups, members,
 * groupings, people and friend links. The login handler matches the personCode against the "users"
 * rows, creates an "fp_persons" row when none exists, checks the password and writes a new
 * authToken and personId into that user row. The helpers compare ids through their str forms, so
 * numbers and numeric strings match, and friendship is stored as two one-way "fp_relations" rows
 * that are added and removed together.
 */
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static standin.TaskArea.find;
import static standin.TaskArea.fp;
import static standin.TaskArea.me;
import static standin.TaskArea.need;
import static standin.TaskArea.nextInt;
import static standin.TaskArea.num;
import static standin.TaskArea.page;
import static standin.TaskArea.personId;
import static standin.TaskArea.rows;
import static standin.TaskArea.str;

/**
 * Stand-in endpoints of the help groups (Retrofit paths under /rest/fp/ and the GB_HELP_LOGIN
 * call): the help-platform login, my groups and their rules, the members of a group by grouping,
 * removing and inviting members, groupings (subgroups), member and household details, friends, and
 * the unread counts of the workspace.
 * <p>
 * Tables: "fp_groups" (id, tid = IM team, groupName, groupImgUrl, date of the last chat),
 * "fp_group_members" (id, groupId, groupIngId 0 = in no grouping, personId, personCode, realName,
 * identity, identityName, personImgUrl, remark), "fp_groupings" (id, groupId, groupIngName),
 * "fp_persons" (the platform's people: personId, personCode = account, realName, mobile, position,
 * workPlace, registAreasId, registCommunityId), "fp_relations" (personId, friendPersonId),
 * "fp_user_types", "fp_rules", "fp_poverty" and "fp_family". The caller is found by authToken
 * (TaskArea.me); the login writes authToken and personId into the caller's "users" row.
 */
public class HelpGroupArea {

    public static void register(StandInServer s) {
        Store st = s.store;

        // ---------------------------------------------------------------- login to the help platform
        s.on("GB_HELP_LOGIN", c -> {
            String code = c.str("personCode");
            Map<String, Object> user = null;
            for (Map<String, Object> u : st.table("users")) {
                if (code.equals(str(u.get("ACCOUNT"))) || code.equals(str(u.get("account")))) user = u;
            }
            if (code.isEmpty() || user == null) throw new StandInServer.Failure("用户不存在");
            Map<String, Object> p = find(st, "fp_persons", "personCode", code);
            if (p == null) {
                p = new LinkedHashMap<>();
                p.put("personId", nextInt(st));
                p.put("personCode", code);
                p.put("realName", str(user.containsKey("USERNAME") ? user.get("USERNAME") : user.get("NAME")));
                p.put("password", "000000");
                p = st.insert("fp_persons", p);
            }
            if (!c.str("personPassword").equals(p.containsKey("password") ? str(p.get("password")) : "000000")) {
                throw new StandInServer.Failure("密码错误");
            }
            int logins = num(p.get("logins")).intValue() + 1;
            p.put("logins", logins);
            String token = UUID.randomUUID().toString();
            user.put("authToken", token);
            user.put("personId", num(p.get("personId")).intValue());
            user.put("realName", str(p.get("realName")));
            user.put("personImgUrl", str(p.get("personImgUrl")));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("authToken", token);
            reply.put("liveness", String.valueOf(logins));
            reply.put("personId", num(p.get("personId")).intValue());
            return reply;
        });

        fp(s, "user/noReadCount", c -> {
            Map<String, Object> me = me(st, c);
            String mine = str(personId(me));
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("messageNoReadCount", st.where("fp_messages", m -> str(m.get("personId")).equals(mine)
                    && num(m.get("isRead")).intValue() == 0).size());
            n.put("taskInfoNoReadCount", st.where("fp_tasks", t -> str(t.get("receivePersonId")).equals(mine)
                    && !TaskArea.list(t, "readers").contains(num(mine).intValue())).size());
            n.put("dingInfoNoReadCount", st.where("fp_ding_recipients", r -> str(r.get("personId")).equals(mine)
                    && num(r.get("state")).intValue() == 0).size());
            n.put("liveness", num(find(st, "fp_persons", "personId", mine) == null ? 0
                    : find(st, "fp_persons", "personId", mine).get("logins")).intValue());
            return n;
        });

        // ---------------------------------------------------------------- groups
        fp(s, "group/findMyAssistGroupPage", c -> {
            Map<String, Object> me = me(st, c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : st.table("fp_groups")) {
                if (member(st, g.get("id"), personId(me)) == null) continue;
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", num(g.get("id")).intValue());
                o.put("tid", str(g.get("tid")));
                o.put("groupName", str(g.get("groupName")));
                o.put("groupImgUrl", str(g.get("groupImgUrl")));
                o.put("content", str(g.get("content")));
                o.put("date", num(g.get("date")).longValue());
                list.add(o);
            }
            list.sort(Comparator.comparingLong((Map<String, Object> o) -> num(o.get("date")).longValue()).reversed());
            return page(list, c);
        });
        fp(s, "hydrule", c -> rows(st.table("fp_rules")));
        fp(s, "group/saveFlockDynamicInfo", c -> {
            me(st, c);
            Map<String, Object> g = need(st, "fp_groups", "id", c.str("groupId"));
            g.put("date", System.currentTimeMillis());
            return "success";
        });
        fp(s, "group/findGroupMemberByPersonId", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> m = member(st, c.str("groupId"), personId(me));
            if (m == null) throw new StandInServer.Failure("您不是该群成员");
            return memberOut(st, m, me);
        });

        // ---------------------------------------------------------------- members and groupings
        fp(s, "group/findGroupingInfo", c -> {
            Map<String, Object> me = me(st, c);
            Object groupId = need(st, "fp_groups", "id", c.str("groupId")).get("id");
            Map<String, Object> mine = member(st, groupId, personId(me));
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> g : st.where("fp_groupings", g -> str(g.get("groupId")).equals(str(groupId)))) {
                groups.add(grouping(st, groupId, num(g.get("id")).intValue(), str(g.get("groupIngName")), mine));
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("group", groups);
            o.put("notGroup", grouping(st, groupId, 0, "未分组", mine));
            return o;
        });
        fp(s, "group/findGroupMemberByGroupIngId", c -> {
            Map<String, Object> me = me(st, c);
            boolean whole = !c.json().has("groupIngId");
            int groupIngId = num(c.str("groupIngId")).intValue();
            return members(st, c.str("groupId")).stream()
                    .filter(m -> whole || num(m.get("groupIngId")).intValue() == groupIngId)
                    .map(m -> memberOut(st, m, me)).collect(Collectors.toList());
        });
        fp(s, "group/queryGroupMemberByGroupId", c -> {
            Map<String, Object> me = me(st, c);
            return page(members(st, c.str("groupId")).stream().map(m -> memberOut(st, m, me))
                    .collect(Collectors.toList()), c);
        });
        fp(s, "group/queryGroupMemberById", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> m = need(st, "fp_group_members", "id", c.str("id"));
            Map<String, Object> o = memberOut(st, m, me);
            Map<String, Object> p = find(st, "fp_persons", "personId", m.get("personId"));
            for (String k : new String[]{"mobile", "position", "workPlace"}) {
                o.put(k, p == null ? "" : str(p.get(k)));
            }
            return o;
        });
        fp(s, "group/updateGroupMemberByRemark", c -> {
            me(st, c);
            need(st, "fp_group_members", "id", c.str("id")).put("remark", c.str("remark"));
            return "success";
        });
        fp(s, "user/updatePovertyDetailById", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> p = find(st, "fp_persons", "personId", personId(me));
            if (p == null) throw new StandInServer.Failure("人员不存在");
            for (String k : new String[]{"mobile", "position", "workPlace"}) {
                p.put(k, c.str(k));
            }
            return "success";
        });
        fp(s, "group/deleteGroupMember", c -> {
            Map<String, Object> me = me(st, c);
            if (member(st, c.str("groupId"), personId(me)) == null) throw new StandInServer.Failure("您不是该群成员");
            Map<String, Object> m = member(st, c.str("groupId"), c.str("personId"));
            if (m == null) throw new StandInServer.Failure("该成员不在群内");
            if (num(m.get("identity")).intValue() == 4) throw new StandInServer.Failure("不能移除帮扶对象");
            st.table("fp_group_members").remove(m);
            return "success";
        });
        fp(s, "group/seavGroupMember", c -> {
            Map<String, Object> me = me(st, c);
            Object groupId = need(st, "fp_groups", "id", c.str("groupId")).get("id");
            if (member(st, groupId, personId(me)) == null) throw new StandInServer.Failure("您不是该群成员");
            if (c.str("identity").isEmpty()) throw new StandInServer.Failure("请选择人员类别");
            Map<String, Object> p = find(st, "fp_persons", "personId", num(c.str("personId")).intValue());
            if (p == null) throw new StandInServer.Failure("人员不存在");
            if (member(st, groupId, p.get("personId")) != null) throw new StandInServer.Failure("该人员已在群内");
            Map<String, Object> type = find(st, "fp_user_types", "id", num(c.str("identity")).intValue());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", nextInt(st));
            m.put("groupId", num(groupId).intValue());
            m.put("groupIngId", 0);
            m.put("personId", num(p.get("personId")).intValue());
            m.put("personCode", str(p.get("personCode")));
            m.put("realName", str(p.get("realName")));
            m.put("identity", num(c.str("identity")).intValue());
            m.put("identityName", type == null ? "" : str(type.get("name")));
            m.put("personImgUrl", str(p.get("personImgUrl")));
            m.put("remark", "");
            m.put("inputDate", System.currentTimeMillis());
            st.insert("fp_group_members", m);
            return "success";
        });
        fp(s, "group/saveGroupingInfo", c -> {
            me(st, c);
            Object groupId = need(st, "fp_groups", "id", c.str("groupId")).get("id");
            if (c.str("groupIngName").trim().isEmpty()) throw new StandInServer.Failure("请输入分组名称");
            List<Map<String, Object>> chosen = chosen(st, groupId, c.str("groupMemberId"));
            if (chosen.size() < 2) throw new StandInServer.Failure("请至少选择两个人员");
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", nextInt(st));
            g.put("groupId", num(groupId).intValue());
            g.put("groupIngName", c.str("groupIngName").trim());
            st.insert("fp_groupings", g);
            chosen.forEach(m -> m.put("groupIngId", g.get("id")));
            return "success";
        });
        fp(s, "group/updateGroupingInfo", c -> {
            me(st, c);
            if (c.str("groupIngName").trim().isEmpty()) throw new StandInServer.Failure("请输入分组名称");
            need(st, "fp_groupings", "id", c.str("id")).put("groupIngName", c.str("groupIngName").trim());
            return "success";
        });
        fp(s, "group/deleteGroupingInfo", c -> {
            me(st, c);
            Map<String, Object> g = need(st, "fp_groupings", "id", c.str("id"));
            st.table("fp_groupings").remove(g);
            for (Map<String, Object> m : st.table("fp_group_members")) {
                if (str(m.get("groupIngId")).equals(str(g.get("id")))) m.put("groupIngId", 0);
            }
            return "success";
        });
        fp(s, "group/addGroupMember", c -> {
            me(st, c);
            Map<String, Object> g = need(st, "fp_groupings", "id", c.str("groupIngId"));
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (String id : c.str("ids").split(",")) {
                if (id.trim().isEmpty()) continue;
                Map<String, Object> m = need(st, "fp_group_members", "id", id.trim());
                if (!str(m.get("groupId")).equals(str(g.get("groupId")))) throw new StandInServer.Failure("成员不在该群");
                chosen.add(m);
            }
            if (chosen.isEmpty()) throw new StandInServer.Failure("请选择人员");
            chosen.forEach(m -> m.put("groupIngId", g.get("id")));
            return "success";
        });
        fp(s, "group/delGroupMember", c -> {
            me(st, c);
            need(st, "fp_group_members", "id", c.str("id")).put("groupIngId", 0);
            return "success";
        });

        // ---------------------------------------------------------------- poor household
        fp(s, "group/queryPovertyDetailById", c -> {
            me(st, c);
            for (Map<String, Object> p : st.table("fp_poverty")) {
                if (str(p.get("groupId")).equals(str(num(c.str("groupId")))) && str(p.get("personId")).equals(str(num(c.str("personId"))))) {
                    Map<String, Object> o = TaskArea.clean(p);
                    Map<String, Object> person = find(st, "fp_persons", "personId", p.get("personId"));
                    if (person != null && !str(person.get("mobile")).isEmpty()) o.put("mobile", str(person.get("mobile")));
                    return o;
                }
            }
            throw new StandInServer.Failure("未找到帮扶对象");
        });
        fp(s, "group/findPovertyMemberByPovertyNo", c -> {
            me(st, c);
            return rows(st.where("fp_family", f -> str(f.get("povertyNo")).equals(c.str("povertyNo"))));
        });

        // ---------------------------------------------------------------- invite
        fp(s, "user/usertype", c -> rows(st.where("fp_user_types", t -> str(t.get("upperId")).equals(c.str("upperId")))));
        fp(s, "group/findPersonByLike", c -> {
            me(st, c);
            String key = c.str("key").trim();
            String area = c.str("registAreasId");
            String community = c.str("registCommunityId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : st.table("fp_persons")) {
                if (!key.isEmpty() && !str(p.get("realName")).contains(key) && !str(p.get("personCode")).contains(key)) continue;
                if (!area.isEmpty() && !area.equals(str(p.get("registAreasId")))) continue;
                if (!community.isEmpty() && !community.equals(str(p.get("registCommunityId")))) continue;
                if (member(st, c.str("groupId"), p.get("personId")) != null) continue;
                list.add(personOut(p));
            }
            return page(list, c);
        });

        // ---------------------------------------------------------------- friends
        fp(s, "user/findPersonRelation", c -> {
            Map<String, Object> me = me(st, c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : st.where("fp_relations", r -> str(r.get("personId")).equals(str(personId(me))))) {
                Map<String, Object> p = find(st, "fp_persons", "personId", r.get("friendPersonId"));
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", num(r.get("id")).intValue());
                o.put("friendPersonId", num(r.get("friendPersonId")).intValue());
                o.put("friendPersonCode", p == null ? "" : str(p.get("personCode")));
                o.put("friendPersonImgUrl", p == null ? "" : str(p.get("personImgUrl")));
                o.put("realName", p == null ? "" : str(p.get("realName")));
                o.put("politiLandscapeName", p == null ? "" : str(p.get("politiLandscapeName")));
                list.add(o);
            }
            return page(list, c);
        });
        fp(s, "user/findPersonRelationBykey", c -> {
            Map<String, Object> me = me(st, c);
            String key = c.str("key").trim();
            if (key.isEmpty()) throw new StandInServer.Failure("请输入关键字");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : st.table("fp_persons")) {
                if (str(p.get("personId")).equals(str(personId(me)))) continue;
                if (!str(p.get("realName")).contains(key) && !str(p.get("personCode")).contains(key)) continue;
                Map<String, Object> o = personOut(p);
                o.put("id", o.remove("personId"));
                list.add(o);
            }
            return page(list, c);
        });
        fp(s, "user/savePersonRelation", c -> {
            Map<String, Object> me = me(st, c);
            Map<String, Object> p = find(st, "fp_persons", "personId", num(c.str("friendPersonId")).intValue());
            if (p == null) throw new StandInServer.Failure("人员不存在");
            Object mine = personId(me);
            Object theirs = num(p.get("personId")).intValue();
            if (str(mine).equals(str(theirs))) throw new StandInServer.Failure("不能添加自己为好友");
            if (friends(st, mine, theirs)) throw new StandInServer.Failure("已是好友");
            relation(st, mine, theirs);
            relation(st, theirs, mine);
            return "success";
        });
        fp(s, "user/deletePersonRelation", c -> {
            Map<String, Object> me = me(st, c);
            Object mine = personId(me);
            Map<String, Object> r = null;
            for (Map<String, Object> x : st.where("fp_relations", x -> str(x.get("personId")).equals(str(mine)))) {
                if (str(x.get("id")).equals(c.str("personId"))) r = x;
            }
            if (r == null) throw new StandInServer.Failure("好友不存在");
            Object theirs = r.get("friendPersonId");
            st.table("fp_relations").removeIf(x -> (str(x.get("personId")).equals(str(mine)) && str(x.get("friendPersonId")).equals(str(theirs)))
                    || (str(x.get("personId")).equals(str(theirs)) && str(x.get("friendPersonId")).equals(str(mine))));
            return "success";
        });
    }

    // ==================================================================== helpers
    static List<Map<String, Object>> members(Store st, Object groupId) {
        return st.where("fp_group_members", m -> str(m.get("groupId")).equals(str(num(groupId))));
    }

    static Map<String, Object> member(Store st, Object groupId, Object personId) {
        for (Map<String, Object> m : members(st, groupId)) {
            if (str(m.get("personId")).equals(str(num(personId)))) return m;
        }
        return null;
    }

    static boolean friends(Store st, Object a, Object b) {
        return !st.where("fp_relations", r -> str(r.get("personId")).equals(str(a))
                && str(r.get("friendPersonId")).equals(str(b))).isEmpty();
    }

    static void relation(Store st, Object a, Object b) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", nextInt(st));
        r.put("personId", num(a).intValue());
        r.put("friendPersonId", num(b).intValue());
        st.insert("fp_relations", r);
    }

    /** A member row as the app reads it (GroupingMemBean); isFriend is as seen by the caller. */
    static Map<String, Object> memberOut(Store st, Map<String, Object> m, Map<String, Object> me) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", num(m.get("id")).intValue());
        o.put("groupId", num(m.get("groupId")).intValue());
        o.put("groupIngId", num(m.get("groupIngId")).intValue());
        o.put("personId", num(m.get("personId")).intValue());
        o.put("personCode", str(m.get("personCode")));
        o.put("realName", str(m.get("realName")));
        o.put("identity", num(m.get("identity")).intValue());
        o.put("identityName", str(m.get("identityName")));
        o.put("personImgUrl", str(m.get("personImgUrl")));
        o.put("remark", str(m.get("remark")));
        o.put("inputDate", num(m.get("inputDate")).longValue());
        o.put("isFriend", friends(st, personId(me), m.get("personId")) ? 1 : 0);
        return o;
    }

    /** A grouping title: flag "1" marks the grouping the caller is in. */
    static Map<String, Object> grouping(Store st, Object groupId, int id, String name, Map<String, Object> mine) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("groupIngName", name);
        o.put("groupMemberCount", members(st, groupId).stream().filter(m -> num(m.get("groupIngId")).intValue() == id).count());
        o.put("flag", mine != null && num(mine.get("groupIngId")).intValue() == id ? "1" : "0");
        return o;
    }

    static List<Map<String, Object>> chosen(Store st, Object groupId, String csv) throws StandInServer.Failure {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : csv.split(",")) {
            if (id.trim().isEmpty()) continue;
            Map<String, Object> m = find(st, "fp_group_members", "id", num(id.trim()).intValue());
            if (m == null || !str(m.get("groupId")).equals(str(num(groupId)))) throw new StandInServer.Failure("成员不在该群");
            list.add(m);
        }
        return list;
    }

    static Map<String, Object> personOut(Map<String, Object> p) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("personId", num(p.get("personId")).intValue());
        o.put("personCode", str(p.get("personCode")));
        o.put("realName", str(p.get("realName")));
        o.put("personImgUrl", str(p.get("personImgUrl")));
        o.put("identityName", str(p.get("identityName")));
        return o;
    }
}
