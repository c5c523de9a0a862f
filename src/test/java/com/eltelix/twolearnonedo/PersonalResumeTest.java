/*
 * Robolectric tests that drive the resume list and its add/edit form through ScreenDriver, then
 * check the "resumes" rows in StandIn.store() and the text the list shows. Every test runs logged
 * in as "h1", and TaskSteps.settle runs after each one. The first test goes from the list to the
 * add form, stores an entry, reopens the list, taps that row and edits the same entry in place.
 * The second seeds twelve rows and scrolls to the last one. The third submits an empty form.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.rows;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.eltelix.twolearnonedo.personalresume.AddResumeActivity;
import com.eltelix.twolearnonedo.personalresume.PersonalResumeActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The personal resume (opened by intent): add an entry, see it listed, edit it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PersonalResumeTest {

    @After
    public void settle() throws Exception {
        // Runs after every test, whether it passed or failed.
        TaskSteps.settle();
    }

    @Before
    public void login() throws Exception {
        // Every test starts as user h1; the edit test later checks that the stored row carries
        // this id in userid.
        TaskSteps.actAs("h1");
    }

    @Test
    public void addedEntryIsListedAndEditedInPlace() {
        Activity list = ScreenDriver.start(PersonalResumeActivity.class);
        list.findViewById(R.id.tv_resume_add).performClick();
        // The form is then started with the very intent the add button fired, so any extras it
        // carries reach AddResumeActivity.
        Intent next = ScreenDriver.nextStarted(2000);
        assertEquals(AddResumeActivity.class.getName(), next.getComponent().getClassName());
        Activity add = ScreenDriver.start(AddResumeActivity.class, next);
        ((EditText) add.findViewById(R.id.meet_content)).setText("组织村民技能培训两期");
        add.findViewById(R.id.create_meet).performClick();
        // Saving is not immediate, so the test polls the store until a row whose lzqdContent
        // equals the typed text appears, then waits for the form to finish.
        await("the entry is stored", () -> !rows("resumes", r -> "组织村民技能培训两期".equals(r.get("lzqdContent"))).isEmpty());
        await("the form closes", add::isFinishing);

        Activity again = ScreenDriver.start(PersonalResumeActivity.class);
        // A new list instance is started so that it loads the stored entry; tapping that row fires
        // the intent that opens the form for editing.
        TaskSteps.tap(TaskSteps.row(again, "组织村民技能培训两期"));
        Intent edit = ScreenDriver.nextStarted(2000);
        Activity form = ScreenDriver.start(AddResumeActivity.class, edit);
        // The form must arrive filled in from the tapped entry, which shows that the edit intent
        // carries the existing content.
        assertEquals("组织村民技能培训两期", ((EditText) form.findViewById(R.id.meet_content)).getText().toString());
        ((EditText) form.findViewById(R.id.meet_content)).setText("组织村民技能培训三期");
        form.findViewById(R.id.create_meet).performClick();
        // Exactly one row with the new text and none with the old proves that the entry was
        // updated rather than a second one added.
        await("the same entry is changed", () -> rows("resumes", r -> "组织村民技能培训三期".equals(r.get("lzqdContent"))).size() == 1
                && rows("resumes", r -> "组织村民技能培训两期".equals(r.get("lzqdContent"))).isEmpty());
        Map<String, Object> stored = rows("resumes", r -> "组织村民技能培训三期".equals(r.get("lzqdContent"))).get(0);
        assertEquals("h1", stored.get("userid"));
        // A further list instance must show the changed text, which checks that the list reads the
        // updated row.
        Activity shown = ScreenDriver.start(PersonalResumeActivity.class);
        await("the list shows the change", () -> shows(shown, "组织村民技能培训三期"));
    }

    @Test
    public void entriesBeyondTheFirstPageAreReached() {
        // Seeding takes the store's lock, the same lock the other tests hold whenever they touch
        // store rows.
        synchronized (StandIn.store()) {
            // Twelve entries for h1, numbered 1 to 12, so the last one is reached only past the
            // first page the list loads.
            for (int i = 1; i <= 12; i++) {
                Map<String, Object> entry = new java.util.LinkedHashMap<>();
                entry.put("id", StandIn.store().newId());
                entry.put("userid", "h1");
                entry.put("lzqdContent", "入户走访第" + i + "次");
                StandIn.store().insert("resumes", entry);
            }
        }
        Activity list = ScreenDriver.start(PersonalResumeActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Each poll scrolls to the adapter's current last item, so if rows load as the list nears
        // its end, the next poll scrolls further until entry 12 shows.
        await("the twelfth entry after scrolling down", () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return shows(list, "入户走访第12次");
        });
    }

    @Test
    public void emptyContentIsNotSaved() {
        // Started without an intent, the form opens empty; pressing save right away must show the
        // content-required toast instead of saving.
        Activity add = ScreenDriver.start(AddResumeActivity.class);
        add.findViewById(R.id.create_meet).performClick();
        assertEquals("履职内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
