/*
 * Shows one daily work log fetched from the server by the id in the launching intent, and lets the
 * user open it for editing. onCreate registers with the default EventBus and calls initView, which
 * sets the title bar and runs assignViews. assignViews binds the text views, reads the "LogId"
 * extra and calls getData, which posts the token and id and fills the views from "returnValue". An
 * UPDATE_DAILYWORK_LOGLIST event refetches the same log. workHours and specificWork are cached
 * from the last successful response so that rl_more_click can pass them to LogWriteActivity.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyLogDetailActivity extends BaseActivity {

    private String TAG = "DailyLogDetailActivity";

    private EventBus eventBus;
    private TextView mLogDetailDate;
    private TextView mLogDetailSpendtime;
    private TextView mLogDetailSpecialwork;
    private TextView mLogDetailPlanwork;
    private DialogHelper dialogHelper;

    private String logId;
    private String workHours;
    private String specificWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_log_detail);

        eventBus = EventBus.getDefault();
        // This registration is paired with unregister in onDestroy; without that pairing the bus
        // would keep delivering events to a destroyed activity.
        eventBus.register(this);

        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    // EventBus 按方法名回调，命名不能更改
    public void onEventMainThread(TwoLearnConstant.COMMANDS command) {
        // Only UPDATE_DAILYWORK_LOGLIST is handled, so an edit saved on another screen refreshes
        // this detail view; every other command is ignored.
        switch (command) {
            case UPDATE_DAILYWORK_LOGLIST:
                getData();
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("日志详情", true, -1);

        assignViews();
    }

    private void assignViews() {
        dialogHelper = new DialogHelper(this);
        mLogDetailDate = (TextView) findViewById(R.id.log_detail_date);
        mLogDetailSpendtime = (TextView) findViewById(R.id.log_detail_spendtime);
        mLogDetailSpecialwork = (TextView) findViewById(R.id.log_detail_specialwork);
        mLogDetailPlanwork = (TextView) findViewById(R.id.log_detail_planwork);

        // The key read here has a capital L, while the bundle sent on from rl_more_click uses
        // "logId"; each caller must match the exact key its target reads.
        logId = getIntent().getStringExtra("LogId");
        getData();
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("diaryLogId", logId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress toast goes up before the request is queued, and both the success and error
        // listeners cancel it.
        showProgressToast("获取数据中...", R.color.main_tab_selected_color);

        KLog.d(TAG, "jsonObject:" + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.GET_DIARYLOG_DETAIL, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.d(TAG, "response:" + response.toString());
                        cancelProgressToast();
                        try {
                            int code = JsonUtil.getIntValue(response,
                                    "code", "-1");
                            // Only code 200 with a non-null returnValue changes the screen; any
                            // other code leaves the views as they were and shows no message.
                            if (code == 200) {
                                // 返回正确的数据返回
                                if(!response.isNull("returnValue")) {
                                    JSONObject json = response.getJSONObject("returnValue");
                                    workHours = json.optString("WorkHours");
                                    specificWork = json.optString("SpecificWorkContent");
                                    mLogDetailDate.setText(json.optString("WhichDay"));
                                    // For example, WorkHours "8" shows as "8小时"; optString yields
                                    // an empty string for a missing field, so the view would then
                                    // show only "小时".
                                    mLogDetailSpendtime.setText(workHours + "小时");
                                    mLogDetailSpecialwork.setText(specificWork);
                                    // The title bar is set a second time with the "修改" action text
                                    // only when the server marks the log as editable.
                                    if (json.optBoolean("IsCanEdit")) {
                                        setTitleBar("日志详情", true, "修改");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                cancelProgressToast();
                dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
            }
        });
        // With caching off, every refetch after an update reaches the server.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * The bundle keys match the ones DailyWorkOnsiteActivity sends for an uncommitted log.
     * workHours and specificWork stay null until a response has succeeded.
     */
    public void rl_more_click(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("logId", logId);
        bundle.putString("workHours", workHours);
        bundle.putString("specificWork", specificWork);
        nextActivity(LogWriteActivity.class, bundle);
    }
}
