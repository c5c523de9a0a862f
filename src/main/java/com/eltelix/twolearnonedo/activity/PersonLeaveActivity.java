/*
 * Shows one leave request, identified by the kqid intent extra, together with its chain of
 * approvers, and lets the current user approve, refuse or withdraw it. onCreate runs four steps in
 * order. initView reads the extras and sets which buttons are visible. getDetailData posts kqid to
 * fill the text fields and capture the request's reason. initData seeds DealList with the
 * applicant's row. getProcessingData posts kqid again, appends one row per approver and only then
 * attaches the adapter to the list. The button rows all call SetApprovalData, which posts a status
 * code and closes the screen once any reply arrives.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.PersonLeaveAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonLeaveActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled from the detail reply in getDetailData, except the header and image, which initView
     * may set first.
     */
    private TextView tvPersonLeaveTitle, tvPersonLeaveWaitApproval, tvPersonLeaveName, tvPersonLeaveNumber, tvPersonLeaveType,
            tvPersonLeaveStartTime, tvPersonLeaveEndTime, tvPersonLeaveNumDay, tvPersonLeaveDepartment, tvPersonLeaveReason ;
    /**
     * KQID, Statue, LeaveType and LeavePersonName come from the intent extras. isApproval holds
     * the extra "isApprovalTitle", compared with "未审批" and "已审批". isPass holds the extra
     * "isApproval". reason and NextApprovalName stay null until the detail reply arrives.
     */
    private String KQID, LeavePersonName, Statue, LeaveType, reason, NextApprovalName, isApproval, isPass;
    private ImageView ivPersonLeaveisPass;
    private RelativeLayout rlPersonLeaveBack, rlAgree, rlRefuse, rlCancle;
    private String TAG = "PersonLeaveActivity";
    private ListView lvDealList;
    /**
     * Each row is a map with the keys Sign, HeadPhoto, Name, TextColor, isPass, Time, isShowRemind
     * and isShowView, and is passed to PersonLeaveAdapter. Row 0 is the applicant and the rest are
     * approvers in reply order.
     */
    private List<Map<String,Object>> DealList;
    private PersonLeaveAdapter personLeaveAdapter;
    private CircleImageView civMeImage;
    private UserBean userBean;
    private LinearLayout llSelectApprovalbtn,llCancle;
    /**
     * Read from the intent as an int. With "未审批", 1 shows only the withdraw row and 0 shows only
     * the approve and refuse rows.
     */
    private int isPersonLeave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_leave);
        // initView must run first because it sets KQID and isApproval, which both requests and
        // their replies use. initData creates DealList before getProcessingData's reply can append
        // to it, because Volley delivers replies on the main thread after onCreate returns.
        initView();
        getDetailData();
        initData();
        getProcessingData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The list is rebuilt from scratch on every call, and the applicant row always comes
        // first.
        DealList = new ArrayList<>();
        Map<String,Object> me = new HashMap<>();
        me.put("Sign",R.mipmap.person_leave_sign_image_agree);
        // The photo comes from the signed-in user's bean, while the name comes from the
        // LeavePersonName extra.
        me.put("HeadPhoto",userBean.getPhoto());
        me.put("Name",LeavePersonName);
        me.put("TextColor",getResources().getColor(R.color.green));
        me.put("isPass","发起申请");
        me.put("Time","");
        me.put("isShowRemind",View.GONE);
        me.put("isShowView",View.VISIBLE);
        Log.d(TAG, "**********"+LeavePersonName);
        DealList.add(me);
        // Created here but attached to the ListView only after the approver reply is parsed, so
        // nothing appears if that request fails.
        personLeaveAdapter = new PersonLeaveAdapter(this,DealList);
    }

    @Override
    public void initView() {
        // Fetched first because initData and SetApprovalData read it.
        userBean = TwoLearnApplication.getInstance().getUserBean();
        civMeImage = (CircleImageView)findViewById(R.id.person_leave_me_civ);
        tvPersonLeaveTitle = (TextView) findViewById(R.id.person_leave_title_tv);
        tvPersonLeaveName = (TextView) findViewById(R.id.person_leave_name_tv);
        tvPersonLeaveWaitApproval = (TextView) findViewById(R.id.person_leave_wait_approval_tv);
        tvPersonLeaveNumber = (TextView) findViewById(R.id.person_leave_number_tv);
        tvPersonLeaveDepartment = (TextView) findViewById(R.id.person_leave_department_tv);
        tvPersonLeaveType = (TextView) findViewById(R.id.person_leave_type_tv);
        tvPersonLeaveStartTime = (TextView) findViewById(R.id.person_leave_start_time_tv);
        tvPersonLeaveEndTime = (TextView) findViewById(R.id.person_leave_end_time_tv);
        tvPersonLeaveNumDay = (TextView) findViewById(R.id.person_leave_numberday_tv);
        tvPersonLeaveReason = (TextView) findViewById(R.id.person_leave_reason_tv);
        ivPersonLeaveisPass = (ImageView) findViewById(R.id.person_leave_approval_yesorno_iv);
        // Hidden by default; it is shown only for completed requests further down.
        ivPersonLeaveisPass.setVisibility(View.GONE);
        llSelectApprovalbtn = (LinearLayout) findViewById(R.id.ll_select_approval_btn);
        llCancle = (LinearLayout) findViewById(R.id.person_leave_cancel_ll);
        lvDealList = (ListView)findViewById(R.id.person_leave_lv);
        // The extras must be present: isApproval and Statue are dereferenced without null checks,
        // and bundle is used directly.
        Bundle bundle = getIntent().getExtras();
        KQID = bundle.getString("kqid");
        isApproval = bundle.getString("isApprovalTitle");
        isPass = bundle.getString("isApproval");
        LeavePersonName = bundle.getString("LeavePersonName");
        Statue = bundle.getString("statue");
        LeaveType = bundle.getString("LeaveType");
        isPersonLeave = bundle.getInt("isPersonLeave");
        // Any other combination of isPersonLeave and approval state leaves both button rows as the
        // layout defines them.
        if (isPersonLeave == 1 && isApproval.equals("未审批")){
            llSelectApprovalbtn.setVisibility(View.GONE);
            llCancle.setVisibility(View.VISIBLE);
        }else if (isPersonLeave == 0 && isApproval.equals("未审批")){
            llSelectApprovalbtn.setVisibility(View.VISIBLE);
            llCancle.setVisibility(View.GONE);
        }
        // Statue values "1" to "4" show the pass stamp and "-1" shows the refuse stamp, and both
        // set "已完成". Any other status leaves the stamp hidden but still hides the approve and
        // refuse buttons.
        if (isApproval.equals("已审批")){
            llSelectApprovalbtn.setVisibility(View.GONE);
            if (Statue.equals("1") || Statue.equals("2") || Statue.equals("3") || Statue.equals("4")){
                ivPersonLeaveisPass.setVisibility(View.VISIBLE);
                ivPersonLeaveisPass.setImageResource(R.mipmap.pass_approval);
                tvPersonLeaveWaitApproval.setText("已完成");
            }else if (Statue.equals("-1")){
                ivPersonLeaveisPass.setVisibility(View.VISIBLE);
                ivPersonLeaveisPass.setImageResource(R.mipmap.refuse_approval);
                tvPersonLeaveWaitApproval.setText("已完成");
            }
        }
        // All four clickable rows share onClick, which dispatches on the view id.
        rlPersonLeaveBack = (RelativeLayout) findViewById(R.id.person_leave_back);
        rlPersonLeaveBack.setOnClickListener(PersonLeaveActivity.this);
        rlAgree = (RelativeLayout) findViewById(R.id.person_leave_group_agree_rl);
        rlAgree.setOnClickListener(PersonLeaveActivity.this);
        rlRefuse = (RelativeLayout) findViewById(R.id.person_leave_group_refuse_rl);
        rlRefuse.setOnClickListener(PersonLeaveActivity.this);
        rlCancle = (RelativeLayout) findViewById(R.id.person_leave_cancel_rl);
        rlCancle.setOnClickListener(PersonLeaveActivity.this);
    }

    /**
     * 获取详细数据
     */
    private void getDetailData() {
        // The body is just the fixed token and the kqid from the intent.
        final JSONObject detailObject = new JSONObject();
        try {
            detailObject.put("token", TwoLearnConstant.TOKEN);
            detailObject.put("kqid", KQID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest detailObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_LEVAE_DETAIL,detailObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "详细信息："+response.toString());
                try {
                    // A code other than 200 or a null returnValue leaves every field blank with no
                    // message. A missing key throws midway, so fields set before it stay filled.
                    if (JsonUtil.getIntValue(response,"code","-1") == 200){
                        if (!response.isNull("returnValue")){
                            JSONObject detail = response.getJSONObject("returnValue");
                            // This local shadows the field KQID and is shown as the request
                            // number.
                            String KQID = detail.getString("KQID");
                            // Stored in the field because SetApprovalData refuses to submit while
                            // it is null. The buttons therefore work only after this reply
                            // arrives.
                            reason = detail.getString("REMARKS");
                            String StartTime = detail.getString("STARTTIME");
                            String EndTime = detail.getString("ENDTIME");
                            // TYPE and LEAVETYPE are codes turned into text by SetType and
                            // SetLeaveDay; for example, TYPE "2" becomes "病假" and LEAVETYPE "1"
                            // becomes "3天以内(含3天)".
                            String Type = detail.getString("TYPE");
                            String AreaName = detail.getString("AREANAME");
                            // This local shadows the LeaveType field read from the extras.
                            String LeaveType = detail.getString("LEAVETYPE");
                            String UserName = detail.getString("USERNAME");
                            NextApprovalName = detail.getString("NEXTDEALNAME");
                            tvPersonLeaveTitle.setText(UserName+"的请假");
                            tvPersonLeaveName.setText(UserName);
                            // Overwrites whatever initView put in this header. A pending request
                            // names the next approver, for example "等待" followed by NEXTDEALNAME
                            // and "审批".
                            if (isApproval.equals("未审批")){
                                tvPersonLeaveWaitApproval.setText("等待"+NextApprovalName+"审批");
                            }else {
                                tvPersonLeaveWaitApproval.setText("已完成");
                            }
                            tvPersonLeaveNumber.setText(KQID);
                            tvPersonLeaveReason.setText(reason);
                            tvPersonLeaveStartTime.setText(StartTime);
                            tvPersonLeaveEndTime.setText(EndTime);
                            tvPersonLeaveType.setText(SetType(Type));
                            tvPersonLeaveNumDay.setText(SetLeaveDay(LeaveType));
                            tvPersonLeaveDepartment.setText(AreaName);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only printed, so the screen keeps its empty fields.
                error.printStackTrace();
            }
        });

        detailObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(detailObjectRequest);
    }

    /**
     * 获取审批人信息
     */
    private void getProcessingData() {

        JSONObject processObject = new JSONObject();
        try {
            processObject.put("token", TwoLearnConstant.TOKEN);
            processObject.put("kqid", KQID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_APPROVAL_MANAGE,processObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (JsonUtil.getIntValue(response,"code","-1") == 200){
                        if (!response.isNull("returnValue")){
                            JSONArray jsonArray = response.getJSONArray("returnValue");
                            // Each approver adds a row after the applicant's. ISPS "0" gives a
                            // gray refused row and "1" a green agreed row. Any other value leaves
                            // the Sign, TextColor and isPass keys absent from that map.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String ProcessingTime = jsonObject.getString("PROCESSINGTIME");
                                String civImage = jsonObject.getString("IMAGEURL");
                                String isPass = jsonObject.getString("ISPS");
                                String DealName = jsonObject.getString("DEALNAME");
                                Map<String,Object> map = new HashMap<>();
                                if (isPass.equals("0")){
                                    map.put("Sign",R.mipmap.person_leave_sign_image_refuse);
                                    map.put("TextColor",getResources().getColor(R.color.gray));
                                    map.put("isPass","已拒绝");
                                }else if (isPass.equals("1")){
                                    map.put("TextColor",getResources().getColor(R.color.green));
                                    map.put("Sign",R.mipmap.person_leave_sign_image_agree);
                                    map.put("isPass","已同意");
                                }
                                map.put("HeadPhoto",civImage);
                                map.put("Name",DealName);
                                map.put("Time",ProcessingTime);
                                map.put("isShowRemind",View.GONE);
                                // Only the last approver hides the isShowView element. With three
                                // approvers, rows i=0 and i=1 keep it visible and i=2 hides it.
                                if (i+1 == jsonArray.length()){
                                    map.put("isShowView",View.GONE);
                                }else {
                                    map.put("isShowView",View.VISIBLE);
                                }
                                DealList.add(map);
                            }
                            // Runs only after the whole loop succeeds. A JSONException partway
                            // through skips it, so no rows, not even the applicant's, are shown.
                            lvDealList.setAdapter(personLeaveAdapter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Logged after parsing, whether or not parsing succeeded.
                Log.d(TAG, "审批人信息："+response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }
    /**
     * 设置类型
     */
    private String SetType(String s){
        // Codes "1" to "5" map to a leave-type label and any other code gives an empty string. s
        // must not be null.
        String type = "";
        if (s.equals("1")){
            type = "事假";
        }else if (s.equals("2")){
            type = "病假";
        }else if (s.equals("3")){
            type = "产假";
        }else if (s.equals("4")){
            type = "公出";
        }else if (s.equals("5")){
            type = "年休";
        }
        return type;
    }
    /**
     * 获得时间
     */
    private String SetLeaveDay(String s){
        // Codes "1" to "3" map to a duration band and any other code gives an empty string.
        String type = "";
        if (s.equals("1")){
            type = "3天以内(含3天)";
        }else if (s.equals("2")){
            type = "4至7天(含7天)";
        }else if (s.equals("3")){
            type = "7天以上";
        }
        return type;
    }
    /**
     * 审批数据
     */
    private void  SetApprovalData(String s){
        // reason is set only by the detail reply, so this guard blocks submission until that reply
        // has arrived and shows "数据加载中，请稍候" instead.
        if (reason!= null){
            JSONObject user = new JSONObject();
            try {
                user.put("token", TwoLearnConstant.TOKEN);
                user.put("dealid", userBean.getId());
                // The resolution sent is the request's own REMARKS text and the deal name is the
                // current user's name, both URL-encoded as UTF-8. dealid comes from the current
                // user, kqid from the intent, and status is the code chosen in onClick.
                user.put("resolution", URLEncoder.encode(reason,"UTF-8"));
                user.put("dealname", URLEncoder.encode(userBean.getUserName(),"UTF-8"));
                user.put("kqid", KQID);
                user.put("status", s);  //String
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Any reply closes the screen without checking its code. A transport error keeps the
            // screen open with a retry toast.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.SET_APPROVAL_STATUE, user, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d(TAG, response.toString());
                    finish();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Toast.makeText(PersonLeaveActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                }
            });
            jsonObjectRequest.setShouldCache(false);
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        }else {
            Toast.makeText(PersonLeaveActivity.this, "数据加载中，请稍候", Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.person_leave_back:
                finish();
                break;
            // Refuse sends status "0" and agree sends "1". The withdraw row also sends "0", the
            // same code as refuse.
            case R.id.person_leave_group_refuse_rl:
                SetApprovalData("0");
                break;
            case R.id.person_leave_group_agree_rl:
                SetApprovalData("1");
                break;
                case R.id.person_leave_cancel_rl:
                    SetApprovalData("0");
                break;
        }
    }
}
