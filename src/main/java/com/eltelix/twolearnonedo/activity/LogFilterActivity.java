/*
 * Lists one person's daily work logs page by page and lets the user narrow them by keyword and by
 * a start and end date. Whose logs are listed comes from the "gbuid" intent extra, with the
 * signed-in user's id used when it is empty, and that same choice decides which screen a tapped
 * row opens. assignViews wires the views and starts the first load, refreshListData resets paging
 * and clears the list, and updataList posts one page request and appends the parsed rows. The
 * search button's label doubles as state: cancel closes the screen, confirm runs the search.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.DailyWorkOnsiteAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.ui.WheelPicker.picker.DatePicker;
import com.eltelix.twolearnonedo.ui.WithDeleteEditText;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogFilterActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "LogFilterActivity";
    /**
     * Id of the person whose logs are shown, read from the intent; empty means the signed-in
     * user's own logs, which changes both the uid sent and the screen a tapped row opens.
     */
    private String gbuid;
    private DialogHelper dialogHelper;
    private UserBean userBean;
    private ImageView backTv;
    private TextView searchTv;
    private DailyWorkOnsiteAdapter dailyWorkOnsiteAdapter;
    private UltimateRecyclerView mLogContent;
    private WithDeleteEditText searchInputTv;
    /**
     * Next page to ask for, starting at 1; updataList sends the current value and then increments
     * it, and refreshListData puts it back to 1.
     */
    private volatile int pageno = 1;
    private volatile int pagesize = 10;
    /**
     * Filters sent with every request: keyWords changes only when the confirm button runs a
     * search, while startTime and endTime are set by the date pickers and kept across searches;
     * empty strings are sent unchanged when no filter is chosen.
     */
    private String keyWords = "", startTime = "", endTime = "";
    private LinearLayout countyLl,
            townsLl;
    private TextView conuntyNameTv, townsNameTv;
    /**
     * Today's date, captured once in assignViews and used as the starting selection of both date
     * pickers.
     */
    private int year = 0, month = 0, day = 0;

    private void assignViews() {
        gbuid = getIntent().getStringExtra("gbuid");
        userBean = TwoLearnApplication.getInstance().getUserBean();
        dialogHelper = new DialogHelper(LogFilterActivity.this);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March is stored as 2; onClick adds 1 before passing it
        // to a picker, giving 3.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);

        backTv = (ImageView) findViewById(R.id.back_tv);
        searchTv = (TextView) findViewById(R.id.search_tv);
        searchInputTv = (WithDeleteEditText) findViewById(R.id.search_input_tv);
        countyLl = (LinearLayout) findViewById(R.id.county_ll);
        conuntyNameTv = (TextView) findViewById(R.id.conunty_name_tv);
        townsLl = (LinearLayout) findViewById(R.id.towns_ll);
        townsNameTv = (TextView) findViewById(R.id.towns_name_tv);


        mLogContent = (UltimateRecyclerView) findViewById(R.id.villager_list_lv);

        backTv.setOnClickListener(this);
        searchTv.setOnClickListener(this);
        countyLl.setOnClickListener(this);
        townsLl.setOnClickListener(this);
        searchInputTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label shows cancel only when the keyword box, start date and end date are
                // all empty; one typed character, or either date already chosen, switches it to
                // confirm, and onClick reads this label to decide between closing and searching.
                if (StringUtils.isEmpty(s.toString())
                        && StringUtils.isEmpty(startTime)
                        && StringUtils.isEmpty(endTime)) {
                    searchTv.setText(getResources().getString(R.string.search_cancel));
                } else {
                    searchTv.setText(getResources().getString(R.string.search_sure));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dailyWorkOnsiteAdapter = new DailyWorkOnsiteAdapter(this);
        mLogContent.setLayoutManager(new LinearLayoutManager(this));
        mLogContent.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        mLogContent.setAdapter(dailyWorkOnsiteAdapter);
        mLogContent.enableDefaultSwipeRefresh(true);
        // Pulling down restarts the list from page 1 with the current filters.
        mLogContent.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListData();
            }
        });
        dailyWorkOnsiteAdapter.enableLoadMore(true);
        mLogContent.setLoadMoreView(R.layout.custom_bottom_progressbar);
        mLogContent.reenableLoadmore();
        // Reaching the end asks for the page held in pageno, which the previous request already
        // advanced.
        mLogContent.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                updataList(true);
            }
        });

        dailyWorkOnsiteAdapter.setOnItemClickListener(new DailyWorkOnsiteAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                Map<String, Object> map = (Map<String, Object>) data;
                // An empty gbuid means the rows are the user's own logs: committed ones open the
                // read-only detail under the key "LogId", uncommitted ones open the editor, which
                // takes the id under the lower-case key "logId" plus the hours and work content.
                if (StringUtils.isEmpty(gbuid)) {
                    if ((Boolean) map.get("IsCommit")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("LogId", map.get("LogId") + "");
                        nextActivity(DailyLogDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("logId", map.get("LogId") + "");
                        bundle.putString("workHours", map.get("WorkHours") + "");
                        bundle.putString("specificWork", map.get("SpecificWorkContent") + "");
                        nextActivity(LogWriteActivity.class, bundle);
                    }
                } else {
                    // Another person's log opens the search detail screen, which also gets the
                    // row's PersonId.
                    Bundle bundle = new Bundle();
                    bundle.putString("LogId", map.get("LogId") + "");
                    bundle.putString("PersonId", map.get("PersonId") + "");
                    nextActivity(SearchLogDetailActivity.class, bundle);
                }
            }
        });

        // First load with no filters, so it fetches page 1 of all logs.
        refreshListData();
    }

    private void refreshListData() {
        // Loading runs only when a signed-in user with a non-empty gbuid exists, otherwise the
        // list is left untouched. Pulling is switched off here and switched back on by the
        // response or error handler, so no second pull can start while this request is pending.
        if (userBean != null && !StringUtils.isEmpty(userBean.getGbuid())) {
            mLogContent.enableDefaultSwipeRefresh(false);
            // Load more may have been switched off by an error or an empty page, so each fresh
            // search turns it back on before asking for page 1.
            mLogContent.reenableLoadmore();
            pageno = 1;
            dailyWorkOnsiteAdapter.clearData();
            updataList(false);
        }
    }

    private void updataList(final Boolean isLoadMore) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            // The intent's gbuid wins when present; otherwise the signed-in user's id is sent.
            jsonObject.put("uid", StringUtils.isEmpty(gbuid) ? userBean.getGbuid() : gbuid);
            // Post-increment: the first request after a refresh sends 1 and leaves pageno at 2, so
            // the next load more sends 2.
            jsonObject.put("pageno", pageno++);
            jsonObject.put("pagesize", pagesize);
            jsonObject.put("keyWords", keyWords);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.d(TAG, "jsonObject:" + jsonObject.toString());

        JsonObjectRequest jsonObjectRequest =
                new JsonObjectRequest(Request.Method.POST,
                        TwoLearnConstant.GET_LOG_FILTER,
                        jsonObject,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                KLog.d(TAG, "response:" + response.toString());
                                mLogContent.setRefreshing(false);
                                try {
                                    // JsonUtil reads "code" with "-1" as the fallback; any value
                                    // other than 200, or a null returnValue, adds no rows but
                                    // still turns pulling back on below.
                                    int code = JsonUtil.getIntValue(response, "code", "-1");
                                    if (code == 200) {
                                        if (!response.isNull("returnValue")) {
                                            JSONArray jsonArray = response.getJSONArray("returnValue");
                                            // An empty page during load more means no further rows
                                            // exist, so load more is turned off and the handler
                                            // stops here; on a refresh an empty page just leaves
                                            // the cleared list empty, which shows the empty view.
                                            if (isLoadMore && jsonArray.length() == 0) {
                                                mLogContent.disableLoadmore();
                                                return;
                                            }
                                            // Each row becomes a map keyed by the server's field
                                            // names, which the adapter and the click handler read
                                            // back; IsCommit stays a Boolean for the cast in the
                                            // click handler. A row missing any key throws
                                            // JSONException, which ends the loop while rows
                                            // already added stay in the list.
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                Map<String, Object> map = new HashMap<String, Object>();
                                                map.put("LogId", jsonObject.getString("LogId"));
                                                map.put("SpecificWorkContent", jsonObject.getString("SpecificWorkContent"));
                                                map.put("PlannedWorkContent", jsonObject.getString("PlannedWorkContent"));
                                                map.put("WorkHours", jsonObject.getString("WorkHours"));
                                                map.put("AddTime", jsonObject.getString("AddTime"));
                                                map.put("WhichDay", jsonObject.getString("WhichDay"));
                                                map.put("IsCommit", jsonObject.getBoolean("IsCommit"));
                                                map.put("PersonId", jsonObject.getString("PersonId"));
                                                dailyWorkOnsiteAdapter.addData(map);
                                            }
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                mLogContent.enableDefaultSwipeRefresh(true);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // On a failed request the user gets a toast, pulling is turned
                                // back on, the spinner stops and load more stays off until the
                                // next refresh.
                                dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
                                mLogContent.enableDefaultSwipeRefresh(true);
                                mLogContent.setRefreshing(false);
                                mLogContent.disableLoadmore();
                            }
                        });
        // Caching is off so every search and page comes from the server rather than an earlier
        // response.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_search);
        assignViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.county_ll:
                // The county_ll area picks the start date; the picker always opens at today, with
                // the month shifted to its 1-based form.
                DatePicker picker = new DatePicker(this, 0);
                picker.setSelectedItem(year, month + 1, day);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        KLog.e("datepicker=====", year + "-" + month + "-" + day);
                        // The date is the picker's three strings joined with hyphens, year first,
                        // and is sent as startTime on the next search; choosing it switches the
                        // button to confirm at once.
                        startTime = year + "-" + month + "-" + day;
                        conuntyNameTv.setText(startTime);
                        searchTv.setText(getResources().getString(R.string.search_sure));
                    }
                });
                picker.show();
                break;
            case R.id.towns_ll:
                DatePicker pickerend = new DatePicker(this, 0);
                pickerend.setSelectedItem(year, month + 1, day);
                pickerend.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        KLog.e("datepicker=====", year + "-" + month + "-" + day);
                        // Same as the start date, but the value becomes endTime and is shown in
                        // townsNameTv.
                        endTime = year + "-" + month + "-" + day;
                        townsNameTv.setText(endTime);
                        searchTv.setText(getResources().getString(R.string.search_sure));
                    }
                });
                pickerend.show();
                break;
            case R.id.back_tv:
                finish();
                break;
            case R.id.search_tv:
                // The label left by the text watcher and the pickers picks the action: cancel
                // closes the screen, confirm takes the trimmed keyword and reloads from page 1
                // with the current dates.
                if (getResources().getString(R.string.search_cancel).equals(searchTv.getText())) {
                    finish();
                } else if (getResources().getString(R.string.search_sure).equals(searchTv.getText())) {
                    keyWords = searchInputTv.getText().toString().trim();
                    refreshListData();
                }
                break;
            default:
                break;
        }
    }
}
