package com.eltelix.twolearnonedo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

/** Steps of the task, ding, feedback and talk tests: who acts, picking pictures into the image grid, list rows. */
final class TaskSteps {

    private TaskSteps() {
    }

    /** Makes the seeded user with this ID the logged-in one and logs them into the help platform. */
    /**
     * Ends a test: runs what the main looper still holds and reopens ButterKnife's tap debounce, which a
     * test ending between a tap and the next frame would leave closed for the tests after it.
     */
    static void settle() throws Exception {
        ScreenDriver.idle();
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static UserBean actAs(String id) throws Exception {
        settle();
        Map<String, Object> row;
        synchronized (StandIn.store()) {
            row = StandIn.store().find("users", "ID", id);
        }
        UserBean user = new UserBean();
        user.setId(id);
        user.setAccount(String.valueOf(row.get("ACCOUNT")));
        user.setUserName(String.valueOf(row.get("USERNAME")));
        user.setDeptid(String.valueOf(row.get("DEPTID")));
        TwoLearnApplication.getInstance().setUserBean(user);
        JsonObject body = new JsonObject();
        body.addProperty("token", TwoLearnConstant.TOKEN);
        body.addProperty("personCode", user.getAccount());
        body.addProperty("personPassword", "000000");
        HttpURLConnection http = (HttpURLConnection) new URL(TwoLearnConstant.GB_HELP_LOGIN).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            JsonObject value = JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getAsJsonObject().getAsJsonObject("returnValue");
            TwoLearnConstant.AUTHTOKEN = value.get("authToken").getAsString();
            user.setPersonId(value.get("personId").getAsInt());
        }
        return user;
    }

    /** Puts a picture in the phone's folder, taps the grid's add tile and ticks it in the picker. */
    static void pickPicture(Activity screen, int gridId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "task_" + System.nanoTime() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView grid = find(screen.findViewById(gridId), RecyclerView.class, null);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        ScreenDriver.idle();
        Intent next = ScreenDriver.nextStarted(2000);
        assertNotNull("the picker opens", next);
        Activity picker = ScreenDriver.open(next);
        find(picker.getWindow().getDecorView(), ListView.class, null).setItemChecked(0, true);
        find(picker.getWindow().getDecorView(), Button.class, "确定").performClick();
        ScreenDriver.idle();
    }

    /** The row of a list on the screen that shows the text, waiting for it. */
    static View row(Activity activity, String text) {
        View[] found = new View[1];
        if (!ScreenDriver.until(() -> (found[0] = rowIn(activity.getWindow().getDecorView(), text)) != null, 8000)) {
            throw new AssertionError("a row shows " + text + "; the screen shows " + ScreenDriver.visibleTexts(activity));
        }
        return found[0];
    }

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

    static void tap(View view) {
        view.performClick();
        ScreenDriver.idle();
    }

    static <T extends View> T find(View view, Class<T> type, String text) {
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
