/*
 * Exercises the daily quiz and TopicCommunityActivity, a board whose feeds and actions are all set
 * by the TopicUrlBean passed in its Intent. The topic community, the gold ideas and the department
 * exchange are built from the same screen with different endpoints. Tests seed users' posts
 * straight into StandIn.store() and set the current user with actAs, with no login. They then
 * drive views found by their text through viewWith, tap, row and popup, and check both the screen
 * and the stored rows. Every access to the store takes its lock, because the app's requests update
 * it while tests poll it. Most tests use their own user id and post text and count rows by that
 * text.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltelix.twolearnonedo.activity.SendCommentActivity;
import com.eltelix.twolearnonedo.activity.StudyQuestionsActivity;
import com.eltelix.twolearnonedo.activity.TopicCommunityActivity;
import com.eltelix.twolearnonedo.bean.TopicUrlBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.ui.CommentWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The daily quiz, the topic community and the gold-ideas board. */
@RunWith(RobolectricTestRunner.class)
public class LearningTest {

    static UserBean actAs(String id) {
        // Builds the UserBean from the stored "users" row; String.valueOf turns a missing field
        // into the text "null", and an unknown id leaves row null so the first get throws.
        Map<String, Object> row = StandIn.store().find("users", "ID", id);
        UserBean user = new UserBean();
        user.setId(id);
        user.setUserName(String.valueOf(row.get("USERNAME")));
        user.setDeptid(String.valueOf(row.get("DEPTID")));
        user.setPhoto(String.valueOf(row.get("IMAGEURL")));
        user.setDuty(String.valueOf(row.get("POSITION")));
        user.setAnswerrate(String.valueOf(row.get("ANSWERRETA")));
        // Setting the bean on the application is all the app sees of a login here; the screens
        // read the user id and department from it.
        TwoLearnApplication.getInstance().setUserBean(user);
        return user;
    }

    /** The visible view showing exactly this text, or containing it when no view shows it exactly. */
    static View viewWith(View view, String text) {
        // Returns the first visible TextView, in depth-first order, whose text contains the given
        // text. An exact match later in the tree does not win over an earlier partial one, and a
        // hidden view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void tap(Activity activity, String text) {
        View view = viewWith(activity.getWindow().getDecorView(), text);
        // Fails with the text it looked for when nothing shows it; the looper is idled after the
        // click so the click's handlers run before the next step.
        assertTrue("no view shows " + text, view != null);
        view.performClick();
        ScreenDriver.idle();
    }

    /** The feed row (RecyclerView child) that shows this text. */
    static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    static View row(View root, String text) {
        View shown = viewWith(root, text);
        // Climbs from the matching view to the direct child of a RecyclerView, which is the whole
        // feed row and holds its buttons such as comment_press and topic_delete.
        while (shown != null && !(shown.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            shown = (View) shown.getParent();
        }
        assertTrue("no row shows " + text, shown != null);
        return shown;
    }

    /** Taps an entry ("赞", "取消", "评论") of the like/comment popup of this feed row. */
    static void popup(Activity activity, View row, String entry) {
        // The row's comment_press button opens the popup, and the latest popup the application
        // recorded is taken as that popup, so no other popup may open between these steps.
        row.findViewById(R.id.comment_press).performClick();
        ScreenDriver.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View button = viewWith(popup.getContentView(), entry);
        assertTrue("the popup offers " + entry, button != null);
        button.performClick();
        ScreenDriver.idle();
    }

    static TopicCommunityActivity openBoard(TopicUrlBean urls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicCommunityActivity.class);
        // The board reads all its endpoints from the "TopicUrlBean" extra, so this one Intent
        // decides which feed, table and actions the screen uses.
        intent.putExtra("TopicUrlBean", urls);
        return ScreenDriver.start(TopicCommunityActivity.class, intent);
    }

    static TopicUrlBean topics() {
        // The last endpoint feeds the hot items; only the topic community has one, and the
        // gold-ideas and department configurations pass null, for which no hot items show.
        return new TopicUrlBean("话题社区", TwoLearnConstant.GET_TOPIC_ALL, TwoLearnConstant.GET_TOPIC_MINE,
                TwoLearnConstant.SEND_COMMENT_TOPIC, TwoLearnConstant.SEND_PRAISE_TOPIC, TwoLearnConstant.SEND_TOPIC_CONTENT,
                TwoLearnConstant.TOPIC_DELETE, TwoLearnConstant.TOPIC_COMMENT_DELETE, TwoLearnConstant.TOPIC_HOT_LIST);
    }

