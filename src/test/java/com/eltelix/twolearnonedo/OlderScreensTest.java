/*
 * Starts the study screens directly from intents and checks their lists and detail pages. tapRow
 * clicks a row in the screen's RecyclerView and returns the intent it starts, after checking its
 * target. Each test then starts the detail screen from that intent, so any extras the list passes
 * are exercised as the detail reads them.
 */
package com.eltelix.twolearnonedo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The older study screens nothing opens, started by intent. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /** Taps row index of the screen's list and returns the screen it starts, checked to be detail. */
    private static Intent tapRow(Activity screen, int index, Class<? extends Activity> detail) {
        // A null text filter takes the first RecyclerView found under the decor view.
        RecyclerView rows = TaskSteps.find(screen.getWindow().getDecorView(), RecyclerView.class, null);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // index must be one already on screen.
        rows.findViewHolderForAdapterPosition(index).itemView.performClick();
        // getNextStartedActivity consumes the started intent, so each tap is checked only once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(detail.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void conferenceListOpensTheTappedEntry() {
        AuthoritativeConferenceActivity screen = ScreenDriver.start(AuthoritativeConferenceActivity.class);
        assertEquals(8, TaskSteps.find(screen.getWindow().getDecorView(), RecyclerView.class, null).getAdapter().getItemCount());
        assertTrue(ScreenDriver.visibleTexts(screen).contains("学习教育方案"));

        Intent next = tapRow(screen, 2, AuthoritativeConferenceDetailActivity.class);
        // The list passes the tapped index as the "position" extra; -1 would mean it is missing.
        assertEquals(2, next.getIntExtra("position", -1));
        Activity detail = ScreenDriver.start(AuthoritativeConferenceDetailActivity.class, next);
        String text = String.join("\n", ScreenDriver.visibleTexts(detail));
        assertTrue(text, text.contains("学习教育方案") && text.contains("做合格党员"));
    }

    @Test
    public void goodPartyMemberDetailShowsTheChosenMember() {
        Intent intent = new Intent().putExtra("position", 1);
        // No list leads here in the test, so the intent sets the target class itself and chooses
        // position 1 directly.
        intent.setClassName("com.eltelix.twolearnonedo", GoodPartmemDetailActivity.class.getName());
        Activity detail = ScreenDriver.start(GoodPartmemDetailActivity.class, intent);
        String text = String.join("\n", ScreenDriver.visibleTexts(detail));
        assertTrue(text, text.contains("大山深处红烛情"));
    }

    @Test
    public void studyNewsListOpensTheTappedItem() {
        StudyDynamicActivity screen = ScreenDriver.start(StudyDynamicActivity.class);
        List<String> texts = ScreenDriver.visibleTexts(screen);
        assertTrue(texts.contains("推动真学真做") && texts.contains("市政协召开党组（扩大）会议"));

        Intent next = tapRow(screen, 1, StudyDynamicDetailActivity.class);
        Activity detail = ScreenDriver.start(StudyDynamicDetailActivity.class, next);
        String text = String.join("\n", ScreenDriver.visibleTexts(detail));
        assertTrue(text, text.contains("贵阳开发“两学一做”学习教育云平台"));
    }

    @Test
    public void libraryListOpensTheSectionPage() {
        StudyResStoreActivity screen = ScreenDriver.start(StudyResStoreActivity.class);
        // The library list holds six sections; tapping index 2 must load the section's page in the
        // detail's WebView.
        assertEquals(6, TaskSteps.find(screen.getWindow().getDecorView(), RecyclerView.class, null).getAdapter().getItemCount());

        Intent next = tapRow(screen, 2, StudyResStoreDetailActivity.class);
        StudyResStoreDetailActivity detail = ScreenDriver.start(StudyResStoreDetailActivity.class, next);
        assertTrue(ScreenDriver.visibleTexts(detail).contains("纪律处分条例"));
        String url = shadowOf((android.webkit.WebView) detail.findViewById(R.id.studyresstore_web)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/special/zggcdjlcftl/"));
    }
}
