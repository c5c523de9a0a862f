/*
 * Shows one user's day counts for a chosen year. It reads the user id from the launching intent
 * and builds a year list from a fixed first year up to the current year. It posts token, userid
 * and year to the days endpoint through Volley and writes the total, the current-month value and
 * twelve per-month counts into TextViews. Tapping the year label opens a DialogPlus list of those
 * years, and picking one relabels the year and fetches again.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.YearSelectAdapter;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: StayVillageDaysActivity
 * @Description: 驻村工作
 */
public class StayVillageDaysActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Tag for the KLog lines that record each request body and response.
	 */
	private String TAG = "StayVillageDaysActivity";

	/**
	 * Shows the selected year and opens the year picker when tapped; getData fills the total and
	 * current-month views beside it.
	 */
	private TextView mStayvillageDaysYear;
	private TextView mStayvillageDaysCount;
	private TextView mStayvillageCurrentmonthDays;
	/**
	 * Each of the twelve month views is reset to "0" and then filled from the response's MONTHS
	 * array.
	 */
	private TextView mStayvillageJanDays;
	private TextView mStayvillageFebDays;
	private TextView mStayvillageMarDays;
	private TextView mStayvillageAprDays;
	private TextView mStayvillageMayDays;
	private TextView mStayvillageJunDays;
	private TextView mStayvillageJulDays;
	private TextView mStayvillageAugDays;
	private TextView mStayvillageSepDays;
	private TextView mStayvillageOctDays;
	private TextView mStayvillageNovDays;
	private TextView mStayvillageDecDays;
	/**
	 * Comes from the "userId" intent extra; when it is absent or empty getData sends nothing and
	 * every view keeps its layout text.
	 */
	private String userid;

	/**
	 * Ascending year strings from the first year to the current one, used as the dialog items, so
	 * a clicked position indexes straight into this list.
	 */
	private List<String> year;
	/**
	 * assignViews increments this while building the list, so afterwards it holds the last year
	 * added rather than the first.
	 */
	private int startYear = 2016;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, because assignViews looks up every view with
		// findViewById.
		setContentView(R.layout.activity_stay_village_days);
		initView();
	}

	@Override
	public void initView() {
		super.initView();
		setTitleBar("驻村天数", true, -1);
		assignViews();
	}


	private void assignViews() {
		// Read before the first getData call at the end of this method, which depends on it.
		userid =getIntent().getStringExtra("userId");
		mStayvillageDaysYear = (TextView) findViewById(R.id.stayvillage_days_year);
		mStayvillageDaysCount = (TextView) findViewById(R.id.stayvillage_days_count);
		mStayvillageCurrentmonthDays = (TextView) findViewById(R.id.stayvillage_currentmonth_days);
		mStayvillageJanDays = (TextView) findViewById(R.id.stayvillage_jan_days);
		mStayvillageFebDays = (TextView) findViewById(R.id.stayvillage_feb_days);
		mStayvillageMarDays = (TextView) findViewById(R.id.stayvillage_mar_days);
		mStayvillageAprDays = (TextView) findViewById(R.id.stayvillage_apr_days);
		mStayvillageMayDays = (TextView) findViewById(R.id.stayvillage_may_days);
		mStayvillageJunDays = (TextView) findViewById(R.id.stayvillage_jun_days);
		mStayvillageJulDays = (TextView) findViewById(R.id.stayvillage_jul_days);
		mStayvillageAugDays = (TextView) findViewById(R.id.stayvillage_aug_days);
		mStayvillageSepDays = (TextView) findViewById(R.id.stayvillage_sep_days);
		mStayvillageOctDays = (TextView) findViewById(R.id.stayvillage_oct_days);
		mStayvillageNovDays = (TextView) findViewById(R.id.stayvillage_nov_days);
		mStayvillageDecDays = (TextView) findViewById(R.id.stayvillage_dec_days);

		mStayvillageDaysYear.setOnClickListener(this);


		// The device clock's year drives both the initial label and the first request.
		Calendar mCalendar = Calendar.getInstance();
		mCalendar.setTime(new Date());
		int year = mCalendar.get(Calendar.YEAR);
		mStayvillageDaysYear.setText(String.valueOf(year));

		// Example: current year 2018 gives "2016", "2017", "2018". If the clock reads a year
		// before 2016, the list holds only "2016" while the label shows the earlier year.
		this.year = new ArrayList<>();
		this.year.add(String.valueOf(startYear));
		while (year > startYear){
			this.year.add(String.valueOf(++startYear));
		}
		// Loads the current year on open; other years are fetched only from the picker.
		getData(String.valueOf(year));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.stayvillage_days_year:
				// The adapter gets the same list, keeping dialog positions aligned with
				// year.get(position).
				YearSelectAdapter summarizeYearAdapter = new YearSelectAdapter(StayVillageDaysActivity.this, true, year);
				DialogPlus summarizeYearDialog = DialogPlus.newDialog(StayVillageDaysActivity.this)
						.setAdapter(summarizeYearAdapter)
						.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
						.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
								KLog.d("CreateMeetActivity", "-------------------------postion=" + position);
								// The label changes at once, and the counts change only when this
								// year's response arrives.
								mStayvillageDaysYear.setText(year.get(position));
								getData(year.get(position));
								dialog.dismiss();
							}
						})
						.setExpanded(true)
						.create();
				summarizeYearDialog.show();
				break;
			default:
				break;
		}
	}

	/**
	 * 查询驻村天数
	 */
	private void getData(String year) {
		// Without a user id no request is made, so the labels from before the click remain.
		if(null==userid || StringUtils.isEmpty(userid)){
			return;
		}

		// If a put fails the exception is only logged and the request is still sent with whatever
		// fields were added.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("token", TwoLearnConstant.TOKEN);
			jsonObject.put("userid", userid);
			jsonObject.put("year", year);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		KLog.d(TAG, "jsonObject:" + jsonObject.toString());
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.CET_STAYVLILLAGE_DAYS, jsonObject,
		new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				KLog.d(TAG, "response:" + response.toString());
				try {
				// A missing code defaults to -1, so the response is ignored and the views keep
				// their text.
				int code = JsonUtil.getIntValue(response, "code", "-1");
				// isNull is true both for a missing key and for JSON null, so either skips the
				// update.
				if (code == 200 && !response.isNull("returnValue")) {
					JSONObject responseJSONObject = response.getJSONObject("returnValue");
					// optString yields an empty string for a missing TOTAL, which leaves only the
					// day suffix on screen.
					mStayvillageDaysCount.setText(responseJSONObject.optString("TOTAL")+"天");
					// Shown as received, without the day suffix that the other counts get.
					mStayvillageCurrentmonthDays.setText(responseJSONObject.optString("CURRENTMONTH"));
					// Months absent from MONTHS go back to the layout's 0, so after a year switch they do
					// not keep the text from the previous response. MONTH must parse as an integer; values
					// outside 1 to 12 match no case and are ignored.
					JSONArray months =responseJSONObject.getJSONArray("MONTHS");
					TextView[] monthViews = {mStayvillageJanDays, mStayvillageFebDays, mStayvillageMarDays, mStayvillageAprDays,
							mStayvillageMayDays, mStayvillageJunDays, mStayvillageJulDays, mStayvillageAugDays,
							mStayvillageSepDays, mStayvillageOctDays, mStayvillageNovDays, mStayvillageDecDays};
					for (TextView monthView : monthViews) {
						monthView.setText("0");
					}
					for (int i = 0; i < months.length(); i++) {
						JSONObject jsonObject = months.getJSONObject(i);
						// Example: {"MONTH":"3","COUNT":"5"} sets the March view to 5 followed by
						// the day suffix.
						int month = Integer.parseInt(jsonObject.getString("MONTH"));
						switch (month){
							case 1:
								mStayvillageJanDays.setText(jsonObject.getString("COUNT")+"天");
								break;
							case 2:
								mStayvillageFebDays.setText(jsonObject.getString("COUNT")+"天");
								break;
							case 3:
								mStayvillageMarDays.setText(jsonObject.getString("COUNT")+"天");
								break;
							case 4:
								mStayvillageAprDays.setText(jsonObject.getString("COUNT")+"天");
								break;
							case 5:
								mStayvillageMayDays.setText(jsonObject.getString("COUNT")+"天");
								break;
							case 6:
								mStayvillageJunDays.setText(jsonObject.getString("COUNT")+"天");
								break;
							case 7:
								mStayvillageJulDays.setText(jsonObject.getString("COUNT")+"天");
								break;
							case 8:
								mStayvillageAugDays.setText(jsonObject.getString("COUNT")+"天");
								break;
							case 9:
								mStayvillageSepDays.setText(jsonObject.getString("COUNT")+"天");
								break;
							case 10:
								mStayvillageOctDays.setText(jsonObject.getString("COUNT")+"天");
								break;
							case 11:
								mStayvillageNovDays.setText(jsonObject.getString("COUNT")+"天");
								break;
							case 12:
								mStayvillageDecDays.setText(jsonObject.getString("COUNT")+"天");
								break;
						}

					}

				}
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			// Network and server errors are ignored, so the views keep the previous year's values.
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});
		// Caching is off, so each year switch goes to the server.
		jsonObjectRequest.setShouldCache(false);
		EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
	}

}
