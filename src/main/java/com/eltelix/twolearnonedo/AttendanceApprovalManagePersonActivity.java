/*
 * Shows the signed-in user's list of leave and travel requests and opens a detail screen for a
 * tapped one. onCreate fetches the list first and then wires the view. getdata posts the user id
 * and token with Volley, turns each returned record into a map of display values and hands the
 * list to ApprovalManageAdapter. Whether a row is drawn as approved or pending depends on the
 * user's zcrole, the record's LEAVETYPE and its OPINION. Pull-to-refresh, load-more and onRestart
 * all call getdata again, and a row tap passes that row's map values to PersonLeaveActivity.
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

import com.android.volley.Request;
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

/*
* 请假审批列表
*/
public class AttendanceApprovalManagePersonActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rlGroupApprovalBack;
    private String TAG = "AttendanceApprovalManagePersonActivity";

    private UltimateRecyclerView ultimateRecyclerView;


    private UserBean userBean;

    private ApprovalManageAdapter approvalManageAdapter;

    /**
     * Rows shown by the adapter, one map per returned record. getdata replaces this with a new
     * list on every call rather than appending, so each fetch rebuilds the whole list.
     */
    private List<Map<String, Object>> listItems;
    /**
     * Scratch fields overwritten for each record while a response is parsed. After the loop they
     * hold the last record's values, and each row keeps its own copies in its map.
     */
    private String KQID;
    private String StartTime;
    private String EndTiem;
    private String Type;
    private String LeaveType;

    private Handler handler;

    /**
     * Returned by the touch listener; it starts false, so touches reach the list.
     */
    private boolean isRefreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_approval_manage);
        // initdata runs before initView so that, when a user is present, getdata has already
        // assigned listItems and the adapter is built with that list. Volley delivers the response
        // asynchronously, after onCreate has finished and the adapter exists.
        initdata();
        initView();
    }

    private void initdata() {

        userBean = TwoLearnApplication.getInstance().getUserBean();
        // Without a user no request is sent, and listItems is still null when the adapter is
        // created.
        if (userBean != null) {
            getdata(userBean.getId());
        }
    }

    @Override
    public void initView() {
        rlGroupApprovalBack = (RelativeLayout) findViewById(R.id.group_approval_manage_back);
        rlGroupApprovalBack.setOnClickListener(this);

        ultimateRecyclerView = (UltimateRecyclerView) findViewById(R.id.group_approval_manage_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        handler = new Handler();
        approvalManageAdapter = new ApprovalManageAdapter(this, listItems);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setAdapter(approvalManageAdapter);
        ultimateRecyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);


        //下拉刷新
        ultimateRecyclerView.enableDefaultSwipeRefresh(true);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (userBean != null) {
                    getdata(userBean.getId());
                }

                // The spinner is hidden after a fixed 2000 ms rather than when the response
                // arrives, so a slow or failed request still stops the indicator.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ultimateRecyclerView.setRefreshing(false);
                    }
                }, 2000);
            }
        });

        //上拉加载
        ultimateRecyclerView.reenableLoadmore();
        approvalManageAdapter.enableLoadMore(true);
        View customLoadMore = LayoutInflater.from(this).inflate(R.layout.custom_bottom_progressbar, null);
        approvalManageAdapter.setCustomLoadMoreView(customLoadMore);
        ultimateRecyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {

                //这里写请求网络的
                if (userBean != null) {
                    // Load-more sends the same full request with no page parameter, so it rebuilds
                    // the entire list instead of adding rows to it.
                    getdata(userBean.getId());
                }
                Log.e("=====loadMore", "loadMore=======");
                // After 2000 ms load-more is switched off for the list; only initView turns it
                // back on.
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
                // Returning true consumes the touch, so the list ignores touches whenever
                // isRefreshing is true.
                return isRefreshing;
            }
        });


        approvalManageAdapter.setOnItemClickListener(new ApprovalManageAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, Object data) {
                // These values come from the row map built in getdata. "leavetype" holds the raw
                // LEAVETYPE code, not the label stored under "LeaveType", and that raw code is
                // what is sent as the LeaveType extra.
                String KQID = (String) ((Map) data).get("kqid");
                String isApprovalTitle = (String) ((Map) data).get("isApprovalTitle");
                String isPass = (String) ((Map) data).get("isApproval");
                String LeavePersonName = (String) ((Map) data).get("LeavePersonName");
                String Statue = (String) ((Map) data).get("statue");

                Intent intent = new Intent(AttendanceApprovalManagePersonActivity.this, PersonLeaveActivity.class);
                intent.putExtra("kqid", KQID);
                intent.putExtra("isApprovalTitle", isApprovalTitle);
                intent.putExtra("isApproval", isPass);
                intent.putExtra("LeavePersonName", LeavePersonName);
                intent.putExtra("statue", Statue);
                intent.putExtra("LeaveType", (String) ((Map) data).get("leavetype"));
                intent.putExtra("isPersonLeave", 1);

                Log.d(TAG, data.toString());
                startActivity(intent);
            }
        });


    }


    /**
     * Fills a row map with the approved styling: the plain frame, gray colour, the isShow element
     * hidden and a status label from SetStatue. Type "4", which SetType labels as official travel,
     * gets the travel icon and a "travel approved" sentence. Every other type gets the leave icon
     * and a "leave approved" sentence.
     */
    private void alredyApproval(Map map, String statue, String Type, String UserName) {
        map.put("LinearLayout", R.mipmap.group_approval_frame);
        map.put("isApprovalTitle", "已审批");
        map.put("isShow", View.GONE);
        map.put("isApproval", SetStatue(statue));
        map.put("Color", getResources().getColor(R.color.gray));
        if (Type.equals("4")) {
            map.put("ApprovalNeed", UserName + "的出差已经审批");
            map.put("LeaveType", SetType(Type));
            map.put("CircleImageView", R.mipmap.group_traval_approval_yes);
        } else {
            map.put("ApprovalNeed", UserName + "的请假已经审批");
            map.put("LeaveType", SetType(Type));
            map.put("CircleImageView", R.mipmap.group_leave_approval_yes);
        }
    }

    /**
     * Posts token and userid as JSON and builds listItems from the reply. A null id sends nothing
     * but still leaves listItems as a new empty list.
     */
    private void getdata(String useid) {
        listItems = new ArrayList<>();
        if (useid != null) {
            JSONObject params = new JSONObject();
            try {
                params.put("token", TwoLearnConstant.TOKEN);
                params.put("userid", useid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_LEAVE_PERSON_LISTBYID, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d(TAG, response.toString());


                    try {
                        // Only code 200 with a non-null returnValue counts as success; any other
                        // reply shows an error toast. A JSON error stops the loop, keeping the
                        // rows parsed so far.
                        int code = JsonUtil.getIntValue(response, "code", "-1");
                        if (code == 200 && !response.isNull("returnValue")) {
                            JSONArray jsonArray = response.getJSONArray("returnValue");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                // getString throws JSONException when a key is missing, so one
                                // incomplete record ends parsing of that record and every record
                                // after it.
                                KQID = jsonObject.getString("KQID");
                                String UserName = jsonObject.getString("USERNAME");
                                String statue = jsonObject.getString("OPINION");
                                StartTime = jsonObject.getString("STARTTIME");
                                EndTiem = jsonObject.getString("ENDTIME");
                                Type = jsonObject.getString("TYPE");
                                LeaveType = jsonObject.getString("LEAVETYPE");
                                Map map = new HashMap<String, Object>();
                                // A row counts as already approved when OPINION is "5" or "-1", or
                                // when it has reached the approval stage tied to the user's zcrole
                                // and the record's LEAVETYPE. Example: with zcrole "2" and
                                // LEAVETYPE "1", OPINION "2" matches the fourth branch and gives
                                // an approved row. OPINION "1" matches no branch, so the row falls
                                // to pending and shows the village team leader's approval as its
                                // status.
                                if (userBean.getZcrole().equals("1") && LeaveType.equals("1") && (statue.equals("1") || statue.equals("5") || statue.equals("-1"))) {
                                    alredyApproval(map, statue, Type, UserName);
                                } else if (userBean.getZcrole().equals("1") && LeaveType.equals("2") && (statue.equals("2") || statue.equals("5") || statue.equals("-1"))) {
                                    alredyApproval(map, statue, Type, UserName);
                                } else if (userBean.getZcrole().equals("1") && LeaveType.equals("3") && (statue.equals("3") || statue.equals("5") || statue.equals("-1"))) {
                                    alredyApproval(map, statue, Type, UserName);
                                } else if (userBean.getZcrole().equals("2") && LeaveType.equals("1") && (statue.equals("2") || statue.equals("5") || statue.equals("-1"))) {
                                    alredyApproval(map, statue, Type, UserName);
                                } else if (userBean.getZcrole().equals("2") && LeaveType.equals("2") && (statue.equals("3") || statue.equals("5") || statue.equals("-1"))) {
                                    alredyApproval(map, statue, Type, UserName);
                                } else if (userBean.getZcrole().equals("2") && LeaveType.equals("3") && (statue.equals("4") || statue.equals("5") || statue.equals("-1"))) {
                                    alredyApproval(map, statue, Type, UserName);
                                } else {
                                    // Pending rows get the green frame, green colour, the isShow
                                    // element visible, and a "needs approval" sentence with the
                                    // not-yet-approved icon.
                                    map.put("LinearLayout", R.mipmap.group_approval_frame_green);
                                    map.put("isApprovalTitle", "未审批");
                                    map.put("isShow", View.VISIBLE);
                                    map.put("isApproval", SetStatue(statue));
                                    map.put("Color", getResources().getColor(R.color.green));
                                    if (Type.equals("4")) {
                                        map.put("ApprovalNeed", UserName + "的出差需要审批");
                                        map.put("LeaveType", SetType(Type));
                                        map.put("CircleImageView", R.mipmap.group_traval_approval_no);
                                    } else {
                                        map.put("ApprovalNeed", UserName + "的请假需要审批");
                                        map.put("LeaveType", SetType(Type));
                                        map.put("CircleImageView", R.mipmap.group_leave_approval_no);
                                    }
                                }


                                // These fields are written for both approved and pending rows. The
                                // item click handler reads "kqid", "LeavePersonName", "statue" and
                                // "leavetype" back from here.
                                map.put("Type", "请假类型：");
                                map.put("StartTime", StartTime);
                                map.put("EndTime", EndTiem);
                                map.put("kqid", KQID);
                                map.put("LeavePersonName", UserName);
                                map.put("statue", statue);
                                map.put("leavetype", LeaveType);
                                listItems.add(map);

                                // setData runs once per row, so the adapter gets the growing list
                                // after each record. An empty array never calls it, so the adapter
                                // keeps the list it last received.
                                approvalManageAdapter.setData(listItems);

                            }
                        } else {
                            ToastUtil.showToast(AttendanceApprovalManagePersonActivity.this, R.color.red, "请求出错了");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showToast(AttendanceApprovalManagePersonActivity.this, R.color.red, "请求网络失败，请稍后再试");
                }
            });
            // Caching is off so each refresh reaches the server instead of reusing an earlier
            // response.
            jsonObjectRequest.setShouldCache(false);
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        }

    }

    /**
     * Maps a TYPE code to its label, e.g. "2" gives sick leave and "4" gives official travel; any
     * other code gives an empty string. The argument must not be null, which holds for values read
     * with getString.
     */
    private String SetType(String type) {
        String result = "";
        if (type.equals("1")) {
            result = "事假";
        } else if (type.equals("2")) {
            result = "病假";
        } else if (type.equals("3")) {
            result = "产假";
        } else if (type.equals("4")) {
            result = "公出";
        } else if (type.equals("5")) {
            result = "年休";
        }
        return result;
    }

    /**
     * Maps an OPINION code to status text. "0" means awaiting approval; "1" to "4" mean approval
     * by the village team leader, squad leader, deputy captain and captain in turn. "5" means
     * approved and "-1" means refused. Any other code gives an empty string.
     */
    private String SetStatue(String statue) {
        String result = "";
        if (statue.equals("-1")) {
            result = "不同意";
        } else if (statue.equals("0")) {
            result = "待批准";
        } else if (statue.equals("1")) {
            result = "驻村组长同意";
        } else if (statue.equals("2")) {
            result = "分队长同意";
        } else if (statue.equals("3")) {
            result = "副队长同意";
        } else if (statue.equals("4")) {
            result = "队长同意";
        } else if (statue.equals("5")) {
            result = "已批准";
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back area closes this screen.
            case R.id.group_approval_manage_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns to this screen, for instance from the PersonLeaveActivity
        // opened by a row tap, so the list is fetched again and reflects any change made there.
        if (userBean != null) {
            getdata(userBean.getId());
        }
    }

}
