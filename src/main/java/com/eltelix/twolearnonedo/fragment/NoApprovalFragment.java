/*
 * Requests the attendance approval records for the logged-in user's id from the server and lists
 * them, one map per returned record. getWaitDealData empties the list and posts the token and user
 * id with Volley. On a 200 reply it fills the list again, marking each record through
 * AttendanceApprovalUtil as already dealt with or still pending, based on the user's zcrole and
 * the record's LEAVETYPE and OPINION. The list reloads on pull-to-refresh and when an Integer 1
 * arrives over EventBus. Tapping a row opens PersonLeaveActivity with that row's values.
 */
package com.eltelix.twolearnonedo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.activity.PersonLeaveActivity;
import com.eltelix.twolearnonedo.adapter.ApprovalManageAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.AttendanceApprovalUtil;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoApprovalFragment extends BaseFragment {
    private UltimateRecyclerView ultimateRecyclerView;
    /**
     * One map per returned record; getWaitDealData clears and refills this same list and hands it
     * to the adapter.
     */
    private List<Map<String, Object>> listItems;
    private ApprovalManageAdapter approvalManageAdapter;
    /**
     * These fields are overwritten for each record while parsing, so after a load they hold the
     * last record's values; each row keeps its own values in its map.
     */
    private String KQID;
    private String StartTime;
    private String EndTiem;
    private String Type;
    private String LeaveType;
    private String TAG = "NoApprovalFragment";
    private UserBean userBean;
    private static final int ISPERSON = 1;
    /**
     * Sent as isPersonLeave when a row is opened from this list.
     */
    private static final int NOPERSON = 0;
    private Handler handler;
    private EventBus eventBus;

    public NoApprovalFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_approval, container, false);
        // initView runs first because the request started by initdata updates the recycler view
        // and adapter it sets up.
        initView(view);
        initdata();
        return view;
    }

    private void initdata() {
        userBean = TwoLearnApplication.getInstance().getUserBean();
        listItems = new ArrayList<>();
        // Without a logged-in user no request is sent and the list stays empty.
        if (userBean != null) {
            getWaitDealData(userBean.getId());
        }
    }

    private void initView(View view) {
        // Registered when the view is built and unregistered only in onDestroy.
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        ultimateRecyclerView = (UltimateRecyclerView) view.findViewById(R.id.attendance_approval_manage_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        handler = new Handler();
        approvalManageAdapter = new ApprovalManageAdapter(getContext(), listItems);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setAdapter(approvalManageAdapter);
        ultimateRecyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL, UltimateRecyclerView.STARTWITH_OFFLINE_ITEMS);
        ultimateRecyclerView.enableDefaultSwipeRefresh(true);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (userBean != null) {
                    getWaitDealData(userBean.getId());
                } else {
                    // With no user nothing is fetched, so the spinner is stopped here; otherwise
                    // the request callbacks stop it.
                    ultimateRecyclerView.setRefreshing(false);
                }
            }
        });
        approvalManageAdapter.setOnItemClickListener(new ApprovalManageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, Object object) {
                // isApprovalTitle is never put by this fragment; the row's map is passed to
                // AttendanceApprovalUtil before the other keys are added.
                String KQID = (String) ((Map) object).get("kqid");
                String isApprovalTitle = (String) ((Map) object).get("isApprovalTitle");
                String LeavePersonName = (String) ((Map) object).get("LeavePersonName");
                String Statue = (String) ((Map) object).get("statue");
                Intent intent = new Intent(getActivity(), PersonLeaveActivity.class);
                intent.putExtra("kqid", KQID);
                intent.putExtra("isApprovalTitle", isApprovalTitle);
                intent.putExtra("LeavePersonName", LeavePersonName);
                intent.putExtra("statue", Statue);
                intent.putExtra("isPersonLeave", NOPERSON);
                KLog.d(TAG, object.toString());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取待审批数据
     *
     * @param detailid 用户Id
     */
    private void getWaitDealData(String detailid) {
        // Clearing first takes the old rows off screen at once, so the list is empty while the
        // request runs and after a failed one.
        listItems.clear();
        approvalManageAdapter.notifyDataSetChanged();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("dealid", detailid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest getWaitData = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_WAIT_APPROVAL_MANAGE,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                KLog.d(TAG, jsonObject.toString());
                //获取请假数据成功，试着将数据加到listItems中
                ultimateRecyclerView.setRefreshing(false);
                try {
                    // A code other than 200, read with "-1" as the fallback, or a null returnValue
                    // ends with an error toast and an empty list.
                    if (JsonUtil.getIntValue(jsonObject, "code", "-1") != 200 || jsonObject.isNull("returnValue")) {
                        ToastUtil.showToast(getActivity(), R.color.red, R.string.request_error);
                        return;
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray("returnValue");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject kqidObject = jsonArray.getJSONObject(i);
                        KQID = kqidObject.optString("KQID");
                        String UserName = kqidObject.optString("USERNAME");
                        String statue = kqidObject.optString("OPINION");
                        StartTime = kqidObject.optString("STARTTIME");
                        EndTiem = kqidObject.optString("ENDTIME");
                        Type = kqidObject.optString("TYPE");
                        LeaveType = kqidObject.optString("LEAVETYPE");
                        Map<String, Object> map = new HashMap<>();
                        // A record counts as already dealt with when OPINION is 5 or -1 for any
                        // role, or when OPINION matches this role's step. For zcrole 1 that is
                        // OPINION equal to LEAVETYPE, and for zcrole 2 it is OPINION one above it.
                        // With zcrole 2 and LEAVETYPE 2, OPINION 3 goes to alreadyApproval and
                        // OPINION 2 falls through to noApproval.
                        if (userBean.getZcrole().equals("1") && LeaveType.equals("1") && (statue.equals("1") || statue.equals("5") || statue.equals("-1"))) {
                            AttendanceApprovalUtil.alreadyApproval(getActivity(), map, statue, Type, UserName);
                        } else if (userBean.getZcrole().equals("1") && LeaveType.equals("2") && (statue.equals("2") || statue.equals("5") || statue.equals("-1"))) {
                            AttendanceApprovalUtil.alreadyApproval(getActivity(), map, statue, Type, UserName);
                        } else if (userBean.getZcrole().equals("1") && LeaveType.equals("3") && (statue.equals("3") || statue.equals("5") || statue.equals("-1"))) {
                            AttendanceApprovalUtil.alreadyApproval(getActivity(), map, statue, Type, UserName);
                        }
                        else if (userBean.getZcrole().equals("2") && LeaveType.equals("1") && (statue.equals("2") || statue.equals("5") || statue.equals("-1"))) {
                            AttendanceApprovalUtil.alreadyApproval(getActivity(), map, statue, Type, UserName);
                        } else if (userBean.getZcrole().equals("2") && LeaveType.equals("2") && (statue.equals("3") || statue.equals("5") || statue.equals("-1"))) {
                            AttendanceApprovalUtil.alreadyApproval(getActivity(), map, statue, Type, UserName);
                        } else if (userBean.getZcrole().equals("2") && LeaveType.equals("3") && (statue.equals("4") || statue.equals("5") || statue.equals("-1"))) {
                            AttendanceApprovalUtil.alreadyApproval(getActivity(), map, statue, Type, UserName);
                        } else if (statue.equals("-1") || statue.equals("5")) {
                            AttendanceApprovalUtil.alreadyApproval(getActivity(), map, statue, Type, UserName);
                        } else {
                            AttendanceApprovalUtil.noApproval(getActivity(), map, statue, Type, UserName);
                        }
                        // These five keys are put after the util call, so they win over anything
                        // the util stored under the same names.
                        map.put("StartTime", StartTime);
                        map.put("EndTime", EndTiem);
                        map.put("kqid", KQID);
                        map.put("LeavePersonName", UserName);
                        map.put("statue", statue);
                        listItems.add(map);
                    }
                    // The adapter gets the refilled list only after every record is parsed; a
                    // JSONException inside the loop skips this call.
                    approvalManageAdapter.setData(listItems);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network or server error the list stays empty, refreshing stops and
                // load-more is switched off.
                ToastUtil.showToast(getActivity(), R.color.red, R.string.server_error);
                ultimateRecyclerView.enableDefaultSwipeRefresh(true);
                ultimateRecyclerView.setRefreshing(false);
                ultimateRecyclerView.disableLoadmore();
            }
        });
        // With caching off, each load goes to the server instead of reusing a stored reply.
        getWaitData.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(getWaitData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * 完成审查，自动更新数据
     */
    public void onEventMainThread(Integer isdeal) {
        // isdeal is unboxed for this comparison; any Integer other than 1 is ignored.
        if (isdeal == 1) {
            KLog.d(TAG,"competed deal");
            getWaitDealData(userBean.getId());
        }
    }
}
