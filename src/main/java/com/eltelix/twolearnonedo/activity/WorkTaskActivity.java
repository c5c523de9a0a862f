/*
 * Lists work tasks for the current user page by page: pull-to-refresh starts again from the first
 * page, and scrolling to the bottom requests the next one. Both paths go through updataList, which
 * posts the user's gbuid and the page counter and appends each returned row to the adapter as a
 * map of five string fields. refreshListData resets the counter and clears the adapter before
 * asking for page one, and it runs once when the views are set up. Tapping a row opens the detail
 * screen with that row's TaskId.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.WorkTaskAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工作任务主页
 */
public class WorkTaskActivity extends BaseActivity {

    private UltimateRecyclerView mLogContent;
    private WorkTaskAdapter workTaskAdapter;
    private DialogHelper dialogHelper;
    private UserBean userBean;

    private String TAG = "WorkTaskActivity";
    /**
     * Holds the next page to request. updataList sends the current value and then increments it,
     * so after a refresh it holds 2.
     */
    private volatile int pageno = 1;
    /**
     * Number of rows per page sent to the server; nothing in this class changes it.
     */
    private volatile int pagesize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_task);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("工作任务", true, -1);
        assignViews();
    }

    private void assignViews() {
        dialogHelper = new DialogHelper(this);
        // Read once at setup. refreshListData does not load anything when this bean or its gbuid
        // is missing.
        userBean = TwoLearnApplication.getInstance().getUserBean();
        mLogContent = (UltimateRecyclerView) findViewById(R.id.log_content);
        workTaskAdapter = new WorkTaskAdapter(this);
        mLogContent.setLayoutManager(new LinearLayoutManager(this));
        mLogContent.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        mLogContent.setAdapter(workTaskAdapter);
        // 开启默认的下拉刷新效果
        mLogContent.enableDefaultSwipeRefresh(true);
        // set the listener to refresh
        mLogContent.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListData();
            }
        });

        // 开启上拉加载事件，并且定义好底部加载视图
        workTaskAdapter.enableLoadMore(true);
        mLogContent.setLoadMoreView(R.layout.custom_bottom_progressbar);
        mLogContent.reenableLoadmore();
        // 设置滑动到最低部时的监听器
        mLogContent.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // Passes true so that an empty page turns load more off.
                updataList(true);
            }
        });

        workTaskAdapter.setOnItemClickListener(new WorkTaskAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                Map<String, Object> map = (Map<String, Object>) data;
                Bundle bundle = new Bundle();
                // Appending an empty string turns the value into a string, which gives the text
                // null if the row had no TaskId.
                bundle.putString("TaskId", map.get("TaskId") + "");
                nextActivity(WorkTaskDetailActivity.class, bundle);
            }
        });

        // 首次自动刷新
        refreshListData();
    }

    /**
     * 刷新
     */
    private void refreshListData() {
        // Without a user or gbuid nothing is requested, so the list stays empty.
        if (userBean == null || StringUtils.isEmpty(userBean.getGbuid()))
            return;
        // disable refresh while refreshing
        mLogContent.enableDefaultSwipeRefresh(false);
        mLogContent.reenableLoadmore();
        pageno = 1;
        // Clearing before the request keeps rows from earlier pages from mixing with the new page
        // one.
        workTaskAdapter.clearData();

        updataList(false);
    }

    /**
     * 请求数据
     *
     * @param isLoadMore 是否加载更多
     */
    private void updataList(Boolean isLoadMore) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("uid", userBean.getGbuid());
            // Post-increment sends the current page and advances the counter at once, even if the
            // request later fails. Example: a refresh sends 1, the first load more sends 2, the
            // next sends 3.
            jsonObject.put("pageno", pageno++);
            jsonObject.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.d(TAG, "jsonObject:" + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, TwoLearnConstant.GET_WORKTASK_LIST, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.d(TAG, "response:" + response.toString());
                        mLogContent.setRefreshing(false);
                        try {
                            int returnCode = JsonUtil.getIntValue(response, "code", "-1");
                            if (returnCode == 200 && !response.isNull("returnValue")) {
                                JSONArray jsonArray = response.getJSONArray("returnValue");
                                // An empty page during load more marks the end of the list. An
                                // empty first page just leaves the list empty.
                                if (isLoadMore && jsonArray.length() == 0) {
                                    mLogContent.disableLoadmore();
                                    return;
                                }
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject rowObject = jsonArray.getJSONObject(i);
                                    Map<String, Object> rowMap = new HashMap<>();
                                    // getString throws when a key is missing. The catch is outside
                                    // the loop, so rows already added stay and the rest of the
                                    // page is dropped.
                                    rowMap.put("TaskId", rowObject.getString("TaskId"));
                                    rowMap.put("TaskTitle", rowObject.getString("TaskTitle"));
                                    rowMap.put("TaskContent", rowObject.getString("TaskContent"));
                                    rowMap.put("StartTime", rowObject.getString("StartTime"));
                                    rowMap.put("EndTime", rowObject.getString("EndTime"));
                                    workTaskAdapter.addData(rowMap);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached after rows are added or after a parse error, but skipped by the
                        // early return for an empty load-more page.
                        mLogContent.enableDefaultSwipeRefresh(true);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
                        mLogContent.enableDefaultSwipeRefresh(true);
                        mLogContent.setRefreshing(false);
                        // After a request error, load more stays off until a refresh turns it back
                        // on.
                        mLogContent.disableLoadmore();
                    }
                });
        // Caching is off, so each page is fetched from the network.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }


}
