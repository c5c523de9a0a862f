/*
 * Base for the app's plain activities. It keeps the application-wide UserBean across recreation by
 * writing it into the saved-state Bundle and reading it back in onCreate and
 * onRestoreInstanceState. It builds a shared title bar from a ViewStub and gives subclasses
 * helpers to start activities, send Volley GET and POST requests carrying the token from
 * TwoLearnConstant, and show progress toasts. Subclasses call setContentView, then initView, and
 * only then setTitleBar, because the title bar fields stay null until initView looks them up.
 * Requests go to the queue held by EduVolleyManager, and results come back through the listeners
 * of the given HttpHelper.
 */
package com.eltelix.twolearnonedo.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.github.johnpersano.supertoasts.SuperActivityToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.http.CustomRequest;
import com.eltelix.twolearnonedo.http.HttpHelper;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.RequestUtil;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends Activity {
	private static final String TAG = BaseActivity.class.getSimpleName();

	/**
	 * Set in onCreate from the application singleton, so it is only usable from onCreate onward.
	 */
	protected TwoLearnApplication application;
	private TextView mTitle;
	private ViewStub mTitleBar;
	private RelativeLayout mBack;
	public RelativeLayout mMore;
	private ImageView mIvMore;
	private TextView mTvMore;
	private SuperActivityToast mProgressToast;
	/**
	 * Keyed progress toasts, so several can be shown and cancelled apart from the single
	 * mProgressToast slot; the map is created in onCreate, so the keyed methods must not run
	 * before it.
	 */
	private Map<String, SuperActivityToast> mProgressToastMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = TwoLearnApplication.getInstance();

		// The bean saved by onSaveInstanceState is put back here, before a subclass's onCreate
		// body (which runs after super.onCreate) can read it.
		if (savedInstanceState != null) {
			application.setUserBean((UserBean) savedInstanceState.getSerializable("userBean"));
		}

		mProgressToastMap = new HashMap<String, SuperActivityToast>();
	}

	/**
	 * get headerbar view
	 */
	public void initView() {
		// The layout the subclass set must contain a ViewStub with id titlebar; inflating it puts
		// the bar in place so the rl_back, tv_title, rl_more, iv_more and tv_more lookups below
		// find their views.
		mTitleBar = (ViewStub) findViewById(R.id.titlebar);
		mTitleBar.inflate();
		mTitleBar.setVisibility(View.VISIBLE);

		mBack = (RelativeLayout) findViewById(R.id.rl_back);
		mTitle = (TextView) findViewById(R.id.tv_title);
		mMore = (RelativeLayout) findViewById(R.id.rl_more);
		mIvMore = (ImageView) findViewById(R.id.iv_more);
		mTvMore = (TextView) findViewById(R.id.tv_more);
	}

	@Override
	protected void onResume() {
		super.onResume();
		/** 调用友盟SDK进行页面统计 */
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		/** 调用友盟SDK进行页面统计 */
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Written under the same "userBean" key that onCreate and onRestoreInstanceState read
		// back.
		outState.putSerializable("userBean", TwoLearnApplication.getInstance().getUserBean());
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Repeats the restore already done in onCreate, with the same value.
		if (savedInstanceState != null) {
			TwoLearnApplication.getInstance().setUserBean((UserBean) savedInstanceState.getSerializable("userBean"));
		}
	}

	/**
	 * set Activity custom title
	 *
	 * @param title
	 */
	public void setTitleBar(int title, boolean isBackShow, int resid) {
		this.setTitleBar(getString(title), isBackShow, resid);
	}

	public void setTitleBar(String title, boolean isBackShow, int resid) {
		mTitle.setText(title);

		if (isBackShow) {
			mBack.setVisibility(View.VISIBLE);
		} else {
			mBack.setVisibility(View.GONE);
		}
		// A negative resid such as -1 hides the right-hand button; any other value shows it, hides
		// its text and uses the drawable as the icon's background.
		if (resid < 0) {
			mMore.setVisibility(View.GONE);
		} else {
			mMore.setVisibility(View.VISIBLE);
			mTvMore.setVisibility(View.GONE);
			mIvMore.setBackgroundResource(resid);
		}
	}

	public void setTitleBar(int title, boolean isBackShow, String resid) {
		this.setTitleBar(getString(title), isBackShow, resid);
	}

	public void setTitleBar(String title, boolean isBackShow, String resid) {
		mTitle.setText(title);

		if (isBackShow) {
			mBack.setVisibility(View.VISIBLE);
		} else {
			mBack.setVisibility(View.GONE);
		}
		// Text counterpart of the int overload: an empty string hides the right-hand button,
		// otherwise the button shows this text and hides its icon.
		if (StringUtils.isEmpty(resid)) {
			mMore.setVisibility(View.GONE);
		} else {
			mMore.setVisibility(View.VISIBLE);
			mIvMore.setVisibility(View.GONE);
			mTvMore.setText(resid);
		}
	}

	/**
	 * 跳转Activity
	 * 
	 * @param target
	 */
	public void nextActivity(Class<?> target) {
		try {
			Intent intent = new Intent(this, target);
			// With FLAG_ACTIVITY_CLEAR_TOP, if target already runs in the task the activities
			// above it are finished instead of a new copy being stacked; a missing activity is
			// only printed, not thrown.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the one-argument form, this sets no flags and lets ActivityNotFoundException reach
	 * the caller; a null bundle starts the activity without extras.
	 */
	public void nextActivity(Class<?> target, Bundle map) {
		Intent intent = new Intent();
		intent.setClass(this, target);
		if (map != null) {
			intent.putExtras(map);
		}
		startActivity(intent);
	}

	protected void nextActivityForCode(Class<?> target, int code) {
		try {
			Intent intent = new Intent(this, target);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The result arrives in onActivityResult with this same code.
			startActivityForResult(intent, code);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}

	}

	protected void nextActivityForCode(Class<?> target, int code, Bundle bundle) {
		try {
			Intent intent = new Intent(this, target);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			if (bundle != null) {
				intent.putExtras(bundle);
			}
			startActivityForResult(intent, code);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 发送Get 请求
	 * 
	 * @param url
	 * @param helper
	 */
	public void sendGetRequest(String url, HttpHelper helper) {
		String token = TwoLearnConstant.TOKEN;
		// logged without the token
		String logUrl = url;

		if (!StringUtils.isBlank(token)) {
			// A non-empty map from RequestUtil.URLRequest means the URL already has a query, so
			// the token is joined with '&'; otherwise '?' starts one. For example, if
			// .../list?id=3 yields one pair, the request goes to .../list?id=3&token=T. A blank
			// token leaves the URL unchanged.
			Map<String, String> parma = RequestUtil.URLRequest(url);
			KLog.d(TAG, "--------------------------size=" + parma.size());
			if (parma.size() > 0) {
				url += "&token=" + token;
			} else {
				url += "?token=" + token;
			}
		}
		CustomRequest myReq = new CustomRequest(Method.GET, url, null, helper.reqSuccessListener(), helper.reqErrorListener());
		// First timeout 10000 ms with one retry; with the default backoff multiplier of 1, the
		// retry gets 10000 + 10000 × 1 = 20000 ms.
		myReq.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// The request is neither stored in nor answered from the Volley cache, so each call
		// reaches the server.
		myReq.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(myReq);
		KLog.d(TAG, "--------------------------url=" + logUrl);
	}

	/**
	 * 发送Post请求
	 * 
	 * @param url
	 * @param helper
	 * @param params
	 */
	public void sendPostRequest(String url, HttpHelper helper, JSONObject params) {
		// params must be non-null, since it is printed before any check, and the token is put into
		// the caller's own JSONObject, which keeps it afterwards.
		String token = TwoLearnConstant.TOKEN;
		// logged before the token is added
		KLog.d(TAG, "----------------------------------params=" + params.toString());
		if (!StringUtils.isBlank(token)) {
			try {
				params.put("token", token);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		CustomRequest myReq = new CustomRequest(Method.POST, url, params, helper.reqSuccessListener(), helper.reqErrorListener());
		myReq.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		myReq.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(myReq);
		KLog.d(TAG, "--------------------------url=" + url);
	}

	/**
	 * 显示ProgressToast
	 *
	 * @param resId
	 */
	public void showProgressToast(int resId, int color) {
		showProgressToast(getString(resId), color);
	}

	public void showProgressToast(String msg, int color) {
		// Only one unkeyed toast is tracked: a showing one is dismissed before the new one takes
		// the slot, so repeated calls leave a single indeterminate toast.
		if (mProgressToast != null && mProgressToast.isShowing()) {
			mProgressToast.dismiss();
			mProgressToast = null;
		}
		mProgressToast = new SuperActivityToast(this, SuperToast.Type.PROGRESS);
		mProgressToast.setAnimations(SuperToast.Animations.FADE);
		mProgressToast.setIndeterminate(true);
		mProgressToast.setBackground(color);
		mProgressToast.setText(msg);
		mProgressToast.show();

	}

	/**
	 * 取消ProgressToast
	 */
	public void cancelProgressToast() {
		// Skipped while the activity is finishing; the reference is kept, so a later call
		// dismisses the same toast again.
		if (mProgressToast != null && !isFinishing()) {
			mProgressToast.dismiss();
		}
	}

	/**
	 * Keyed variant: key names the toast and id is the string resource for its text.
	 */
	public void showProgressToast(String key, int id, int color) {
		showProgressToast(key, getString(id), color);
	}

	/**
	 * 显示ProgressToast
	 *
	 * @param id
	 *            tag
	 * @param msg
	 * @param color
	 */
	public void showProgressToast(String id, String msg, int color) {
		SuperActivityToast spt = new SuperActivityToast(this, SuperToast.Type.PROGRESS);
		spt.setAnimations(SuperToast.Animations.FADE);
		spt.setIndeterminate(true);
		spt.setBackground(color);
		spt.setText(msg);
		spt.show();
		// Reusing an id overwrites the entry, so cancelProgressToast(id) then reaches only the
		// newest toast under that id.
		mProgressToastMap.put(id, spt);

	}

	public void cancelProgressToast(String id) {
		SuperActivityToast spt = mProgressToastMap.get(id);
		// An unknown id does nothing, and dismissed entries stay in the map.
		if (spt != null && !isFinishing()) {
			spt.dismiss();
		}
	}

	/**
	 * Its public (View) signature fits an android:onClick handler; it finishes this activity.
	 */
	public void rl_back_click(View view) {
		finish();
	}
}
