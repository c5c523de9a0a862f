/*
 * Shows a paged list of attendance leave requests loaded from the server URL passed in the
 * fragment's arguments, and starts PersonLeaveActivity when a row is tapped. The initial load,
 * pull-to-refresh and an EventBus Integer equal to 1 all go through refreshListData. It resets the
 * page counter and clears the list before getData posts page 1. Scrolling to the end calls getData
 * for the next page without clearing. Each response row becomes a map, is marked as already or not
 * yet approved from the user's role, the leave type and the opinion code, and is appended to the
 * shared list given to the adapter.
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

public class AttendApprovalFragment extends BaseFragment {

    private String TAG = "AttendApprovalFragment";
    private String url;
    private UserBean userBean;
    private List<Map<String, Object>> listItems;
    /**
     * Next page to request. getData sends the current value and then increments it, so after a
     * refresh resets it to 1, the first load-more asks for page 2.
     */
    private int pageno = 1;
    private int pagesize = 5;
    /**
     * Overwritten for each row while a response is parsed; they only carry values from one JSON
     * row into that row's map.
     */
    private String KQID, StartTime, EndTiem, Type, LeaveType;
    private UltimateRecyclerView ultimateRecyclerView;
    private ApprovalManageAdapter approvalManageAdapter;
    private Handler handler;
    private EventBus eventBus;

    /**
     * Values for the "isPersonLeave" extra: ISPERSON (1) when this fragment's URL is one of the
     * two personal-leave endpoints, NOPERSON (0) otherwise.
     */
    private static final int NOPERSON = 0;
    private static final int ISPERSON = NOPERSON + 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_approval, container, false);
        // Order matters: initView builds the recycler view and adapter that refreshListData and
        // getData use, so it must run before initdata.
        initView(view);
        initdata();
        return view;
    }

    private void initdata() {
        userBean = TwoLearnApplication.getInstance().getUserBean();
        listItems = new ArrayList<>();
        // With no logged-in user nothing is requested, because getData needs the user's id.
        if (userBean != null)
            refreshListData();
    }

    private void initView(View view) {
        eventBus = EventBus.getDefault();
        // Unregistered in onDestroy; posted events arrive in onEventMainThread.
        eventBus.register(this);
        //获取传递过来的url
        url = getArguments().getString("url");
        ultimateRecyclerView = (UltimateRecyclerView) view.findViewById(R.id.attendance_approval_manage_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        handler = new Handler();
        approvalManageAdapter = new ApprovalManageAdapter(getContext(), listItems);
        //设置layoutManager
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setAdapter(approvalManageAdapter);
        //设置没有item的view
        ultimateRecyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL, UltimateRecyclerView.STARTWITH_OFFLINE_ITEMS);
        ultimateRecyclerView.enableDefaultSwipeRefresh(true);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (userBean != null) {
                    refreshListData();
                } else {
                    // Without a user there is nothing to load, so the spinner is stopped now
                    // rather than waiting for a response that never comes.
                    ultimateRecyclerView.setRefreshing(false);
                }
            }
        });
        // getData's callbacks turn load-more off on an empty page or an error; refreshListData
        // turns it back on.
        ultimateRecyclerView.reenableLoadmore();

        ultimateRecyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // Requests the next page; pageno already points at it because each earlier getData
                // call advanced it.
                getData(true, userBean.getId(), url);
            }
        });
        //点击监听
        approvalManageAdapter.setOnItemClickListener(new ApprovalManageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // Rows are the maps built in getData's response handler, so these keys must match
                // the ones put there. "isApprovalTitle" is not put by getData directly and is
                // present only if the AttendanceApprovalUtil call filled it in.
                String KQID = (String) ((Map) data).get("kqid");
                String isApprovalTitle = (String) ((Map) data).get("isApprovalTitle");
                String LeavePersonName = (String) ((Map) data).get("LeavePersonName");
                String Statue = (String) ((Map) data).get("statue");

                Intent intent = new Intent(getActivity(), PersonLeaveActivity.class);
                intent.putExtra("kqid", KQID);
                intent.putExtra("isApprovalTitle", isApprovalTitle);
                intent.putExtra("LeavePersonName", LeavePersonName);
                intent.putExtra("statue", Statue);
                // Example: with url equal to GET_NO_PS_LEAVEBYUSERID_PERSON the extra is ISPERSON
                // (1); any endpoint other than the two named gives NOPERSON (0).
                if (url.equals(TwoLearnConstant.GET_NO_PS_LEAVEBYUSERID_PERSON) || url.equals(TwoLearnConstant.GET_ALREADY_PS_LEAVE_BYUSERID_PERSON)) {
                    intent.putExtra("isPersonLeave", ISPERSON);
                } else
                    intent.putExtra("isPersonLeave", NOPERSON);
                KLog.d(TAG, data.toString());
                startActivity(intent);
            }
        });
    }

    private void refreshListData() {
        // Load-more may have been turned off by an empty page or an error, so it is turned back
        // on. The list is emptied so that page 1 replaces the old rows instead of extending them.
        ultimateRecyclerView.reenableLoadmore();
        pageno = 1;
        listItems.clear();
        getData(false, userBean.getId(), url);
    }

    private void getData(final Boolean isLoadMore, String userid, String url) {
        // Redraws before the request is sent, so after a refresh has cleared listItems the old
        // rows disappear at once instead of when the response arrives.
        approvalManageAdapter.notifyDataSetChanged();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userid);
            // Post-increment: the request carries the current page, and pageno advances before any
            // response, whether the request succeeds or fails.
            jsonObject.put("pageno", pageno++);
            jsonObject.put("pasesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest getWaitData = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.d(TAG, response.toString());
                ultimateRecyclerView.setRefreshing(false);
                try {
                    // "-1" is passed as the default for a missing code; anything other than 200
                    // with a non-null returnValue shows the request-error toast.
                    int code = JsonUtil.getIntValue(response, "code", "-1");
                    if (code == 200 && !response.isNull("returnValue")) {
                        JSONArray jsonArray = response.getJSONArray("returnValue");
                        // An empty page stops paging only on load-more. An empty page 1 from a
                        // refresh goes through the loop, adds nothing, and leaves the empty view
                        // showing.
                        if (isLoadMore && jsonArray.length() == 0) {
                            ultimateRecyclerView.disableLoadmore();
                        } else {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                KQID = jsonObject.optString("KQID");
                                String UserName = jsonObject.optString("USERNAME");
                                String statue = jsonObject.optString("OPINION");
                                StartTime = jsonObject.optString("STARTTIME");
                                EndTiem = jsonObject.optString("ENDTIME");
                                Type = jsonObject.optString("TYPE");
                                LeaveType = jsonObject.optString("LEAVETYPE");
                                Map<String, Object> map = new HashMap<>();

                                // For roles "1" and "2", each leave type 1 to 3 has one opinion
                                // code that counts as done: role 1 needs an opinion equal to the
                                // leave type, and role 2 needs one higher. Opinions 5 and -1 count
                                // as done for any role, and everything else goes to noApproval.
                                // Example: role 2, leave type 2, opinion 3 gives alreadyApproval;
                                // role 2, leave type 2, opinion 2 falls through to noApproval.
                                if (userBean.getZcrole().equals("1") && LeaveType.equals("1") && (statue.equals("1") || statue.equals("5") || statue.equals("-1"))) {
                                    AttendanceApprovalUtil.alreadyApproval(getActivity(), map, statue, Type, UserName);
                                } else if (userBean.getZcrole().equals("1") && LeaveType.equals("2") && (statue.equals("2") || statue.equals("5") || statue.equals("-1"))) {
                                    AttendanceApprovalUtil.alreadyApproval(getActivity(), map, statue, Type, UserName);
                                } else if (userBean.getZcrole().equals("1") && LeaveType.equals("3") && (statue.equals("3") || statue.equals("5") || statue.equals("-1"))) {
                                    AttendanceApprovalUtil.alreadyApproval(getActivity(), map, statue, Type, UserName);
                                } else if (userBean.getZcrole().equals("2") && LeaveType.equals("1") && (statue.equals("2") || statue.equals("5") || statue.equals("-1"))) {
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
                                // Written after the util call, so these keys override any of the
                                // same keys it set; onItemClick reads kqid, LeavePersonName and
                                // statue back.
                                map.put("StartTime", StartTime);
                                map.put("EndTime", EndTiem);
                                map.put("kqid", KQID);
                                map.put("LeavePersonName", UserName);
                                map.put("statue", statue);
                                listItems.add(map);
                            }
                            // The whole accumulated list is passed each time, so load-more pages
                            // extend the same list.
                            approvalManageAdapter.setData(listItems);
                        }
                    } else {
                        //接口返回数据出错
                        ToastUtil.showToast(getActivity(), R.color.red, R.string.request_error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showToast(getActivity(), R.color.red, R.string.server_error);
                // After a network or server error, load-more stays off until a refresh turns it
                // back on; swipe refresh remains available as the retry path.
                ultimateRecyclerView.enableDefaultSwipeRefresh(true);
                ultimateRecyclerView.setRefreshing(false);
                ultimateRecyclerView.disableLoadmore();
            }
        });
        getWaitData.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(getWaitData);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep a reference to
        // the destroyed fragment and keep delivering events to it.
        eventBus.unregister(this);
    }

    /**
     * EventBus delivers any posted Integer here on the main thread; only the value 1 triggers a
     * reload from page 1.
     */
    public void onEventMainThread(Integer isdeal) {
        if (isdeal == 1) {
            KLog.d(TAG, "competed deal");
            refreshListData();
        }
    }

}
