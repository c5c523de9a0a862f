/*
 * Shows one saved summary (its type, period, time added and text) beside its author's name, unit,
 * position and avatar. The data is fetched by a summary id and a person id taken from the
 * launching intent. onCreate registers on the default EventBus and then calls initView, which sets
 * the title and calls assignViews. assignViews binds the views, reads the extras and calls
 * getData. getData shows a progress toast and posts the ids; both listeners cancel the toast, and
 * a 200 reply copies the fields into the views. An UPDATE_DAILYWORK_SUMMARIZELIST command repeats
 * the fetch until onDestroy unregisters.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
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
 * 查看历史总结明细
 *
 */
public class SearchSummarizeDetailActivity extends BaseActivity {

	private DialogHelper dialogHelper;

	private String TAG = "SummarizeDetailActivity";

	private TextView mSummarizeTypeTv;
	private LinearLayout mSummarizeYearRl;
	private TextView mSummarizeYearTv;
	private TextView log_detail_date;
	private TextView mSummarizeContent;

	private EventBus eventBus;
	/**
	 * Read from the "summaryId" extra in assignViews and sent under the same key.
	 */
	private String summaryId;

	private CircleImageView user_img;
	private TextView tv_name;
	private TextView tv_unit;
	private ClickShowMoreLayout tv_position;

	/**
	 * Read from the "PersonId" extra and sent as uid, instead of taking the id from the signed-in
	 * user.
	 */
	private String PersonId;

	private void assignViews() {
		dialogHelper = new DialogHelper(this);

		mSummarizeTypeTv = (TextView) findViewById(R.id.summarize_type_tv);
		mSummarizeYearRl = (LinearLayout) findViewById(R.id.summarize_year_rl);
		mSummarizeYearTv = (TextView) findViewById(R.id.summarize_year_tv);
		mSummarizeContent = (TextView) findViewById(R.id.summarize_content);
		log_detail_date = (TextView) findViewById(R.id.log_detail_date);

		user_img = (CircleImageView) findViewById(R.id.user_img);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_unit = (TextView) findViewById(R.id.tv_unit);
		tv_position = (ClickShowMoreLayout) findViewById(R.id.tv_position);

		// Read before getData because the request body is built from these fields. In Android's
		// org.json, a put with a null value removes the key, so a missing extra is left out of the
		// request.
		summaryId = getIntent().getStringExtra("summaryId");
		PersonId = getIntent().getStringExtra("PersonId");
		getData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_summarize_detail);
		eventBus = EventBus.getDefault();
		// Paired with the unregister in onDestroy; without that call the bus would keep a
		// reference to the destroyed activity and keep delivering commands to it.
		eventBus.register(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		eventBus.unregister(this);
	}

	/**
	 * EventBus delivers COMMANDS posts here on the main thread. Only
	 * UPDATE_DAILYWORK_SUMMARIZELIST refetches, and it reloads the same summary with the same two
	 * ids.
	 */
	public void onEventMainThread(TwoLearnConstant.COMMANDS command) {
		switch (command) {
		case UPDATE_DAILYWORK_SUMMARIZELIST:
			getData();
			break;
		default:
			break;
		}
	}

	@Override
	public void initView() {
		super.initView();
		setTitleBar("总结详情", true, "");
		assignViews();
	}

	/**
	 * 网络获取数据
	 */
	private void getData() {

		final JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("token", TwoLearnConstant.TOKEN);
			jsonObject.put("summaryId", summaryId);
			jsonObject.put("uid", PersonId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Shown on every fetch, including refreshes, and cancelled by whichever listener runs.
		showProgressToast("获取数据中...", R.color.main_tab_selected_color);
		KLog.d(TAG, "jsonObject:" + jsonObject.toString());
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
				JsonObjectRequest.Method.POST,
				TwoLearnConstant.GET_SUMMARIZE_DETAIL_ANDUSER, jsonObject,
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
							// On any other code, or a null returnValue, the views keep their
							// previous text and no message is shown.
							if (code == 200
									&& !response.isNull("returnValue")) {
								JSONObject responseJSONObject = response
										.getJSONObject("returnValue");

								String SummaryType = responseJSONObject
										.optString("SummaryType");
								String SummaryContent = responseJSONObject
										.optString("SummaryContent");

								String AddTime = responseJSONObject
										.optString("AddTime");
								// The key must match the reply exactly. optString returns an empty
								// string for a key it cannot find, so a mismatch blanks the period
								// view without raising an error.
								String YaerOrQuaterOrMonth = responseJSONObject
										.optString("YaerOrQuaterOrMonth");

								String UserName = responseJSONObject
										.optString("UserName");
								String UnitName = responseJSONObject
										.optString("UnitName");
								String Position = responseJSONObject
										.optString("Position");
								String UserImage = responseJSONObject
										.optString("UserImage");

								mSummarizeTypeTv.setText(SummaryType);
								mSummarizeYearTv.setText(YaerOrQuaterOrMonth);
								log_detail_date.setText(AddTime);

								// The labels are added here, so a missing UserName still shows
								// "姓名：" with nothing after it.
								tv_name.setText("姓名：" + UserName);
								tv_unit.setText("单位名称：" + UnitName);
								tv_position.setText("职务：" + Position);

								// The avatar URL is MEET_FILE_DOWNLOAD_URL with UserImage
								// appended; an empty UserImage requests the bare prefix.
								ImageLoader.getInstance().displayImage(
										TwoLearnConstant.MEET_FILE_DOWNLOAD_URL
												+ UserImage, user_img);

								mSummarizeContent.setText(SummaryContent);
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
		// Volley caching is off, so a refresh triggered by the update command reaches the server
		// instead of reusing a stored reply.
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
	}
}
