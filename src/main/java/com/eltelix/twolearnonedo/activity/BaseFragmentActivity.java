/*
 * Gives fragment-hosting screens the same base services as BaseActivity. The UserBean is carried
 * through the saved-state Bundle into TwoLearnApplication, initView inflates a ViewStub title bar,
 * and helpers start activities, enqueue tokened Volley requests through EduVolleyManager and
 * manage progress toasts. Its title bar has no text button, setTitleBar sets the icon with
 * setImageResource, and hideTitleBar and showTitleBar toggle the whole bar. initView must follow
 * setContentView and come before any title bar call, since those methods use the views it looks
 * up.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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

public class BaseFragmentActivity extends FragmentActivity {
	private static final String TAG = BaseFragmentActivity.class.getSimpleName();
	private TextView mTitle;
	private ViewStub mTitleBar;
	private RelativeLayout mBack;
	public RelativeLayout mMore;
	private ImageView mIvMore;
	private SuperActivityToast mProgressToast;
	/**
	 * Keyed toasts live apart from the single mProgressToast slot; the map exists only after
	 * onCreate.
	 */
	private Map<String, SuperActivityToast> mProgressToastMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Restores the user before a subclass's onCreate body runs; onRestoreInstanceState later
		// sets the same value again.
		if (savedInstanceState != null) {
			TwoLearnApplication.getInstance().setUserBean((UserBean) savedInstanceState.getSerializable("userBean"));
		}

		mProgressToastMap = new HashMap<String, SuperActivityToast>();
	}

	/**
	 * get headerbar view
	 */
	public void initView() {
		// The current layout must contain a ViewStub with id titlebar; inflating it lets the
		// rl_back, tv_title, rl_more and iv_more lookups below succeed.
		mTitleBar = (ViewStub) findViewById(R.id.titlebar);
		mTitleBar.inflate();
		mTitleBar.setVisibility(View.VISIBLE);

		mBack = (RelativeLayout) findViewById(R.id.rl_back);
		mTitle = (TextView) findViewById(R.id.tv_title);
		mMore = (RelativeLayout) findViewById(R.id.rl_more);
		mIvMore = (ImageView) findViewById(R.id.iv_more);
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
		KLog.d("savestate", "savestate------------");
		// Same "userBean" key that onCreate and onRestoreInstanceState read back.
		outState.putSerializable("userBean", TwoLearnApplication.getInstance().getUserBean());
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		KLog.d("restorestate", "restorestate------------");
		super.onRestoreInstanceState(savedInstanceState);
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

	public void hideTitleBar() {
		// After inflation ViewStub passes setVisibility on to the inflated view, so this hides the
		// whole bar; it needs initView to have run first.
		mTitleBar.setVisibility(View.GONE);
	}

	public void showTitleBar() {
		mTitleBar.setVisibility(View.VISIBLE);
	}

	public void setTitleBar(String title, boolean isBackShow, int resid) {
		mTitle.setText(title);

		if (isBackShow) {
			mBack.setVisibility(View.VISIBLE);
		} else {
			mBack.setVisibility(View.GONE);
		}
		// -1 or any other negative resid hides the right-hand button; otherwise the drawable
		// becomes the icon's image rather than its background as in BaseActivity.
		if (resid < 0) {
			mMore.setVisibility(View.GONE);
		} else {
			mMore.setVisibility(View.VISIBLE);
			mIvMore.setImageResource(resid);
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
			// FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing target instance
			// instead of stacking a copy; a missing activity is only printed.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets no flags and does not catch ActivityNotFoundException; a null bundle starts the
	 * activity without extras.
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
			// A non-empty parsed map means a query already exists, so the token is joined with
			// '&', otherwise with '?'. For example, if .../list?id=3 yields one pair, the result
			// is .../list?id=3&token=T.
			Map<String, String> parma = RequestUtil.URLRequest(url);
			KLog.d(TAG, "--------------------------size=" + parma.size());
			if (parma.size() > 0) {
				url += "&token=" + token;
			} else {
				url += "?token=" + token;
			}
		}
		CustomRequest myReq = new CustomRequest(Method.GET, url, null, helper.reqSuccessListener(), helper.reqErrorListener());
		// 10000 ms timeout with one retry; the default multiplier of 1 gives the retry 20000 ms.
		myReq.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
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
		// With a non-blank token, params must be non-null and receives the token in place, so the
		// caller's object keeps it.
		String token = TwoLearnConstant.TOKEN;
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

	/***
	 * 显示ProgressToast
	 *
	 * @param resId
	 */
	public void showProgressToast(int resId, int color) {
		showProgressToast(getString(resId), color);
	}

	public void showProgressToast(String msg, int color) {
		// A showing toast is dismissed before the new one replaces it, so only one unkeyed toast
		// is tracked.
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
		// Skipped while finishing; the reference is not cleared.
		if (mProgressToast != null && !isFinishing()) {
			mProgressToast.dismiss();
		}
	}

	/**
	 * key names the toast and id is the string resource for its text.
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
		// Reusing an id overwrites the entry, so only the newest toast under it can be cancelled
		// by id.
		mProgressToastMap.put(id, spt);

	}

	public void cancelProgressToast(String id) {
		SuperActivityToast spt = mProgressToastMap.get(id);
		// An unknown id does nothing, and entries stay in the map.
		if (spt != null && !isFinishing()) {
			spt.dismiss();
		}
	}

	/**
	 * The (View) signature fits an android:onClick handler.
	 */
	public void rl_back_click(View view) {
		finish();
	}
}
