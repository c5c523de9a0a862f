/*
 * An Android screen for writing a work log, which runs in one of three modes set by the launching
 * Intent: editing an existing log (a logId extra is present), back-filling a past day (an isBack
 * extra), or writing a new entry. The setup reads the extras and the logged-in user, then fills
 * the form and the title. Both the save and submit buttons build the same JSON payload and pass
 * it, with a mode-specific endpoint, to submitData. For back-filling, the allowed dates come from
 * the server on first use and are then kept in dateList. A successful post broadcasts a log-list
 * refresh over EventBus and closes the screen, and every way out goes through a confirmation
 * dialog.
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogWriteActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag passed to KLog for this screen's request and response dumps.
     */
    private String TAG = "LogWriteActivity";
    /**
     * True only in back-fill mode, where the payload also needs a chosen whichDay date; it is
     * never set when isEdit is true.
     */
    private boolean isBack;
    /**
     * True when a logId was passed in, and it takes priority over isBack in both the setup and the
     * click handling.
     */
    private boolean isEdit;
    /**
     * Server id of the log being edited, sent back as logId; it stays null outside edit mode.
     */
    private String logId;
    /**
     * Hour count passed in for editing, parsed as a 1-based index into spendTime.
     */
    private String workHours;
    private String specificWork;
    /**
     * Shared helper for toasts, the progress dialog and confirmation dialogs, created in
     * assignViews before any click can reach it.
     */
    private DialogHelper dialogHelper;
    /**
     * Back-fill dates from the server. Null means they have not been fetched yet, and an empty
     * list counts as not fetched, so the next click asks the server again.
     */
    private List<String> dateList;
    /**
     * Twenty-four hour labels. Position n holds the label for n+1 hours, so the picker position
     * and the edit-mode workHours value map to each other by an offset of one.
     */
    String[] spendTime = {"1小时", "2小时", "3小时", "4小时", "5小时", "6小时", "7小时", "8小时",
            "9小时", "10小时", "11小时", "12小时", "13小时", "14小时", "15小时", "16小时",
            "17小时", "18小时", "19小时", "20小时", "21小时", "22小时", "23小时", "24小时",
    };


    private RelativeLayout mRlLogWriteSpendtime;
    private RelativeLayout mRlLogWriteSelectdate;
    private TextView mTvLogWriteSelectdate;
    private TextView mTvLogWriteSpendtime;
    private EditText mLogWriteSpecialwork;
    private TextView mLogWriteCancel;
    private TextView mLogWriteSave;
    private TextView mLogWriteSubmit;
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_write);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        assignViews();
    }

    /**
     * Binds the views, attaches this activity as the single click listener, and picks the mode
     * from the Intent extras.
     */
    private void assignViews() {
        // The user is read once here, and a null user or empty gbuid later makes save, submit and
        // the date fetch do nothing.
        userBean = TwoLearnApplication.getInstance().getUserBean();
        dialogHelper = new DialogHelper(this);
        mRlLogWriteSpendtime = (RelativeLayout) findViewById(R.id.rl_log_write_spendtime);
        mRlLogWriteSelectdate = (RelativeLayout) findViewById(R.id.rl_log_write_selectdate);
        mTvLogWriteSelectdate = (TextView) findViewById(R.id.tv_log_write_selectdate);
        mTvLogWriteSpendtime = (TextView) findViewById(R.id.tv_log_write_spendtime);
        mLogWriteSpecialwork = (EditText) findViewById(R.id.log_write_specialwork);
        mLogWriteCancel = (TextView) findViewById(R.id.log_write_cancel);
        mLogWriteSave = (TextView) findViewById(R.id.log_write_save);
        mLogWriteSubmit = (TextView) findViewById(R.id.log_write_submit);

        mRlLogWriteSelectdate.setOnClickListener(this);
        mRlLogWriteSpendtime.setOnClickListener(this);
        mLogWriteCancel.setOnClickListener(this);
        mLogWriteSave.setOnClickListener(this);
        mLogWriteSubmit.setOnClickListener(this);

        Intent intent = getIntent();
        logId = intent.getStringExtra("logId");
        workHours = intent.getStringExtra("workHours");
        specificWork = intent.getStringExtra("specificWork");

        // A non-empty logId selects edit mode whatever isBack says. The date row's visibility is
        // not touched in this branch, so it keeps the layout's default.
        if (!StringUtils.isEmpty(logId)) {
            setTitleBar("修改日志", true, -1);
            isEdit = true;
            // Converts the stored hours back to a label, for example workHours "3" gives index 2,
            // the third label.
            mTvLogWriteSpendtime.setText(spendTime[Integer.parseInt(workHours) - 1]);
            mLogWriteSpecialwork.setText(specificWork);
        } else {
            isEdit = false;
            // The isBack extra defaults to false, so a plain launch opens a new entry with the
            // date row hidden.
            if (intent.getBooleanExtra("isBack", false)) {
                setTitleBar("日志补录", true, -1);
                isBack = true;
                mRlLogWriteSelectdate.setVisibility(View.VISIBLE);
            } else {
                setTitleBar("日志填写", true, -1);
                isBack = false;
                mRlLogWriteSelectdate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.log_write_submit:
                // Without a user id nothing happens and no message is shown.
                if (userBean != null && !StringUtils.isEmpty(userBean.getGbuid())) {
                    String specificWorktv = mLogWriteSpecialwork.getText().toString();
                    // The hour value sent is whatever StringUtils.getStringNum extracts from the
                    // label currently shown, not the picker position.
                    String workHourstv = StringUtils.getStringNum(mTvLogWriteSpendtime.getText().toString());
                    if (StringUtils.isEmpty(specificWorktv)) {
                        dialogHelper.toast("具体工作内容不能为空", Toast.LENGTH_SHORT);
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("token", TwoLearnConstant.TOKEN);
                            jsonObject.put("uid", userBean.getGbuid());
                            jsonObject.put("specificWork", specificWorktv);
                            jsonObject.put("workHours", workHourstv);
                            // The checks run in this order: edit first, then back-fill, then new.
                            // That order decides which endpoint constant is used.
                            if (isEdit) {//修改日志
                                jsonObject.put("logId", logId);
                                submitData(jsonObject, TwoLearnConstant.SUBMIT_LOG_EDIT);
                            } else {
                                if (isBack) {//补录日志
                                    String date = mTvLogWriteSelectdate.getText().toString();
                                    // Back-filling needs a date picked from the dialog, so an
                                    // empty date field stops the post with a toast.
                                    if (StringUtils.isEmpty(date)) {
                                        dialogHelper.toast("补录日期不能为空", Toast.LENGTH_SHORT);
                                    } else {
                                        jsonObject.put("whichDay", date);
                                        submitData(jsonObject, TwoLearnConstant.SUBMIT_LOG_BACK);
                                    }
                                } else {//新增日志
                                    submitData(jsonObject, TwoLearnConstant.SUBMIT_LOG);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case R.id.rl_log_write_selectdate:
                // Uses the cached dates when there are any. Otherwise it shows a progress dialog
                // and fetches them, and getDate opens the picker itself when the reply arrives.
                if (dateList != null && dateList.size() > 0) {
                    showDateDialog();
                } else {
                    dialogHelper.showProgressDialog("获取补录日期...");
                    getDate();
                }
                break;
            case R.id.rl_log_write_spendtime:
                // A fresh adapter and dialog are built on each click. The chosen position indexes
                // spendTime directly.
                DataSelectAdapter meetTypeAdapter = new DataSelectAdapter(this, true, spendTime);
                DialogPlus dialog = DialogPlus.newDialog(this)
                        .setAdapter(meetTypeAdapter)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                KLog.d("CreateMeetActivity", "-------------------------postion=" + position);
                                mTvLogWriteSpendtime.setText(spendTime[position]);
                                dialog.dismiss();
                            }
                        })
                        .setExpanded(true)
                        .create();
                dialog.show();
                break;
            case R.id.log_write_cancel:
                // Asks before clearing, and only the free-text work field is emptied. The hour and
                // date selections stay.
                dialogHelper.showRemoveConfirm("确认清空填写内容？", "取消",
                        "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mLogWriteSpecialwork.setText("");
                                dialogHelper.dismissProgressDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogHelper.dismissProgressDialog();
                            }
                        });
                break;
            // Mirrors the submit branch, with the same checks and payload, but routes to the
            // SAVE_* endpoints instead of SUBMIT_*.
            case R.id.log_write_save:
                if (userBean != null && !StringUtils.isEmpty(userBean.getGbuid())) {
                    String specificWorktv = mLogWriteSpecialwork.getText().toString();
                    String workHourstv = StringUtils.getStringNum(mTvLogWriteSpendtime.getText().toString());
                    if (StringUtils.isEmpty(specificWorktv)) {
                        dialogHelper.toast("具体工作内容不能为空", Toast.LENGTH_SHORT);
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("token", TwoLearnConstant.TOKEN);
                            jsonObject.put("uid", userBean.getGbuid());
                            jsonObject.put("specificWork", specificWorktv);
                            jsonObject.put("workHours", workHourstv);
                            if (isEdit) {//修改日志
                                jsonObject.put("logId", logId);
                                submitData(jsonObject, TwoLearnConstant.SAVE_LOG_EDIT);
                            } else {
                                if (isBack) {//补录日志
                                    String date = mTvLogWriteSelectdate.getText().toString();
                                    if (StringUtils.isEmpty(date)) {
                                        dialogHelper.toast("补录日期不能为空", Toast.LENGTH_SHORT);
                                    } else {
                                        jsonObject.put("whichDay", date);
                                        submitData(jsonObject, TwoLearnConstant.SAVE_LOG_BACK);
                                    }
                                } else {//新增日志
                                    submitData(jsonObject, TwoLearnConstant.SAVE_LOG);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts the payload to the given URL without response caching and reports the result. The
     * progress toast shown first is cancelled in both the success and error callbacks.
     */
    private void submitData(JSONObject jsonObject, String url) {
        showProgressToast("数据处理中...", R.color.main_tab_selected_color);
        KLog.d(TAG, "jsonObject:" + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.d(TAG, "response:" + response.toString());
                        cancelProgressToast();
                        // Success needs code 200 and a non-null returnValue. A 200 without
                        // returnValue falls through to the generic error toast.
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !(response.isNull("returnValue"))) {
                            // The EventBus post comes before finish(), so any registered log list
                            // gets the refresh command while this screen closes.
                            EventBus.getDefault().post(TwoLearnConstant.COMMANDS.UPDATE_DAILYWORK_LOGLIST);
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
                // Network or HTTP failures get a single connectivity toast, and the form stays
                // filled so the user can retry.
                dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
            }
        });
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Fetches the dates that can be back-filled for this user. It is called only after onClick has
     * opened the progress dialog, which both callbacks dismiss.
     */
    private void getDate() {
        if (userBean != null && !StringUtils.isEmpty(userBean.getGbuid())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", TwoLearnConstant.TOKEN);
                jsonObject.put("uid", userBean.getGbuid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            KLog.d(TAG, "jsonObject:" + jsonObject.toString());
            // Posts to GET_LOG_BLDATE with just the token and uid.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_LOG_BLDATE, jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            KLog.d(TAG, "response:" + response.toString());
                            dialogHelper.dismissProgressDialog();
                            try {
                                if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !(response.isNull("returnValue"))) {
                                    // If returnValue is not an array, getJSONArray throws; the
                                    // exception is caught below, and dateList is left as it was.
                                    JSONArray jsonArray = response.getJSONArray("returnValue");
                                    // A new list replaces any earlier one, so the picker only ever
                                    // shows the latest server reply.
                                    dateList = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // optString turns each entry into a string, so non-string
                                        // entries are stored as their text form.
                                        String date = jsonArray.optString(i);
                                        dateList.add(date);
                                    }
                                    // An empty reply opens no dialog and gives no message, and the
                                    // next click on the date row fetches again.
                                    if (dateList.size() > 0) {
                                        showDateDialog();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialogHelper.dismissProgressDialog();
                    dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
                }
            });
            jsonObjectRequest.setShouldCache(false);
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        }
    }

    /**
     * Lists dateList in a collapsed picker. The tapped position writes that date into the field
     * that save and submit later read as whichDay.
     */
    private void showDateDialog() {
        YearSelectAdapter yearSelectAdapter = new YearSelectAdapter(this, true, dateList);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(yearSelectAdapter)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        KLog.d("CreateMeetActivity", "-------------------------postion=" + position);
                        mTvLogWriteSelectdate.setText(dateList.get(position));
                        dialog.dismiss();
                    }
                })
                .setExpanded(false)
                .create();
        dialog.show();
    }

    @Override
    public void rl_back_click(View v) {
        showFinishDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            showFinishDialog();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Confirms before leaving. Only the exit button calls finish(), and unsaved text is discarded
     * without a save.
     */
    private void showFinishDialog() {
        dialogHelper.showRemoveConfirm("确认退出编辑？", "取消",
                "退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogHelper.dismissProgressDialog();
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogHelper.dismissProgressDialog();
                    }
                });
    }
}
