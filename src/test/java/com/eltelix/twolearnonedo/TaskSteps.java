/*
 * Test helpers that drive the app's screens the way a user would. actAs loads a user row from the
 * shared store, installs that user in the application and logs them into the help platform over
 * HTTP, so the auth values are in place before any screen starts. pickPicture, row, listed, rowIn,
 * inputs and find walk the view tree: they search it depth-first in child order and return the
 * first match. settle runs at the end of every test so that leftover main-looper work and a closed
 * click debounce do not carry into the next one.
 */
package com.eltelix.twolearnonedo;

import android.app.Activity;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/** Steps of the task, ding, feedback and talk tests: who acts, picking pictures into the image grid, list rows. */
final class TaskSteps {

    private TaskSteps() {
    }

    /**
     * Ends a test: runs what the main looper still holds and reopens ButterKnife's tap debounce, which a
     * test ending between a tap and the next frame would leave closed for the tests after it.
     */
    static void settle() throws Exception {
        ScreenDriver.idle();
        // The field is static, so setBoolean takes null as its receiver; getDeclaredField throws
        // NoSuchFieldException if the library has no such field.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Makes the seeded user with this ID the logged-in one and logs them into the help platform. */
    static UserBean actAs(String id) throws Exception {
        // Runs before switching users, so work the previous screen still has queued cannot run
        // under the new user.
        settle();
        Map<String, Object> row;
        // The store is locked while reading because the app's request handling reaches the same
        // store. An ID with no seeded row gives a null row, and the row.get calls below then
        // throw.
        synchronized (StandIn.store()) {
            row = StandIn.store().find("users", "ID", id);
        }
        UserBean user = new UserBean();
        user.setId(id);
        // String.valueOf turns a missing column into the text "null" instead of failing.
        user.setAccount(String.valueOf(row.get("ACCOUNT")));
        user.setUserName(String.valueOf(row.get("USERNAME")));
        user.setDeptid(String.valueOf(row.get("DEPTID")));
        // The user is installed before the login call, so the application already has the account
        // even if the request below throws.
        TwoLearnApplication.getInstance().setUserBean(user);
        JsonObject body = new JsonObject();
        body.addProperty("token", TwoLearnConstant.TOKEN);
        body.addProperty("personCode", user.getAccount());
        body.addProperty("personPassword", "000000");
        // A POST with a JSON body; setDoOutput makes HttpURLConnection send the body written to
        // getOutputStream.
        HttpURLConnection http = (HttpURLConnection) new URL(TwoLearnConstant.GB_HELP_LOGIN).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // response body as one token.
            JsonObject value = JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getAsJsonObject().getAsJsonObject("returnValue");
            // These are shared static fields, so every later screen in this JVM uses them until
            // the next actAs replaces them; personId goes on the returned user.
            TwoLearnConstant.AUTHTOKEN = value.get("authToken").getAsString();
            TwoLearnConstant.LIVENESS = value.get("liveness").getAsString();
            user.setPersonId(value.get("personId").getAsInt());
        }
        return user;
    }

    /** Empties the phone's picture folder, then picks one new picture through the grid's add tile. */
    static void pickPicture(Activity screen, int gridId) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Emptying the folder first leaves the new picture as its only file, so a picture from an
        // earlier test can't be picked instead.
        for (File old : dir.listFiles()) {
            old.delete();
        }
        RecyclerView grid = find(screen.findViewById(gridId), RecyclerView.class, null);
        // The add tile is the grid's last child; pick is asked for one picture.
        VillagePhotos.pick(grid.getChildAt(grid.getChildCount() - 1), 1);
    }

    /** The row of a list on the screen that shows the text, waiting for it. */
    static View row(Activity activity, String text) {
        View[] found = new View[1];
        // The one-slot array lets the lambda hand the found row out. If until reports false, the
        // row never appeared within the 8000 limit, and the error lists everything the screen
        // showed.
        if (!ScreenDriver.until(() -> (found[0] = rowIn(activity.getWindow().getDecorView(), text)) != null, 8000)) {
            throw new AssertionError("a row shows " + text + "; the screen shows " + ScreenDriver.visibleTexts(activity));
        }
        return found[0];
    }

    /** Whether the screen shows the text at most so many times, given a second for further pages of its lists to come. */
    static boolean listed(Activity screen, String text, int times) {
        // True when the count never rises above times during the wait. Example: with times 1, a
        // text that shows up twice makes until return true, so listed returns false; one or zero
        // showings keep it true.
        return !ScreenDriver.until(() -> java.util.Collections.frequency(ScreenDriver.visibleTexts(screen), text) > times, 1000);
    }

    /**
     * Searches depth-first. At a RecyclerView it first tests each direct child, which is a row,
     * against its visible texts. The match is by substring, so a short text also finds a row with
     * a longer label. If no row matches, it descends into the children, which includes nested
     * lists. Returns null when nothing matches.
     */
    static View rowIn(View view, String text) {
        if (view instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                for (String t : ScreenDriver.visibleTexts(list.getChildAt(i))) {
                    if (t.contains(text)) return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text fields below a view, top to bottom, added to out. */
    static List<EditText> inputs(View view, List<EditText> out) {
        // Parents are visited before their children, in child order, so in stacked layouts the
        // list runs top to bottom.
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) inputs(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static void tap(View view) {
        // The idle afterwards lets whatever the click posted run before the caller checks the
        // screen.
        view.performClick();
        ScreenDriver.idle();
    }

    static <T extends View> T find(View view, Class<T> type, String text) {
        // A non-null text is compared with the view's label through a Button cast, so text must be
        // null unless T is a Button or one of its subclasses.
        if (type.isInstance(view) && (text == null || text.equals(((Button) view).getText().toString()))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