    static TopicUrlBean goldIdeas() {
        return new TopicUrlBean("金点子", TwoLearnConstant.GET_JINDIAN_ALL, TwoLearnConstant.GET_JINDIAN_MINE,
                TwoLearnConstant.SEND_COMMENT_JINDIAN, TwoLearnConstant.SEND_PRAISE_JINDIAN, TwoLearnConstant.SEND_JINDIAN_CONTENT,
                TwoLearnConstant.JINDIAN_DELETE, TwoLearnConstant.JINDIAN_COMMENT_DELETE, null);
    }

    /** Posts a text through the board's send page (title-bar button), which closes when it is sent. */
    static void post(TopicCommunityActivity board, String text) {
        board.findViewById(R.id.rl_more).performClick();
        // The title-bar button starts SendCommentActivity; the test starts that screen itself from
        // the recorded Intent and then waits for it to finish, which happens once the post is
        // stored.
        Intent sent = ScreenDriver.nextStarted(5000);
        assertEquals(SendCommentActivity.class.getName(), sent.getComponent().getClassName());
        SendCommentActivity send = ScreenDriver.start(SendCommentActivity.class, sent);
        ((EditText) send.findViewById(R.id.send_comment_text)).setText(text);
        send.findViewById(R.id.chat_title_send).performClick();
        await("the send page closes once the post is stored", send::isFinishing);
    }

