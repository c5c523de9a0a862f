/*
 * Shows one work task in four text fields, filled by a single POST request whose task id comes
 * from the TaskId extra that the task list sets. assignViews binds the views before it calls
 * getData, because the response listener writes straight into them. No retry is offered: a request
 * error only shows a toast and leaves the fields as they were.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工作任务详细界面
 */
public class WorkTaskDetailActivity extends BaseActivity {
    private DialogHelper dialogHelper;

    private String TAG = "WorkTaskDetailActivity";
    private TextView mWorktaskDetailTitle;
    private TextView mWorktaskDetailStarttime;
    private TextView mWorktaskDetailEndtime;
    private TextView mWorktaskDetailContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_task_detail);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("工作任务详情", true, -1);
        assignViews();
    }

    private void assignViews() {
        dialogHelper = new DialogHelper(this);
        mWorktaskDetailTitle = (TextView) findViewById(R.id.worktask_detail_title);
        mWorktaskDetailStarttime = (TextView) findViewById(R.id.worktask_detail_starttime);
        mWorktaskDetailEndtime = (TextView) findViewById(R.id.worktask_detail_endtime);
        mWorktaskDetailContent = (TextView) findViewById(R.id.worktask_detail_content);

        // A missing extra gives null here. org.json's put removes a key whose value is null, so
        // the request is then sent without taskId.
        getData(getIntent().getStringExtra("TaskId"));
    }

    /**
     * 获取详细数据
     *
     * @param taskId 任务id
     */
    private void getData(String taskId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("taskId", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.d(TAG,"jsonObject:"+jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, TwoLearnConstant.GET_WORKTASK_DETAIL, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.d(TAG,"response:"+response.toString());
                        try {
                            // Any other code, or a null returnValue, leaves the fields untouched
                            // and shows no message.
                            int returnCode = JsonUtil.getIntValue(response, "code", "-1");
                            if (returnCode == 200 && !response.isNull("returnValue")) {
                                JSONObject responseJSONObject = response.getJSONObject("returnValue");
                                // optString returns an empty string for a missing key, so each
                                // absent field shows blank instead of throwing.
                                mWorktaskDetailTitle.setText(responseJSONObject.optString("TaskTitle"));
                                mWorktaskDetailStarttime.setText(responseJSONObject.optString("StartTime"));
                                mWorktaskDetailEndtime.setText(responseJSONObject.optString("EndTime"));
                                mWorktaskDetailContent.setText(responseJSONObject.optString("TaskContent"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
                    }
                });
        // Caching is off, so reopening a task fetches it again from the network.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }
}
