/*
 * Lets the user create a resume entry, or view and edit one, holding a start date, an end date and
 * a content text. When launched with a "data" extra holding a PersonalResumeBean, initData fills
 * the fields from it, and initTable locks them when the entry is not editable; otherwise both date
 * labels show today. Each date row opens a DatePicker whose callback writes the chosen date into
 * startTime or endTime and its label. The save button runs create(), which POSTs the entry as JSON
 * through the shared Volley queue and then either closes the screen or shows a failure toast
 * through fail().
 */
package com.eltelix.twolearnonedo.personalresume;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.activity.BaseActivity;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.manager.ThreadPoolManager;
import com.eltelix.twolearnonedo.newframe.bean.PersonalResumeBean;
import com.eltelix.twolearnonedo.ui.WheelPicker.picker.DatePicker;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AddResumeActivity extends BaseActivity {

    @BindView(R.id.meet_starttime_tv)
    TextView meetStarttimeTv;
    @BindView(R.id.meet_endtime_tv)
    TextView meetEndtimeTv;
    @BindView(R.id.meet_content)
    EditText meetContent;
    @BindView(R.id.create_cancel)
    TextView createCancel;
    @BindView(R.id.create_meet)
    TextView createMeet;

    /**
     * Uses the "yyyy-MM-dd HH:mm" pattern, and only judgeTime parses with it.
     */
    private SimpleDateFormat sdfYear;
    /**
     * Today's date, captured in initData; month is Calendar's zero-based value, so every place
     * that builds a date string from it adds 1.
     */
    private int year = 0, month = 0, day = 0;
    private SimpleDateFormat sdf;
    private int hour;
    private int minute;
    private EventBus eventBus;
    /**
     * startTime and endTime stay null until a picker or the passed-in bean sets them; create()
     * sends today's date for whichever is still null.
     */
    private String currenttime;
    private String endTime;
    private String startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresume);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Reads today's date before anything else, because both default labels and the fallbacks in
     * create() depend on year, month and day.
     */
    private void initData() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTime(new Date());
        sdf = new SimpleDateFormat("HH:mm");
        sdfYear = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Calendar.MONTH is zero-based, so the value 2 for March becomes "-3-" here, and there is
        // no zero padding of month or day.
        meetStarttimeTv.setText(year + "-" + (month + 1) + "-" + day);
        meetEndtimeTv.setText(year + "-" + (month + 1) + "-" + day);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        // getExtras() is null when the list screen opens this for a new entry. Any caller that
        // does pass extras must include a non-null "data" bean, because initTable dereferences it
        // at once.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            PersonalResumeBean data = (PersonalResumeBean) extras.getSerializable("data");
            initTable(data);
        }
    }

    /**
     * Copies the bean into the screen. For a non-editable bean it turns off clicks on the date
     * labels and the save button, and focus on the content box, before filling the fields.
     */
    private void initTable(PersonalResumeBean data) {
        if (!data.isEditable()) {
            meetStarttimeTv.setClickable(false);
            meetEndtimeTv.setClickable(false);
            meetContent.setFocusable(false);
            meetContent.setFocusableInTouchMode(false);
            createMeet.setClickable(false);
        }
        // Kept so that create() sends this entry's id instead of an empty id.
        this.mPersonalResumeBean = data;
        startTime = data.getStartTime();
        endTime = data.getEndTime();
        meetStarttimeTv.setText(data.getStartTime());
        meetEndtimeTv.setText(data.getEndTime());
        // A null or empty content is shown as an empty box.
        meetContent.setText(TextUtils.isEmpty(data.getLzqdContent())?"":data.getLzqdContent());
    }

    /**
     * Handles every click that the binding routes here: cancel and back both close the screen,
     * save submits, and each date row opens a picker.
     */
    @OnClick({R.id.meetandclass_back, R.id.create_meet, R.id.meet_starttime_rl, R.id.meet_endtime_rl, R.id.create_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_cancel:
            case R.id.meetandclass_back:
                AddResumeActivity.this.finish();
                break;
            case R.id.create_meet:
                create();
                break;
            case R.id.meet_endtime_rl:
                // The year range runs from 1990 to next year. The picked strings are joined with
                // dashes exactly as the picker delivers them, with no +1 month conversion like
                // initData's.
                DatePicker endPicker = new DatePicker(this, 0);
                KLog.e("datepicker=====", year + "-" + month + "-" + day);
                endPicker.setRange(1990, Calendar.getInstance().get(Calendar.YEAR) + 1);//年份范围
                endPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        KLog.e("datepicker=====", year + "-" + month + "-" + day);
                        endTime = year + "-" + month + "-" + day;
                        meetEndtimeTv.setText(endTime);
                    }
                });
                endPicker.show();
                break;
            case R.id.meet_starttime_rl:
                DatePicker startPicker = new DatePicker(this, 0);
                KLog.e("datepicker=====", year + "-" + month + "-" + day);
                startPicker.setRange(1990, Calendar.getInstance().get(Calendar.YEAR) + 1);//年份范围
                startPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        KLog.e("datepicker=====", year + "-" + month + "-" + day);
                        startTime = year + "-" + month + "-" + day;
                        meetStarttimeTv.setText(startTime);
                    }
                });
                startPicker.show();
                break;
        }
    }

    /**
     * Returns true only when time2 parses to a strictly later instant than time1. Equal times,
     * earlier times, and strings without the " HH:mm" part (which throw ParseException) all give
     * false.
     */
    private boolean judgeTime(String time1, String time2) {
        Date beginDate;
        Date endDate;
        try {
            beginDate = sdfYear.parse(time1);
            endDate = sdfYear.parse(time2);
            if (beginDate == null || endDate == null) return false;
            long diff = endDate.getTime() - beginDate.getTime();// 这样得到的差值是毫秒级别
            if (diff > 0) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks come first and in this order: a blank trimmed content shows a toast and stops, and a
     * missing logged-in user stops with no message. Only then is the request body built.
     */
    private void create() {
        UserBean userBean = TwoLearnApplication.getInstance().getUserBean();
        String content = meetContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            Toast.makeText(AddResumeActivity.this, "履职内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (userBean == null) {
            return;
        }
        JSONObject jsonParam = new JSONObject();
        // Any exception while filling the body is only printed, so whatever keys were already put
        // are still sent.
        try {
            jsonParam.put("token", TwoLearnConstant.TOKEN);
            jsonParam.put("userid", userBean.getId());
            // A new entry sends an empty id, and an existing one sends its bean's id.
            if (mPersonalResumeBean != null) {
                jsonParam.put("id", mPersonalResumeBean.getId());
            } else {
                jsonParam.put("id", "");
            }
            jsonParam.put("startTime",startTime==null?year + "-" + (month + 1) + "-" + day:startTime);
            jsonParam.put("endTime", endTime==null?year + "-" + (month + 1) + "-" + day:endTime);
            jsonParam.put("lzqdContent", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        KLog.e("---userinfo", jsonParam.toString());
        // The progress toast stays up until fail() cancels it or a successful save finishes the
        // activity.
        showProgressToast("提交中...", R.color.main_tab_selected_color);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, TwoLearnConstant.ADDRESUME, jsonParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The "-1" fallback means a response without a "code" key counts as a failure.
                    int code = JsonUtil.getIntValue(response, "code", "-1");
                    if (code == 200) {
                        // getString throws JSONException when "returnValue" is absent, and the
                        // catch below turns that into fail().
                        String resultStr = response.getString("returnValue");
                        if (resultStr != null) {
                            Toast.makeText(AddResumeActivity.this, "保存成功！", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        fail();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    fail();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fail();
            }
        });
        // Turns off Volley's response cache for this POST, so every save reaches the server.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Posts to the UI thread so that the progress toast can be cancelled and the error toast shown
     * from whichever thread calls this.
     */
    private void fail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cancelProgressToast();
                Toast.makeText(AddResumeActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Null for a new entry. initTable sets it when an existing entry is opened.
     */
    private PersonalResumeBean mPersonalResumeBean;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ThreadPoolManager singleton on every destroy of this screen.
        ThreadPoolManager.getInstance().stop();
    }
}
