/*
 * Shows a leader's village coaching screen: four summary figures at the top and a list of people
 * below. Each part is loaded by its own POST to the server, and both carry the shared token and
 * the current user's id. initView builds the recycler list and adapter, then calls
 * refreshListData, which fires both requests; the same method runs again on every pull-to-refresh.
 * The Volley callbacks fill the TextViews and append one map per row to the adapter. When the
 * launching intent carries a moduletype, a background thread sets the count stored for that module
 * in the local notification table to zero.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.AnswerLeaderAdapter;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.dao.DaoManager;
import com.eltelix.twolearnonedo.dao.NotificationBean;
import com.eltelix.twolearnonedo.dao.NotificationBeanDao;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StayVillageCoachLeaderActivity extends BaseActivity {
	private UltimateRecyclerView recyclerView;
	private AnswerLeaderAdapter answerLeaderAdapter;
	List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
	/**
	 * Summary figures filled by updataView from QUESTCOUNT, HFCOUNT, HFL and MYL; the last two are
	 * shown with a percent sign.
	 */
	private TextView tv_total_questions = null, tv_action = null, tv_hfl = null,
			tv_myl = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stay_village_coach_leader);
		// initView already starts both network requests through refreshListData, so the data load
		// goes out before the notification reset below.
		initView();
		String moduletype = getIntent().getStringExtra("moduletype");
		if (!StringUtils.isEmpty(moduletype)) {
			// The database work runs off the UI thread and posts nothing back, so the screen never
			// waits on it.
			new Thread(new Runnable() {
				@Override
				public void run() {
					NotificationBeanDao dao = DaoManager.getInstance()
							.getDaoSession(StayVillageCoachLeaderActivity.this)
							.getNotificationBeanDao();
					// unique() gives null when no row matches the module, which the check below
					// handles; an existing row is updated and none is ever created.
					NotificationBean bean = dao
							.queryBuilder()
							.where(NotificationBeanDao.Properties.Moduletype
									.eq(moduletype)).unique();
					if (bean != null) {
						bean.setCount(0);
						dao.update(bean);
					}
				}
			}).start();
		}
	}

	@Override
	public void initView() {
		super.initView();
		setTitleBar("驻村辅导", true, -1);
		tv_total_questions = (TextView) findViewById(R.id.tv_total_questions);
		tv_action = (TextView) findViewById(R.id.tv_action);
		tv_hfl = (TextView) findViewById(R.id.tv_hfl);
		tv_myl = (TextView) findViewById(R.id.tv_myl);
		recyclerView = (UltimateRecyclerView) findViewById(R.id.recycler_contect);
		answerLeaderAdapter = new AnswerLeaderAdapter(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setEmptyView(R.layout.empty,
				UltimateRecyclerView.EMPTY_CLEAR_ALL);
		recyclerView.setAdapter(answerLeaderAdapter);
		// Pull-to-refresh reloads both the summary and the list through refreshListData.
		recyclerView.enableDefaultSwipeRefresh(true);
		// listener
		recyclerView
				.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						refreshListData();
					}
				});
		recyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);
		recyclerView.reenableLoadmore();
		// The load-more callback does nothing, so reaching the bottom requests no further page;
		// updataList is only ever called with isLoadMore false.
		recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
			@Override
			public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
			}
		});
		answerLeaderAdapter
				.setOnItemClickListener(new AnswerLeaderAdapter.OnRecyclerViewItemClickListener() {

					@Override
					public void onItemClick(View view, Object data) {
					}
				});
		// The first load comes last because the responses write into the adapter and views set up
		// above.
		refreshListData();
	}

	/**
	 * Order matters: load-more is re-enabled because a failed list request disables it, and the
	 * adapter is cleared before updataList appends, otherwise each refresh would add the same rows
	 * again.
	 */
	private void refreshListData() {// 刷新消息,提问，回复上面部分
		updataView();
		recyclerView.reenableLoadmore();
		answerLeaderAdapter.clearData();
		updataList(false);
	}

	private void updataView() {
		JSONObject jObject = new JSONObject();
		try {
			jObject.put("token", TwoLearnConstant.TOKEN);
			jObject.put("userid", TwoLearnApplication.getInstance().getUserBean().getId());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JsonObjectRequest aJsonObjectRequest = new JsonObjectRequest(
				Request.Method.POST, TwoLearnConstant.GET_UPDATA_LEADER, jObject,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						// Stops the spinner on any successful HTTP response, even when code is not
						// 200; this request's error listener only shows a toast.
						recyclerView.setRefreshing(false);
						try {
							if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
								// A null or missing returnValue leaves the previous figures on
								// screen. A missing key inside it throws JSONException, which is
								// logged and skips the remaining setText calls; e.g. with HFCOUNT
								// absent, QUESTCOUNT is updated but the other three keep their old
								// text.
								if(!response.isNull("returnValue")){
								  JSONObject jsonobject = response.getJSONObject("returnValue");
								tv_total_questions.setText(jsonobject.getString("QUESTCOUNT"));
								tv_action.setText(jsonobject.getString("HFCOUNT"));
								// The server value only gets a percent sign appended, so "85"
								// displays as "85%".
								tv_hfl.setText(jsonobject.getString("HFL")+"%");
								tv_myl.setText(jsonobject.getString("MYL")+"%");
								}
							} 
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				}, new com.android.volley.Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						showToast(getString(R.string.toast_please_check_network));
					}
				});

		EduVolleyManager.getInstance().addToRequestQueue(aJsonObjectRequest);
	}

	/**
	 * isLoadMore only matters for an empty array: with true, load-more is turned off and a toast
	 * is shown; with false, the empty array simply leaves the just-cleared adapter empty.
	 */
	private void updataList(final Boolean isLoadMore) {// 刷新消息,提问，回复下面部分队伍
		JSONObject jObject = new JSONObject();
		try {
			jObject.put("token", TwoLearnConstant.TOKEN);
			jObject.put("userid", TwoLearnApplication.getInstance().getUserBean().getId());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JsonObjectRequest aJsonObjectRequest = new JsonObjectRequest(
				Request.Method.POST, TwoLearnConstant.GET_LEADER_TUTOR_COUNT, jObject,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
								Map<String, Object> aMap;
								if(!response.isNull("returnValue")){
								JSONArray aJsonArray = response.getJSONArray("returnValue");
								if (isLoadMore && aJsonArray.length() == 0) {
									recyclerView.disableLoadmore();
									showToast(getString(R.string.finish_loading_jslist));
								} else {
									// Each row is copied into a map under the same keys. A row
									// missing any key throws and ends the loop, so earlier rows
									// stay in the adapter and later ones are dropped; e.g. if row
									// 3 lacks DTL, only rows 0–2 appear.
									for (int i = 0; i < aJsonArray.length(); i++) {
										JSONObject aJsonObject = aJsonArray.getJSONObject(i);
										aMap = new HashMap<String, Object>();
										aMap.put("IMAGEURL", aJsonObject.getString("IMAGEURL"));
										aMap.put("MOBILE", aJsonObject.getString("MOBILE"));
										aMap.put("POSITION", aJsonObject.getString("POSITION"));
										aMap.put("QUESTCOUNT",aJsonObject.getString("QUESTCOUNT"));
										aMap.put("USERNAME", aJsonObject.getString("USERNAME"));
										aMap.put("WHFCOUNT",aJsonObject.getString("WHFCOUNT"));
										aMap.put("DTL",aJsonObject.getString("DTL"));
										aMap.put("ID",aJsonObject.getString("ID"));
										answerLeaderAdapter.addData(aMap);
									}
								}
							  }
							} 
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				}, new com.android.volley.Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Re-enables swipe refresh and stops the spinner so the user can pull
						// again; load-more stays off until the next refreshListData turns it back
						// on.
						showToast(getString(R.string.toast_please_check_network));
						recyclerView.enableDefaultSwipeRefresh(true);
						recyclerView.setRefreshing(false);
						recyclerView.disableLoadmore();
					}
				});

		EduVolleyManager.getInstance().addToRequestQueue(aJsonObjectRequest);
	}

	/**
	 * run() instead of start() executes the Runnable on the caller's own thread, so no thread is
	 * created and the toast is made on whichever thread called showToast.
	 */
	public void showToast(final String msg) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(StayVillageCoachLeaderActivity.this, msg,
						Toast.LENGTH_SHORT).show();
			}

		}).run();
	}
}
