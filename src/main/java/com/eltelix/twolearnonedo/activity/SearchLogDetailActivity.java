/*
 * Shows one work-log entry together with its author's name, unit, position and avatar, fetched by
 * a log id and a person id taken from the launching intent. onCreate registers the activity on the
 * default EventBus and then calls initView, which sets the title and calls assignViews.
 * assignViews binds the views, reads the extras and calls getData. getData shows a progress toast
 * and posts the ids; both listeners cancel the toast, and a 200 reply fills the views. A posted
 * UPDATE_DAILYWORK_LOGLIST command repeats the fetch until onDestroy unregisters from the bus.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.ui.ClickShowMoreLayout;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 
 * 日志明细
 *
 */
public class SearchLogDetailActivity extends BaseActivity {

	private DialogHelper dialogHelper;
	private String TAG = "SearchLogDetailActivity";

	private TextView mLogDetailDate;
	private TextView mLogDetailSpendtime;
	private TextView mLogDetailSpecialwork;
	private TextView mLogDetailPlanwork;

	/**
	 * Held so that onDestroy unregisters from the same bus that onCreate registered with.
	 */
	private EventBus eventBus;
	/**
	 * Read from the "LogId" extra and sent as diaryLogId.
	 */
	private String logId;
	/**
	 * Read from the "PersonId" extra and sent as uid, instead of taking the id from the signed-in
	 * user.
	 */
	private String PersonId;

	private CircleImageView user_img;
	private TextView tv_name;
	private TextView tv_unit;
	private ClickShowMoreLayout tv_position;

	private void assignViews() {
		dialogHelper = new DialogHelper(this);

		mLogDetailDate = (TextView) findViewById(R.id.log_detail_date);
		mLogDetailSpendtime = (TextView) findViewById(R.id.log_detail_spendtime);
		mLogDetailSpecialwork = (TextView) findViewById(R.id.log_detail_specialwork);
		mLogDetailPlanwork = (TextView) findViewById(R.id.log_detail_planwork);

		user_img = (CircleImageView) findViewById(R.id.user_img);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_unit = (TextView) findViewById(R.id.tv_unit);
		tv_position = (ClickShowMoreLayout) findViewById(R.id.tv_position);

		// The extras must be read before getData, because the request body is built from these two
		// fields.
		logId = getIntent().getStringExtra("LogId");
		PersonId = getIntent().getStringExtra("PersonId");
		getData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_log_detail);
		eventBus = EventBus.getDefault();
		// Registering before initView means that a command posted while the first fetch is still
		// running already reaches onEventMainThread.
		eventBus.register(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		eventBus.unregister(this);
	}

	/**
	 * EventBus calls this on the main thread for each posted COMMANDS value. Only
	 * UPDATE_DAILYWORK_LOGLIST reloads the same entry with the same two ids; every other command
	 * is ignored.
	 */
	public void onEventMainThread(TwoLearnConstant.COMMANDS command) {
		switch (command) {
		case UPDATE_DAILYWORK_LOGLIST:
			getData();
			break;
		default:
			break;
		}
	}

	@Override
	public void initView() {
		super.initView();
		setTitleBar("日志详情", true, -1);
		assignViews();
	}

	/**
	 * 网络获取数据
	 */
	private void getData() {
		final JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("token", TwoLearnConstant.TOKEN);
			jsonObject.put("diaryLogId", logId);
			jsonObject.put("uid", PersonId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Each call shows the toast again, including refreshes from the event handler; both
		// listeners below cancel it.
		showProgressToast("获取数据中...", R.color.main_tab_selected_color);
		KLog.d(TAG, "jsonObject:" + jsonObject.toString());
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
				JsonObjectRequest.Method.POST,
				TwoLearnConstant.GET_LOG_DETAIL_ANDUSER, jsonObject,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						KLog.d(TAG, "response:" + response.toString());
						// Cancelled before parsing, so neither a JSONException nor a non-200 code
						// leaves the toast on screen.
						cancelProgressToast();
						try {
							int code = JsonUtil.getIntValue(response, "code",
									"-1");
							// Any other code, or a null returnValue, keeps what the views showed
							// before, so a failed refresh leaves the previous entry visible.
							if (code == 200
									&& !response.isNull("returnValue")) {
								JSONObject responseJSONObject = response
										.getJSONObject("returnValue");

								// logDateTime holds WorkHours and spendTime holds
								// SpecificWorkContent; the keys, not the variable names, decide
								// what each view shows.
								String logDateTime = responseJSONObject
										.optString("WorkHours");
								String spendTime = responseJSONObject
										.optString("SpecificWorkContent");

								String UserName = responseJSONObject
										.optString("UserName");
								String UnitName = responseJSONObject
										.optString("UnitName");
								String Position = responseJSONObject
										.optString("Position");
								String UserImage = responseJSONObject
										.optString("UserImage");

								mLogDetailDate.setText(responseJSONObject
										.optString("WhichDay"));// 日志时间
								// optString gives an empty string for a missing key, so WorkHours
								// "3" shows as "3小时" and an absent value shows as "小时" alone.
								mLogDetailSpendtime.setText(logDateTime + "小时");// 用时
								mLogDetailSpecialwork
										.setText(spendTime);

								tv_name.setText("姓名：" + UserName);
								tv_unit.setText("单位名称：" + UnitName);
								tv_position.setText("职务：" + Position);

								// The avatar URL is the download prefix with UserImage appended;
								// an empty UserImage requests the bare prefix.
								ImageLoader.getInstance().displayImage(
										TwoLearnConstant.MEET_FILE_DOWNLOAD_URL
												+ UserImage, user_img);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						cancelProgressToast();
						dialogHelper.toast(
								getString(R.string.toast_please_check_network),
								Toast.LENGTH_SHORT);
					}
				});
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
	}
}
