/*
 * Lists the current user's daily work logs page by page, with pull-to-refresh and load-more, and
 * routes to screens that write, back-fill, view or edit logs. assignViews wires the list, its
 * listeners and the avatar, then calls refreshListData. refreshListData resets to page 1, clears
 * the adapter and calls updataList, which posts the token, user id, page number and page size and
 * appends each returned entry to the adapter as a Map. Load-more calls updataList(true) for the
 * next page, and an UPDATE_DAILYWORK_LOGLIST event runs the same refresh. A tapped committed entry
 * opens DailyLogDetailActivity; an uncommitted one opens LogWriteActivity.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.DailyWorkOnsiteAdapter;
import com.eltelix.twolearnonedo.adapter.DataSelectAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.ScreenUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyWorkOnsiteActivity extends BaseActivity implements View.OnClickListener{

    private static final String TAG = "DailyWorkOnsiteActivity";
    private CircleImageView mWorkOnsiteUserImage;
    private TextView mWorkOnsiteDuty;
    private UltimateRecyclerView mLogContent;
    private RelativeLayout mRlLog;
    private RelativeLayout mRlSummarize; // 总结
    private TextView mTrackTv;
    private TextView log_filter_tv;
    private UserBean userBean;
    private DailyWorkOnsiteAdapter dailyWorkOnsiteAdapter;

    /**
     * pageno is the page the next request will ask for. updataList posts the current value and
     * increments it in the same expression, so after the first request it holds 2. refreshListData
     * sets it back to 1.
     */
    private volatile int pageno = 1;
    private volatile int pagesize = 10;
    private DialogHelper dialogHelper;
    /**
     * The dialog reports positions that index this array: 0 means write a log and 1 means
     * back-fill one, as handled in onClick.
     */
    private String[] logType = {"日志填写", "日志补录"};
    private EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_work_onsite);

        eventBus = EventBus.getDefault();
        // This registration is paired with unregister in onDestroy so that the bus stops
        // delivering events to a destroyed activity.
        eventBus.register(this);

        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    // EventBus 按方法名回调，命名不能更改
    public void onEventMainThread(TwoLearnConstant.COMMANDS command) {
        switch (command) {
            case UPDATE_DAILYWORK_LOGLIST:
                // Refreshing starts over from page 1, so logs written or edited on other screens
                // appear in order without duplicates.
                refreshListData();
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("岗位责任工作记实", true, R.mipmap.more);

        assignViews();
    }

    private void assignViews() {
        userBean = TwoLearnApplication.getInstance().getUserBean();
        dialogHelper = new DialogHelper(this);
        mWorkOnsiteUserImage = (CircleImageView) findViewById(R.id.work_onsite_user_image);
        mWorkOnsiteDuty = (TextView) findViewById(R.id.work_onsite_duty);
        mLogContent = (UltimateRecyclerView) findViewById(R.id.log_content);
        mRlLog = (RelativeLayout) findViewById(R.id.rl_log);
        mRlSummarize = (RelativeLayout) findViewById(R.id.rl_summarize);
        mTrackTv = (TextView) findViewById(R.id.track_tv); // 用于蒙层
        log_filter_tv = (TextView) findViewById(R.id.log_filter_tv);

        mRlLog.setOnClickListener(this);
        mRlSummarize.setOnClickListener(this);
        mWorkOnsiteDuty.setOnClickListener(this);
        log_filter_tv.setOnClickListener(this);

        // The avatar URL is the download base followed by the user's photo value; loading is
        // skipped when no user is stored.
        if (userBean != null) {
            ImageLoader.getInstance().displayImage(
                    TwoLearnConstant.MEET_FILE_DOWNLOAD_URL
                            + userBean.getPhoto(), mWorkOnsiteUserImage);
        }

        dailyWorkOnsiteAdapter = new DailyWorkOnsiteAdapter(this);
        mLogContent.setLayoutManager(new LinearLayoutManager(this));
        // The empty layout shows whenever the adapter holds no entries, for example after a first
        // page that came back empty.
        mLogContent.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        mLogContent.setAdapter(dailyWorkOnsiteAdapter);

        // 设置下拉刷新
        mLogContent.enableDefaultSwipeRefresh(true);
        mLogContent.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListData();
            }
        });

        // 上拉加载更多
        dailyWorkOnsiteAdapter.enableLoadMore(true);
        mLogContent.setLoadMoreView(R.layout.custom_bottom_progressbar);
        // 重新启用底部加载
        mLogContent.reenableLoadmore();
        // 添加加载更多监听
        mLogContent.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // itemsCount is not used; the page to fetch comes only from pageno.
                updataList(true);
            }
        });

        dailyWorkOnsiteAdapter.setOnItemClickListener(new DailyWorkOnsiteAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                Map map = (Map)data;
                // updataList always stores IsCommit as a Boolean taken from getBoolean, so this
                // unboxing cast holds for entries built on this screen.
                boolean isCommit = (boolean)map.get("IsCommit"); // 已提交的日志只能查看详情
                if (isCommit) {
                    // 进入详情
                    Bundle bundle = new Bundle();
                    // DailyLogDetailActivity reads the capitalised key "LogId". The "" +
                    // concatenation turns each value into a String for the bundle.
                    bundle.putString("LogId", "" + map.get("LogId"));
                    nextActivity(DailyLogDetailActivity.class, bundle);
                } else {
                    // 进入修改
                    Bundle bundle = new Bundle();
                    // This branch uses the lowercase keys that DailyLogDetailActivity also uses
                    // when it opens LogWriteActivity.
                    bundle.putString("logId", "" + map.get("LogId"));
                    bundle.putString("workHours", "" + map.get("WorkHours"));
                    bundle.putString("specificWork", "" + map.get("SpecificWorkContent"));
                    nextActivity(LogWriteActivity.class, bundle);
                }
            }
        });

        refreshListData();
    }

    private void refreshListData() {
        // Without a stored user id there is nothing to request, so the list, the page counter and
        // the refresh state stay unchanged.
        if (userBean == null || StringUtils.isEmpty(userBean.getGbuid())) {
            return;
        }
        // Swipe refresh is turned off while the page-1 request is in flight so that a second pull
        // cannot start another one; both response listeners turn it back on.
        mLogContent.enableDefaultSwipeRefresh(false);
        mLogContent.reenableLoadmore();
        pageno = 1;
        // The adapter is cleared before the request is sent, so the list shows empty until the
        // first page arrives.
        dailyWorkOnsiteAdapter.clearData();
        updataList(false);
    }

    private void updataList(final Boolean isLoadMore) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("uid", userBean.getGbuid());
            // The counter advances when the request is built, not when it succeeds. For example,
            // the first call posts 1 and leaves 2, and the next load-more posts 2.
            jsonObject.put("pageno", pageno++);
            jsonObject.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.d(TAG, "jsonObject:" + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.GET_DIARYLOG_LIST, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.d(TAG, "response:" + response.toString());
                        mLogContent.setRefreshing(false);
                        try {
                            int code = JsonUtil.getIntValue(response,
                                    "code", "-1");
                            if (code == 200) {
                                // 返回正确的数据返回
                                if(!response.isNull("returnValue")) {
                                    JSONArray jsonArray = response.getJSONArray("returnValue");
                                    // An empty page stops further load-more only while loading
                                    // more; an empty first page just leaves the adapter empty.
                                    if(isLoadMore && jsonArray.length() == 0) {
                                        mLogContent.disableLoadmore();
                                        return;
                                    }
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // getString and getBoolean throw when a field is missing;
                                        // the catch then ends the loop, and entries already added
                                        // stay in the adapter.
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        Map<String, Object> map = new HashMap<String, Object>();
                                        map.put("LogId", jsonObject.getString("LogId"));
                                        map.put("SpecificWorkContent",jsonObject.getString("SpecificWorkContent"));
                                        map.put("PlannedWorkContent", jsonObject.getString("PlannedWorkContent"));
                                        map.put("WorkHours", jsonObject.getString("WorkHours"));
                                        map.put("AddTime", jsonObject.getString("AddTime"));
                                        map.put("WhichDay", jsonObject.getString("WhichDay"));
                                        map.put("IsCommit", jsonObject.getBoolean("IsCommit"));
                                        dailyWorkOnsiteAdapter.addData(map);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Swipe refresh is turned back on after any successful HTTP response,
                        // whatever its code.
                        mLogContent.enableDefaultSwipeRefresh(true);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
                mLogContent.enableDefaultSwipeRefresh(true);
                mLogContent.setRefreshing(false);
                // After a network error, load-more stays off until the next refreshListData turns
                // it back on.
                mLogContent.disableLoadmore();
            }
        });
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    public void rl_more_click(View view) {
        showPopupWindow_more(view);
    }

    private void showPopupWindow_more(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popup_more_daily_work_onsite, null);

        LinearLayout work_onsite_ll = (LinearLayout) contentView.findViewById(R.id.work_task_ll);
        LinearLayout function_duty_ll = (LinearLayout) contentView.findViewById(R.id.function_duty_ll);
        LinearLayout log_search_ll = (LinearLayout) contentView.findViewById(R.id.log_search_ll);
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        // The popup takes 35% of the display width; for example, a 1080-pixel-wide display gives
        // 378 pixels.
        int width = (int) ((wm.getDefaultDisplay().getWidth()) * 0.35);

        // Passing true makes the popup focusable, so it receives the Back key and outside touches
        // that can dismiss it.
        final PopupWindow popupWindow = new PopupWindow(contentView, width, LinearLayout.LayoutParams.WRAP_CONTENT,  true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        View.OnClickListener popupLinster = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu row opens its screen and then closes the popup, which hides the
                // overlay through the dismiss listener.
                switch (v.getId()) {
                    case R.id.function_duty_ll: // 岗位职责
                        nextActivity(ResponsibilityActivity.class);
                        popupWindow.dismiss();
                        break;
                    case R.id.work_task_ll: // 工作任务
                        nextActivity(WorkTaskActivity.class);
                        popupWindow.dismiss();
                        break;
                    case R.id.log_search_ll: // 搜索
                        nextActivity(LogSearchPreActivity.class);
                        popupWindow.dismiss();
                        break;
                }
            }
        };
        work_onsite_ll.setOnClickListener(popupLinster);
        function_duty_ll.setOnClickListener(popupLinster);
        log_search_ll.setOnClickListener(popupLinster);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                KLog.i("popupwin", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));

        // The popup is placed against the window's top-right corner, 8dp in from the right and
        // 70dp down; the view argument supplies only the window to attach to.
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, ScreenUtil.dip2px(this, 8), ScreenUtil.dip2px(this, 70));
        // The overlay is shown only while the popup is open and is hidden again in onDismiss.
        mTrackTv.setVisibility(View.VISIBLE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mTrackTv.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_log: // 日志填写or补录
                DataSelectAdapter meetTypeAdapter = new DataSelectAdapter(this, true, logType);
                DialogPlus dialog = DialogPlus.newDialog(this)
                        .setAdapter(meetTypeAdapter)
                        .setContentHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                                KLog.d("CreateMeetActivity", "-------------------------postion=" + position);
                                Bundle bundle = new Bundle();
                                switch (position) {
                                    case 0: // 日志填写
                                        // Both choices open LogWriteActivity; only the isBack flag
                                        // differs, false for writing a log and true for
                                        // back-filling one.
                                        bundle.putBoolean("isBack", false);
                                        nextActivity(LogWriteActivity.class, bundle);
                                        break;
                                    case 1: // 日志补录
                                        bundle.putBoolean("isBack", true);
                                        nextActivity(LogWriteActivity.class, bundle);
                                        break;
                                }

                                // The dialog is dismissed after any item is chosen, including
                                // positions the switch does not handle.
                                dialog.dismiss();
                            }
                        })
                        .setExpanded(false)
                        .create();
                dialog.show();
                break;
            case R.id.rl_summarize: // 总结
                nextActivity(SummarizeActivity.class);
                break;
            case R.id.work_onsite_duty: // 岗位职责描述
                // The user id is read fresh from the application's stored user on every tap, then
                // sent to the server to look up that user's position description.
                search(TwoLearnApplication.getInstance().getUserBean().getGbuid());
                break;
            case R.id.log_filter_tv: // 我的筛选记录
                nextActivity(LogFilterActivity.class);
                break;
        }
    }

    private void search(String uid) {
        showProgressToast("获取数据中...", R.color.main_tab_selected_color);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, TwoLearnConstant.GET_SELF_INTRODUCTION,
                jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                KLog.d(TAG, "response:" + response.toString());
                // This handler also stops the list's refresh spinner and turns swipe refresh back
                // on, whatever code the server returns.
                mLogContent.setRefreshing(false);
                int code = JsonUtil.getIntValue(response, "code", "-1");

                if (code == 200) {
                    // 返回正确的数据返回
                    if (!response.isNull("returnValue")) {
                        JSONObject json = response.optJSONObject("returnValue");
                        cancelProgressToast();
                        // optString yields an empty string when Position is missing, so the dialog
                        // can open with no text.
                        dialogHelper.showWorkDailyPositionDetail(json.optString("Position"));
                    }
                }
                mLogContent.enableDefaultSwipeRefresh(true);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only closes the progress toast; no message is shown.
                cancelProgressToast();
            }
        });
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }
}
