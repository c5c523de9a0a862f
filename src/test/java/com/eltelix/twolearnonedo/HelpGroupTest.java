/*
 * Drives the help-group screens under Robolectric as seeded users, checking both the screens and
 * the rows of the server store. The @Before method makes h1 the app user from its users row;
 * helpLogin also goes through TaskSteps.actAs and logs that account into the in-memory IM with the
 * current AUTHTOKEN, which the chat tests need before they send. List rows are found by row() and
 * rowIn(), which search RecyclerView children for an exact visible text and wait until one
 * appears. Membership is read from the fp_group_members rows of group 1 through membersNamed, so a
 * test that removes, invites or moves members changes what its own later lookups return.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.TaskSteps.tap;
import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.click;
import static com.eltelix.twolearnonedo.VillageSteps.pickFromList;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.fragment.HongyunFragmentV2;
import com.eltelix.twolearnonedo.newframe.mvp.GbHelpActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.chat.ChatActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.GroupChatActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.GroupInfoActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.detail.other.OtherMemDetailActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.invite.InviteActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.addteam.AddTeamActivity;
import com.eltelix.twolearnonedo.newframe.mvp.helpgroup.groupchat.groupinfo.manager.managerteampeo.ManagerTeamPeoActivity;
import com.eltelix.twolearnonedo.newframe.mvp.myfriend.MyFriendFragment;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.netease.nimlib.InMemoryIm;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * The help-group workspace: entering it from the home tile, the groups, group and one-to-one chat,
 * members (detail, remove, invite), subgroups and friends. The seed has
 * group 1 (东关村帮扶群, IM team "team1") with 张三 (project lead, user h1), 李四 and the poor
 * household 王五; 赵六 is a person of the platform outside the group.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpGroupTest {

    /**
     * The user the tests act as; helpLogin(id) replaces it with the user returned by actAs.
     */
    private UserBean user;

    @Before
    public void actAsZhangsan() {
        // h1's row in the users table provides the account and the user name copied into a new
        // UserBean.
        Map<String, Object> row = StandIn.server().store.find("users", "ID", "h1");
        user = new UserBean();
        user.setId("h1");
        user.setAccount(String.valueOf(row.get("ACCOUNT")));
        user.setUserName(String.valueOf(row.get("USERNAME")));
        // Set as the app user so that screens started without helpLogin still have one.
        TwoLearnApplication.getInstance().setUserBean(user);
    }

    /** The help-platform login as the home tile sends it, for the screens opened directly below. */
    private void helpLogin() throws Exception {
        // Uses the current user's id, h1 unless an earlier helpLogin(id) changed it.
        helpLogin(user.getId());
    }

    /** The same for the seeded user with this ID, who becomes the app's user. */
    private void helpLogin(String id) throws Exception {
        // The user actAs returns becomes the one later calls log in with.
        user = TaskSteps.actAs(id);
        // The token is the current AUTHTOKEN constant; the unknown-token test overwrites that
        // constant only after this login.
        InMemoryIm.get().login(new LoginInfo(user.getAccount(), TwoLearnConstant.AUTHTOKEN));
    }

    /**
     * Extras come in key, value pairs, for example ("ID", "1") gives putExtra("ID", "1"); an odd
     * count fails at extras[i + 1].
     */
    private static Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    private static List<Map<String, Object>> membersNamed(String name) {
        // groupId is compared through Number.intValue, so an Integer or a Long 1 both match; the
        // name must match realName exactly.
        return rows("fp_group_members", m -> "1".equals(String.valueOf(((Number) m.get("groupId")).intValue()))
                && name.equals(m.get("realName")));
    }

    /** The title of the grouping the member is in, as the members screen shows it. */
    private static String groupingOf(String name) {
        // Reads the first member row with this name, so the member must still be in the group.
        int groupIngId = ((Number) membersNamed(name).get(0).get("groupIngId")).intValue();
        // A groupIngId of 0 means no grouping, which the members screen shows under its ungrouped
        // title.
        if (groupIngId == 0) return "未分组";
        // Otherwise the title comes from the fp_groupings row with that id.
        return String.valueOf(rows("fp_groupings", g -> ((Number) g.get("id")).intValue() == groupIngId).get(0).get("groupIngName"));
    }

    /** The row of a list on the screen that shows the text, waiting for it. */
    private static View row(Activity activity, String text) {
        // A one-element array lets the lambda keep the row it found, and await repeats the search
        // until one is found.
        View[] found = new View[1];
        await("a row shows " + text, () -> (found[0] = rowIn(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /**
     * Searches depth first and returns the first list row in tree order whose visible texts
     * include the text exactly.
     */
    private static View rowIn(View view, String text) {
        // At a RecyclerView, the search checks its direct children as whole rows before going down
        // into them.
        if (view instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                for (String t : ScreenDriver.visibleTexts(list.getChildAt(i))) {
                    if (t.equals(text)) return list.getChildAt(i);
                }
            }
        }
        // Any group, including a RecyclerView whose rows did not match, is searched child by
        // child, so nested lists are found too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Leaf views and views with no match give null, which row() keeps waiting on.
        return null;
    }

    /** Types and sends each text in the chat screen. */
    static void say(Activity chat, String... texts) {
        // Each text is typed and sent before the next, so messages arrive in the order given.
        for (String text : texts) {
            ((EditText) chat.findViewById(R.id.editTextMessage)).setText(text);
            click(chat, R.id.buttonSendMessage);
        }
    }

    /** The chat shows each text as received (on the left) under the sender's name. */
    static void received(Activity chat, String sender, String... texts) {
        // Each text is awaited separately, since messages may show up one after another.
        for (String text : texts) {
            await(text + " is shown", () -> VillageSteps.rowShowing(chat, text) != null);
            View message = VillageSteps.rowShowing(chat, text);
            // The sender's name must be among the texts of the same message row.
            assertTrue(ScreenDriver.visibleTexts(message).contains(sender));
            // The left avatar marks a received message rather than one sent by the current user.
            assertEquals(View.VISIBLE, message.findViewById(R.id.nim_message_avatar_left).getVisibility());
        }
    }

    @Test
    public void homeTileLogsIntoTheHelpPlatformAndOpensTheWorkspace() throws Exception {
        // HongyunFragmentV2 needs a host, so a bare activity is built and the fragment committed
        // at once.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HongyunFragmentV2()).commitNow();
        ScreenDriver.idle();
        RecyclerView tiles = home.findViewById(R.id.recyclerView);
        // A RecyclerView only lays out rows near the visible area, so it scrolls to the last tile
        // first, where the help-platform tile is expected.
        tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
        ScreenDriver.idle();
        tap(row(home, "精准帮扶"));

        Intent next = ScreenDriver.nextStarted(8000);
        assertEquals(GbHelpActivity.class.getName(), next.getComponent().getClassName());
        Map<String, Object> row = StandIn.server().store.find("users", "ID", "h1");
        // The token the home tile's login stored for h1 must equal the constant the app then uses.
        assertEquals(row.get("authToken"), TwoLearnConstant.AUTHTOKEN);
        // Logging in also fills in the app user's personId, 1 for h1.
        assertEquals(1, TwoLearnApplication.getInstance().getUserBean().getPersonId());

        Activity workspace = ScreenDriver.open(next);
        await("the workspace shows its tabs", () -> shows(workspace, "帮扶群") && shows(workspace, "好友"));
    }

    @Test
    public void workspaceListsTheSeededGroupAndCountsUnreadMessages() throws Exception {
        helpLogin();
        // An unread message for personId 1 is added under the store's lock so the server does not
        // read the table mid-insert.
        Map<String, Object> message = new java.util.LinkedHashMap<>();
        message.put("id", 9001);
        message.put("personId", 1);
        message.put("title", "新任务");
        message.put("isRead", 0);
        synchronized (StandIn.server().store) {
            StandIn.server().store.insert("fp_messages", message);
        }
        Activity workspace = ScreenDriver.start(GbHelpActivity.class);
        await("the seeded group is listed", () -> shows(workspace, "东关村帮扶群"));
        // The expected count is taken from the store after the insert, so it includes any seeded
        // unread messages, for example 1 seeded plus 1 added gives "消息(2)".
        int unread = rows("fp_messages", m -> ((Number) m.get("personId")).intValue() == 1
                && ((Number) m.get("isRead")).intValue() == 0).size();
        await("the messages tab counts the unread ones", () -> shows(workspace, "消息(" + unread + ")"));

        tap(row(workspace, "东关村帮扶群"));
        Intent next = ScreenDriver.nextStarted(8000);
        assertEquals(GroupChatActivity.class.getName(), next.getComponent().getClassName());
        // The group row opens its chat with the IM team id and the acting user's identity name as
        // extras.
        assertEquals("team1", next.getStringExtra("TEAMTIP"));
        assertEquals("项目责任人", next.getStringExtra("IdentityName"));
    }

    @Test
    public void anUnknownTokenSeesNoGroup() throws Exception {
        helpLogin();
        // Changing the constant after the IM login leaves the IM session alone; only the platform
        // requests use the unknown token.
        TwoLearnConstant.AUTHTOKEN = "not-a-token";
        Activity workspace = ScreenDriver.start(GbHelpActivity.class);
        // The condition is never true, so this only waits one second for the group list to come
        // back.
        ScreenDriver.until(() -> false, 1000);
        // With no groups, the workspace offers to create one instead.
        assertTrue(shows(workspace, "创建帮扶群"));
        assertFalse(shows(workspace, "东关村帮扶群"));
    }

    @Test
    public void groupChatMessagesReachTheOtherMembers() throws Exception {
        helpLogin();
        // These extras describe group 1 as its list row would, with no grouping and h1's identity
        // name.
        Activity chat = ScreenDriver.start(GroupChatActivity.class, intent(GroupChatActivity.class,
                "ID", "1", "TEAMTIP", "team1", "NAME", "东关村帮扶群", "GroupIngId", "0", "IdentityName", "项目责任人"));
        say(chat, "明天上午入户走访", "带上慰问品");
        // Sending updates the group's latest-activity date in fp_groups.
        await("the group's latest activity is stored", () -> ((Number) rows("fp_groups",
                g -> ((Number) g.get("id")).intValue() == 1).get(0).get("date")).longValue() > 0);

        // Switching to h2, a member of the same IM team, who should receive both messages.
        helpLogin("h2");
        Activity workspace = ScreenDriver.start(GbHelpActivity.class);
        View group = row(workspace, "东关村帮扶群");
        // The group row previews the last message sent.
        assertTrue("the group shows its latest message", ScreenDriver.visibleTexts(group).contains("带上慰问品"));
        tap(group);
        received(ScreenDriver.open(ScreenDriver.nextStarted(8000)), "张三", "明天上午入户走访", "带上慰问品");
    }

    @Test
    public void memberIsRemovedAndInvitedBack() throws Exception {
        helpLogin();
        Activity info = ScreenDriver.start(GroupInfoActivity.class, intent(GroupInfoActivity.class, "ID", "1"));
        // The grouping that holds the member is opened first, before the member's row is looked
        // for.
        tap(row(info, groupingOf("李四")));
        // Removing uses the icon inside the member's row.
        tap(row(info, "李四").findViewById(R.id.ic_remove));
        await("李四 has left the group", () -> membersNamed("李四").isEmpty());

        Activity invite = ScreenDriver.start(InviteActivity.class, intent(InviteActivity.class, "ID", "1"));
        click(invite, R.id.search_per_fir);
        // The first type in the list is taken; the test expects it to bring the member back as
        // 帮扶联络员.
        pickFromList(invite, 0);
        ((EditText) invite.findViewById(R.id.search_key)).setText("李四");
        // right_tv runs the search with the typed key.
        click(invite, R.id.right_tv);
        tap(row(invite, "李四"));
        // Exactly one row is required, so a second membership for the same person would fail.
        await("李四 is back as 帮扶联络员", () -> membersNamed("李四").size() == 1
                && "帮扶联络员".equals(membersNamed("李四").get(0).get("identityName")));
    }

    @Test
    public void thePoorHouseholdCannotBeRemoved() throws Exception {
        helpLogin();
        Activity info = ScreenDriver.start(GroupInfoActivity.class, intent(GroupInfoActivity.class, "ID", "1"));
        tap(row(info, groupingOf("王五")));
        View wangwu = row(info, "王五");
        // Either GONE or INVISIBLE passes; only VISIBLE fails.
        assertTrue(wangwu.findViewById(R.id.ic_remove).getVisibility() != View.VISIBLE);
        // The household's membership is still there.
        assertEquals(1, membersNamed("王五").size());
    }

    @Test
    public void memberDetailShowsWorkDataAndKeepsARemark() throws Exception {
        helpLogin();
        Activity info = ScreenDriver.start(GroupInfoActivity.class, intent(GroupInfoActivity.class, "ID", "1"));
        tap(row(info, groupingOf("李四")));
        tap(row(info, "李四"));
        Intent next = ScreenDriver.nextStarted(8000);
        assertEquals(OtherMemDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = ScreenDriver.open(next);
        await("the member's work data is shown", () -> shows(detail, "县农业局"));

        click(detail, R.id.edit_remark);
        // The remark is edited in the latest dialog shown, a MaterialDialog with an input field.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("驻村联络人");
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        // The remark is stored on the member's row in fp_group_members.
        await("the remark is stored", () -> "驻村联络人".equals(membersNamed("李四").get(0).get("remark")));
        await("and shown", () -> shows(detail, "驻村联络人"));
    }

    @Test
    public void memberOpenedByIdOnlyKeepsARemark() throws Exception {
        helpLogin();
        // as the poor household's detail opens its responsible member: by the member's id alone
        String id = "" + ((Number) membersNamed("李四").get(0).get("id")).intValue();
        Activity detail = ScreenDriver.start(OtherMemDetailActivity.class, intent(OtherMemDetailActivity.class, "ID", id));
        await("the member's work data is shown", () -> shows(detail, "县农业局"));

        click(detail, R.id.edit_remark);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("包户责任人");
        tap(dialog.getActionButton(DialogAction.POSITIVE));
        await("the remark is stored", () -> "包户责任人".equals(membersNamed("李四").get(0).get("remark")));
    }

    @Test
    public void searchedPersonIsInvitedWithTheChosenType() throws Exception {
        helpLogin();
        Activity invite = ScreenDriver.start(InviteActivity.class, intent(InviteActivity.class, "ID", "1"));
        // Area and then community are picked from list dialogs to narrow the search.
        click(invite, R.id.search_area);
        pickFromList(invite, 0);
        click(invite, R.id.search_comm);
        pickFromList(invite, 1);
        click(invite, R.id.right_tv);
        View zhaoliu = row(invite, "赵六");
        // People already in the group do not appear in the results.
        assertFalse("members are not offered again", shows(invite, "王五"));

        tap(zhaoliu);
        // Tapping a result before a type is chosen adds nobody.
        assertTrue("a type must be chosen first", membersNamed("赵六").isEmpty());
        click(invite, R.id.search_per_fir);
        pickFromList(invite, 1);
        tap(row(invite, "赵六"));
        // The second type in the list is expected to store identity 1.
        await("赵六 joined as 帮扶领导", () -> membersNamed("赵六").size() == 1
                && ((Number) membersNamed("赵六").get(0).get("identity")).intValue() == 1);
    }

    @Test
    public void aVillageContactOfTheGroupMayAddHouseholdPhotos() throws Exception {
        // Member rows are changed in place, so identity 9 is what the screens will see for this
        // member.
        Map<String, Object> lisi = membersNamed("李四").get(0);
        lisi.put("identity", 9);
        try {
            TaskSteps.actAs("h2");
            // h2 first opens the group from the workspace, and the group's chat must start.
            tap(row(ScreenDriver.start(GbHelpActivity.class), "东关村帮扶群"));
            assertEquals(GroupChatActivity.class.getName(), ScreenDriver.nextStarted(8000).getComponent().getClassName());
            Activity info = ScreenDriver.start(GroupInfoActivity.class, intent(GroupInfoActivity.class, "ID", "1"));
            tap(row(info, groupingOf("王五")));
            tap(row(info, "王五"));
            // The check_image button on the household's detail starts a screen whose isShowAdd
            // extra is expected to be true.
            click(ScreenDriver.open(ScreenDriver.nextStarted(8000)), R.id.check_image);
            assertTrue(ScreenDriver.nextStarted(4000).getBooleanExtra("isShowAdd", false));
        } finally {
            // Identity is set back to 0 even when the test fails, so later tests see that value.
            lisi.put("identity", 0);
        }
    }

    @Test
    public void subgroupIsCreatedAndAMemberMovedIntoIt() throws Exception {
        helpLogin();
        Activity add = ScreenDriver.start(AddTeamActivity.class, intent(AddTeamActivity.class, "ID", "1"));
        ((EditText) add.findViewById(R.id.edit_name)).setText("产业组");
        // Two members are ticked, the least a subgroup needs according to subgroupNeedsTwoMembers.
        tap(row(add, "张三").findViewById(R.id.check));
        tap(row(add, "李四").findViewById(R.id.check));
        click(add, R.id.right_tv);
        await("the subgroup is stored", () -> !rows("fp_groupings", g -> "产业组".equals(g.get("groupIngName"))).isEmpty());
        Object groupingId = rows("fp_groupings", g -> "产业组".equals(g.get("groupIngName"))).get(0).get("id");
        // Members ticked at creation are moved into the new subgroup; ids are compared as strings
        // because their boxed types may differ.
        assertEquals(String.valueOf(groupingId), String.valueOf(membersNamed("李四").get(0).get("groupIngId")));

        Activity move = ScreenDriver.start(ManagerTeamPeoActivity.class, intent(ManagerTeamPeoActivity.class,
                "ID", "1", "groupIngId", String.valueOf(groupingId)));
        tap(row(move, "王五").findViewById(R.id.check));
        // A member already in the subgroup appears once on each of the two tabs, twice in all.
        assertTrue("李四 is listed once on each tab", TaskSteps.listed(move, "李四", 2));
        click(move, R.id.right_tv);
        // Confirming moves the ticked member into the subgroup named by the groupIngId extra.
        await("王五 is moved into the subgroup", () -> String.valueOf(groupingId)
                .equals(String.valueOf(membersNamed("王五").get(0).get("groupIngId"))));
        ((TabLayout) move.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The second tab's page is found by the tag that FragmentPagerAdapter gives to page 1.
        View members = ((AppCompatActivity) move).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView();
        await("王五 is listed on 已在分组成员", () -> rowIn(members, "王五") != null);
    }

    @Test
    public void subgroupTabsStillWorkAfterTheScreenIsTurned() throws Exception {
        helpLogin();
        ActivityController<ManagerTeamPeoActivity> move = Robolectric.buildActivity(ManagerTeamPeoActivity.class,
                intent(ManagerTeamPeoActivity.class, "ID", "1", "groupIngId", "0")).setup();
        // recreate() goes through the same teardown and rebuild as a screen rotation, including
        // restored fragments.
        move.recreate();
        ScreenDriver.idle();
        ((TabLayout) move.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        ScreenDriver.idle();
        // On the second tab the confirm button is hidden, which must still hold after the rebuild.
        assertEquals(View.GONE, move.get().findViewById(R.id.right_tv).getVisibility());
    }

    @Test
    public void subgroupNeedsTwoMembers() throws Exception {
        helpLogin();
        Activity add = ScreenDriver.start(AddTeamActivity.class, intent(AddTeamActivity.class, "ID", "1"));
        ((EditText) add.findViewById(R.id.edit_name)).setText("单人组");
        // Only one member is ticked.
        tap(row(add, "张三").findViewById(R.id.check));
        click(add, R.id.right_tv);
        // The condition is never true; the test waits 500 ms so that any request has time to land
        // before checking.
        ScreenDriver.until(() -> false, 500);
        assertTrue(rows("fp_groupings", g -> "单人组".equals(g.get("groupIngName"))).isEmpty());
    }

    @Test
    public void friendIsAddedBySearchAndListed() throws Exception {
        helpLogin();
        Activity search = friendsTab();
        ((SearchView) search.findViewById(R.id.search_input_tv)).setQuery("赵六", false);
        click(search, R.id.search_btn);
        tap(row(search, "赵六").findViewById(R.id.ic_chat));
        // The chat icon opens a chat with the person's IM account as contactId.
        assertEquals("zhaoliu", ScreenDriver.nextStarted(4000).getStringExtra("contactId"));
        assertTrue("each result is listed once", TaskSteps.listed(search, "赵六", 1));
        tap(row(search, "赵六").findViewById(R.id.ic_add_f));
        // The friendship is stored from personId 1 to personId 4, the searched person.
        await("the friendship is stored", () -> !rows("fp_relations", r -> ((Number) r.get("personId")).intValue() == 1
                && ((Number) r.get("friendPersonId")).intValue() == 4).isEmpty());

        Activity friends = friendsTab();
        // A new friends tab must list the new friend; row() waits and fails through await if it
        // never does.
        row(friends, "赵六");
    }

    /** The friends tab of the workspace: my friends and the friend search. */
    private static Activity friendsTab() {
        // MyFriendFragment needs a host, so a bare activity is built and the fragment committed at
        // once.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFriendFragment()).commitNow();
        ScreenDriver.idle();
        return activity;
    }

    @Test
    public void oneToOneChatMessagesGoToThatPerson() throws Exception {
        helpLogin();
        Activity chat = ScreenDriver.start(ChatActivity.class, intent(ChatActivity.class, "contactId", "lisi", "NAME", "李四"));
        // The chat screen shows the NAME extra.
        assertTrue(shows(chat, "李四"));
        say(chat, "今天的走访记录发你了", "请查收");

        synchronized (StandIn.server().store) {
            // A relation from personId 2 back to 1 lets h2's friends tab list the sender; Map.of
            // is immutable, so its entries are copied into a LinkedHashMap before being stored.
            StandIn.server().store.insert("fp_relations", new java.util.LinkedHashMap<>(Map.of("id", 9101, "personId", 2, "friendPersonId", 1)));
        }
        helpLogin("h2");
        tap(row(friendsTab(), "张三").findViewById(R.id.ic_chat));
        // The chat opened from the friend row must show both messages as received from the sender.
        received(ScreenDriver.open(ScreenDriver.nextStarted(8000)), "张三", "今天的走访记录发你了", "请查收");
    }
}
