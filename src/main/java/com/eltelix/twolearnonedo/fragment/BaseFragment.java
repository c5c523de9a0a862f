/*
 * Gives fragments shared helpers for sending Volley requests and for showing indeterminate
 * progress toasts. sendGetRequest and sendPostRequest add the app token when it isn't blank: as a
 * query parameter for GET and as a body field for POST. Both set a 10-second timeout with one
 * retry, turn caching off, and enqueue the request on the shared queue, with results going to the
 * listeners HttpHelper supplies. Progress toasts are kept in a single field or, for keyed calls,
 * in a map created in onCreate, so the keyed calls need onCreate to have run first.
 */
package com.eltelix.twolearnonedo.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.github.johnpersano.supertoasts.SuperActivityToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.http.CustomRequest;
import com.eltelix.twolearnonedo.http.HttpHelper;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.RequestUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {

	private static final String TAG = BaseFragment.class.getSimpleName();

	/**
	 * The single unkeyed progress toast; each unkeyed show replaces it.
	 */
	private SuperActivityToast mProgressToast;

	/**
	 * Set to the host activity in onCreate; null until then.
	 */
	protected Context context;

	private Map<String, SuperActivityToast> mProgressToastMap;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		mProgressToastMap = new HashMap<String, SuperActivityToast>();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	public void onDestroyView() {
		super.onDestroyView();
	}

	public void sendGetRequest(String url, HttpHelper helper) {
		// logged without the token
		String logUrl = url;
		String token = TwoLearnConstant.TOKEN;
		if (!StringUtils.isBlank(token)) {
			// The separator depends on how many parameters are returned for the URL. Example: if
			// "/list?id=3" yields one, the URL becomes "/list?id=3&token=T"; if a URL yields none,
			// "?token=T" is appended, where T is the token.
			Map<String, String> parma = RequestUtil.URLRequest(url);
			KLog.d(TAG, "--------------------------size=" + parma.size());
			if (parma.size() > 0) {
				url = url + "&token=" + token;
			} else {
				url = url + "?token=" + token;
			}
		}
		//GET请求
		CustomRequest myReq = new CustomRequest(Request.Method.GET, url, null, helper.reqSuccessListener(), helper.reqErrorListener());
		// 10000 ms first timeout and one retry. With multiplier 1.0 the retry's timeout grows by
		// 10000 × 1.0, to 20000 ms.
		myReq.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0f));
		myReq.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(myReq);
		KLog.d(TAG, "--------------------------url=" + logUrl);
	}

	public void sendPostRequest(String url, HttpHelper helper,
								JSONObject params) {
		String token = TwoLearnConstant.TOKEN;
		if (!StringUtils.isBlank(token)) {
			try {
				// params must be non-null; the caller's own object gains the token field.
				params.put("token", token);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		//POST请求
		CustomRequest myReq = new CustomRequest(Request.Method.POST, url, params, helper.reqSuccessListener(), helper.reqErrorListener());
		myReq.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0f));
		myReq.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(myReq);
		KLog.d(TAG, "--------------------------url=" + url);
	}

	public void showProgressToast(int strId, int colorResId) {
		showProgressToast(getString(strId), colorResId);
	}

	public void showProgressToast(String str, int colorResId) {
		// Keeps at most one unkeyed toast on screen: a visible one is dismissed before the new one
		// takes its place.
		if (mProgressToast != null && mProgressToast.isShowing()) {
			mProgressToast.dismiss();
			mProgressToast = null;
		}

		mProgressToast = new SuperActivityToast(getActivity(), SuperToast.Type.PROGRESS);
		mProgressToast.setAnimations(SuperToast.Animations.FADE);
		mProgressToast.setIndeterminate(true);
		mProgressToast.setBackground(colorResId);
		mProgressToast.setText(str);
		mProgressToast.show();
	}

	public void cancelProgressToast() {
		Activity activity = getActivity();
		// Dismissal is skipped when the fragment has no activity or the activity is finishing. The
		// field keeps its reference either way.
		if (null != mProgressToast && null != activity && !activity.isFinishing()) {
			mProgressToast.dismiss();
		}
	}

	public void showProgressToast(String key, int strId, int colorResId) {
		showProgressToast(key, getString(strId), colorResId);
	}

	public void showProgressToast(String key, String str, int colorResId) {
		SuperActivityToast mSuperActivityToast = new SuperActivityToast(getActivity(), SuperToast.Type.PROGRESS);
		mSuperActivityToast.setAnimations(SuperToast.Animations.FADE);
		mSuperActivityToast.setIndeterminate(true);
		mSuperActivityToast.setBackground(colorResId);
		mSuperActivityToast.setText(str);
		mSuperActivityToast.show();
		// One toast is kept per key. Reusing a key replaces the stored toast and dismisses
		// the one already shown. The map only exists after onCreate.
		SuperActivityToast previous = mProgressToastMap.put(key, mSuperActivityToast);
		if (previous != null && previous.isShowing()) {
			previous.dismiss();
		}
	}

	public void cancelProgressToast(String key) {
		Activity activity = getActivity();
		// Lookup without removal, so a dismissed toast stays in the map until the same key is
		// shown again.
		SuperActivityToast mSuperActivityToast = mProgressToastMap.get(key);
		if (null != mSuperActivityToast && null != activity && !activity.isFinishing()) {
			mSuperActivityToast.dismiss();
		}
	}
}
