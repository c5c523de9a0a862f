/*
 * Steps shared by the village-stay tests and VillagePhotos. actAs copies a seeded "users" row into
 * the application's UserBean. Every click-style step ends with ScreenDriver.idle, so posted work
 * runs before the next step, while type does not idle. await turns ScreenDriver.until with a 10000
 * limit into a failing assertion that carries a description. Row lookups walk the view tree down
 * to the first RecyclerView or AdapterView and scan the visible texts of its laid-out children.
 * tap then sends AdapterView rows through performItemClick so item listeners fire. The dialog
 * steps act on whichever dialog Robolectric saw last.
 */
package com.eltelix.twolearnonedo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.eltelix.twolearnonedo.bean.UserBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Steps shared by the village-stay tests: act as a seeded person, click and type on a screen, wait for the
 * stand-in server's replies, and read what it stored.
 */
final class VillageSteps {

    private VillageSteps() {
    }

    /** Makes the seeded person with this ID the logged-in user, as the login leaves it. */
    static UserBean actAs(String id) {
        // Each column goes through String.valueOf, so a column absent from the row becomes the
        // text "null" rather than null.
        Map<String, Object> row = StandIn.server().store.find("users", "ID", id);
        UserBean user = new UserBean();
        user.setId(id);
        user.setUserName(String.valueOf(row.get("USERNAME")));
        user.setZcrole(String.valueOf(row.get("ZCROLE")));
        user.setZctutor(String.valueOf(row.get("ZCTUTOR")));
        user.setGbuid(String.valueOf(row.get("GBUID")));
        user.setZcarea(String.valueOf(row.get("ZCAREA")));
        user.setAreaname(String.valueOf(row.get("AREANAME")));
        user.setPhoto(String.valueOf(row.get("IMAGEURL")));
        user.setZcpcLeader(String.valueOf(row.get("ZCPCDWMANAGER")));
        // Must run before a screen that reads the user is started, since the screens take the user
        // from the application singleton.
        TwoLearnApplication.getInstance().setUserBean(user);
        return user;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ScreenDriver.idle();
    }

    /**
     * There is no idle here. Work the screen posts in response to the text runs at the next click
     * or idle.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void await(String what, BooleanSupplier condition) {
        // The message what is what appears when the condition is still false after the 10000
        // limit.
        assertTrue(what, ScreenDriver.until(condition, 10000));
    }

    static boolean shows(Activity activity, String text) {
        for (String t : ScreenDriver.visibleTexts(activity)) {
            // Substring match, so "12" also counts as shown inside "112".
            if (t.contains(text)) return true;
        }
        return false;
    }

    /** The rows of a stand-in table that pass the test. */
    static List<Map<String, Object>> rows(String table, Predicate<Map<String, Object>> test) {
        // Locks the store while copying the matching rows. The list is new, but its maps are the
        // stored rows themselves, so later updates to a row show through a map the caller already
        // holds.
        synchronized (StandIn.server().store) {
            return new ArrayList<>(StandIn.server().store.where(table, test));
        }
    }

    /** Taps the row of a list on the screen that shows the text (waiting for it to be listed). */
    static void clickRow(Activity activity, int listId, String text) {
        // A one-element array lets the lambda hand the row it found out to the tap, since a lambda
        // cannot assign a local.
        View[] row = new View[1];
        // Searches only inside the view with listId, not the whole screen.
        await("a row shows " + text, () -> (row[0] = rowWith(activity.findViewById(listId), text)) != null);
        tap(row[0]);
    }

    /** Taps the row that shows the text in whichever list of the screen lists it. */
    static void clickRowAnywhere(Activity activity, String text) {
        View[] row = new View[1];
        await("a row shows " + text, () -> (row[0] = rowWith(activity.getWindow().getDecorView(), text)) != null);
        tap(row[0]);
    }

    /** The list row (of any list on the screen) that shows the text, or null. */
    static View rowShowing(Activity activity, String text) {
        return rowWith(activity.getWindow().getDecorView(), text);
    }

    private static void tap(View row) {
        // AdapterView rows need performItemClick with their position and id so the list's
        // OnItemClickListener fires. Any other row, such as a RecyclerView child, gets a plain
        // performClick on the row itself.
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
        ScreenDriver.idle();
    }

    /** Turns the year, month and day wheels of the date dialog shown last to the day ("yyyy-MM-dd") and accepts. */
    static void pickDate(String day) {
        // Robolectric's latest AlertDialog. If none was shown it is null and the next line throws.
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        // Collects the wheels depth-first in tree order. The first three are taken as year, month
        // and day.
        wheels(dialog.getWindow().getDecorView(), wheels);
        String[] ymd = day.split("-");
        // parseInt drops leading zeros: a month written "03" sets the wheel to 3. Each wheel's
        // values must therefore be the calendar numbers themselves.
        for (int i = 0; i < 3; i++) wheels.get(i).setValue(Integer.parseInt(ymd[i]));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenDriver.idle();
    }

    /**
     * Pre-order walk: a NumberPicker is added before any pickers nested inside it.
     */
    static void wheels(View view, List<android.widget.NumberPicker> found) {
        if (view instanceof android.widget.NumberPicker) found.add((android.widget.NumberPicker) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Taps the button with this text in the dialog shown last. */
    static void confirm(String buttonText) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // withText needs the whole text to match. A label not found gives null, and the click
        // throws.
        View button = withText(dialog.getWindow().getDecorView(), buttonText);
        button.performClick();
        ScreenDriver.idle();
    }

    private static View withText(View view, String text) {
        // Unlike shows and rowWith, this uses exact equality of the full text.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View rowWith(View list, String text) {
        // Only the list's current children are scanned, so an item that is not laid out, such as
        // one scrolled out of view, is not found. A list that lacks the text gives null, but the
        // caller's loop still tries that list's later siblings.
        if (list instanceof android.support.v7.widget.RecyclerView || list instanceof AdapterView) {
            ViewGroup rows = (ViewGroup) list;
            for (int i = 0; i < rows.getChildCount(); i++) {
                for (String t : ScreenDriver.visibleTexts(rows.getChildAt(i))) {
                    // Returns the list's direct child, not the inner text view, so tap sees the
                    // list as the row's parent.
                    if (t.contains(text)) return rows.getChildAt(i);
                }
            }
            return null;
        }
        if (list instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) list).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks a row of the choice list (DialogPlus) the screen shows over its window: the last list added. */
    static void pickFromList(Activity activity, int position) {
        await("a choice list is shown", () -> findList(activity.getWindow().getDecorView()) != null);
        ListView list = findList(activity.getWindow().getDecorView());
        // The row view is built fresh from the adapter rather than taken from the screen. The
        // position is passed as the id too, not the adapter's item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ScreenDriver.idle();
    }

    private static ListView findList(View view) {
        // Only a visible ListView with an adapter and an item-click listener counts, so lists that
        // cannot be picked from are passed over.
        if (view instanceof ListView && view.getVisibility() == View.VISIBLE && ((AdapterView<?>) view).getAdapter() != null
                && ((ListView) view).getOnItemClickListener() != null) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked from last to first, so the view added last to the window (the
            // choice list shown over the screen) is found before earlier lists.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
