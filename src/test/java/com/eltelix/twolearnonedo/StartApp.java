/*
 * A single runnable walk-through rather than a check. It opens the launcher activity, follows the
 * started screens until they stop changing, and can log in. It then saves a PNG of the screen it
 * reached and prints its class and the texts inside the window. NATIVE graphics mode makes the
 * saved picture show real drawing.
 */
package com.eltelix.twolearnonedo;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: mvn -B -o test -Dtest=StartApp (see the README). Starts the stand-in server on a
 * free loopback port, launches the manifest's launcher activity with the real application class, follows the
 * screens it opens until one stays, prints that screen (activity and visible texts) and saves a PNG of it
 * (target/start-screen.png, or -Dstart.png=FILE). With -Dstart.login=ACCOUNT:PASSWORD it then logs in on the
 * login screen and shows the screen that reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the launch, so the app's first request has a server to reach.
        StandIn.server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // open needs an explicit intent, which the launch intent from getLaunchIntentForPackage
        // is.
        Activity screen = follow(ScreenDriver.open(launch));

        String login = System.getProperty("start.login", "");
        // Login runs only when the property holds a colon and the reached screen has the sign-in
        // button. The account is what comes before the first colon and the password is all that
        // follows, so "a:b:c" gives account "a" and password "b:c".
        if (login.contains(":") && screen.findViewById(R.id.btnSignIn) != null) {
            ((EditText) screen.findViewById(R.id.user)).setText(login.substring(0, login.indexOf(':')));
            ((EditText) screen.findViewById(R.id.password)).setText(login.substring(login.indexOf(':') + 1));
            screen.findViewById(R.id.btnSignIn).performClick();
            screen = follow(screen);
        }

        // The file path is relative to the working directory unless the property gives an absolute
        // one.
        File png = new File(System.getProperty("start.png", "target/start-screen.png"));
        ScreenDriver.savePng(screen, png);
        System.out.println("==== screen reached: " + screen.getClass().getName());
        printShown(screen.getWindow().getDecorView());
        System.out.println("==== picture: " + png.getAbsolutePath());
    }

    /** Prints the texts on the screen (not those of pages scrolled out of it). */
    private static void printShown(android.view.View view) {
        // getGlobalVisibleRect is false for a view with no part inside the window, so pages
        // scrolled away are skipped along with their children, unlike in
        // ScreenDriver.visibleTexts.
        if (view.getVisibility() != android.view.View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().trim().length() > 0) {
            // Newlines are replaced so that each text prints on one line.
            System.out.println("  " + ((android.widget.TextView) view).getText().toString().trim().replace('\n', ' '));
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) printShown(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /** Follows the activities the app starts from this one until none starts within 5 s. */
    private static Activity follow(Activity screen) throws Exception {
        // At most ten hops, so screens that keep starting one another cannot loop forever.
        for (int i = 0; i < 10; i++) {
            // 3.5 s of virtual time lets timed posts, such as a splash delay, fire before the next
            // screen is looked for.
            ScreenDriver.pass(3500);
            Intent next = ScreenDriver.nextScreen(5000);
            if (next == null) break;
            screen = ScreenDriver.open(next);
        }
        // A condition that never holds just runs the looper for one more second of real time, so
        // late server replies fill in the last screen before it is drawn and printed.
        ScreenDriver.until(() -> false, 1000);
        return screen;
    }
}
