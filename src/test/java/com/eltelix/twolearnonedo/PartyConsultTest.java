/*
 * Tests the party-affairs assistant: typed questions, a spoken question and rating a fallback
 * answer. Each test first sets a user and opens the DAO before the screen starts, then waits for
 * the welcome text. Chat bubbles are read back from the screen's own database. Ratings and the
 * spoken answer are read from the server store and the cache file. findLast and setReason walk the
 * view tree to reach the newest answer's controls and the rating dialog's text field.
 */
package com.eltelix.twolearnonedo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.eltelix.twolearnonedo.activity.PartyConsultActivity;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.PartyConsultBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The party-affairs assistant opened from the home screen's 党务咨询 button. */
@RunWith(RobolectricTestRunner.class)
public class PartyConsultTest {

    @org.junit.After
    public void closeScreens() {
        ScreenDriver.closeAll();
    }


    private PartyConsultActivity screen;

    @Before
    public void openAssistant() {
        // A user must be set before the screen starts, because the screen reads it from the
        // application instance.
        UserBean user = new UserBean();
        user.setId("consult-user");
        user.setPhoto("");
        TwoLearnApplication.getInstance().setUserBean(user);
        // the home screen opens the user's database before this screen is reached
        DaoManager.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
        screen = ScreenDriver.start(PartyConsultActivity.class);
        VillageSteps.await("the welcome text is shown", () -> VillageSteps.shows(screen, "党务咨询小助手"));
    }

    private List<PartyConsultBean> bubbles() {
        // Loads every stored bubble in insertion order; the assertions rely on each exchange
        // adding a question bubble and then an answer bubble.
        return DaoManager.getInstance().getDaoSession(screen).getPartyConsultBeanDao().loadAll();
    }

    private void ask(String question) {
        ((EditText) screen.findViewById(R.id.etContent)).setText(question);
        VillageSteps.click(screen, R.id.btnSend);
    }

    @Test
    public void twoQuestionsGetTheirOwnAnswers() {
        // The list's top must not be above the title bar's bottom, so it is not drawn under it.
        assertTrue("the list leaves the title bar free", screen.findViewById(R.id.refreshLayout).getTop() >= screen.findViewById(R.id.titlebar).getBottom());
        ask("党费应该怎么交？");
        VillageSteps.await("the answer on party dues", () -> VillageSteps.shows(screen, "按月交纳党费"));
        ask("我想入党需要什么手续");
        VillageSteps.await("the answer on joining", () -> VillageSteps.shows(screen, "入党申请书"));

        List<PartyConsultBean> stored = bubbles();
        PartyConsultBean last = stored.get(stored.size() - 1);
        // With each exchange adding two bubbles, size - 3 is the previous answer and size - 2 is
        // the latest question.
        PartyConsultBean before = stored.get(stored.size() - 3);
        assertEquals(1, (int) last.getDirect());
        assertEquals("我想入党需要什么手续", last.getQuestion());
        assertNotEquals(before.getContent(), last.getContent());
        assertEquals("我想入党需要什么手续", stored.get(stored.size() - 2).getContent());

        // the answer is read out: its speech comes from the server and is played from the cache
        findLast(screen.getWindow().getDecorView(), R.id.voice).performClick();
        java.io.File speech = new java.io.File(screen.getCacheDir(), "cache.mp3");
        VillageSteps.await("the spoken answer arrives", () -> speech.length() > 44);
        // The expected size is 44 bytes plus two bytes per sample at 8000 samples per second,
        // allowing 0.15 s per character with a floor of 0.5 s. A 20-character answer gives 24000
        // samples and 48044 bytes.
        assertEquals(44 + 2 * (int) (8000 * Math.max(0.5, 0.15 * last.getContent().length())), speech.length());
    }

    @Test
    public void aSpokenQuestionIsSentAsTheFinishedRecording() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // a microphone that gives its 16-bit samples at 8 kHz, as they come
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // At 8 kHz with 16-bit samples a byte lasts 62,500 ns, so a 1600-byte read blocks
                // for 0.1 s, like a live microphone.
                java.util.concurrent.locks.LockSupport.parkNanos(size * 62_500L);
                return size;
            }
        });
        // the host shows the screen's window: the talk timer runs only in a shown window
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(screen.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // The audio icon switches the input to the hold-to-talk button that is pressed below.
        VillageSteps.click(screen, R.id.ivAudio);
        android.view.View talk = screen.findViewById(R.id.btnAudio);
        int[] at = new int[2];
        talk.getLocationOnScreen(at);
        // The touch lands 5 px inside the button's screen position, so the button itself receives
        // it. The clock then moves 2500 ms before the release.
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        ScreenDriver.pass(2500);
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 2500, android.view.MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        VillageSteps.await("the spoken question is answered", () -> bubbles().stream().anyMatch(b -> String.valueOf(b.getQuestion()).startsWith("语音问题")));
        byte[] sent = DaoManager.getInstance().getDaoSession(screen).getAudioAttachmentDao().loadAll().get(0).getData();
        // The stored attachment must start with RIFF, meaning the finished recording is sent
        // rather than raw samples.
        assertEquals("RIFF", new String(sent, 0, 4, java.nio.charset.StandardCharsets.US_ASCII));
    }

    @Test
    public void anUnknownQuestionGetsTheFallbackAnswerAndCanBeRated() {
        ask("今天天气如何");
        VillageSteps.await("the fallback answer", () -> VillageSteps.shows(screen, "暂时没有找到相关答案"));
        VillageSteps.await("the rate button", () -> VillageSteps.shows(screen, "评价"));
        // The last visible rate button belongs to the newest answer.
        android.view.View rate = findLast(screen.getWindow().getDecorView(), R.id.tv_evaluate);
        rate.performClick();
        ScreenDriver.idle();

        // The resolve and unresolve options share a RadioGroup, which is reached as the parent of
        // the resolve button.
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RadioGroup) dialog.findViewById(R.id.resolve).getParent()).check(R.id.unresolve);
        // submitting without a reason is refused on the screen
        VillageSteps.confirm("提交");
        // The first submit has no reason yet, so the dialog must stay and show the 请填写原因 toast.
        VillageSteps.await("the reason is asked for", () -> "请填写原因".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        setReason(dialog, "没有回答我的问题");
        VillageSteps.confirm("提交");
        VillageSteps.await("the rating is stored", () -> !VillageSteps.rows("consult_ratings", r -> true).isEmpty());
        Map<String, Object> rating = VillageSteps.rows("consult_ratings", r -> true).get(0);
        // Choosing unresolve must store option "2" along with the reason, the question and the
        // full answer.
        assertEquals("2", rating.get("option"));
        assertEquals("没有回答我的问题", rating.get("reason"));
        assertEquals("今天天气如何", rating.get("question"));
        assertTrue(String.valueOf(rating.get("answer")).contains("暂时没有找到相关答案"));
    }

    /**
     * Writes the text into every EditText under the view, so a dialog with several fields gets it
     * in each.
     */
    private static void setReason(android.view.View view, String text) {
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                setReason(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Walks the tree depth-first and keeps the last match found. Only the view's own visibility is
     * checked, so a match under a hidden parent still counts.
     */
    private static android.view.View findLast(android.view.View view, int id) {
        android.view.View found = null;
        if (view.getId() == id && view.getVisibility() == android.view.View.VISIBLE) found = view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View f = findLast(((android.view.ViewGroup) view).getChildAt(i), id);
                if (f != null) found = f;
            }
        }
        return found;
    }
}
