/*
 * Shows the signed-in user the attendance and leave requests they handle, split into
 * already-approved and pending rows, fetched by a POST that sends a token and the user's id.
 * onCreate builds the list view first, then loads the cached user and issues the request;
 * pull-to-refresh, load-more and returning to the screen each repeat the same request. The
 * response handler turns each server row into a map of display values and hands the list to the
 * adapter. Tapping a row opens PersonLeaveActivity with that row's raw codes and labels.
 */
package com.eltelix.twolearnonedo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.eltelix.twolearnonedo.adapter.ApprovalManageAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：考勤审批权限管理
 */
public class AttendanceApprovalManageActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rlGroupApprovalBack;
    private UltimateRecyclerView ultimateRecyclerView;
    /**
     * Created in initView on the thread running onCreate, and used only to post the delayed resets
     * after refresh and load-more.
     */
    private Handler handler;
    /**
     * True for the fixed 2 s after a pull-to-refresh; the touch listener reads it to swallow
     * touches in that window.
     */
    private boolean isRefreshing;
    private ApprovalManageAdapter approvalManageAdapter;
    private String TAG = "AttendanceApprovalManageActivity";
    private UserBean userBean;
    /**
     * Overwritten for every parsed row, so after a response these hold the last row's values; each
     * row map copies them at the time it is built.
     */
    private String KQID, StartTime, EndTiem, Type, LeaveType;
    /**
     * Still null when the adapter is built in initView, because the first fetch starts only
     * afterwards in initdata; each getWaitData replaces it with a new list.
     */
    private List<Map<String, Object>> listItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_approval_manage);
        // initView must run before initdata, because the response callback calls
        // approvalManageAdapter.setData and the adapter is created in initView.
        initView();
        initdata();
    }

    @Override
    public void initView() {
        rlGroupApprovalBack = (RelativeLayout) findViewById(R.id.group_approval_manage_back);
        rlGroupApprovalBack.setOnClickListener(this);

        // 下拉刷新  上拉加载
        ultimateRecyclerView = (UltimateRecyclerView) findViewById(R.id.group_approval_manage_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        handler = new Handler();
        approvalManageAdapter = new ApprovalManageAdapter(AttendanceApprovalManageActivity.this, listItems);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setAdapter(approvalManageAdapter);

        // The empty layout is shown when the adapter has no rows, for example before the first
        // response arrives.
        ultimateRecyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        // enable the default SwipeRefreshLayout
        ultimateRecyclerView.enableDefaultSwipeRefresh(true);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // userBean is assigned only in initdata; without a cached user, a refresh just
                // runs the spinner and fetches nothing.
                if (userBean != null) {
                    getWaitData(userBean.getId());
                }
                // The spinner is cleared after a fixed 2000 ms whether or not the response has
                // arrived by then.
                isRefreshing = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ultimateRecyclerView.setRefreshing(false);
                        isRefreshing = false;
                    }
                }, 2000);
            }
        });
        ultimateRecyclerView.reenableLoadmore();
        approvalManageAdapter.enableLoadMore(true);
        approvalManageAdapter.setCustomLoadMoreView(LayoutInflater.from(AttendanceApprovalManageActivity.this).inflate(R.layout.custom_bottom_progressbar, null));
        ultimateRecyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // Load-more sends the same request as refresh, with no page argument, so it
                // rebuilds the whole list instead of appending to it.
                if (userBean != null) {
                    getWaitData(userBean.getId());
                }
                Log.e("=====loadMore", "loadMore=======");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ultimateRecyclerView.disableLoadmore();
                    }
                }, 2000);
            }
        });
        ultimateRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while isRefreshing is true.
                return isRefreshing;
            }
        });
        // 点击事件
        approvalManageAdapter.setOnItemClickListener(new ApprovalManageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // These keys must match the ones put into each row by getWaitData and
                // alredyApproval; every value read here is a String, while the int entries such as
                // isShow and Color are used only for display.
                String KQID = (String) ((Map) data).get("kqid");
                String isApprovalTitle = (String) ((Map) data).get("isApprovalTitle");
                String isPass = (String) ((Map) data).get("isApproval");
                String LeavePersonName = (String) ((Map) data).get("LeavePersonName");
                String Statue = (String) ((Map) data).get("statue");
                String rowLeaveType = (String) ((Map) data).get("leaveTypeCode");
                Intent intent = new Intent(AttendanceApprovalManageActivity.this, PersonLeaveActivity.class);
                intent.putExtra("kqid", KQID);
                intent.putExtra("isApprovalTitle", isApprovalTitle);
                intent.putExtra("isApproval", isPass);
                intent.putExtra("LeavePersonName", LeavePersonName);
                intent.putExtra("statue", Statue);
                intent.putExtra("LeaveType", rowLeaveType);
                intent.putExtra("isPersonLeave", 0);
                Log.d(TAG, data.toString());
                startActivity(intent);
            }
        });
    }

    /**
     * 1事假 2病假 3产假 4公出 5年休
     */
    private String SetType(String Type) {
        // Codes "1" to "5" map to a leave name, e.g. "4" gives 公出; any other code gives an empty
        // string, and a null Type throws because equals is called on it.
        String LeaveType = "";
        if (Type.equals("1")) {
            LeaveType = "事假";
        } else if (Type.equals("2")) {
            LeaveType = "病假";
        } else if (Type.equals("3")) {
            LeaveType = "产假";
        } else if (Type.equals("4")) {
            LeaveType = "公出";
        } else if (Type.equals("5")) {
            LeaveType = "年休";
        }
        return LeaveType;
    }

    /**
     * 0待批准 1驻村组长同意 2分队长同意 3副队长同意 4队长同意 5已批准 -1不同意
     */
    private String SetStatue(String statue) {
        // Codes "-1" and "0" to "5" map to a status label, e.g. "3" gives 副队长同意; any other code
        // gives an empty string, and null throws.
        String isApproval = "";
        if (statue.equals("-1")) {
            isApproval = "不同意";
        } else if (statue.equals("0")) {
            isApproval = "待批准";
        } else if (statue.equals("1")) {
            isApproval = "驻村组长同意";
        } else if (statue.equals("2")) {
            isApproval = "分队长同意";
        } else if (statue.equals("3")) {
            isApproval = "副队长同意";
        } else if (statue.equals("4")) {
            isApproval = "队长同意";
        } else if (statue.equals("5")) {
            isApproval = "已批准";
        }
        return isApproval;
    }

    /**
     * 审批信息已经批准了
     */
    private void alredyApproval(Map listItems, String statue, String Type, String Name) {

        // Fills the caller's row map in place with the grey approved style; isShow 8 is the value
        // of View.GONE, against 0 (View.VISIBLE) for pending rows.
        listItems.put("LinearLayout", R.mipmap.group_approval_frame);
        listItems.put("isApprovalTitle", "已审批");
        listItems.put("isShow", 8);
        listItems.put("isApproval", SetStatue(statue));
        listItems.put("Color", getResources().getColor(R.color.gray));
        // Type "4" picks the business-trip wording and icon; every other type, including unknown
        // codes, gets the leave wording.
        if (Type.equals("4")) {
            listItems.put("ApprovalNeed", Name + "的出差已经审批");
            listItems.put("LeaveType", SetType(Type));
            listItems.put("CircleImageView", R.mipmap.group_traval_approval_yes);
        } else {
            listItems.put("ApprovalNeed", Name + "的请假已经审批");
            listItems.put("LeaveType", SetType(Type));
            listItems.put("CircleImageView", R.mipmap.group_leave_approval_yes);
        }
    }


    /**
     * 获取待审批的团队管理人员
     */
    private void getWaitData(String detailid) {
        // A fresh list per call means every fetch replaces the rows; the adapter keeps its old
        // list until setData runs.
        listItems = new ArrayList<Map<String, Object>>();
        JSONObject params = new JSONObject();
        try {
            params.put("token", TwoLearnConstant.TOKEN);
            params.put("dealid", detailid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 1 = POST
        JsonObjectRequest request = new JsonObjectRequest(1, TwoLearnConstant.GET_WAIT_APPROVAL_MANAGE, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, response.toString());
                try {
                    // Success means code 200 with a non-null returnValue; any other code shows the
                    // error toast and leaves the list unchanged.
                    int code = JsonUtil.getIntValue(response, "code", "-1");
                    if (code == 200 && !response.isNull("returnValue")) {
                        JSONArray array = response.getJSONArray("returnValue");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            KQID = jsonObject.getString("KQID");
                            String UserName = jsonObject.getString("USERNAME");// 请假人姓名
                            String statue = jsonObject.getString("OPINION");// 审批状态
                            StartTime = jsonObject.getString("STARTTIME");// 开始时间
                            EndTiem = jsonObject.getString("ENDTIME");// 结束时间
                            Type = jsonObject.getString("TYPE");// 申请的类型
                            LeaveType = jsonObject.getString("LEAVETYPE");// 请假权限
                            Map listItem = new HashMap<String, Object>();

                            // A row counts as already approved when zcrole and LEAVETYPE pair with
                            // a matching OPINION: zcrole "1" with LEAVETYPE "1", "2", "3" needs
                            // OPINION "1", "2", "3"; zcrole "2" with the same types needs "2",
                            // "3", "4"; OPINION "5" or "-1" also counts for these six pairs.
                            // Example: zcrole "2", LEAVETYPE "2", OPINION "3" is approved, while
                            // OPINION "1" is pending. Any other zcrole makes every row pending.
                            if (userBean.getZcrole().equals("1") && LeaveType.equals("1") && (statue.equals("1") || statue.equals("5") || statue.equals("-1"))) {
                                alredyApproval(listItem, statue, Type, UserName);
                            } else if (userBean.getZcrole().equals("1") && LeaveType.equals("2") && (statue.equals("2") || statue.equals("5") || statue.equals("-1"))) {
                                alredyApproval(listItem, statue, Type, UserName);
                            } else if (userBean.getZcrole().equals("1") && LeaveType.equals("3") && (statue.equals("3") || statue.equals("5") || statue.equals("-1"))) {
                                alredyApproval(listItem, statue, Type, UserName);
                            } else if (userBean.getZcrole().equals("2") && LeaveType.equals("1") && (statue.equals("2") || statue.equals("5") || statue.equals("-1"))) {
                                alredyApproval(listItem, statue, Type, UserName);
                            } else if (userBean.getZcrole().equals("2") && LeaveType.equals("2") && (statue.equals("3") || statue.equals("5") || statue.equals("-1"))) {
                                alredyApproval(listItem, statue, Type, UserName);
                            } else if (userBean.getZcrole().equals("2") && LeaveType.equals("3") && (statue.equals("4") || statue.equals("5") || statue.equals("-1"))) {
                                alredyApproval(listItem, statue, Type, UserName);
                            } else {
                                // Pending style: green frame, 未审批 title and isShow 0, with the
                                // travel or leave wording chosen by Type as in alredyApproval.
                                listItem.put("LinearLayout", R.mipmap.group_approval_frame_green);
                                listItem.put("isApprovalTitle", "未审批");
                                listItem.put("isShow", 0);
                                listItem.put("isApproval", SetStatue(statue));
                                listItem.put("Color", getResources().getColor(R.color.green));

                                if (Type.equals("4")) {
                                    listItem.put("ApprovalNeed", UserName + "的出差需要审批");
                                    listItem.put("LeaveType", SetType(Type));
                                    listItem.put("CircleImageView", R.mipmap.group_traval_approval_no);
                                } else {
                                    listItem.put("ApprovalNeed", UserName + "的请假需要审批");
                                    listItem.put("LeaveType", SetType(Type));
                                    listItem.put("CircleImageView", R.mipmap.group_leave_approval_no);
                                }
                            }
                            // Set for both branches; statue and leaveTypeCode keep the raw server
                            // codes that the click handler forwards to PersonLeaveActivity.
                            listItem.put("Type", "请假类型：");
                            listItem.put("StartTime", StartTime);
                            listItem.put("EndTime", EndTiem);
                            listItem.put("kqid", KQID);
                            listItem.put("LeavePersonName", UserName);
                            listItem.put("statue", statue);
                            listItem.put("leaveTypeCode", LeaveType);
                            listItems.add(listItem);
                            // setData runs after each added row with the same list. If returnValue
                            // is an empty array it never runs, and the adapter keeps the rows from
                            // the previous fetch.
                            approvalManageAdapter.setData(listItems);
                        }
                    } else {
                        ToastUtil.showToast(AttendanceApprovalManageActivity.this, R.color.red, "请求出错了");

                    }
                } catch (JSONException e) {
                    // A missing key in any row throws here and stops the loop; rows added before
                    // it stay in the list the adapter already received.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network failure only a toast is shown; the current rows stay as they are.
                ToastUtil.showToast(AttendanceApprovalManageActivity.this, R.color.red, "请求网络错误，请稍后再试……");
            }
        });
        // 不使用缓存
        request.setShouldCache(false);
        // 将请求添加到requestQueue中
        EduVolleyManager.getInstance().addToRequestQueue(request);
    }

    /**
     * Reads the user from the application's in-memory cache; with no user, no request is made and
     * the list stays empty.
     */
    private void initdata() {
        //获取在缓存中的个人信息
        userBean = TwoLearnApplication.getInstance().getUserBean();
        if (userBean != null) {
            getWaitData(userBean.getId());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_approval_manage_back:
                // The back bar closes this screen and returns to the previous activity.
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches each time the activity comes back from being stopped, for example after
        // PersonLeaveActivity closes, so status changes made there appear in the list.
        if (userBean != null) {
            getWaitData(userBean.getId());
        }
    }
}
