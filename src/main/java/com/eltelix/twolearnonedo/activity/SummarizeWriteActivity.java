/*
 * Lets the user write a new work summary (yearly, quarterly or monthly), or edit one passed in
 * through the launching Intent, and posts it to the server either as a saved draft or as a
 * submission. assignViews reads the Intent: a non-empty summaryId switches the screen into edit
 * mode and prefills the form. The picker dialogs in onClick write the chosen values into
 * summaryTypeId, quarterId, monthId and the year text. The save and submit buttons check those
 * values and build the same JSON body, then pick one of four URLs from isEdit and the button
 * pressed. submitData sends the request, posts an EventBus refresh command on success and closes
 * the screen.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.DataSelectAdapter;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写/修改总结
 */
public class SummarizeWriteActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "SummarizeWriteActivity";
    private UserBean userBean;
    private DialogHelper dialogHelper;
    private RelativeLayout mSummarizeTypeRl;
    private TextView mSummarizeTypeTv;
    private RelativeLayout mSummarizeYearRl;
    private TextView mSummarizeYearTv;
    private RelativeLayout mSummarizeQuarterRl;
    private TextView mSummarizeQuarterTv;
    private RelativeLayout mSummarizeMonthRl;
    private TextView mSummarizeMonthTv;
    private EditText mSummarizeContent;
    private TextView mSummarizeWriteCancel;
    private TextView mSummarizeWriteSave;
    private TextView mSummarizeWriteSubmit;

    /**
     * Array order sets the type code: index i is sent as summaryTypeId i+1, so yearly is "1",
     * quarterly "2" and monthly "3". The save and submit checks test those codes.
     */
    private String[] type = {"年度总结", "季度总结", "月度总结"};
    /**
     * Index i maps to quarterId i+1, so the third quarter is "3". Edit mode reads the array back
     * with quarterOrMonthVal - 1.
     */
    private String[] quarter = {"一季度", "二季度", "三季度", "四季度"};
    /**
     * Index i maps to monthId i+1, so the twelfth entry is "12".
     */
    private String[] month = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};

    /**
     * Choices for the year picker, built once in assignViews and never refreshed while the screen
     * is open.
     */
    private List<String> year;
    private String summaryId;   //总结ID
    private String summaryTypeId;  //总结类型ID
    /**
     * Raw type code 1 to 3 from the Intent, or -1 when the extra is absent. It is only used to
     * prefill in edit mode.
     */
    private int summaryType;       //总结类型参数
    private String whichYear;    //工作年份
    /**
     * Stays null until a quarter is picked or prefilled. Changing the summary type does not clear
     * it, but only type "2" reads it.
     */
    private String quarterId;  //季度ID
    private String monthId;//月份ID
    /**
     * Quarter number 1 to 4 or month number 1 to 12 from the Intent, depending on summaryType.
     * Save and submit use a local String with the same name instead of this field.
     */
    private int quarterOrMonthVal;   // 季度或月份参数
    private String summaryContent;
    /**
     * Chooses the edit URLs over the create URLs, and makes the request body include summaryId.
     */
    private boolean isEdit;  //是否是编辑模式 true:编辑模式

    /**
     * Binds the views, fills the year picker, wires all seven click targets, then reads the Intent
     * to choose between create mode and edit mode. It needs setContentView to have run first,
     * which onCreate does through initView.
     */
    private void assignViews() {
        userBean = TwoLearnApplication.getInstance().getUserBean();
        dialogHelper = new DialogHelper(this);
        mSummarizeTypeRl = (RelativeLayout) findViewById(R.id.summarize_type_rl);
        mSummarizeTypeTv = (TextView) findViewById(R.id.summarize_type_tv);
        mSummarizeYearRl = (RelativeLayout) findViewById(R.id.summarize_year_rl);
        mSummarizeYearTv = (TextView) findViewById(R.id.summarize_year_tv);
        mSummarizeQuarterRl = (RelativeLayout) findViewById(R.id.summarize_quarter_rl);
        mSummarizeQuarterTv = (TextView) findViewById(R.id.summarize_quarter_tv);
        mSummarizeMonthRl = (RelativeLayout) findViewById(R.id.summarize_month_rl);
        mSummarizeMonthTv = (TextView) findViewById(R.id.summarize_month_tv);
        mSummarizeContent = (EditText) findViewById(R.id.summarize_content);
        mSummarizeWriteCancel = (TextView) findViewById(R.id.summarize_write_cancel);
        mSummarizeWriteSave = (TextView) findViewById(R.id.summarize_write_save);
        mSummarizeWriteSubmit = (TextView) findViewById(R.id.summarize_write_submit);

        //获取当前年份
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        int currentYear = mCalendar.get(Calendar.YEAR);
        // The year field defaults to the current year in create mode; edit mode overwrites it with
        // whichYear further down.
        mSummarizeYearTv.setText(String.valueOf(currentYear));

        year = new ArrayList<String>();
        // The previous year is offered only when it is later than 2015. For a current year Y above
        // 2016 the list is [Y-1, Y]; when Y is 2016 the list holds only Y.
        if (currentYear - 1 > 2015) {
            year.add(String.valueOf(currentYear - 1));
        }
        year.add(String.valueOf(currentYear));

        mSummarizeTypeRl.setOnClickListener(this);
        mSummarizeYearRl.setOnClickListener(this);
        mSummarizeQuarterRl.setOnClickListener(this);
        mSummarizeMonthRl.setOnClickListener(this);

        mSummarizeWriteCancel.setOnClickListener(this);
        mSummarizeWriteSave.setOnClickListener(this);
        mSummarizeWriteSubmit.setOnClickListener(this);

        // Both sub-pickers start hidden because no type is chosen yet; the type picker or the edit
        // prefill shows the one that applies.
        mSummarizeQuarterRl.setVisibility(View.GONE);
        mSummarizeMonthRl.setVisibility(View.GONE);

        //编辑，需要获取并显示原始信息内容
        Intent intent = getIntent();
        // These extras are only expected when editing an existing summary; in create mode they
        // come back as null or -1.
        summaryId = intent.getStringExtra("summaryId");
        summaryType = intent.getIntExtra("summaryType", -1);
        whichYear = intent.getStringExtra("whichYear");
        summaryContent = intent.getStringExtra("summaryContent");
        quarterOrMonthVal = intent.getIntExtra("quarterOrMonthVal", -1);

        // The presence of summaryId alone decides edit mode; the other extras are then assumed to
        // be valid.
        if (!StringUtils.isEmpty(summaryId)) {
            setTitleBar("修改总结", true, "");
            isEdit = true;
            // Needs summaryType in 1..3 to index the type array. Setting summaryTypeId here lets
            // save or submit pass validation without opening the type picker again.
            mSummarizeTypeTv.setText(type[summaryType - 1]);
            summaryTypeId = String.valueOf(summaryType);

            // Mirrors the visibility rules of the type picker, and also prefills the quarter or
            // month id so validation passes unchanged. For example, summaryType 3 with
            // quarterOrMonthVal 5 shows the month row with the fifth month and sets monthId to
            // "5".
            switch (summaryType) {
                case 1:
                    mSummarizeQuarterRl.setVisibility(View.GONE);
                    mSummarizeMonthRl.setVisibility(View.GONE);
                    break;
                case 2:
                    mSummarizeQuarterRl.setVisibility(View.VISIBLE);
                    mSummarizeMonthRl.setVisibility(View.GONE);
                    mSummarizeQuarterTv.setText(quarter[quarterOrMonthVal - 1]);
                    quarterId = String.valueOf(quarterOrMonthVal);
                    break;
                case 3:
                    mSummarizeQuarterRl.setVisibility(View.GONE);
                    mSummarizeMonthRl.setVisibility(View.VISIBLE);
                    mSummarizeMonthTv.setText(month[quarterOrMonthVal - 1]);
                    monthId = String.valueOf(quarterOrMonthVal);
                    break;
            }
            // Sets the year text directly from the Intent, so it may show a year that is not in
            // the picker list.
            mSummarizeYearTv.setText(whichYear);
            mSummarizeContent.setText(summaryContent);
        } else {
            setTitleBar("填写总结", true, "");
            isEdit = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summarize_write);
        // initView calls assignViews, so all view lookups happen after the layout is inflated.
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        assignViews();
    }

    @Override
    public void onClick(View v) {
        // Four cases open DialogPlus pickers that only update fields and labels. The last three
        // act on the whole form: clear, save and submit.
        switch (v.getId()) {
            case R.id.summarize_type_rl:
                DataSelectAdapter summarizeTypeAdapter = new DataSelectAdapter(
                        this, true, type);
                DialogPlus.newDialog(this)
                        .setAdapter(summarizeTypeAdapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                KLog.d("CreateMeetActivity", "-------------------------postion="
                                        + position);
                                mSummarizeTypeTv.setText(type[position]);
                                // Converts the 0-based list position to the 1-based type code,
                                // e.g. position 1 becomes "2" (quarterly).
                                summaryTypeId = String.valueOf(position + 1);

                                // Shows only the sub-picker the chosen type needs. A quarter or
                                // month picked earlier stays stored in quarterId or monthId.
                                switch (position) {
                                    case 0:
                                        mSummarizeQuarterRl.setVisibility(View.GONE);
                                        mSummarizeMonthRl.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        mSummarizeQuarterRl.setVisibility(View.VISIBLE);
                                        mSummarizeMonthRl.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        mSummarizeQuarterRl.setVisibility(View.GONE);
                                        mSummarizeMonthRl.setVisibility(View.VISIBLE);
                                        break;
                                }
                                dialog.dismiss();
                            }
                        }).setExpanded(false).create().show();
                break;
            case R.id.summarize_year_rl:
                YearSelectAdapter summarizeYearAdapter = new YearSelectAdapter(
                        this, true, year);
                DialogPlus.newDialog(this)
                        .setAdapter(summarizeYearAdapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                KLog.d("CreateMeetActivity", "-------------------------postion="
                                        + position);
                                // The year is kept only as label text. Save and submit read it
                                // back from the TextView, not from a field.
                                mSummarizeYearTv.setText(year.get(position));
                                dialog.dismiss();
                            }
                        }).setExpanded(false).create().show();
                break;
            case R.id.summarize_quarter_rl:
                DataSelectAdapter summarizeQuarterAdapter = new DataSelectAdapter(
                        this, true, quarter);
                DialogPlus.newDialog(this)
                        .setAdapter(summarizeQuarterAdapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                KLog.d("CreateMeetActivity", "-------------------------postion="
                                        + position);
                                mSummarizeQuarterTv.setText(quarter[position]);
                                // Position 0 becomes quarterId "1". Validation requires it only
                                // when the type is "2".
                                quarterId = String.valueOf(position + 1);
                                dialog.dismiss();
                            }
                        }).setExpanded(false).create().show();
                break;
            case R.id.summarize_month_rl:
                DataSelectAdapter summarizeMonthAdapter = new DataSelectAdapter(
                        this, true, month);
                DialogPlus.newDialog(this)
                        .setAdapter(summarizeMonthAdapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                KLog.d("CreateMeetActivity", "-------------------------postion="
                                        + position);
                                mSummarizeMonthTv.setText(month[position]);
                                // Position 0 becomes monthId "1"; position 11 becomes "12".
                                monthId = String.valueOf(position + 1);
                                dialog.dismiss();
                            }
                        }).setExpanded(false).create().show();
                break;
            case R.id.summarize_write_cancel:
                // Despite the cancel id, this clears only the content box after confirmation. The
                // type, year, quarter and month selections stay as they are.
                dialogHelper.showRemoveConfirm("确认清空填写内容？", "取消", "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSummarizeContent.setText("");
                        dialogHelper.dismissProgressDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogHelper.dismissProgressDialog();
                    }
                });
                break;
            case R.id.summarize_write_save:
                //保存总结
                if (userBean != null && !StringUtils.isEmpty(userBean.getGbuid())) {
                    // Local variable that hides the field of the same name. It stays "" for a
                    // yearly summary, so the server receives an empty period value.
                    String quarterOrMonthVal = "";
                    String summaryContent = mSummarizeContent.getText().toString();
                    // Checks run in a fixed order: type first, then the quarter or month for that
                    // type, then the content. Only the first failure is toasted, and the handler
                    // returns before any network call.
                    if (StringUtils.isEmpty(summaryTypeId)) {
                        dialogHelper.toast("总结类型不能为空", Toast.LENGTH_SHORT);
                        return;
                    } else {
                        if ("2".equals(summaryTypeId)) {   //季度
                            quarterOrMonthVal = quarterId;
                            if (StringUtils.isEmpty(quarterOrMonthVal)) {
                                dialogHelper.toast("季度不能为空", Toast.LENGTH_SHORT);
                                return;
                            }
                        } else if ("3".equals(summaryTypeId)) {   //月份
                            quarterOrMonthVal = monthId;
                            if (StringUtils.isEmpty(quarterOrMonthVal)) {
                                dialogHelper.toast("月份不能为空", Toast.LENGTH_SHORT);
                                return;
                            }
                        }
                    }

                    if (StringUtils.isEmpty(summaryContent)) {
                        dialogHelper.toast("总结内容不能为空", Toast.LENGTH_SHORT);
                        return;
                    }
                    // The save and submit branches build the same body and differ only in their
                    // target URLs.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("token", TwoLearnConstant.TOKEN);
                        jsonObject.put("uid", userBean.getGbuid());
                        jsonObject.put("summaryTypeId", summaryTypeId);
                        // The year is sent as the label text, so it is the picked year, the
                        // Intent's whichYear, or the current year.
                        jsonObject.put("whichYear", mSummarizeYearTv.getText());
                        jsonObject.put("quarterOrMonthVal", quarterOrMonthVal);
                        jsonObject.put("summaryContent", summaryContent);
                        // In edit mode the body also carries summaryId so the server updates that
                        // record instead of creating one.
                        if (isEdit) {
                            jsonObject.put("summaryId", summaryId);
                            submitData(jsonObject, TwoLearnConstant.SAVE_SUMMARIZE_EDIT);
                        } else {
                            submitData(jsonObject, TwoLearnConstant.SAVE_SUMMARIZE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.summarize_write_submit:
                //提交到总结上
                if (userBean != null && !StringUtils.isEmpty(userBean.getGbuid())) {
                    String quarterOrMonthVal = "";
                    String summaryContent = mSummarizeContent.getText().toString();
                    if (StringUtils.isEmpty(summaryTypeId)) {
                        dialogHelper.toast("总结类型不能为空", Toast.LENGTH_SHORT);
                        return;
                    } else {
                        if ("2".equals(summaryTypeId)) {   //季度
                            quarterOrMonthVal = quarterId;
                            if (StringUtils.isEmpty(quarterOrMonthVal)) {
                                dialogHelper.toast("季度不能为空", Toast.LENGTH_SHORT);
                                return;
                            }
                        } else if ("3".equals(summaryTypeId)) {   //月份
                            quarterOrMonthVal = monthId;
                            if (StringUtils.isEmpty(quarterOrMonthVal)) {
                                dialogHelper.toast("月份不能为空", Toast.LENGTH_SHORT);
                                return;
                            }
                        }
                    }

                    if (StringUtils.isEmpty(summaryContent)) {
                        dialogHelper.toast("总结内容不能为空", Toast.LENGTH_SHORT);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("token", TwoLearnConstant.TOKEN);
                        jsonObject.put("uid", userBean.getGbuid());
                        jsonObject.put("summaryTypeId", summaryTypeId);
                        jsonObject.put("whichYear", mSummarizeYearTv.getText());
                        jsonObject.put("quarterOrMonthVal", quarterOrMonthVal);
                        jsonObject.put("summaryContent", summaryContent);

                        if (isEdit) {
                            jsonObject.put("summaryId", summaryId);
                            submitData(jsonObject, TwoLearnConstant.SUBMIT_SUMMARIZE_Edit);
                        } else {
                            submitData(jsonObject, TwoLearnConstant.SUBMIT_SUMMARIZE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Posts the JSON body to url, showing a progress toast until a response or an error arrives.
     * Only a success response closes the activity; every other outcome leaves the form filled so
     * the user can retry.
     */
    private void submitData(JSONObject jsonObject, String url) {
        showProgressToast("数据提交中...", R.color.main_tab_selected_color);
        KLog.d(TAG, "jsonObject:" + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.d(TAG, "response:" + response.toString());
                        cancelProgressToast();
                        // Success needs both code 200 and a non-null returnValue, so a 200
                        // response without returnValue falls into the generic error toast.
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                            // Tells EventBus subscribers to reload the summary list before this
                            // screen closes.
                            EventBus.getDefault().post(TwoLearnConstant.COMMANDS.UPDATE_DAILYWORK_SUMMARIZELIST);
                            finish();
                        } else if (JsonUtil.getIntValue(response, "code", "-1") == 500) {
                            dialogHelper.toast(JsonUtil.getStringValue(response, "error", "请求出错"), Toast.LENGTH_SHORT);
                        } else {
                            dialogHelper.toast("请求出错", Toast.LENGTH_SHORT);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cancelProgressToast();
                dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
            }
        });
        // Turns off Volley's response caching for this POST, so the result is never stored for
        // reuse.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    /**
     * 重写方法，标题栏左边按键操作
     *
     * @param v
     */
    @Override
    public void rl_back_click(View v) {
        // The title-bar back button uses the same exit confirmation as the hardware back key.
        showFinishDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the activity closes only through the confirm
        // dialog's exit button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showFinishDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks before leaving. The confirm button closes the dialog and finishes without saving; the
     * other button just closes the dialog.
     */
    private void showFinishDialog() {
        dialogHelper.showRemoveConfirm("确认退出编辑？", "取消", "退出", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogHelper.dismissProgressDialog();
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogHelper.dismissProgressDialog();
            }
        });
    }
}
