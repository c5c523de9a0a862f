/*
 * Loads one summary by the "SummaryId" intent extra and shows its type, year, quarter or month,
 * and content, revealing only the period row that fits the type. getData posts the id, stores the
 * returned fields and fills the views. rl_more_click later forwards those stored fields to
 * SummarizeWriteActivity. The same fetch runs again whenever UPDATE_DAILYWORK_SUMMARIZELIST is
 * posted on EventBus.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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

/**
 * 总结详情
 */
public class SummarizeDetailActivity extends BaseActivity {
    private String TAG = "SummarizeDetailActivity";

    private LinearLayout mSummarizeTypeRl, mSummarizeYearRl, mSummarizeQuarterRl, mSummarizeMonthRl;
    private TextView mSummarizeTypeTv, mSummarizeYearTv, mSummarizeQuarterTv, mSummarizeMonthTv, mSummarizeContent;

    private EventBus eventBus;
    private DialogHelper dialogHelper;

    /**
     * Lookup tables indexed by the server's 1-based values minus one: type by SummaryTypeId, and
     * quarter and month by QuarterOrMonthVal.
     */
    private String[] type = {"年度总结","季度总结","月度总结"};
    private String[] quarter = {"一季度","二季度","三季度","四季度"};
    private String[] month = {"一月","二月","三月","四月","五月","六月","七月","八月","九月","十月","十一月","十二月"};

    /**
     * summaryId comes from the intent. The other fields are copied from the latest successful
     * detail response and stay null or 0 until one arrives, and rl_more_click sends whatever they
     * hold.
     */
    private String summaryId,summaryContent,whichYear;
    private int summaryType,quarterOrMonthVal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summarize_detail);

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
     * Reloads the detail on the main thread when UPDATE_DAILYWORK_SUMMARIZELIST is posted, so the
     * screen reflects changes announced elsewhere; other commands are ignored.
     */
    public void onEventMainThread(TwoLearnConstant.COMMANDS commands) {
        switch (commands) {
            case UPDATE_DAILYWORK_SUMMARIZELIST://---------------更新列表数据
                //--------------// 刷新详情
                getData();
                break;
        }
    }

    /**
     * Sends the same extras that SummarizeActivity sends for an uncommitted row, using the fields
     * last stored by getData.
     */
    public void rl_more_click(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("summaryId",summaryId);
        bundle.putInt("summaryType", summaryType);
        bundle.putString("whichYear",whichYear);
        bundle.putString("summaryContent",summaryContent);
        bundle.putInt("quarterOrMonthVal", quarterOrMonthVal);
        nextActivity(SummarizeWriteActivity.class,bundle);
    }

    @Override
    public void initView() {
        super.initView();
        // The title bar starts with an empty third argument; getData calls setTitleBar again with
        // "修改" when the server allows editing.
        setTitleBar("总结详情", true, "");
        assignViews();
    }

    private void assignViews() {
        dialogHelper = new DialogHelper(this);

        mSummarizeTypeRl = (LinearLayout) findViewById(R.id.summarize_type_rl);
        mSummarizeTypeTv = (TextView) findViewById(R.id.summarize_type_tv);
        mSummarizeYearRl = (LinearLayout) findViewById(R.id.summarize_year_rl);
        mSummarizeYearTv = (TextView) findViewById(R.id.summarize_year_tv);
        mSummarizeQuarterRl = (LinearLayout) findViewById(R.id.summarize_quarter_rl);
        mSummarizeQuarterTv = (TextView) findViewById(R.id.summarize_quarter_tv);
        mSummarizeMonthRl = (LinearLayout) findViewById(R.id.summarize_month_rl);
        mSummarizeMonthTv = (TextView) findViewById(R.id.summarize_month_tv);
        mSummarizeContent = (TextView) findViewById(R.id.summarize_content);

        // Read with the capitalised key that SummarizeActivity uses when opening a committed
        // summary.
        summaryId = getIntent().getStringExtra("SummaryId");

        getData();
    }

    private void getData(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("summaryId", summaryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both listeners cancel the progress toast first, so it closes whether the request
        // succeeds or fails.
        showProgressToast("获取数据中...",R.color.main_tab_selected_color);
        KLog.d(TAG, "jsonObject:" + jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_SUMMARIZE_DETAIL, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.d(TAG, "response:" + response.toString());
                        cancelProgressToast();

                        try {
                            // Views are filled only when code is 200 and returnValue is present;
                            // otherwise the toast closes and the screen keeps its previous
                            // contents.
                            if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                                JSONObject responseJSONObject = response.getJSONObject("returnValue");
                                summaryType = responseJSONObject.optInt("SummaryTypeId");
                                whichYear = responseJSONObject.optString("WhichYear");
                                summaryContent = responseJSONObject.optString("SummaryContent");
                                quarterOrMonthVal = responseJSONObject.optInt("QuarterOrMonthVal");

                                // SummaryTypeId 1 hides both period rows, 2 shows the quarter row
                                // and 3 shows the month row. Example: type 2 with
                                // QuarterOrMonthVal 3 shows type[1] and quarter[2], the third
                                // quarter.
                                mSummarizeTypeTv.setText(type[summaryType - 1]);
                                mSummarizeYearTv.setText(whichYear);
                                switch (summaryType){
                                    case 1:
                                        mSummarizeQuarterRl.setVisibility(View.GONE);
                                        mSummarizeMonthRl.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        mSummarizeQuarterRl.setVisibility(View.VISIBLE);
                                        mSummarizeQuarterTv.setText(quarter[quarterOrMonthVal - 1]);
                                        mSummarizeMonthRl.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        mSummarizeQuarterRl.setVisibility(View.GONE);
                                        mSummarizeMonthRl.setVisibility(View.VISIBLE);
                                        mSummarizeMonthTv.setText(month[quarterOrMonthVal - 1]);
                                        break;
                                }
                                mSummarizeContent.setText(summaryContent);

                                // The title bar is rebuilt with the edit label only when IsCanEdit
                                // is true.
                                if(responseJSONObject.optBoolean("IsCanEdit")){
                                    setTitleBar("总结详情", true, "修改");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a network toast appears; stored fields and views keep their
                // earlier values.
                cancelProgressToast();
                dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
            }
        });
        // Caching is off, so each reload, including the event-driven one, fetches current data.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }
}
