/*
 * Shows the signed-in user's name, position and responsibility text, fetched from the server when
 * the screen is built. onCreate sets the layout and calls initView, which sets the title bar and
 * calls assignViews. assignViews binds the three text views, reads the user from the application
 * singleton and only then calls getData. getData posts the token and the user's id; a 200 reply
 * with a returnValue fills the three views, and a network error only shows a toast.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 职能职责
 *
 */
public class ResponsibilityActivity extends BaseActivity {

	/**
	 * Created in assignViews and used only by the error listener to show the network toast.
	 */
	private DialogHelper dialogHelper;

	private String TAG = "WorkTaskDetailActivity";
	private TextView mResponsibilityName;
	private TextView mResponsibilityDuty;
	private TextView mResponsibilityContent;
	/**
	 * Read once from TwoLearnApplication in assignViews; a null user means getData sends no
	 * request and the views keep their layout text.
	 */
	private UserBean userBean;

	private void assignViews() {
		dialogHelper = new DialogHelper(this);
		userBean = TwoLearnApplication.getInstance().getUserBean();

		mResponsibilityName = (TextView) findViewById(R.id.responsibility_name);
		mResponsibilityDuty = (TextView) findViewById(R.id.responsibility_duty);
		mResponsibilityContent = (TextView) findViewById(R.id.responsibility_content);
		// Runs last so that the views and userBean are set before the reply tries to fill them.
		getData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_responsibility);
		initView();
	}
	@Override
	public void initView() {
		super.initView();
		setTitleBar("职能职责", true, -1);
		assignViews();
	}
	/**
	 * 网络获取数据
	 */
	private void getData() {
		// Without a user there is no uid to send, so the whole fetch is skipped with no message.
		if (userBean != null) {
			final JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("token", TwoLearnConstant.TOKEN);
				jsonObject.put("uid", userBean.getGbuid());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			KLog.d(TAG, "jsonObject:" + jsonObject.toString());
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
					JsonObjectRequest.Method.POST,
					TwoLearnConstant.GET_RESPONSIBILITY, jsonObject,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							KLog.d(TAG, "response:" + response.toString());
							try {
								int code = JsonUtil.getIntValue(response,
										"code", "-1");
								// Any other code, or a null returnValue, leaves the views
								// unchanged and tells the user nothing.
								if (code == 200
										&& !response.isNull("returnValue")) {
									JSONObject responseJSONObject = response
											.getJSONObject("returnValue");
									// optString returns an empty string for a missing key, so an
									// absent field blanks its view instead of throwing.
									mResponsibilityName
											.setText(responseJSONObject.optString("UserName"));
									mResponsibilityDuty
											.setText(responseJSONObject.optString("Position"));
									mResponsibilityContent
											.setText(responseJSONObject.optString("Responsibility"));
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							dialogHelper.toast(
									getString(R.string.toast_please_check_network),
									Toast.LENGTH_SHORT);
						}
					});
			// Turns off Volley's response cache, so each opening of the screen asks the server
			// again.
			jsonObjectRequest.setShouldCache(false);
			EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
		}
	}
}
