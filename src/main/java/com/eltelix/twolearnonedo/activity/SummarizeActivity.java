/*
 * Shows a paged list of summaries, filtered by summary type and year. The list belongs to the
 * signed-in user, or to the person whose id arrives as the "gbuid" intent extra. assignViews wires
 * the views, builds the year list and starts the first load. refreshListData resets paging and
 * clears the adapter, then updataList posts one page request whose response appends rows to
 * SummarizeAdapter. The filter fields summaryTypeId and whichYear are shared by the swipe-refresh,
 * load-more, dialog and EventBus paths, so every reload uses the filter last picked.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.DataSelectAdapter;
import com.eltelix.twolearnonedo.adapter.SummarizeAdapter;
import com.eltelix.twolearnonedo.adapter.YearSelectAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 总结列表
 */
public class SummarizeActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "SummarizeActivity";

    private TextView mSummarizeYear, mSummarizeType, mSummarizeWrite;
    private LinearLayout mSummarizeWritell;
    private UltimateRecyclerView mSummarizeContent;

    private SummarizeAdapter mSummarizeAdapter;

    private UserBean userBean;
    private DialogHelper dialogHelper;

    private EventBus eventBus;

    /**
     * Labels in summaryTypeId order: index 0 is type "1", index 1 is "2" and index 2 is "3", since
     * the type dialog maps position to position + 1.
     */
    private String[] type = {"年度总结", "季度总结", "月度总结"};
    private List<String> year;
    /**
     * First year offered in the year picker; assignViews advances this field up to the current
     * year while it fills year.
     */
    private int startYear = 2016;

    /**
     * gbuid is set only from the intent; when it is empty, the screen lists the signed-in user's
     * own summaries and shows the write bar. summaryTypeId and whichYear hold the active filter as
     * the strings sent in the request.
     */
    private String gbuid, summaryTypeId, whichYear;

    /**
     * pageno is the next page to request: refreshListData resets it to 1, and each updataList call
     * sends it and then increments it.
     */
    private volatile int pageno = 1, pagesize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summarize);

        // Registering here and unregistering in onDestroy limits delivery to onEventMainThread to
        // this activity's lifetime.
        eventBus = EventBus.getDefault();
        eventBus.register(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * Called by EventBus on the main thread for each posted COMMANDS value; only
     * UPDATE_DAILYWORK_SUMMARIZELIST triggers a reload with the current filter, and other values
     * are ignored.
     */
    public void onEventMainThread(TwoLearnConstant.COMMANDS commands) {
        switch (commands) {
            case UPDATE_DAILYWORK_SUMMARIZELIST://---------------更新列表数据
                //--------------// 刷新列表
                refreshListData(summaryTypeId, whichYear);
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("我的总结", true, -1);
        assignViews();
    }

    public void rl_more_click(View view) {
    }

    private void assignViews() {
        gbuid = getIntent().getStringExtra("gbuid");
        userBean = TwoLearnApplication.getInstance().getUserBean();
        dialogHelper = new DialogHelper(this);

        mSummarizeYear = (TextView) findViewById(R.id.summarize_year);
        mSummarizeType = (TextView) findViewById(R.id.summarize_type);
        mSummarizeContent = (UltimateRecyclerView) findViewById(R.id.summarize_content);
        mSummarizeWrite = (TextView) findViewById(R.id.summarize_write);
        mSummarizeWritell = (LinearLayout) findViewById(R.id.summarize_write_ll);

        // The write bar appears only for the own-list case; with a gbuid passed in, the list
        // belongs to another person and the write entry is hidden.
        if(StringUtils.isEmpty(gbuid)){
            mSummarizeWritell.setVisibility(View.VISIBLE);
        }else {
            mSummarizeWritell.setVisibility(View.GONE);
        }

        mSummarizeType.setText(type[0]);

        // The year filter starts at the current year and the type filter at type[0], id "1", which
        // matches the values assigned just below.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        int currentYear = mCalendar.get(Calendar.YEAR);
        mSummarizeYear.setText(String.valueOf(currentYear));

        // Worked example: with currentYear 2018 the list becomes "2016", "2017", "2018"; if the
        // current year is not after startYear, only "2016" is added. The loop leaves startYear
        // equal to the last year added.
        year = new ArrayList<String>();
        year.add(String.valueOf(startYear));
        while (currentYear > startYear) {
            year.add(String.valueOf(++startYear));
        }
        summaryTypeId = "1";
        whichYear = String.valueOf(currentYear);

        mSummarizeYear.setOnClickListener(this);
        mSummarizeType.setOnClickListener(this);
        mSummarizeWrite.setOnClickListener(this);

        mSummarizeAdapter = new SummarizeAdapter(this);
        mSummarizeContent.setLayoutManager(new LinearLayoutManager(this));
        mSummarizeContent.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        mSummarizeContent.setAdapter(mSummarizeAdapter);
        mSummarizeContent.enableDefaultSwipeRefresh(true);
        mSummarizeContent.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListData(summaryTypeId, whichYear);
            }
        });

        // Load-more is enabled on both the adapter and the view. reenableLoadmore also runs on
        // each refresh, because an empty load-more page or a request error turns load-more off.
        mSummarizeAdapter.enableLoadMore(true);
        mSummarizeContent.setLoadMoreView(R.layout.custom_bottom_progressbar);//-----------------------------------设置显示加载更多的view
        mSummarizeContent.reenableLoadmore();
        mSummarizeContent.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // Requests the next page with the current filter; pageno was already advanced by
                // the previous request.
                updataList(true, summaryTypeId, whichYear);
            }
        });

        mSummarizeAdapter.setOnItemClickListener(new SummarizeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // The row map comes from updataList, which stores IsCommit as a Boolean and
                // QuarterOrMonthVal as an Integer, so the casts below depend on those types.
                Map<String,Object> map = (Map<String, Object>) data;

                if(StringUtils.isEmpty(gbuid)){
                    // Own list: a committed summary opens the detail screen under key "SummaryId",
                    // the key SummarizeDetailActivity reads. An uncommitted one reopens the editor
                    // with its type, year, content and period passed under lower-case keys.
                    if((Boolean)map.get("IsCommit")){
                        Bundle bundle = new Bundle();
                        bundle.putString("SummaryId",""+map.get("SummaryId"));
                        nextActivity(SummarizeDetailActivity.class,bundle);
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putString("summaryId",""+map.get("SummaryId"));
                        bundle.putInt("summaryType", Integer.parseInt(summaryTypeId));
                        bundle.putString("whichYear",whichYear);
                        bundle.putString("summaryContent",""+map.get("SummaryContent"));
                        bundle.putInt("quarterOrMonthVal", (Integer)map.get("QuarterOrMonthVal"));
                        nextActivity(SummarizeWriteActivity.class,bundle);
                    }
                }else{
                    // Another person's list: opens the search-detail screen with both the summary
                    // id and the owner's PersonId.
                    Bundle bundle = new Bundle();
                    bundle.putString("summaryId",""+map.get("SummaryId"));
                    bundle.putString("PersonId",""+map.get("PersonId"));
                    nextActivity(SearchSummarizeDetailActivity.class, bundle);
                }
            }
        });

        refreshListData(summaryTypeId, whichYear);
    }

    /**
     * 刷新列表
     *
     * @param summaryTypeId
     * @param whichYear
     */
    private void refreshListData(String summaryTypeId, String whichYear) {
        //-------------判断该用户是否已经登录
        if (userBean == null || StringUtils.isEmpty(userBean.getGbuid())) return;

        // Reached only when a signed-in user with a gbuid exists; otherwise the method returns and
        // nothing is cleared or loaded. Swipe-refresh is switched off while the first page loads
        // and switched back on by either response listener.
        mSummarizeContent.enableDefaultSwipeRefresh(false);
        mSummarizeContent.reenableLoadmore();
        // Resetting pageno before clearData makes the new request page 1 for the new filter rather
        // than a continuation of the old paging.
        pageno = 1;
        mSummarizeAdapter.clearData();
        updataList(false, summaryTypeId, whichYear);
    }

    /**
     * 更新列表基础数据
     *
     * @param isLoadMore    是否加载更多
     * @param summaryTypeId
     * @param whichYear
     */
    private void updataList(final Boolean isLoadMore, String summaryTypeId, String whichYear) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            // A gbuid passed in takes priority over the signed-in user's id, so the same request
            // can list another person's summaries.
            jsonObject.put("uid", !StringUtils.isEmpty(gbuid) ? gbuid : userBean.getGbuid());
            jsonObject.put("summaryTypeId", summaryTypeId);
            jsonObject.put("whichYear", whichYear);
            // Post-increment: the request carries the current page (1 after a refresh), and pageno
            // moves on to 2 for the next load-more.
            jsonObject.put("pageno", pageno++);
            jsonObject.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.d(TAG, "jsonObject:" + jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_SUMMARIZE_LIST, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.d(TAG, "response:" + response.toString());
                        mSummarizeContent.setRefreshing(false);

                        try {
                            // Rows are added only when code is 200 and returnValue is present; any
                            // other response leaves the list unchanged.
                            if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                                JSONArray jsonArray = response.getJSONArray("returnValue");
                                //--------------无数据
                                if (isLoadMore && jsonArray.length() == 0) {
                                    // An empty page during load-more means there are no further
                                    // pages, so load-more is turned off; an empty first page
                                    // simply adds nothing.
                                    mSummarizeContent.disableLoadmore();
                                    return;
                                }
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    Map<String, Object> map = new HashMap<>();
                                    // Each row keeps only the fields the item click reads. A
                                    // missing or mistyped field throws JSONException, which stops
                                    // the loop and keeps the rows already added.
                                    map.put("SummaryId", jsonObject.getString("SummaryId"));
                                    map.put("SummaryContent", jsonObject.getString("SummaryContent"));
                                    map.put("QuarterOrMonthVal", jsonObject.getInt("QuarterOrMonthVal"));
                                    map.put("IsCommit", jsonObject.getBoolean("IsCommit"));
                                    map.put("PersonId", jsonObject.getString("PersonId"));
                                    mSummarizeAdapter.addData(map);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        mSummarizeContent.enableDefaultSwipeRefresh(true);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the list is left as it is, and load-more stays
                // disabled until the next refresh re-enables it.
                dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
                mSummarizeContent.enableDefaultSwipeRefresh(true);
                mSummarizeContent.setRefreshing(false);
                mSummarizeContent.disableLoadmore();
            }
        });
        // Caching is disabled so each refresh and page request reaches the server.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.summarize_year:
                // Positions in this dialog index year, so the chosen string becomes whichYear and
                // the list reloads from page 1.
                YearSelectAdapter summarizeYearAdapter = new YearSelectAdapter(this, true, year);
                DialogPlus summarizeYearDialog = DialogPlus.newDialog(this)
                        .setAdapter(summarizeYearAdapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                KLog.d("CreateMeetActivity", "-------------------------postion=" + position);
                                mSummarizeYear.setText(year.get(position));
                                whichYear = year.get(position);
                                refreshListData(summaryTypeId, whichYear);
                                dialog.dismiss();
                            }
                        })
                        .setExpanded(true)
                        .create();
                summarizeYearDialog.show();
                break;
            case R.id.summarize_type:
                DataSelectAdapter summarizeTypeAdapter = new DataSelectAdapter(this, true, type);
                DialogPlus summarizeDialog = DialogPlus.newDialog(this)
                        .setAdapter(summarizeTypeAdapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                KLog.d("CreateMeetActivity", "-------------------------postion=" + position);
                                mSummarizeType.setText(type[position]);
                                // Example: choosing the second label (position 1) sets
                                // summaryTypeId to "2".
                                summaryTypeId = String.valueOf(position + 1);//------------1：年度总结，2：季度总结，3：月度总结
                                refreshListData(summaryTypeId, whichYear);
                                dialog.dismiss();
                            }
                        })
                        .setExpanded(false)
                        .create();
                summarizeDialog.show();
                break;
            case R.id.summarize_write:
                // Opens the editor with no extras, for a new summary.
                nextActivity(SummarizeWriteActivity.class);
                break;
        }
    }
}
