/*
 * Static helpers shared by the UI tests, all run on the test thread that owns Robolectric's paused
 * main looper. start fully sets up an activity and records its controller in STARTED, and closeAll
 * later tears every recorded one down. idle, pass and until move the looper forward: by what is
 * due now, by virtual time, or by polling in real time. nextStarted and nextScreen take the
 * intents the app fired from the application shadow, while visibleTexts and savePng inspect a
 * window. STARTED is static, so it carries over between tests until closeAll clears it.
 */
package com.eltelix.twolearnonedo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives screens under Robolectric the way the app joins them: starts an activity, lets the main looper
 * run while the stand-in server answers on other threads, follows the activity a screen starts next, and
 * reads what a screen shows (visible texts, a PNG).
 */
public final class ScreenDriver {

    private ScreenDriver() {
    }

    /**
     * Builds an explicit intent for the class with no extras, the way a plain start would.
     */
    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives create, start, postCreate, resume and visible, so the activity comes back
        // laid out. idle then runs whatever those callbacks posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Grows with every start call and is emptied only by closeAll.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /**
     * Closes (destroys) the activities started here, newest first, so that what they registered (event bus
     * subscriptions, observers) does not outlive the test; a test calls it when it ends.
     */
    public static void closeAll() {
        if (STARTED.isEmpty()) return;
        // Newest first, so an activity started from another one is torn down before the one that
        // started it.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                ActivityController<?> controller = STARTED.get(i);
                // Activities already destroyed are skipped. The others go through pause, stop and
                // destroy in the real lifecycle order.
                if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // an activity the app finished and tore down itself
            }
        }
        STARTED.clear();
        // Runs what the destroy callbacks posted, so it does not spill into the next test's
        // looper.
        idle();
    }

    /** Runs what is due on the main looper now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given virtual time pass on the main looper (animations, delayed posts). */
    public static void pass(long millis) {
        // Virtual time only: the clock jumps forward, so posts delayed by up to millis run without
        // the test sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds, waiting in real time for replies of the stand-in
     * server (which arrive as posts to the main looper); false after maxMillis of real time.
     */
    public static boolean until(BooleanSupplier condition, long maxMillis) {
        // Each round advances 10 ms of virtual time and then sleeps 10 ms of real time, so
        // maxMillis 2000 gives roughly 100 rounds. The condition is checked before the deadline,
        // so even maxMillis 0 checks it once.
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            pass(10);
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                // The real sleep gives server threads time to post their replies, which the next
                // pass then runs.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and false is returned, so the caller treats it
                // like a timeout.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The next activity the app started (waiting up to maxMillis for it), or null. */
    public static Intent nextStarted(long maxMillis) {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda hand the intent out. getNextStartedActivity removes
        // the intent from the shadow's queue, so every call uses one up.
        Intent[] found = new Intent[1];
        until(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null, maxMillis);
        return found[0];
    }

    /** The next screen of the app the app started (system screens such as the permission request skipped), or null. */
    public static Intent nextScreen(long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        Intent next;
        do {
            // Each try gets only the time left, at least 1 ms. Intents without a component, such
            // as a system permission request, are used up and skipped. Example: with maxMillis
            // 5000 and a componentless intent at 1200 ms, the second try waits at most 3800 ms.
            next = nextStarted(Math.max(1, end - System.currentTimeMillis()));
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Starts the activity the intent names, as the system would for the app's startActivity. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // Only for explicit intents: with a null component, getClassName is called on null.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The texts of every shown TextView (buttons, fields) of the activity's window, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of every shown TextView below a view. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed and blank ones are dropped, so an empty or whitespace-only
            // TextView adds nothing.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A window that was never laid out has width 0. It is then measured and laid out at 480 by
        // 800 so that draw has a size.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill first, so transparent parts of the window come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // Parent directories are created first, so a path such as target/start-screen.png works on
        // a clean tree.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
