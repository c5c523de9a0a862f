/*
 * Submits feedback as h1 through the submit screen, then checks the stored "feedback" row, the
 * list and detail screens, and the refusal when no contact is given. submit() fills the three
 * inputs in the order they appear on screen and can attach a picture before sending. The first
 * test then marks its stored row as handled under the store's lock and reopens the same detail
 * intent to see the answer.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.eltelix.twolearnonedo.newframe.mvp.feedback.FeedbackListActivity;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.det.FeedbackDetActivity;
import com.eltelix.twolearnonedo.newframe.mvp.feedback.submit.SubmitFeedbackActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Feedback from the Me tab: submit with a picture, see it listed, open its detail (and its answer once handled). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FeedbackTest {

    /**
     * Runs after every test, pass or fail, so each test starts from settled shared steps.
     */
    @After
    public void settle() throws Exception {
        TaskSteps.settle();
    }

    /**
     * Every test acts as h1, whose id the first test expects to find in the stored userid.
     */
    @Before
    public void login() throws Exception {
        TaskSteps.actAs("h1");
    }

    private static Activity submit(String title, String content, String contact, boolean picture) throws Exception {
        Activity screen = ScreenDriver.start(SubmitFeedbackActivity.class);
        // The EditTexts come back in view-tree order, and indices 0, 1 and 2 are taken to be
        // title, content and contact.
        List<EditText> fields = TaskSteps.inputs(screen.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText(title);
        fields.get(1).setText(content);
        fields.get(2).setText(contact);
        if (picture) {
            TaskSteps.pickPicture(screen, R.id.img_grid);
            // Submitting while the upload text is still shown would leave out the picture, whose
            // file id the first test checks in pics.
            await("the picture is uploaded", () -> shows(screen, "上传中...") == false);
        }
        screen.findViewById(R.id.submit).performClick();
        // Idling lets the click's request and any toast happen before the caller checks them.
        ScreenDriver.idle();
        return screen;
    }

    @Test
    public void submittedFeedbackWithPictureIsListedAndShownInDetail() throws Exception {
        Activity screen = submit("路灯不亮", "村口路灯坏了三天", "13800000011", true);
        await("the feedback is stored", () -> !rows("feedback", f -> "路灯不亮".equals(f.get("title"))).isEmpty());
        Map<String, Object> stored = rows("feedback", f -> "路灯不亮".equals(f.get("title"))).get(0);
        assertEquals("h1", stored.get("userid"));
        assertEquals("13800000011", stored.get("contactinfo"));
        assertFalse("the picture's file id is sent", String.valueOf(stored.get("pics")).isEmpty());
        // A successful submit closes the screen.
        await("the screen closes", screen::isFinishing);

        Activity list = ScreenDriver.start(FeedbackListActivity.class);
        TaskSteps.tap(TaskSteps.row(list, "路灯不亮"));
        Intent next = ScreenDriver.nextStarted(4000);
        assertEquals(FeedbackDetActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = ScreenDriver.open(next);
        await("the detail shows the content", () -> shows(detail, "村口路灯坏了三天") && shows(detail, "13800000011"));
        // While ishandle is unset, the detail has no section for the result.
        assertFalse("not handled yet, no answer shown", shows(detail, "处理结果"));

        // The row returned above is changed in place under the store's lock; the reopened detail
        // is expected to show the answer, so it must read this same map.
        synchronized (StandIn.store()) {
            stored.put("ishandle", "1");
            stored.put("handleresult", "已联系运营商处理");
        }
        // The same intent is opened again so that a new detail screen loads the now-handled row.
        Activity answered = ScreenDriver.open(next);
        await("once handled, the answer is shown", () -> shows(answered, "已联系运营商处理"));
    }

    @Test
    public void feedbackWithoutContactIsRefused() throws Exception {
        submit("无联系方式", "内容", "", false);
        // An empty contact is refused with a toast; the picture step is skipped for this case.
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        // The condition is never true, so this simply waits 500 ms for any request that might
        // still arrive before checking that nothing was stored.
        ScreenDriver.until(() -> false, 500);
        assertTrue(rows("feedback", f -> "无联系方式".equals(f.get("title"))).isEmpty());
    }
}
