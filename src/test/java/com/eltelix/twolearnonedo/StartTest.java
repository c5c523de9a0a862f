/*
 * Robolectric tests of the app's entry flow: splash routing, login with and without auto-login, a
 * notification extra carried through the splash, a rejected password, and guest mode. logIn drives
 * LoginActivity and returns the intent of the next screen. savedLogin builds on it: it logs in
 * with auto-login on, closes every screen and clears the application's user bean. The next
 * SplashActivity start must then rely on what was saved in the LOGIN_USER preferences.
 * ScreenDriver.pass(3100) lets the splash delay elapse before the next screen is read, and
 * closeAll after each test keeps screens from carrying over.
 */
package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.click;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static com.eltelix.twolearnonedo.VillageSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.eltelix.twolearnonedo.activity.LoginActivity;
import com.eltelix.twolearnonedo.activity.MainActivity;
import com.eltelix.twolearnonedo.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The program's start: log in, auto-login on start, browse as a guest. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @org.junit.After
    public void closeScreens() {
        // Closes every screen started during the test so that none carries over into the next
        // test.
        ScreenDriver.closeAll();
    }


    /** Logs in on the login screen as the app does and returns the screen it opens (null if none). */
    static Intent logIn(String account, String password, boolean autoLogin) {
        // Fills in both fields and sets the auto_switch toggle before clicking sign-in; the result
        // waits up to 8000 for a next screen and is null when login stays put, as the
        // wrong-password test expects.
        LoginActivity login = ScreenDriver.start(LoginActivity.class);
        type(login, R.id.user, account);
        type(login, R.id.password, password);
        ((ToggleButton) login.findViewById(R.id.auto_switch)).setChecked(autoLogin);
        click(login, R.id.btnSignIn);
        return ScreenDriver.nextScreen(8000);
    }

    /** A login with auto-login on, as saved for the next start; the app then starts afresh. */
    private static void savedLogin(String account, String password) {
        // Asserting MainActivity here makes a failed login stop the test at once, rather than
        // letting it go on with nothing saved.
        assertEquals(MainActivity.class.getName(), nameOf(logIn(account, password, true)));
        ScreenDriver.closeAll();
        // Clearing the user bean means the later start cannot reuse the in-memory login and must
        // log in again from the saved preferences.
        TwoLearnApplication.getInstance().setUserBean(null);
    }

    private static String nameOf(Intent intent) {
        // Returns null for a null intent, so a missing screen fails the assertEquals with a
        // readable mismatch instead of a NullPointerException.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void withoutSavedLoginTheStartOpensLogin() {
        Activity splash = ScreenDriver.start(SplashActivity.class);
        // 3100 lets the splash delay pass; with nothing saved, the splash must open LoginActivity
        // and finish itself.
        ScreenDriver.pass(3100);
        assertEquals(LoginActivity.class.getName(), nameOf(ScreenDriver.nextScreen(2000)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSeededUserLogsInAndReachesMainWithThreeTabs() throws Exception {
        Intent next = logIn("village_v1", "123456", false);
        assertEquals(MainActivity.class.getName(), nameOf(next));
        // The seeded account village_v1 maps to user id v1, and the account name is stored under
        // ACCOUNT in LOGIN_USER even with auto-login off.
        assertEquals("v1", TwoLearnApplication.getInstance().getUserBean().getId());
        assertEquals("village_v1", RuntimeEnvironment.getApplication()
                .getSharedPreferences("LOGIN_USER", Context.MODE_PRIVATE).getString("ACCOUNT", ""));

        Activity main = ScreenDriver.open(next);
        ViewPager pager = main.findViewById(R.id.main_content);
        // A logged-in user gets three pages; tapping rbMe selects the third, index 2, which shows
        // the personal centre with the user's name and account ID.
        assertEquals(3, pager.getAdapter().getCount());
        click(main, R.id.rbMe);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shows(main, "个人中心"));
        assertTrue(shows(main, "张明"));
        assertTrue(shows(main, "ID village_v1"));
    }

    @Test
    public void aSavedAutoLoginReachesMainWithoutTyping() {
        savedLogin("village_v2", "123456");
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_USER", Context.MODE_PRIVATE).getString("PASSWORD", "");
        // The saved PASSWORD must be non-empty yet not contain the plain password, while the login
        // form still shows 123456, so the app turns the stored value back into the password.
        assertTrue("the password is not saved readable", !saved.isEmpty() && !saved.contains("123456"));
        assertEquals("123456", ((EditText) ScreenDriver.start(LoginActivity.class).findViewById(R.id.password)).getText().toString());
        ScreenDriver.start(SplashActivity.class);
        ScreenDriver.pass(3100);
        assertEquals(MainActivity.class.getName(), nameOf(ScreenDriver.nextScreen(8000)));
        // The saved login alone takes the splash to MainActivity and reloads the user bean for
        // village_v2.
        assertEquals("李强", TwoLearnApplication.getInstance().getUserBean().getUserName());
    }

    @Test
    public void aNotificationOpenedWhileLoggedOutLeadsToItsChannelAfterTheAutoLogin() {
        savedLogin("village_v2", "123456");
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // The PointActivity extra 21 must survive the auto-login: the next screen is
        // MainWebActivity, its url is MAIN_LZQH_URL plus "?userId=v2", and moduletype carries 21
        // as a string.
        notification.putExtra("PointActivity", 21);
        ScreenDriver.start(SplashActivity.class, notification);
        ScreenDriver.pass(3100);
        Intent web = ScreenDriver.nextScreen(8000);
        assertEquals(com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity.class.getName(), nameOf(web));
        assertEquals(com.eltelix.twolearnonedo.constants.TwoLearnConstant.MAIN_LZQH_URL + "?userId=v2", web.getStringExtra("url"));
        assertEquals("21", web.getStringExtra("moduletype"));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndStaysOnLogin() {
        // A wrong password opens no screen, shows the error toast, leaves no user bean and stores
        // no ACCOUNT.
        assertNull(logIn("village_v1", "wrong", true));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(TwoLearnApplication.getInstance().getUserBean());
        assertTrue("a failed login saves nothing", RuntimeEnvironment.getApplication()
                .getSharedPreferences("LOGIN_USER", Context.MODE_PRIVATE).getString("ACCOUNT", "").isEmpty());
    }

    @Test
    public void aFailedAutoLoginFallsBackToLogin() {
        savedLogin("village_v2", "123456");
        java.util.Map<String, Object> user;
        // The stored user v2 gets a different password under the store lock, so the saved
        // credentials no longer match; the splash must then fall back to LoginActivity with the
        // same error toast.
        synchronized (StandIn.store()) {
            user = StandIn.store().find("users", "ID", "v2");
            user.put("password", "changed-elsewhere");
        }
        try {
            ScreenDriver.start(SplashActivity.class);
            ScreenDriver.pass(3100);
            assertEquals(LoginActivity.class.getName(), nameOf(ScreenDriver.nextScreen(8000)));
            assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        } finally {
            // Removes the password key set above, even when an assertion fails, so the change
            // cannot reach later tests.
            synchronized (StandIn.store()) {
                user.remove("password");
            }
        }
    }

    @Test
    public void aGuestSeesTheHomePageOnlyAndIsSentToLogin() throws Exception {
        LoginActivity login = ScreenDriver.start(LoginActivity.class);
        // The visitor button leads straight to MainActivity with a single page, where three tiles
        // appear and a fourth label must be absent.
        click(login, R.id.btnSignIn_visitor);
        Activity main = ScreenDriver.open(ScreenDriver.nextScreen(2000));
        assertTrue(main instanceof MainActivity);
        ViewPager pager = main.findViewById(R.id.main_content);
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(shows(main, "党的十九大"));
        assertTrue(shows(main, "党员志愿者"));
        assertTrue(shows(main, "学习动态"));
        assertTrue("only three tiles for a guest", !shows(main, "驻村工作"));

        click(main, R.id.rbMe);
        // For a guest, tapping rbMe keeps the pager on page 0 and raises a dialog asking them to
        // log in; confirming it opens LoginActivity and finishes the main screen.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(ScreenDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登陆后才能使用该功能"));
        VillageSteps.confirm("去登陆");
        assertEquals(LoginActivity.class.getName(), nameOf(ScreenDriver.nextScreen(2000)));
        assertTrue(main.isFinishing());
    }
}
