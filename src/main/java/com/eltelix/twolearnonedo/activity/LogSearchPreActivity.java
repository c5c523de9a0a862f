/*
 * Searches for people whose logs can be viewed and opens the logs or summaries of the one chosen.
 * The query from the search view and a name-or-department choice are posted in one request, and
 * the returned people replace the list's previous contents. Tapping a person shows a two-row
 * dialog, and the chosen row opens LogFilterActivity or SummarizeActivity with that person's
 * UserId passed as "gbuid". initView must call assignViews first, since every later step uses the
 * views it looks up.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import com.eltelix.twolearnonedo.adapter.LogSearchPreAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.InputMethodUtils;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogSearchPreActivity extends BaseActivity {

    private static final String TAG = "LogSearchPreActivity";
    private UltimateRecyclerView recycler;
    private LogSearchPreAdapter adapter;
    private DialogHelper dialogHelper;
    private UserBean userBean;
    private TextView search_tv;

    private RelativeLayout rlBack;
    private RadioButton rbName;
    private RadioButton rbDepartment;
    private SearchView search;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_search_pre);
        initView();
    }

    private void assignViews() {
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        rbName = (RadioButton) findViewById(R.id.rb_name);
        rbDepartment = (RadioButton) findViewById(R.id.rb_department);
        search = (SearchView) findViewById(R.id.search);
        // The text button beside the search view reloads the list with the current query and radio
        // choice.
        findViewById(R.id.search_tv).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                refreshListData();
            }
        });
        recycler = (UltimateRecyclerView) findViewById(R.id.recycler);
    }

    /**
     * Labels for the choice dialog; their order must match the switch on position below, where 0
     * opens logs and 1 opens summaries.
     */
    String[] type = {"日志","总结"};
    @Override
    public void initView() {
        assignViews();
        userBean = TwoLearnApplication.getInstance().getUserBean();
        dialogHelper = new DialogHelper(this);
        // Name search is the default, so the first request sends searchKey "0".
        rbName.setChecked(true);
        adapter = new LogSearchPreAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        recycler.setAdapter(adapter);
        recycler.enableDefaultSwipeRefresh(true);
        recycler.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown before reloading so the pull has visible progress until the
                // response or error handler stops it.
                recycler.setRefreshing(true);
                refreshListData();
            }
        });
        adapter.setOnItemClickListener(new LogSearchPreAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // The keyboard is hidden so it does not cover the dialog that opens over the list.
                InputMethodUtils.hideInputMethod(search);
                // Declared final because the dialog's listener reads this row's UserId after the
                // tap handler has returned.
                final Map<String, Object> map = (Map<String, Object>) data;
                //选择日志页面
                DataSelectAdapter meetTypeAdapter = new DataSelectAdapter(LogSearchPreActivity.this,true, type);
                DialogPlus dialog = DialogPlus.newDialog(LogSearchPreActivity.this)
                        .setAdapter(meetTypeAdapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                KLog.d("CreateMeetActivity", "-------------------------postion=" + position);

                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                // LogFilterActivity treats a non-empty gbuid as another person's
                                // logs, so it lists that person's entries and opens them in the
                                // search detail screen.
                                bundle.putString("gbuid", "" + map.get("UserId"));
                                switch (position) {
                                    case 0:
                                        //日志
                                        nextActivity(LogFilterActivity.class, bundle);
                                        break;
                                    case 1:
                                        //总结
                                        nextActivity(SummarizeActivity.class,bundle);
                                        break;
                                }
                            }
                        })
                        .setExpanded(false)
                        .create();
                dialog.show();
            }
        });
        // The first load is not started by a pull, so the spinner is turned on by hand before it.
        recycler.setRefreshing(true);
        refreshListData();
    }

    private void refreshListData() {
        // Same guard as in LogFilterActivity; the adapter is cleared before the request, so
        // results replace earlier ones instead of being appended, and no page number is sent.
        if (userBean != null && !StringUtils.isEmpty(userBean.getGbuid())) {
            recycler.enableDefaultSwipeRefresh(false);
            adapter.clearData();
            updataList(false);
        }
    }

    private void updataList(final Boolean isLoadMore) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("uid", userBean.getGbuid());
            // The text currently in the search view, empty when nothing was typed.
            jsonObject.put("keyWords", search.getQuery());
            // Only rbName is read: "0" searches by name, and any other state, such as department
            // being checked, sends "1".
            jsonObject.put("searchKey", rbName.isChecked()?"0":"1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.d(TAG, "jsonObject:" + jsonObject.toString());

        JsonObjectRequest jsonObjectRequest =
                new JsonObjectRequest(Request.Method.POST,
                        TwoLearnConstant.LOG_SEARCH_PEOPLE,
                        jsonObject,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                KLog.d(TAG, "response:" + response.toString());
                                recycler.setRefreshing(false);
                                try {
                                    // Same fallback as elsewhere: a missing or non-200 code adds
                                    // no rows but still turns pulling back on.
                                    int code = JsonUtil.getIntValue(response, "code", "-1");
                                    if (code == 200) {
                                        if (!response.isNull("returnValue")) {
                                            JSONArray jsonArray = response.getJSONArray("returnValue");
                                            if (isLoadMore && jsonArray.length() == 0) {
                                                recycler.disableLoadmore();
                                                return;
                                            }
                                            // Each person becomes a map read by the adapter;
                                            // UserId is what the item click later passes on as
                                            // gbuid. A row missing any key throws JSONException,
                                            // ending the loop with earlier rows kept.
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                Map<String, Object> map = new HashMap<String, Object>();
                                                map.put("UserName", jsonObject.getString("UserName"));
                                                map.put("Position", jsonObject.getString("Position"));
                                                map.put("UnitName", jsonObject.getString("UnitName"));
                                                map.put("UserId", jsonObject.getString("UserId"));
                                                map.put("UnitId", jsonObject.getString("UnitId"));
                                                adapter.addData(map);
                                            }
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                recycler.enableDefaultSwipeRefresh(true);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // On a failed request the user gets a toast, pulling is turned
                                // back on and the spinner stops.
                                dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
                                recycler.enableDefaultSwipeRefresh(true);
                                recycler.setRefreshing(false);
                                recycler.disableLoadmore();
                            }
                        });
        // Caching is off so each search reflects the server's current list of people.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

}