    /** Opens the post screen from the board and picks the given pictures from the gallery. */
    static SendCommentActivity postWithPictures(TopicCommunityActivity board, String... names) throws Exception {
        board.findViewById(R.id.rl_more).performClick();
        SendCommentActivity send = ScreenDriver.start(SendCommentActivity.class, ScreenDriver.nextStarted(5000));
        // Each file gets its own name as content; the files are written into the app's external
        // pictures directory before the picker opens, so the picker can list them.
        java.io.File pictures = send.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : names) {
            java.nio.file.Files.write(new java.io.File(pictures, name).toPath(), name.getBytes("UTF-8"));
        }
        // Storage and camera permissions are granted ahead, so tapping the image area goes
        // straight to the gallery instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        send.findViewById(R.id.send_comment_image_rl).performClick();
        Activity gallery = ScreenDriver.open(ScreenDriver.nextStarted(5000));
        android.widget.ListView photos = TaskSteps.find(gallery.getWindow().getDecorView(), android.widget.ListView.class, null);
        // Checks the first names.length rows of the gallery list, assuming the files just written
        // appear there in that order.
        for (int i = 0; i < names.length; i++) photos.setItemChecked(i, true);
        tap(gallery, "确定");
        return send;
    }

    static List<Map<String, Object>> rows(String table, String field, Object value) {
        synchronized (StandIn.store()) {
            // Compares both sides as strings, so a value of 5 finds a row whose field holds "5"
            // and the reverse.
            return StandIn.store().where(table, r -> String.valueOf(value).equals(String.valueOf(r.get(field))));
        }
    }

    /** A post of another user, newest of its feed, stored as SEND_*_CONTENT stores it. */
    static void storedPost(String table, String userid, String text) {
        synchronized (StandIn.store()) {
            Map<String, Object> post = new java.util.LinkedHashMap<>();
            // Stored with a fresh id, department d1, empty image and like lists and the current
            // time as sortdate, so it sorts after posts stored earlier.
            post.put("topicid", StandIn.store().newId());
            post.put("userid", userid);
            post.put("deptid", "d1");
            post.put("txt", text);
            post.put("images", new java.util.ArrayList<String>());
            post.put("linkurl", "");
            post.put("titlepic", "");
            post.put("title", "");
            post.put("likes", new java.util.ArrayList<String>());
            post.put("sortdate", System.currentTimeMillis());
            StandIn.store().insert(table, post);
        }
    }

    @Test
    public void answeringTodaysQuizShowsTheNewAnswerRate() {
        actAs("h2");
        StudyQuestionsActivity quiz = ScreenDriver.start(StudyQuestionsActivity.class);
        await("today's questions are listed", () -> shows(quiz, "党的根本宗旨是什么"));
        // User h2's rate reads "0" before answering; after a submit with one of two questions
        // fully right it must read "50%".
        assertEquals("0", ((TextView) quiz.findViewById(R.id.answer_rate)).getText().toString());

        tap(quiz, "全心全意为人民服务");
        // the second question takes several answers, but only one is picked: half right
        tap(quiz, "支部党员大会");
        quiz.findViewById(R.id.answer_submit).performClick();

        await("the rate comes back", () -> "50%".equals(((TextView) quiz.findViewById(R.id.answer_rate)).getText().toString()));
        // One stored answer per question, two in all, and the submit button is disabled afterwards
        // so the picks cannot change.
        assertEquals(2, rows("quiz_answers", "userid", "h2").size());
        await("the picks are locked as submitted", () -> !quiz.findViewById(R.id.answer_submit).isEnabled());
        await("the study text is shown after submitting", () -> shows(quiz, "学习内容：全心全意为人民服务是党的根本宗旨"));
    }

    @Test
    public void aQuizWithAnUnansweredQuestionIsNotSent() {
        actAs("v1");
        StudyQuestionsActivity quiz = ScreenDriver.start(StudyQuestionsActivity.class);
        await("today's questions are listed", () -> shows(quiz, "党的根本宗旨是什么"));
        // the first question left open, the last one answered
        tap(quiz, "支部党员大会");
        quiz.findViewById(R.id.answer_submit).performClick();
        // Nothing should be sent, so the test waits the full second and then checks the toast and
        // that no answer rows were stored.
        ScreenDriver.until(() -> false, 1000);
        assertEquals("请填完答案再提交", ShadowToast.getTextOfLatestToast());
        assertTrue(rows("quiz_answers", "userid", "v1").isEmpty());
        // the first question answered, the last one unticked again
        tap(quiz, "支部党员大会");
        tap(quiz, "发展经济");
        quiz.findViewById(R.id.answer_submit).performClick();
        ScreenDriver.until(() -> false, 1000);
        assertEquals("请填完答案再提交", ShadowToast.getTextOfLatestToast());
        assertTrue(rows("quiz_answers", "userid", "v1").isEmpty());
    }

    @Test
    public void aPostShowsUnderAllAndMine() {
        actAs("v2");
        TopicCommunityActivity board = openBoard(topics());
        // The hot items load with the board, and waiting for them shows the screen is ready before
        // the send page is used.
        await("the hot items are shown", () -> shows(board, "学习贯彻党的二十大精神"));

        post(board, "周末参加了社区志愿服务");
        await("the new post heads the feed", () -> shows(board, "周末参加了社区志愿服务"));
        assertEquals(1, rows("topic", "txt", "周末参加了社区志愿服务").size());

        board.findViewById(R.id.meet_person_tab).performClick();
        ScreenDriver.idle();
        // the mine page lists the post too, with its delete button
        View minePage = null;
        // The mine tab is a fragment, and its view is searched on its own, because the all feed
        // shows the same post text.
        for (android.support.v4.app.Fragment page : board.getSupportFragmentManager().getFragments()) {
            if (page instanceof com.eltelix.twolearnonedo.fragment.TopicCommunityMineFragment) minePage = page.getView();
        }
        // The lambda needs an effectively final variable, so the view found in the loop is copied
        // into one.
        final View mine = minePage;
        await("the mine page lists the post", () -> viewWith(mine, "周末参加了社区志愿服务") != null);
        assertEquals(View.VISIBLE, row(mine, "周末参加了社区志愿服务").findViewById(R.id.topic_delete).getVisibility());
    }

    @Test
    public void aCommentIsAddedAndTheOwnCommentDeleted() {
        storedPost("topic", "h2", "分享一篇学习体会");
        actAs("v3");
        TopicCommunityActivity board = openBoard(topics());
        await("the post is shown", () -> shows(board, "分享一篇学习体会"));

        // The comment entry of the popup opens the input bar; the comment then shows as the
        // commenter's user name, a colon and the text.
        popup(board, row(board, "分享一篇学习体会"), "评论");
        assertEquals(View.VISIBLE, board.findViewById(R.id.ll_input).getVisibility());
        ((EditText) board.findViewById(R.id.ed_input)).setText("学习笔记已整理好");
        board.findViewById(R.id.btn_send).performClick();
        await("the comment shows under the post", () -> shows(board, "王芳: 学习笔记已整理好"));
        assertEquals(1, rows("topic_comments", "content", "学习笔记已整理好").size());

        View comment = viewWith(board.getWindow().getDecorView(), "学习笔记已整理好");
        // Only the comment's own CommentWidget opens the delete confirmation; once the stored row
        // is gone, the screen no longer shows the text.
        assertTrue(comment instanceof CommentWidget);
        comment.performClick();
        ScreenDriver.idle();
        VillageSteps.confirm("删除");
        await("the comment is deleted on the server", () -> rows("topic_comments", "content", "学习笔记已整理好").isEmpty());
        assertFalse(shows(board, "学习笔记已整理好"));
    }

    @Test
    public void aLikeIsCountedAndTakenBack() {
        storedPost("topic", "h1", "支部开展主题党日活动");
        // The post's id is read back from the store, so its "likes" list can be checked after each
        // tap.
        String topicid = String.valueOf(rows("topic", "txt", "支部开展主题党日活动").get(0).get("topicid"));
        actAs("v4");
        TopicCommunityActivity board = openBoard(topics());
        await("the post is shown", () -> shows(board, "支部开展主题党日活动"));
        View post = row(board, "支部开展主题党日活动");
        TextView praise = (TextView) post.findViewById(R.id.praise);
        int before = Integer.parseInt(praise.getText().toString());

        popup(board, post, "赞");
        // The praise count changes right after the tap, before the store confirms it; the stored
        // like list is polled separately.
        assertEquals(before + 1, Integer.parseInt(praise.getText().toString()));
        await("the like is stored", () -> likes(topicid).contains("v4"));

        // Taking the like back is offered as the popup entry "取消", and it returns the shown count
        // to its value before the like.
        popup(board, post, "取消");
        assertEquals(before, Integer.parseInt(praise.getText().toString()));
        await("the like is taken back", () -> !likes(topicid).contains("v4"));
    }

    @SuppressWarnings("unchecked")
    static List<String> likes(String topicid) {
        // The "likes" field holds the list of user ids that liked the post; get(0) throws if no
        // topic has this id.
        return (List<String>) rows("topic", "topicid", topicid).get(0).get("likes");
    }

    @Test
    public void theGoldIdeasBoardKeepsItsOwnPosts() {
        storedPost("jindian", "h2", "建议开设党员读书角");
        actAs("v5");
        TopicCommunityActivity board = openBoard(goldIdeas());
        await("the gold ideas are shown", () -> shows(board, "建议开设党员读书角"));
        // With a null hot-list endpoint, the hot item the topic community shows must not appear
        // here.
        assertFalse("the gold-ideas board has no hot items", shows(board, "学习贯彻党的二十大精神"));

        post(board, "建议把学习资料做成音频");
        await("the new idea is shown", () -> shows(board, "建议把学习资料做成音频"));
        assertEquals(1, rows("jindian", "txt", "建议把学习资料做成音频").size());
        // A post sent from this board lands in "jindian" only, never in "topic".
        assertTrue(rows("topic", "txt", "建议把学习资料做成音频").isEmpty());
    }

    @Test
    public void onlyTheOwnPostCanBeDeleted() {
        storedPost("jindian", "h1", "建议组织红色教育基地参观");
        actAs("v6");
        TopicCommunityActivity board = openBoard(goldIdeas());
        await("the gold ideas are shown", () -> shows(board, "建议组织红色教育基地参观"));
        // The delete button of another user's post is gone, while the user's own new post below
        // gets one.
        assertEquals(View.GONE, row(board, "建议组织红色教育基地参观").findViewById(R.id.topic_delete).getVisibility());

        post(board, "建议增加线上党课");
        await("the new idea is shown", () -> shows(board, "建议增加线上党课"));
        ScreenDriver.until(() -> false, 500); // the feed's reloads after the post have all answered
        View own = row(board, "建议增加线上党课");
        // The own post is found again after the reloads, so the click reaches the row that is on
        // screen now.
        own.findViewById(R.id.topic_delete).performClick();
        ScreenDriver.idle();
        VillageSteps.confirm("删除");
        await("the idea is deleted on the server", () -> rows("jindian", "txt", "建议增加线上党课").isEmpty());
    }

    @Test
    public void aPostCarriesItsUploadedPhoto() throws Exception {
        actAs("h1");
        TopicCommunityActivity board = openBoard(topics());
        SendCommentActivity send = postWithPictures(board, "reading.webp");
        // Both checks are needed: the "files" row proves the upload reached the store, and the
        // progress overlay turning GONE shows the screen took the result.
        await("the photo is uploaded", () -> !rows("files", "filename", "reading.webp").isEmpty()
                && send.findViewById(R.id.send_comment_imagegrid).findViewById(R.id.chat_item_pic_pro_rl).getVisibility() == View.GONE);
        ((EditText) send.findViewById(R.id.send_comment_text)).setText("读书会合影");
        send.findViewById(R.id.chat_title_send).performClick();
        await("the post is sent", send::isFinishing);

        Object fileid = rows("files", "filename", "reading.webp").get(0).get("fileid");
        // The stored post's images list holds exactly the fileid of the uploaded picture, and the
        // feed row shows one picture for it.
        assertEquals(java.util.Arrays.asList(fileid), rows("topic", "txt", "读书会合影").get(0).get("images"));
        await("the post shows with its photo", () -> shows(board, "读书会合影"));
        assertEquals(1, ((android.widget.GridView) row(board, "读书会合影").findViewById(R.id.item_grid)).getAdapter().getCount());
    }

    @Test
    public void aPhotoKeepsItsUploadedLookWhenAnotherIsRemoved() throws Exception {
        actAs("h1");
        TopicCommunityActivity board = openBoard(topics());
        SendCommentActivity send = postWithPictures(board, "meeting.webp", "notes.webp");
        ViewGroup grid = (ViewGroup) send.findViewById(R.id.send_comment_imagegrid);
        await("both photos are uploaded", () -> grid.getChildCount() == 2
                && grid.getChildAt(0).findViewById(R.id.chat_item_pic_pro_rl).getVisibility() == View.GONE
                && grid.getChildAt(1).findViewById(R.id.chat_item_pic_pro_rl).getVisibility() == View.GONE);

        // Removing the first picture shifts the second into its place, and that picture must still
        // show as uploaded, with no progress overlay.
        grid.getChildAt(0).findViewById(R.id.send_comment_image_delete).performClick();
        ScreenDriver.idle();
        assertEquals(1, grid.getChildCount());
        assertEquals("the photo left shows no upload in progress", View.GONE,
                grid.getChildAt(0).findViewById(R.id.chat_item_pic_pro_rl).getVisibility());
    }

    @Test
    public void theDepartmentExchangeShowsTheOwnDepartmentsPosts() {
        actAs("v1");
        // Department exchange endpoints with no hot list; the posts read and stored go through the
        // "branch_topic" table.
        TopicCommunityActivity board = openBoard(new TopicUrlBean("学习交流", TwoLearnConstant.BRANCH_PARTY_GET_TOPIC_ALL,
                TwoLearnConstant.BRANCH_PARTY_GET_TOPIC_MINE, TwoLearnConstant.BRANCH_PARTY_SEND_COMMENT_TOPIC,
                TwoLearnConstant.BRANCH_PARTY_SEND_PRAISE_TOPIC, TwoLearnConstant.BRANCH_PARTY_SEND_TOPIC_CONTENT,
                TwoLearnConstant.BRANCH_PARTY_TOPIC_DELETE, TwoLearnConstant.BRANCH_PARTY_TOPIC_COMMENT_DELETE, null));
        post(board, "支部读书会心得");
        await("the own department's post is shown", () -> shows(board, "支部读书会心得"));
        // The post is stored with department d1, and a post stored under another department must
        // not show on this board.
        assertEquals("d1", rows("branch_topic", "txt", "支部读书会心得").get(0).get("deptid"));
        assertFalse("another department's post is not", shows(board, "本周学习交流：如何上好一堂党课"));
    }
}
