/*
 * Runs the sign-in screen. It fills the account and password fields from the "LOGIN_USER"
 * preferences and posts the encrypted credentials to the login endpoint through the shared Volley
 * queue. On a code 200 reply that carries a returnValue, it stores the user, saves the account,
 * the encrypted password and the auto-login flag, signs in to the NIM messaging SDK, and only then
 * opens MainActivity. A failure at either login stage goes through loginFail. A drop-down of
 * earlier accounts is built from UserHistoryListPrefs, and the adapter reports picks and deletions
 * back as Handler messages.
 */
package com.eltelix.twolearnonedo.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.dd.processbutton.iml.ActionProcessButton;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.eltelix.twolearnonedo.IM.IMCache;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.OptionsAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.common.UserHistoryListPrefs;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.AESUtils;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.NetworkHelper;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the back area, the forgot-password link and both sign-in
 * buttons. It is also the Handler.Callback that applies the history list's select and delete
 * messages.
 */
public class LoginActivity extends BaseActivity implements
        OnClickListener,Handler.Callback {
    private static final String TAG = LoginActivity.class.getName();
    /**
     * Set only after a successful login reply, at the same moment it is handed to the application
     * singleton.
     */
    UserBean userBean = null;
    private View mLoginFormView;
    private EditText mUserView;
    private EditText mPasswordView;
    private TextView find_pswd;
    private ActionProcessButton btnSignIn;
    private ActionProcessButton btnSignIn_visitor;// 访客模式
    private PercentRelativeLayout login_back;
    private View mProgressView;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * Holds the pending NIM login started by loginIM; loginFail clears it.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    private RelativeLayout parent;
    private int pwidth;
    private OptionsAdapter optionsAdapter = null;
    /**
     * Raw history entries, each a JSON string with an "account" key. This same list instance is
     * passed to OptionsAdapter, so clearing, refilling or removing entries here shows up after
     * notifyDataSetChanged.
     */
    private ArrayList<String> datas = new ArrayList<>();
    private ListView listView = null;
    // 定义弹出窗口变量
    private PopupWindow selectPopupWindow = null;
    ToggleButton switcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login);
        // The reply handler in attemptLogin writes ACCOUNT, PASSWORD and AUTOLOGIN into this same
        // private file, so the next launch refills the fields from here.
        sp = getSharedPreferences("LOGIN_USER", Context.MODE_PRIVATE);
        switcher = (ToggleButton) findViewById(R.id.auto_switch);
        find_pswd = (TextView) findViewById(R.id.find_pswd);
        mUserView = (EditText) findViewById(R.id.user);
        mPasswordView = (EditText) findViewById(R.id.password);
        narrow_select = (ImageView) findViewById(R.id.narrow_select);
        parent = (RelativeLayout) findViewById(R.id.user_login_rl);
        // Created before any popup is built because initPopuWindow hands it to OptionsAdapter; its
        // messages reach handleMessage on the main thread.
        handler = new Handler(this);

        pwidth = parent.getWidth();
        narrow_select.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindwShowing();

            }
        });
        // The "" default leaves the account field empty when nothing has been saved yet.
        mUserView.setText(sp.getString("ACCOUNT", ""));
        // If decrypting the stored value throws, the exception is only printed and the password
        // field keeps its layout text.
        try {
            // The password is saved encrypted (see the login reply below).
            mPasswordView.setText(AESUtils.getInstance().decrypt(sp.getString("PASSWORD", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mLoginFormView = findViewById(R.id.login_form);
        mProgressView = findViewById(R.id.login_progress);
        login_back = (PercentRelativeLayout) findViewById(R.id.login_back);
        login_back.setOnClickListener(this);
        find_pswd.setOnClickListener(this);
        btnSignIn = (ActionProcessButton) findViewById(R.id.btnSignIn);
        btnSignIn_visitor = (ActionProcessButton) findViewById(R.id.btnSignIn_visitor);

        // The buttons' progress value is the login state: attemptLogin sets 50 while working,
        // onLoginDone sets 100, and loginFail resets it to 0.
        btnSignIn.setMode(ActionProcessButton.Mode.ENDLESS);
        btnSignIn_visitor.setMode(ActionProcessButton.Mode.ENDLESS);

        btnSignIn.setOnClickListener(this);
        btnSignIn_visitor.setOnClickListener(this);

        // A caller sets the KICK_OUT extra to open this screen with a one-button notice that the
        // account was signed in on another client.
        if (getIntent().getBooleanExtra("KICK_OUT", false)) {
            EasyAlertDialogHelper.showOneButtonDiolag(this, "下线通知",
                    "你的用户在另一个客户端已登录", getString(R.string.ok), true, null);
        }

    }

    /**
     * The popup and its adapter are rebuilt on every tap, so the list always reflects the current
     * saved history.
     */
    public void popupWindwShowing() {

        // 窗口的布局样式
        initPopuWindow();
        // 设置窗口出现在编辑框的那个位置
        selectPopupWindow.showAsDropDown(parent);

    }

    /**
     * 载入历史登录用户列表
     **/
    private void initDatas() {

        // Clearing first keeps repeated openings from appending the history a second time.
        datas.clear();

        datas.addAll(UserHistoryListPrefs.getUserList());
    }

    private void initPopuWindow() {

        initDatas();

        View loginwindow = LayoutInflater.from(this).inflate(
                R.layout.options, null);

        listView = (ListView) loginwindow.findViewById(R.id.list);// 找到该视图

        // 设置加载options的适配器。
        optionsAdapter = new OptionsAdapter(this, handler, datas);
        listView.setAdapter(optionsAdapter);
        // 设置PopuWindow的视图内容

        selectPopupWindow = new PopupWindow(loginwindow, parent.getWidth(),
                LayoutParams.WRAP_CONTENT, true);
        // 设置允许在外点击
        selectPopupWindow.setOutsideTouchable(true);

        // A background drawable is set so the focusable window can be dismissed by outside touches
        // and the back key on platform versions that need one for that.
        selectPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources()
                .getColor(R.color.transparent)));

    }

    /**
     * Validates both fields, then posts the login request. The reply callbacks continue the flow:
     * on success they save the user and call loginIM, and on error they call loginFail.
     */
    public void attemptLogin() {

        // Reset errors.
        mUserView.setError(null);
        mPasswordView.setError(null);

        final String user = mUserView.getText().toString();
        final String password = mPasswordView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // The user check runs after the password check, so when both fields are empty each gets an
        // error but focus lands on the user field.
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        if (TextUtils.isEmpty(user)) {
            mUserView.setError(getString(R.string.error_field_required));
            focusView = mUserView;
            cancel = true;

        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            // Put the button into its in-progress state before the request is queued.
            btnSignIn.setProgress(50);

            JSONObject userinfo = new JSONObject();
            try {
                // Both values are trimmed, encrypted and suffixed with TwoLearnConstant.ENCRYPT.
                // If any put throws, the request is still sent with the keys added up to that
                // point.
                userinfo.put("account", AESUtils.getInstance().encrypt(user.trim())
                        + TwoLearnConstant.ENCRYPT);
                userinfo.put("password", AESUtils.getInstance().encrypt(password.trim())
                        + TwoLearnConstant.ENCRYPT);
                userinfo.put("token", TwoLearnConstant.TOKEN);
                userinfo.put("channelId",
                        application.getChannelId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST, TwoLearnConstant.LOGIN, userinfo,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The default "-1" makes a reply without a code fail the 200
                                // check. A 200 reply without returnValue also goes to loginFail,
                                // carrying the reply's "error" text.
                                if (JsonUtil.getIntValue(response, "code",
                                        "-1") == 200 && !response.isNull("returnValue")) {
                                    JSONObject jsonObject = response.getJSONObject("returnValue");
                                    userBean = new UserBean(jsonObject);
                                    TwoLearnApplication.getInstance().setUserBean(userBean);

                                    UserHistoryListPrefs.addUser(userBean);

                                    // Saves the untrimmed field values as typed, with the password
                                    // encrypted again for storage.
                                    editor = sp.edit();
                                    editor.putString("ACCOUNT", user);
                                    editor.putString("PASSWORD", AESUtils.getInstance().encrypt(password));
                                    // The auto-login choice is read from the toggle when the reply
                                    // arrives, not when the button was pressed.
                                    boolean isAuto = switcher.isChecked();
                                    editor.putBoolean("AUTOLOGIN", isAuto);
                                    // commit writes synchronously, so the saved credentials are on
                                    // disk before the IM login begins.
                                    editor.commit();

                                    LoginActivity.this.loginIM();
                                } else {
                                    loginFail(response.optString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loginFail("数据返回错误");
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loginFail("网络错误");
                }
            });
            // Caching is turned off, so every attempt goes to the server.
            jsonObjectRequest.setShouldCache(false);
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        }
    }

    /**
     * Uses the account text in the field as the NIM account, with the fixed
     * TwoLearnConstant.IM_TOKEN as its token. The field is read again in onSuccess, so editing it
     * mid-login changes the value cached there.
     */
    private void loginIM() {
        // 云信sdk登录
        loginRequest = NimUIKit.login(new LoginInfo(mUserView.getText().toString(), TwoLearnConstant.IM_TOKEN), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {

                LogUtil.i(TAG, "login success");

                onLoginDone();

                // The IM account is cached before MainActivity starts, so the next screen can read
                // it.
                IMCache.setAccount(mUserView.getText().toString());

                LoginActivity.this.startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // Finishing removes the login screen from the back stack.
                LoginActivity.this.finish();
            }

            @Override
            public void onFailed(int code) {
                loginFail("IM登录失败");
            }

            @Override
            public void onException(Throwable exception) {
                loginFail("IM登录失败");
            }
        });

    }

    private void onLoginDone() {
        btnSignIn.setProgress(100);
    }

    /**
     * 登录失败
     *
     */
    private void loginFail(final String error) {
        // The work is posted to the UI thread because this method is reached from Volley and NIM
        // callbacks as well as from the UI.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Drop the reference to the finished NIM login and return the button to its normal
                // state before showing the message.
                loginRequest = null;
                btnSignIn.setProgress(0);
                Toast.makeText(LoginActivity.this, error,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows or hides the progress UI and the login form.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public void showProgress(final boolean show) {
        // On API 13 and above, the form and the spinner cross-fade over the platform's short
        // animation time. On older versions their visibility is just swapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(
                    android.R.integer.config_shortAnimTime);

            // Visibility is set before the fade starts and again when it ends, so each view
            // finishes in the right state even though the fade only changes alpha.
            mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            mLoginFormView.animate().setDuration(shortAnimTime)
                    .alpha(show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mLoginFormView.setVisibility(show ? View.GONE
                            : View.VISIBLE);
                }
            });

            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            mProgressView.animate().setDuration(shortAnimTime)
                    .alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mProgressView.setVisibility(show ? View.VISIBLE
                            : View.GONE);
                }
            });
        } else {
            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Passed to OptionsAdapter to carry row select and delete events into handleMessage.
     */
    private Handler handler;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back:
                LoginActivity.this.finish();
                break;
            case R.id.find_pswd:
                nextActivity(ForgetPasswordActivity.class);
                break;
            case R.id.btnSignIn:
                // Hide the soft keyboard first so it does not cover the progress button or the
                // toast.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Both network checks must pass; otherwise a no-network dialog appears and no
                // request is sent.
                if (NetworkHelper.isNetworkAvailable(this)
                        && NetworkHelper.checkNetState(this))

                    attemptLogin();
                else {
                    NetworkHelper.showNoNetWorkDlg(this);
                }
                break;
            case R.id.btnSignIn_visitor:
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (NetworkHelper.isNetworkAvailable(this)
                        && NetworkHelper.checkNetState(this)) {
                    // Visitor mode marks the button done and opens MainActivity without contacting
                    // the server or NIM, so no UserBean is set.
                    btnSignIn_visitor.setProgress(100);
                    Intent intent = new Intent(LoginActivity.this,
                            MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    NetworkHelper.showNoNetWorkDlg(this);
                }
                break;

            default:
                break;
        }

    }

    private ImageView narrow_select;

    /**
     * Message 1 carries "selIndex" and copies that entry's account into the user field, then
     * closes the popup. Message 2 carries "delIndex" and deletes that entry from the saved history
     * and from the shown list. For example, deleting index 1 of three entries leaves two, and the
     * adapter redraws them.
     */
    @Override
    public boolean handleMessage(Message msg) {

        try {
            switch (msg.what) {
                case 1:// 点击listview某项，改变目标的文本。
                    int selIndex = msg.getData().getInt("selIndex");
                    // Each history entry is stored as a JSON string, so a malformed entry raises
                    // JSONException, which the catch below prints.
                    JSONObject seljsonObject = new JSONObject(datas.get(selIndex));
                    mUserView.setText(seljsonObject.optString("account"));
                    selectPopupWindow.dismiss();

                    break;

                case 2:// 点击Listview某项最后面的删除图片，则要删除选项。
                    int delIndex = msg.getData().getInt("delIndex");
                    // The entry is removed from preferences before the list, because the removal
                    // uses the entry's string value and datas.remove then shifts the later
                    // indexes.
                    UserHistoryListPrefs.removeUser(datas.get(delIndex));
                    datas.remove(delIndex);
                    optionsAdapter.notifyDataSetChanged();

                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returning false lets the Handler's own handleMessage run as well; a plain Handler does
        // nothing there.
        return false;
    }


}
