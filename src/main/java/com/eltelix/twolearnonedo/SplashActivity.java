/*
 * Shows a splash screen that fades in over three seconds and then decides where the user goes. If
 * the "AUTOLOGIN" flag in the "LOGIN_USER" preferences is off, or the network checks fail, it
 * opens LoginActivity. Otherwise it posts the saved account and decrypted password to the login
 * endpoint through the shared Volley queue. On success it stores the user on the application and
 * routes by the launching intent's "PointActivity" extra. Every failure falls back to
 * LoginActivity, and each path finishes the splash.
 */
package com.eltelix.twolearnonedo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.AESUtils;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.NetworkHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 欢迎页
 */
public class SplashActivity extends BaseActivity {
	/**
	 * Opened in onCreate and read again by attemptLogin for the saved account and encrypted
	 * password.
	 */
	SharedPreferences sp;
	/**
	 * Defaults to false, so a fresh install without saved preferences goes straight to the login
	 * screen.
	 */
	Boolean isAuto;
	UserBean userBean = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sp = getSharedPreferences("LOGIN_USER", Context.MODE_PRIVATE);
		isAuto = sp.getBoolean("AUTOLOGIN", false);

		View view = View.inflate(this, R.layout.activity_splash, null);
		setContentView(view);

		// 渐变展示启动屏
		AlphaAnimation aa = new AlphaAnimation(0.8f, 1.0f);
		// The fade runs from 0.8 to full opacity over 3000 ms. Navigation waits for its end, so
		// the splash is visible for at least that long.
		aa.setDuration(3000);
		view.startAnimation(aa);
		aa.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// This is the only way out of the splash, and it runs once the fade has finished.
				redirectTo();
			}
		});
	}

	/**
	 * 跳转到...
	 */
	private void redirectTo() {
		// Auto-login is tried only when both network checks pass. If auto-login is set but the
		// network is down, the user gets a toast and is sent to manual login.
		if (isAuto) {
			if (NetworkHelper.isNetworkAvailable(this)
					&& NetworkHelper.checkNetState(this)) {
				attemptLogin();
			} else {
				Toast.makeText(this, "无法进行登录,请检查您的网络设置!", Toast.LENGTH_SHORT)
						.show();
				startActivity(new Intent(this, LoginActivity.class));
				// Finishing here means pressing back on the login screen does not return to the
				// splash.
				finish();// 关闭启动页面
			}
		} else {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			finish();// 关闭启动页面
		}
	}

	/**
	 * 尝试登陆
	 */
	public void attemptLogin() {
		// Both values default to empty when nothing was saved.
		final String account = sp.getString("ACCOUNT", "");// 获取到保存在sp里面的用户名
		final String password = sp.getString("PASSWORD", "");// 获取到保存在sp里面的密码

		JSONObject userinfo = new JSONObject();
		try {
			userinfo.put("account", account);
			// LoginActivity saves the password encrypted.
			userinfo.put("password", AESUtils.getInstance().decrypt(password));
			userinfo.put("token", TwoLearnConstant.TOKEN);
			userinfo.put("channelId", application.getChannelId());
		} catch (Exception e) {
			// If any put throws, the request is still sent with whatever fields were added before
			// the failure.
			e.printStackTrace();
		}

		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
				Request.Method.POST, TwoLearnConstant.LOGIN, userinfo,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("---bbb", response.toString());
                        try {
                            // A missing code reads as -1 and counts as failure. Only code 200 with
                            // a non-null returnValue leads into the app.
                            if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                                if (!response.isNull("returnValue")) {
                                    JSONObject jsonObject = response.getJSONObject("returnValue");
                                    UserBean userBean = new UserBean(jsonObject);
                                    // The bean keeps the encrypted string from preferences, not
                                    // the decrypted password that was sent.
                                    userBean.setPassword(password);
                                    TwoLearnApplication.getInstance().setUserBean(userBean);
                                    Intent intent = new Intent();
                                    // A missing extra gives -1 and falls to the plain MainActivity
                                    // branch. For example, 41 opens MainActivity and passes the
                                    // "message" extra along.
                                    int type = getIntent().getIntExtra("PointActivity", -1);
                                    if (type == 1) {
                                        //会议从起点进入
                                        intent.setClass(SplashActivity.this, MeetOnlineActivity.class);
                                        intent.putExtra("meetingid", getIntent().getStringExtra("meetingid"));
                                        startActivity(intent);
                                    } else if (type == 2) {
                                        //作业从起点进入
                                        intent.setClass(SplashActivity.this, StudyQuestionsActivity.class);
                                        startActivity(intent);
                                    } else if (type == 3 || type == 4 || type == 41 || type == 5) {
                                        //消息从起点进入
                                        intent.setClass(SplashActivity.this, MainActivity.class);
                                        intent.putExtra("message", getIntent().getStringExtra("message"));
                                        startActivity(intent);
                                    } else {
                                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                    }
                                    // Every success branch ends here, removing the splash from the
                                    // back stack.
                                    SplashActivity.this.finish();
                                } else
                                    loginFail();
                            } else
                                loginFail();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed success payload is handled exactly like a rejected
                            // login.
                            loginFail();
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        Log.e("aaa", arg0.toString());
                        // Transport or HTTP errors share the same fallback to manual login.
                        loginFail();

                    }
                }
        );
		// Disabling the cache forces every auto-login attempt to reach the server.
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
	}

	private void loginFail() {
		// All three failure paths run this on the UI thread: a toast, LoginActivity, then
		// finishing the splash.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(SplashActivity.this, "登录失败", Toast.LENGTH_SHORT)
						.show();
				startActivity(new Intent(SplashActivity.this,
						LoginActivity.class));
				SplashActivity.this.finish();
			}
		});

	}

}
