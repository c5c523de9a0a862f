/*
 * Drives the Me-tab screens under Robolectric against the store reached through StandIn.server(),
 * and checks both what the screens show and the rows they leave behind. Each test first makes a
 * seeded user current through me, which copies that user's row into a UserBean held by
 * TwoLearnApplication. It then starts screens with ScreenDriver and steps through them with the
 * VillageSteps helpers. Message tests instead seed the local NotificationBeanDao, which must be
 * initialised through DaoManager before any DAO is fetched. The After hook closes every screen
 * ScreenDriver opened, so no screen from one test is still open in the next.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.click;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static com.eltelix.twolearnonedo.VillageSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.eltelix.twolearnonedo.activity.BranchActivity;
import com.eltelix.twolearnonedo.activity.CreateVoluntaryServiceActivity;
import com.eltelix.twolearnonedo.activity.PersonalInfoActivity;
import com.eltelix.twolearnonedo.activity.VoluntaryServiceActivity;
import com.eltelix.twolearnonedo.activity.VoluntaryServiceDetailActivity;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.fragment.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.Map;

/** The "Me" tab: voluntary service, profile, my branch and pushed messages. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Runs after every test, including a failing one, so the next test never finds screens left
     * over from this one.
     */
    @org.junit.After
    public void closeScreens() {
        ScreenDriver.closeAll();
    }


    /** Makes the seeded user the logged-in one, with the profile fields LOGIN gives. */
    static UserBean me(String id) throws Exception {
        // Reads the seeded user's row by its ID column; every field below is copied from that one
        // row.
        Map<String, Object> row = StandIn.server().store.find("users", "ID", id);
        UserBean user = new UserBean();
        user.setId(id);
        // String.valueOf turns a column missing from the row into the text "null" rather than
        // throwing, so a gap in the seed data shows up as that text on screen.
        user.setAccount(String.valueOf(row.get("ACCOUNT")));
        user.setUserName(String.valueOf(row.get("USERNAME")));
        user.setDeptid(String.valueOf(row.get("DEPTID")));
        user.setMobile(String.valueOf(row.get("MOBILE")));
        user.setSex(String.valueOf(row.get("SEX")));
        user.setNational(String.valueOf(row.get("NATIONAL")));
        // The column names and the bean's setters differ here: POSITION feeds setDuty, and further
        // down PARTYTIME feeds setPartydate and IMAGEURL feeds setPhoto.
        user.setDuty(String.valueOf(row.get("POSITION")));
        user.setBirthday(String.valueOf(row.get("BIRTHDAY")));
        user.setPartydate(String.valueOf(row.get("PARTYTIME")));
        user.setWorkUnit(String.valueOf(row.get("WORKUNIT")));
        user.setPhoto(String.valueOf(row.get("IMAGEURL")));
        // the password as LOGIN returns it
        user.setPassword(java.net.URLEncoder.encode(standin.Aes.encrypt(standin.Aes.md5Hex(String.valueOf(row.get("PASSWORD")))) + standin.Aes.MARK, "UTF-8"));
        // The bean must be installed before any ScreenDriver.start, because the screens read the
        // current user from the application; callers may still change the returned bean
        // afterwards, since the same object is installed.
        TwoLearnApplication.getInstance().setUserBean(user);
        return user;
    }

    @Test
    public void voluntaryServiceIsCreatedWithAPhotoListedAndEdited() throws Exception {
        me("v1");
        VoluntaryServiceActivity list = ScreenDriver.start(VoluntaryServiceActivity.class);
        click(list, R.id.rl_create_record);
        // The click only records a start request; nextStarted waits for it with a 2000 limit, and
        // open starts the create screen from that intent.
        Activity create = ScreenDriver.open(ScreenDriver.nextStarted(2000));
        assertTrue(create instanceof CreateVoluntaryServiceActivity);
        type(create, R.id.create_documentary_title_et, "清扫村道");
        type(create, R.id.create_documentary_edittext, "和村民一起清扫了村里的主干道");
        click(create, R.id.create_documentary_type_rl);
        // List index 1 must be the type checked on the next line, so a change in the type list's
        // order fails here.
        VillageSteps.pickFromList(create, 1);
        assertEquals("环境整治", ((TextView) create.findViewById(R.id.create_documentary_type_tv)).getText().toString());
        // The returned file is later mapped to the id its upload got, which is what the stored
        // record must reference.
        List<File> photo = VillagePhotos.pick(create, R.id.create_documentary_photo, 1);
        click(create, R.id.create_documentary_rl);
        // Saving is asynchronous, so the voluntary table is polled until a row with the new title
        // exists before that row is read.
        await("the record is stored", () -> !rows("voluntary", r -> "清扫村道".equals(r.get("title"))).isEmpty());
        Map<String, Object> stored = rows("voluntary", r -> "清扫村道".equals(r.get("title"))).get(0);
        assertEquals("v1", stored.get("userid"));
        assertEquals("环境整治", stored.get("typename"));
        // The xczp column must hold the id the store gave the uploaded photo, not the local path.
        assertEquals("the photo's file id is kept", VillagePhotos.uploaded(photo.get(0)), stored.get("xczp"));
        await("the create screen closes", create::isFinishing);

        // A fresh list screen is started, so the new record must come from a reload rather than
        // from the earlier screen's state.
        VoluntaryServiceActivity again = ScreenDriver.start(VoluntaryServiceActivity.class);
        await("the record is listed", () -> shows(again, "清扫村道"));
        VillageSteps.clickRow(again, R.id.stay_village_content, "清扫村道");
        Intent detailIntent = ScreenDriver.nextStarted(2000);
        // The list row opens the detail through the jsId extra, which must carry the stored row's
        // id.
        assertEquals(stored.get("id"), detailIntent.getStringExtra("jsId"));
        Activity detail = ScreenDriver.open(detailIntent);
        assertTrue(detail instanceof VoluntaryServiceDetailActivity);
        await("the detail shows", () -> shows(detail, "和村民一起清扫了村里的主干道"));
        // The edit control appears only for the record's owner; v1 created this record, so it must
        // become visible once the detail has loaded.
        await("its owner may edit it", () -> detail.findViewById(R.id.village_work_change_tv).getVisibility() == android.view.View.VISIBLE);

        click(detail, R.id.village_work_change_tv);
        Activity edit = ScreenDriver.open(ScreenDriver.nextStarted(2000));
        assertEquals("清扫村道", ((TextView) edit.findViewById(R.id.create_documentary_title_et)).getText().toString());
        android.widget.GridView shown = (android.widget.GridView) edit.findViewById(R.id.create_documentary_gridview);
        await("the record's photo is shown", () -> shown.getAdapter() != null && shown.getAdapter().getCount() == 1);
        shown.performItemClick(shown.getAdapter().getView(0, null, shown), 0, 0);
        type(edit, R.id.create_documentary_title_et, "清扫村道和水渠");
        click(edit, R.id.create_documentary_rl);
        await("the edit is stored", () -> "清扫村道和水渠".equals(
                rows("voluntary", r -> stored.get("id").equals(r.get("id"))).get(0).get("title")));
        // The edit must update the existing row in place, so v1 still owns exactly one voluntary
        // record afterwards.
        assertEquals(1, rows("voluntary", r -> "v1".equals(r.get("userid"))).size());
    }

    @Test
    public void anotherUsersRecordCannotBeEdited() throws Exception {
        me("v1");
        // A record owned by v2 is built directly in the store, so the logged-in v1 views someone
        // else's entry.
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("id", "vs-other");
        row.put("userid", "v2");
        row.put("title", "走访老人");
        row.put("content", "看望了两位独居老人");
        row.put("type", "1");
        row.put("typename", "关爱帮扶");
        row.put("jstime", "2026-12-01");
        row.put("xczp", "");
        // The insert holds the store's lock, the same lock other code in these tests takes on that
        // store, so the insert cannot interleave with them.
        synchronized (StandIn.server().store) {
            StandIn.server().store.insert("voluntary", row);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoluntaryServiceDetailActivity.class);
        intent.putExtra("jsId", "vs-other");
        Activity detail = ScreenDriver.start(VoluntaryServiceDetailActivity.class, intent);
        await("the detail shows", () -> shows(detail, "看望了两位独居老人"));
        // The visibility is checked only after the detail text has loaded, so GONE means the owner
        // check ran, not that the screen was still empty.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.village_work_change_tv).getVisibility());
    }

    @Test
    public void profileShowsTheUsersDetails() throws Exception {
        me("v2");
        PersonalInfoActivity profile = ScreenDriver.start(PersonalInfoActivity.class);
        // visibleTexts gathers the texts on screen; the phone number and sex come from v2's seeded
        // row through me.
        List<String> texts = ScreenDriver.visibleTexts(profile);
        assertTrue(texts.contains("个人信息"));
        assertTrue(texts.contains("13800000002"));
        assertTrue(texts.contains("男"));
        // The password screen is not opened; the test only checks the class name of the intent the
        // tap started.
        click(profile, R.id.edit_password);
        assertEquals("com.eltelix.twolearnonedo.activity.EditPasswordActivity",
                ScreenDriver.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void myBranchListsItsMembersAndShowsOnesDetails() throws Exception {
        me("v1");
        BranchActivity branch = ScreenDriver.start(BranchActivity.class);
        // The header shows the current user's name followed by the account in full-width
        // parentheses.
        assertTrue(shows(branch, "张明（village_v1）"));
        await("the members are listed", () -> shows(branch, "李强") && shows(branch, "刘洋"));
        // rowShows searches only the contact rows, because the header already holds the user's
        // name and shows would find it there.
        assertFalse("the user is not listed as a member", rowShows(branch, "张明"));
        VillageSteps.clickRow(branch, R.id.branch_contacts_urv, "王芳");
        // Tapping a member replaces the header text with that member's name and account.
        await("the member's details are shown", () -> shows(branch, "王芳（village_v3）"));
    }

    @Test
    public void twoPushedMessagesAreListedAndOneDeleted() throws Exception {
        me("v1");
        // the database of this run, as the home screen opens it for a logged-in user
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        NotificationBeanDao dao = DaoManager.getInstance().getDaoSession(RuntimeEnvironment.getApplication()).getNotificationBeanDao();
        // Clearing the table first keeps messages from earlier tests in the same run out of the
        // counts below.
        dao.deleteAll();
        dao.insert(message("学习资料", "新的学习资料已发布", "2"));
        dao.insert(message("问题回复", "您的问题有了新回复", "4"));
        // A bare FragmentActivity hosts MessageFragment, so the fragment is tested without the
        // home screen around it.
        FragmentActivity host = ScreenDriver.start(FragmentActivity.class);
        MessageFragment fragment = new MessageFragment();
        // commitNow attaches the fragment synchronously; the idle call then lets its loading
        // finish before the texts are checked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ScreenDriver.idle();
        assertTrue(shows(host, "新的学习资料已发布"));
        assertTrue(shows(host, "您的问题有了新回复"));

        RecyclerView list = TaskSteps.find(host.findViewById(R.id.recyler_message), RecyclerView.class, null);
        // Long-pressing the first row offers deletion; which message is first is not asserted.
        list.getChildAt(0).performLongClick();
        ScreenDriver.idle();
        VillageSteps.confirm("删除");
        // The message is removed from the database, not just from the list.
        assertEquals(1, dao.count());
        // Exactly one of the two texts remains on screen, whichever one was in the first row.
        await("one message is left", () -> shows(host, "新的学习资料已发布") != shows(host, "您的问题有了新回复"));
    }

    @Test
    public void aPullBringsTheNewestMessagesOfALongList() throws Exception {
        me("v1");
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        NotificationBeanDao dao = DaoManager.getInstance().getDaoSession(RuntimeEnvironment.getApplication()).getNotificationBeanDao();
        dao.deleteAll();
        // Inserted in ascending order, so message number 60 is the newest of the sixty.
        for (int i = 1; i <= 60; i++) dao.insert(message("学习资料", "第" + i + "条学习资料已发布", "2"));
        FragmentActivity host = ScreenDriver.start(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageFragment()).commitNow();
        ScreenDriver.idle();
        // the list opens on the oldest 50; pulling it down brings the 10 newest on top
        android.support.v4.widget.SwipeRefreshLayout pull = TaskSteps.find(host.findViewById(R.id.recyler_message),
                android.support.v4.widget.SwipeRefreshLayout.class, null);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // Lets the refresh started through the listener taken from mListener finish before the
        // list is scrolled to its top, where the newest row is expected.
        ScreenDriver.idle();
        TaskSteps.find(pull, RecyclerView.class, null).scrollToPosition(0);
        ScreenDriver.idle();
        assertTrue(shows(host, "第60条学习资料已发布"));
    }

    @Test
    public void messagesOpenedFromANotificationAreAllDeletedWithTheTitleBarIcon() throws Exception {
        me("v1");
        // the database of this run, as the home screen opens it for a logged-in user
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        NotificationBeanDao dao = DaoManager.getInstance().getDaoSession(RuntimeEnvironment.getApplication()).getNotificationBeanDao();
        dao.deleteAll();
        dao.insert(message("学习资料", "新的学习资料已发布", "2"));
        dao.insert(message("精选问题", "本周精选问题已更新", "3"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.eltelix.twolearnonedo.activity.MainActivity.class);
        // With the message extra set, MainActivity must open its pager on index 1, the page that
        // lists the stored messages.
        intent.putExtra("message", "2");
        Activity main = ScreenDriver.start(com.eltelix.twolearnonedo.activity.MainActivity.class, intent);
        assertEquals(1, ((android.support.v4.view.ViewPager) main.findViewById(R.id.main_content)).getCurrentItem());
        assertTrue(shows(main, "本周精选问题已更新"));
        // The pager's top must not lie above the title bar's bottom, or the bar would cover the
        // first rows.
        assertTrue("the pages leave the title bar free", main.findViewById(R.id.main_content).getTop() >= main.findViewById(R.id.titlebar).getBottom());
        // The rl_more icon deletes all messages after confirmation, so the table ends with none
        // and the list with no rows.
        click(main, R.id.rl_more);
        VillageSteps.confirm("删除");
        assertEquals(0, dao.count());
        assertFalse(shows(main, "本周精选问题已更新"));
    }

    @Test
    public void personalOpenInfoShowsTheUsersCommitments() throws Exception {
        // setSgdz is called on the bean me has already installed, so the screen reads the same
        // object with the value set.
        me("v1").setSgdz("党建宣传岗");
        Activity info = ScreenDriver.start(com.eltelix.twolearnonedo.activity.PersonalOpenInfoActivity.class);
        List<String> texts = ScreenDriver.visibleTexts(info);
        assertTrue(texts.contains("个人公开信息"));
        assertTrue(texts.contains("设岗定责"));
        assertTrue(texts.contains("党建宣传岗"));
        // An item with no value must show the placeholder text rather than an empty line.
        assertTrue("an empty item says so", texts.contains("未填写"));

        // HuimingtongActivity is checked only for its title and for its back control finishing the
        // screen.
        Activity web = ScreenDriver.start(com.eltelix.twolearnonedo.activity.HuimingtongActivity.class);
        assertTrue(shows(web, "惠民通"));
        click(web, R.id.about_back);
        assertTrue(web.isFinishing());
    }

    /**
     * The title is used as the description too; type goes to moduletype, and the count is fixed at
     * 1.
     */
    private static NotificationBean message(String title, String text, String type) {
        NotificationBean bean = new NotificationBean();
        bean.setTitle(title);
        bean.setDescription(title);
        bean.setMessage(text);
        bean.setModuletype(type);
        bean.setSendtime("2026-12-14 10:00");
        bean.setCount(1);
        return bean;
    }

    /**
     * Only the contact list's laid-out children are searched, so neither the header nor members
     * scrolled out of view count.
     */
    private static boolean rowShows(Activity screen, String text) {
        RecyclerView list = TaskSteps.find(screen.findViewById(R.id.branch_contacts_urv), RecyclerView.class, null);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ScreenDriver.visibleTexts(list.getChildAt(i)).contains(text)) return true;
        }
        return false;
    }
}
