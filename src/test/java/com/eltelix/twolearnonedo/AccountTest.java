package com.eltelix.twolearnonedo;

import static com.eltelix.twolearnonedo.VillageSteps.await;
import static com.eltelix.twolearnonedo.VillageSteps.click;
import static com.eltelix.twolearnonedo.VillageSteps.shows;
import static com.eltelix.twolearnonedo.VillageSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltelix.twolearnonedo.activity.EditPasswordActivity;
import com.eltelix.twolearnonedo.activity.EditPhoneActivity;
import com.eltelix.twolearnonedo.activity.ForgetPasswordActivity;
import com.eltelix.twolearnonedo.activity.LoginActivity;
import com.eltelix.twolearnonedo.activity.MainActivity;
import com.eltelix.twolearnonedo.common.UserHistoryListPrefs;
import com.netease.nimlib.InMemoryIm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Account: remembered accounts, forgotten password, change password, mobile number, log out and kick-out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @org.junit.After
    public void closeScreens() {
        // Closes every activity a test opened, so the next test starts with no screens.
        ScreenDriver.closeAll();
    }


    /** The store lives as long as the test JVM: the seeded users get their password and mobile back. */
    @After
    public void restoreUsers() {
        // Holds the store's monitor, as every other store access in this class does.
        synchronized (StandIn.store()) {
            // The tests below give v4 and v5 a new password; removing the field undoes that.
            for (String id : new String[]{"v4", "v5"}) user(id).remove("password");
            // Puts back the mobile number that the mobile-number test changes.
            user("v6").put("MOBILE", "13800000006");
        }
    }

    private static Map<String, Object> user(String id) {
        synchronized (StandIn.store()) {
            // The tests change server data by putting into and removing from the map returned
            // here.
            return StandIn.store().find("users", "ID", id);
        }
    }

    /** The code the stand-in's SMS gateway sent to the mobile (the person reads it off the phone). */
    private static String smsCode(String mobile) {
        synchronized (StandIn.store()) {
            Map<String, Object> row = StandIn.store().find("sms_codes", "mobile", mobile);
            // Null when no code has been sent to that number.
            return row == null ? null : String.valueOf(row.get("code"));
        }
    }

    private static void awaitToast(String text) {
        // Waits until the latest toast has this text, for toasts that follow an asynchronous
        // server reply.
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRememberedAccountIsPickedAndRemoved() throws Exception {
        assertEquals(MainActivity.class.getName(), StartTest.logIn("village_v3", "123456", false).getComponent().getClassName());
        assertTrue(UserHistoryListPrefs.getUserList().toString().contains("village_v3"));

        LoginActivity login = ScreenDriver.start(LoginActivity.class);
        type(login, R.id.user, "");
        click(login, R.id.narrow_select);
        // The popup is a private field of LoginActivity, so it is reached by reflection.
        Field popupField = LoginActivity.class.getDeclaredField("selectPopupWindow");
        popupField.setAccessible(true);
        ListView list = ((PopupWindow) popupField.get(login)).getContentView().findViewById(R.id.list);
        int mine = rowOf(list, "village_v3（王芳）");
        // Clicking a row fills the account field with that account.
        list.getAdapter().getView(mine, null, list).performClick();
        ScreenDriver.idle();
        assertEquals("village_v3", ((EditText) login.findViewById(R.id.user)).getText().toString());

        click(login, R.id.narrow_select);
        list = ((PopupWindow) popupField.get(login)).getContentView().findViewById(R.id.list);
        int before = list.getAdapter().getCount();
        // The row's delete icon removes the account both from the list and from
        // UserHistoryListPrefs.
        list.getAdapter().getView(rowOf(list, "village_v3（王芳）"), null, list).findViewById(R.id.delImage).performClick();
        ScreenDriver.idle();
        assertEquals(before - 1, list.getAdapter().getCount());
        // -1 means rowOf found no row showing that text.
        assertEquals(-1, rowOf(list, "village_v3（王芳）"));
        assertFalse(UserHistoryListPrefs.getUserList().toString().contains("village_v3"));
    }

    /**
     * Returns the index of the first row whose freshly built view shows the text, or -1 when no
     * row does.
     */
    private static int rowOf(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (ScreenDriver.visibleTexts(list.getAdapter().getView(i, null, list)).contains(text)) return i;
        }
        return -1;
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginActivity login = ScreenDriver.start(LoginActivity.class);
        click(login, R.id.find_pswd);
        // Opens the screen the click started, waiting up to 2000 ms for it.
        Activity forget = ScreenDriver.open(ScreenDriver.nextScreen(2000));
        assertTrue(forget instanceof ForgetPasswordActivity);
        type(forget, R.id.account_num, "village_v4");
        // A 7-digit number fails the mobile check before any request is made, so the toast is
        // there at once.
        type(forget, R.id.phone_num, "1380000");
        click(forget, R.id.btn_getcode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.phone_num, "13800000004");
        click(forget, R.id.btn_getcode);
        awaitToast("验证码获取成功");
        // The button stays disabled while the resend countdown runs.
        assertFalse("the countdown runs", forget.findViewById(R.id.btn_getcode).isEnabled());
        String code = smsCode("13800000004");

        type(forget, R.id.auth_code, code);
        type(forget, R.id.new_password, "654321");
        type(forget, R.id.sure_new_password, "654320");
        click(forget, R.id.submit_new_password);
        assertEquals("新密码和确认密码必须一致", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.sure_new_password, "654321");
        // Chooses a code that differs from the real one, whichever value the real code has.
        type(forget, R.id.auth_code, code.equals("000000") ? "111111" : "000000");
        click(forget, R.id.submit_new_password);
        awaitToast("验证码错误");

        type(forget, R.id.auth_code, code);
        click(forget, R.id.submit_new_password);
        awaitToast("密码修改成功");
        // A successful reset finishes the screen.
        assertTrue(forget.isFinishing());

        // logIn returns null when the login fails.
        assertNull("the old password no longer logs in", StartTest.logIn("village_v4", "123456", false));
        assertEquals(MainActivity.class.getName(), StartTest.logIn("village_v4", "654321", false).getComponent().getClassName());
    }

    @Test
    public void thePasswordIsChangedWithTheSmsCodeAndTheInitialOneIsFlagged() throws Exception {
        synchronized (StandIn.store()) {
            // Gives v5 the password that the screen flags as initial before logging in.
            user("v5").put("password", "000000");
        }
        StartTest.logIn("village_v5", "000000", false);
        EditPasswordActivity edit = ScreenDriver.start(EditPasswordActivity.class);
        // The dialog shown when the screen opens warns about the initial password.
        assertTrue("the initial password is pointed out", ScreenDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("您当前的密码为初始密码，为了您的账号安全，请重置自己的登录密码"));
        assertEquals("13800000005", ((TextView) edit.findViewById(R.id.phone_num)).getText().toString());

        click(edit, R.id.btn_getcode);
        awaitToast("验证码获取成功");
        type(edit, R.id.auth_code, smsCode("13800000005"));
        // An empty new password is refused locally, without a request.
        type(edit, R.id.new_password, "");
        click(edit, R.id.submit_new_password);
        assertEquals("新密码不能为空", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.new_password, "246810");
        type(edit, R.id.sure_new_password, "246810");
        click(edit, R.id.submit_new_password);
        // This screen shows the result as text on the screen rather than as a toast, hence shows.
        await("the result is shown", () -> shows(edit, "密码修改成功"));
        assertEquals("246810", user("v5").get("password"));

        // Submitting again reuses the same code, which the server refuses once it has been used.
        click(edit, R.id.submit_new_password);
        await("a used code is refused", () -> shows(edit, "验证码错误"));
    }

    @Test
    public void aMobileNumberIsSetThenThePasswordScreenFollows() throws Exception {
        // Logs in as v6 through MeTest's helper.
        MeTest.me("v6");
        EditPhoneActivity phone = ScreenDriver.start(EditPhoneActivity.class);
        assertTrue(shows(phone, "修改手机号"));
        // Seven digits fail the format check locally.
        type(phone, R.id.me_phone_et, "1391234");
        click(phone, R.id.edit_phone_rl);
        assertEquals("电话号码格式不正确", ShadowToast.getTextOfLatestToast());

        type(phone, R.id.me_phone_et, "13912345678");
        click(phone, R.id.edit_phone_rl);
        // The save waits up to 8000 ms for the reply before the password screen opens.
        Intent next = ScreenDriver.nextScreen(8000);
        assertEquals(EditPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13912345678", user("v6").get("MOBILE"));
        // The new number is kept both on the server and in the logged-in user held by the
        // application.
        assertEquals("13912345678", TwoLearnApplication.getInstance().getUserBean().getMobile());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void loggingOutClearsTheSavedLogin() throws Exception {
        // Logs in with the last argument true, so the saved login has AUTOLOGIN set, as the next
        // assertion checks.
        Activity main = ScreenDriver.open(StartTest.logIn("village_v2", "123456", true));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_USER", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("AUTOLOGIN", false));
        click(main, R.id.rbMe);
        click(main, R.id.loginout_tv);
        assertEquals(LoginActivity.class.getName(), ScreenDriver.nextScreen(2000).getComponent().getClassName());
        // Logging out clears auto-login and the password but keeps the account name for the login
        // screen.
        assertFalse(prefs.getBoolean("AUTOLOGIN", true));
        assertEquals("", prefs.getString("PASSWORD", null));
        assertEquals("village_v2", prefs.getString("ACCOUNT", null));
        assertNull(TwoLearnApplication.getInstance().getUserBean());
        assertNull("logged out of IM", InMemoryIm.get().getAccount());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aKickOutLogsOutAndTellsWhy() throws Exception {
        Activity main = ScreenDriver.open(StartTest.logIn("village_v1", "123456", true));
        // Makes the in-memory IM report that this account was signed in elsewhere.
        InMemoryIm.get().kickOut();
        // Runs the tasks the kick-out posted before the next screen is looked for.
        ScreenDriver.idle();
        Intent next = ScreenDriver.nextScreen(2000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The KICK_OUT extra tells the login screen to explain why it opened.
        assertTrue(next.getBooleanExtra("KICK_OUT", false));
        assertNull(TwoLearnApplication.getInstance().getUserBean());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_USER", Context.MODE_PRIVATE).getBoolean("AUTOLOGIN", true));
        assertTrue(main.isFinishing());

        ScreenDriver.open(next);
        // The login screen opened with that extra shows the reason in a dialog.
        assertTrue(ScreenDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你的用户在另一个客户端已登录"));
    }
}
