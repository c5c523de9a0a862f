/*
 * Shows one user's profile and work-record list, and lets the viewer edit their own tip text. The
 * user is the one passed in the USERID extra, or the logged-in user when there is none. onCreate
 * runs initView, which wires views and sets visibility by role, and then initData, which chooses
 * userId and sends a profile request and a record-list request. Both responses, the avatar
 * download and the tip save are handed to handler1 as Messages, which updates the views. userId,
 * tips, name, the duty fields and phoneNumber are shared between these callbacks and the click
 * handlers, so a click made before the profile response arrives sees them unset. An EventBus
 * Boolean event reloads the list.
 */
package com.eltelix.twolearnonedo;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.bm.library.PhotoView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.eltelix.twolearnonedo.adapter.StayVillageAdapter;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.ScreenUtil;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on its own views and focus changes of the tip field. It is registered with
 * EventBus in initView and unregistered in onDestroy.
 */
public class StayVillageActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private RelativeLayout stay_village_back, stay_village_more;
    /**
     * tips holds the last loaded or saved tip text, which is restored when an edit is abandoned.
     * name and the two duty strings are forwarded to the record detail screen, and phoneNumber is
     * used for dialing. areaId is only filled when no USERID extra was passed.
     */
    private String tips, name, villageDuty, pcsDuty, phoneNumber, areaId, userId, userIdentity;
    private Button finishEditBtn;
    private EditText editTips;
    private TextView userName, villageJobName, policeStationJob, status;
    private UltimateRecyclerView recyclerView;
    private Handler handler;
    private CircleImageView profileImage;
    private StayVillageAdapter stayVillageAdapter;
    private InputMethodManager imm;
    private ImageLoader imageLoader;
    private DialogHelper dialogHelper;
    private RelativeLayout createRecord, callPhone;
    private LinearLayout editTipsLayout;
    private RelativeLayout groupCreateRecord, groupStayVillager;
    /**
     * Non-null when the screen was opened with a USERID extra. It switches the tip field to
     * read-only and changes which action buttons a role-2 user sees.
     */
    private String transUserId;
    private List<Map<String, Object>> listItems;
    private List<Map<String, String>> leaderList;
    /**
     * Values of Message.what that select a branch in handler1.
     */
    private static final int RESPONSE_EMP_INFO = 1;
    private static final int RESPONSE_LIST_INFO = 2;
    private static final int RESPONSE_DATA = 3;
    private static final int EXTEND_TIPS = 4;
    private static final int RESPONSE_PERSON_IMG = 5;
    /**
     * Maps status codes "1", "2" and "3" to three labels; any other code yields an empty string. s
     * must be non-null, because equals is called on it.
     */
    public String SetStatue(String s) {
        String statue = "";
        if(s.equals("1")) {
            statue = "在岗";
        }
        else if(s.equals("2")) {
            statue = "出差";
        }
        else if(s.equals("3")) {
            statue = "请假";
        }
        return statue;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must come first: it reads transUserId and creates recyclerView and the adapter,
        // and initData and the list response both depend on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stay_village);
        initView();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);

    }

    private void initData() {

        // A passed-in id wins over the logged-in user. In that case areaId stays unset, and that
        // is also the case where the group search button stays hidden.
        if( transUserId != null ) {

            userId = transUserId;
        }else {
            if(application.getUserBean() != null) {

                areaId = application.getUserBean().getZcarea();
                userId = application.getUserBean().getId();

            }
        }
        // With no usable id (no extra and no user bean), no request is sent and the views keep
        // their layout defaults.
        if(!TextUtils.isEmpty(userId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", TwoLearnConstant.TOKEN);
                jsonObject.put("userid", userId);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.SEARCH_USER_BY_ID, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.e("---eee", response.toString());
                    try {
                        // The code field is read as an int with "-1" as the default. Only 200 with
                        // a non-null returnValue goes on; any other answer is silently ignored,
                        // with no toast.
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                            if (!response.isNull("returnValue")) {
                                JSONObject mJsonObject = response.getJSONObject("returnValue");
                                // getString throws if a key is missing, which skips the message,
                                // so none of the views are filled. These four values are kept in
                                // fields for item clicks and dialing.
                                phoneNumber = mJsonObject.getString("MOBILE");
                                name = mJsonObject.getString("USERNAME");
                                villageDuty = mJsonObject.getString("ZCZW");
                                pcsDuty = mJsonObject.getString("PCDWZW");

                                Message msg = new Message();

                                msg.what = RESPONSE_EMP_INFO;
                                msg.obj = mJsonObject;


                                // The whole returnValue object is forwarded, because handler1 also
                                // reads IMAGEURL, WXD, KQLX and the duty fields from it.
                                handler1.sendMessage(msg);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure only shows a toast; the views keep whatever they showed
                    // before.
                    showToast("网络异常，请检查网络!");

                }
            });
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);

            // Sent right after the profile request without waiting for it. The two responses are
            // independent and may arrive in either order.
            sendRequestForListInfos(userId);

        }


    }

    /**
     * Also called on pull-to-refresh and when a Boolean true event arrives. Each call builds a
     * fresh listItems, and the list stays unclickable until handler1 has set the sorted data.
     */
    private void sendRequestForListInfos(String userId) {
        recyclerView.setClickable(false);
        listItems = new ArrayList<>();
        JSONObject jsonObjectSituation = new JSONObject();
        try {
            jsonObjectSituation.put("token", TwoLearnConstant.TOKEN);

            jsonObjectSituation.put("userid", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest situationRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_ZCJS_BY_USER_ID, jsonObjectSituation, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.e("---eee", "列表返回信息:" + response.toString());

                try {
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                        if (!response.isNull("returnValue")) {
                            JSONArray jsonArray = response.getJSONArray("returnValue");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Log.d("---aaa", "工作纪实==" + jsonObject.getString("ZCJSDATE"));
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("ZCGZJS", jsonObject.getString("ZCGZJS"));
                                map.put("DZ", jsonObject.getString("DZ"));
                                // Only the first of a comma-separated photo list is kept. For
                                // example, "a.jpg,b.jpg" gives "a.jpg", and an empty value gives
                                // an empty string.
                                String firstImgUrl = jsonObject.getString("ZCXCZP").split(",")[0];
                                map.put("ZCXCZP", firstImgUrl);
                                // The date is parsed with the first pattern and reprinted in the
                                // display pattern, which handler1's comparator parses again. A
                                // ParseException on any row ends the loop before the message is
                                // sent, so the adapter keeps its previous data.
                                String jsDate = jsonObject.getString("ZCJSDATE");
                                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date date = sdf1.parse(jsDate);
                                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                                String mJsDate = sdf2.format(date);
                                map.put("ZCJSDATE", mJsDate);
                                map.put("ID", jsonObject.getString("ID"));
                                listItems.add(map);

                            }
                            // Sent only after every row has been converted. An empty array still
                            // sends an empty list, which lets the empty view appear.
                            Message listMsg = new Message();
                            listMsg.what = RESPONSE_LIST_INFO;
                            listMsg.obj = listItems;
                            handler1.sendMessage(listMsg);

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast("网络异常，请检查网络!");
            }
        });
        EduVolleyManager.getInstance().addToRequestQueue(situationRequest);
    }


    @Override
    public void initView() {
        super.initView();
        // The title bar gets a "more" icon whose click opens showPopupWindow_more through onClick.
        setTitleBar(R.string.stay_village,true, R.mipmap.more);
        mMore.setOnClickListener(this);

        imageLoader = ImageLoader.getInstance();
        // Read here so the role branch below and initData can both see it.
        transUserId = getIntent().getStringExtra("USERID");
        // Registration lets onEventMainThread receive the Boolean event that reloads the list.
        EventBus.getDefault().register(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        dialogHelper = new DialogHelper(this);

        userName = (TextView) findViewById(R.id.tv_user_name);
        villageJobName = (TextView) findViewById(R.id.tv_village_job);
        policeStationJob = (TextView) findViewById(R.id.tv_police_station_job);
        status = (TextView) findViewById(R.id.tv_online_status);
        editTips = (EditText) findViewById(R.id.et_tips);
        // Focus changes on the tip field show or hide the keyboard and the finish button, through
        // onFocusChange.
        editTips.setOnFocusChangeListener(this);
        finishEditBtn = (Button) findViewById(R.id.bt_finish_edit);
        finishEditBtn.setOnClickListener(this);
        editTips.setOnClickListener(this);

        editTipsLayout = (LinearLayout) findViewById(R.id.ll_edit_tips);

        createRecord = (RelativeLayout) findViewById(R.id.rl_create_record);
        createRecord.setOnClickListener(this);

        callPhone = (RelativeLayout) findViewById(R.id.rl_call_phone);
        callPhone.setOnClickListener(this);
        profileImage = (CircleImageView) findViewById(R.id.profile_image);
        profileImage.setOnClickListener(this);

        groupCreateRecord = (RelativeLayout) findViewById(R.id.rl_group_create_record);
        groupCreateRecord.setOnClickListener(this);
        groupStayVillager = (RelativeLayout) findViewById(R.id.rl_group_stay_villager);
        groupStayVillager.setOnClickListener(this);

        // Role codes come from the logged-in user bean. "3", "4" and "5" get the dial button and a
        // read-only tip field. "2" gets the dial button when viewing someone else, and otherwise
        // the group create and group search buttons. "1" gets the create-record button. Any other
        // role gets none of these.
        if(application.getUserBean() != null) {
            userIdentity = application.getUserBean().getZcrole();

            if("3".equals(userIdentity) || "4".equals(userIdentity) || "5".equals(userIdentity)) {
                callPhone.setVisibility(View.VISIBLE);
                callPhone.setClickable(true);
                editTips.setClickable(false);
                editTips.setFocusable(false);
                editTips.setFocusableInTouchMode(false);
            }else if("2".equals(userIdentity)) {
                System.out.println("组长transUserId==" + transUserId);
                if(transUserId != null) {
                    callPhone.setVisibility(View.VISIBLE);
                    callPhone.setClickable(true);
                }else {
                    groupCreateRecord.setVisibility(View.VISIBLE);
                    groupCreateRecord.setClickable(true);

                    groupStayVillager.setVisibility(View.VISIBLE);
                    groupStayVillager.setClickable(true);
                }

            }else if("1".equals(userIdentity)) {
                createRecord.setVisibility(View.VISIBLE);
                createRecord.setClickable(true);
            }

        }


        recyclerView = (UltimateRecyclerView) findViewById(R.id.stay_village_content);

        // Used only for the delayed runnables below; handler1 processes the response messages.
        handler = new Handler();

        stayVillageAdapter = new StayVillageAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);


        recyclerView.setLayoutManager(linearLayoutManager);

        // Shows the empty layout in place of the list while the adapter has no items.
        recyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_CLEAR_ALL, UltimateRecyclerView.STARTWITH_OFFLINE_ITEMS);
        recyclerView.setAdapter(stayVillageAdapter);

        //监听下拉刷新
        recyclerView.enableDefaultSwipeRefresh(true);
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Re-requests the list. The spinner is stopped after a fixed 2000 ms, whether or
                // not the response has arrived by then.
                sendRequestForListInfos(userId);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setRefreshing(false);
                    }
                }, 2000);
            }
        });

        //监听底部滑动
        recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                Log.e("=====loadMore", "loadMore=======");
                // There is no paging: the whole list comes in one response, so reaching the bottom
                // only turns load-more off after 2000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.disableLoadmore();
                    }
                }, 2000);
            }
        });
        //列表项点击事件
        stayVillageAdapter.setOnItemClickListener(new StayVillageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {

                // The record ID and the formatted date come from the clicked row's map. Name and
                // duties come from the profile response, so they are null if that response has not
                // arrived yet.
                Intent intent = new Intent(StayVillageActivity.this, VillageWorkExampleActivity.class);//点击后进入的页面
                String jsId = (String) ((Map<String, Object>) data).get("ID");
                intent.putExtra("jsId", jsId);
                intent.putExtra("ZCJSDATE", (String) ((Map<String, Object>) data).get("ZCJSDATE"));
                System.out.println("点击纪实日期:" + (String) ((Map<String, Object>) data).get("ZCJSDATE"));
                intent.putExtra("USERNAME", name);
                intent.putExtra("ZCZW", villageDuty);
                intent.putExtra("PCSZW", pcsDuty);
                startActivity(intent);
            }
        });
    }


    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_more:
               showPopupWindow_more(v);

               break;
            case R.id.et_tips:

                // A tap only matters while the field is unfocused. For another user's page the
                // field stays non-focusable. Otherwise it gains focus, and onFocusChange then
                // shows the keyboard and the finish button.
                if (!editTips.isFocused()) {
                    System.out.println("组长mUserId2==" + transUserId);
                    if(transUserId != null) {
                        editTips.setClickable(false);
                        editTips.setFocusable(false);
                        editTips.setFocusableInTouchMode(false);
                    }else {
                        editTips.setFocusable(true);
                        editTips.setFocusableInTouchMode(true);
                        editTips.requestFocus();
                    }
                }

                break;
            case R.id.bt_finish_edit:
                // The text is stored in tips before the request, so the success branch in handler1
                // can redisplay it. Every outcome of extendTips dismisses the progress dialog.
                String newTips = editTips.getText().toString();
                tips = newTips;
                dialogHelper.showProgressDialog("正在更新微心得，请稍等...");

                extendTips(tips);

                break;
            case R.id.profile_image:
                // Opens a dialog sized to the whole display, showing the default avatar resource
                // in a zoomable PhotoView (enable turns zoom on). The downloaded bitmap is not
                // used here. Tapping the image closes the dialog.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);

                final AlertDialog mAlertDialog = builder.show();
                WindowManager m = getWindowManager();

                Window dialogWindow = mAlertDialog.getWindow();

                Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
                WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

                // Factor 1.0 makes the dialog exactly the display size, e.g. a 1080x1920 display
                // gives a 1080x1920 dialog.
                p.height = (int) (d.getHeight() * 1.0); // 高度设置为屏幕的1.0
                p.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕的1.0

                dialogWindow.setAttributes(p);
                View view = LayoutInflater.from(this).inflate(R.layout.image_show, null);
                mAlertDialog.setContentView(view);
                PhotoView image = (PhotoView) view.findViewById(R.id.image_dialog);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlertDialog.dismiss();
                    }
                });
               image.setImageResource(R.mipmap.default_user_img);
               image.enable();

                break;
            case R.id.rl_create_record:
                Intent intent = new Intent(this, CreateDocumentaryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_call_phone:
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Uri telUri = Uri.parse("tel:" + phoneNumber);
                Intent intent1 = new Intent(Intent.ACTION_DIAL, telUri);
                startActivity(intent1);
                break;
            case R.id.rl_group_create_record:
                Intent intent2 = new Intent(this, CreateDocumentaryActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_group_stay_villager:
                Intent intent3 = new Intent(this, StayVillageSearchActivity.class);
                // Passes the logged-in user's area to the search screen.
                intent3.putExtra("AREAID", areaId);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }
    /**
     * Saves the tip text for userId. The text is URL-encoded as UTF-8 before it is put in the
     * JSON, e.g. "a b" is sent as "a+b".
     */
    private void extendTips(String tips) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("extend_wxd", URLEncoder.encode(tips, "utf-8"));
            jsonObject.put("userid", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.EXTEND_WXD, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                System.out.println(response.toString());
                // Only code 200 with a non-null returnValue counts as success, and only then is
                // the saved text shown. Any other answer dismisses the dialog with a message.
                if (JsonUtil.getIntValue(response, "code", "-1") == 200) {

                    if (!response.isNull("returnValue")) {

                        Message msg = new Message();
                        msg.what = EXTEND_TIPS;
                        handler1.sendMessage(msg);
                        return;
                    }
                }
                // Making a focused view non-focusable clears its focus, which runs onFocusChange
                // and hides the keyboard and the finish button.
                showToast("修改微心得失败!");
                editTips.setFocusable(false);
                dialogHelper.dismissProgressDialog();

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast("网络出现异常,修改失败!");
                editTips.setFocusable(false);
                dialogHelper.dismissProgressDialog();
            }
        });

        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);
    }

    /**
     * Created during construction on the main thread, so it processes messages there. This is
     * where the worker thread's avatar result is safely applied to the views.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case RESPONSE_EMP_INFO:
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    System.out.println("handler处理的JsonObject：" + jsonObject.toString());

                    try {

                        // loadImageSync blocks, so it runs on a new thread. The bitmap, or null on
                        // failure, comes back as a RESPONSE_PERSON_IMG message.
                        final String imageUrl = jsonObject.getString("IMAGEURL");


                        if (!TextUtils.isEmpty(imageUrl)) {

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap bmp = imageLoader.loadImageSync(imageUrl);
                                    Message msg = new Message();
                                    msg.what = RESPONSE_PERSON_IMG;
                                    msg.obj = bmp;
                                    handler1.sendMessage(msg);
                                }
                            }).start();

                        }

                        // An empty WXD on another user's page shows a placeholder text. On the
                        // user's own page the field is left unchanged, and tips keeps its previous
                        // value.
                        if (TextUtils.isEmpty(jsonObject.getString("WXD"))) {
                            System.out.println("transUserId==" + transUserId);
                            if (transUserId != null) {
                                String noTips = "他还没有编辑个人微心得!";
                                editTips.setText(noTips.toCharArray(), 0, noTips.length());
                            }
                        } else {
                            tips = jsonObject.getString("WXD");
                            System.out.println("tips==" + tips);
                            editTips.setText(tips.toCharArray(), 0, tips.toCharArray().length);
                        }

                        userName.setText(jsonObject.getString("USERNAME"));
                        // KQLX goes through SetStatue, so an unknown code shows an empty status.
                        status.setText(SetStatue(jsonObject.getString("KQLX")));
                        String villageDutyName, pcsDutyName;
                        // An empty duty is replaced by a fallback label, so the prefix is never
                        // shown alone.
                        if (TextUtils.isEmpty(jsonObject.getString("ZCZW"))) {
                            villageDutyName = "无";
                        } else {
                            villageDutyName = jsonObject.getString("ZCZW");
                        }
                        if (TextUtils.isEmpty(jsonObject.getString("PCDWZW"))) {
                            pcsDutyName = "无";
                        } else {
                            pcsDutyName = jsonObject.getString("PCDWZW");
                        }
                        villageJobName.setText("驻村职务:" + villageDutyName);
                        policeStationJob.setText("派出单位职务:" + pcsDutyName);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case RESPONSE_LIST_INFO:
                    List<Map<String, Object>> mListItems = (List<Map<String, Object>>) msg.obj;
                    // Sorts oldest first by parsing the display pattern written in
                    // sendRequestForListInfos. Records in the same minute compare equal and keep
                    // their server order, since Collections.sort is stable.
                    Collections.sort(mListItems, new Comparator<Map<String, Object>>() {
                        @Override
                        public int compare(Map<String, Object> beforeDay, Map<String, Object> nextDay) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                            Date date1 = null;
                            Date date2 = null;
                            try {
                                date1 = simpleDateFormat.parse((String) (String) beforeDay.get("ZCJSDATE"));
                                date2 = simpleDateFormat.parse((String) (String) nextDay.get("ZCJSDATE"));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return Long.compare(date1.getTime(), date2.getTime());
                        }
                    });

                    // The sorted list replaces the adapter's data, and item clicks are turned back
                    // on.
                    stayVillageAdapter.setData(mListItems);
                    recyclerView.setClickable(true);
                    break;
                case EXTEND_TIPS:
                    // The progress dialog from the finish click is dismissed. The field is made
                    // read-only again (which clears focus) and shows the text saved in tips.
                    dialogHelper.dismissProgressDialog();
                    showToast("修改微心得完成!");
                    editTips.setFocusable(false);
                    editTips.setText(tips.toCharArray(), 0, tips.toCharArray().length);
                    break;
                case RESPONSE_PERSON_IMG:
                    // A null bitmap means the download failed, so the default avatar is used.
                    Bitmap personImg = (Bitmap) msg.obj;
                    if (personImg != null) {
                        profileImage.setImageBitmap(personImg);
                    } else {
                        profileImage.setImageResource(R.mipmap.default_user_img);
                    }
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Builds a popup whose entries depend on the role. Role "1" gets leave, "2" gets approval and
     * leave, and "3" to "5" get approval. The statistics entry keeps the visibility set by the
     * layout. The width is 35% of the display width, e.g. 1080 px gives 378 px.
     */
    private void showPopupWindow_more(View view) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_more_stay_village, null);
        LinearLayout statistics_ll = (LinearLayout) contentView.findViewById(R.id.statistics_ll);
        LinearLayout manager_ll = (LinearLayout) contentView.findViewById(R.id.manager_ll);
        LinearLayout manager_ask_for_leave = (LinearLayout) contentView.findViewById(R.id.manager_ask_for_leave);
       if("1".equals(userIdentity)) {
            manager_ask_for_leave.setVisibility(View.VISIBLE);
            manager_ask_for_leave.setClickable(true);
        }else if("2".equals(userIdentity)) {
            manager_ll.setVisibility(View.VISIBLE);
            manager_ll.setClickable(true);
            manager_ask_for_leave.setVisibility(View.VISIBLE);
            manager_ask_for_leave.setClickable(true);
        }else if("3".equals(userIdentity) || "4".equals(userIdentity) || "5".equals(userIdentity)) {
            manager_ll.setVisibility(View.VISIBLE);
            manager_ll.setClickable(true);
        }
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.35);
        PopupWindow popupWindow = new PopupWindow(contentView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);

        // One listener serves all three entries and tells them apart by view id. The popup is not
        // dismissed before the next screen starts.
        View.OnClickListener filterLinster = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.statistics_ll:
                        nextActivity(SinceTheListingActivity.class);
                        break;
                    case R.id.manager_ll:
                        Intent intent = new Intent(StayVillageActivity.this, AttendanceApprovalManageActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.manager_ask_for_leave:
                        Intent intent1 = new Intent(StayVillageActivity.this, AttendanceManageActivity.class);
                        startActivity(intent1);
                        break;
                }
            }
        };

        statistics_ll.setOnClickListener(filterLinster);
        manager_ll.setOnClickListener(filterLinster);
        manager_ask_for_leave.setOnClickListener(filterLinster);

        popupWindow.setTouchable(true);
        // Returning false lets every touch reach the popup's own views; the interceptor only logs.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popuptouch", "onTouch : ");
                return false;
            }
        });
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框

        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        // Placed at the root's top-right corner, 8 dp from the right edge and 70 dp from the top.
        popupWindow.showAtLocation(findViewById(R.id.pl_village_root), Gravity.RIGHT | Gravity.TOP, ScreenUtil.dip2px(this, 8), ScreenUtil.dip2px(this, 70));
    }

    /**
     * Posting to the UI thread lets this be called from any thread, including network callbacks.
     */
    public void showToast(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(StayVillageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the same kind of short toast as showToast, also posted to the UI thread.
     */
    private void failedToSearch(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(StayVillageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A tap that lands outside the tip layout while the field is focused cancels editing. The
     * field loses focus, which hides the keyboard, and the last saved tips is restored. The event
     * is not dispatched, so the tap does not also act on the view under it. Non-down events go to
     * the window first and fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean z;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = editTipsLayout;
            if (isShouldHideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // 关闭软键盘
                    if (editTips.isFocused()) {
                        editTips.setFocusable(false);
                        // Unsaved edits are discarded here. A null tips shows an empty field.
                        editTips.setText(tips);
                        return false;
                    }
                }
            }
            z = super.dispatchTouchEvent(ev);
        } else {
            z = getWindow().superDispatchTouchEvent(ev) ? true : onTouchEvent(ev);
        }
        return z;
    }

    /**
     * Compares the event's window coordinates with the view's on-screen rectangle. The strict
     * comparisons count a touch on the exact edge as outside. A null view or a non-LinearLayout
     * never counts as outside.
     */
    private boolean isShouldHideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof LinearLayout)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the main thread for each posted Boolean event; only true reloads the list.
     * notifyDataSetChanged runs before the new response arrives, so it only redraws the current
     * data.
     */
    public void onEventMainThread(Boolean finishCreate) {
        if(finishCreate) {
            System.out.println("创建完成，更新列表");
            sendRequestForListInfos(userId);
            stayVillageAdapter.notifyDataSetChanged();
        }
    }
    /**
     * SHOW_FORCED asks for the keyboard even without an explicit user request. INVISIBLE keeps the
     * finish button's space in the layout, so the layout does not shift when it toggles.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_tips:
                if(hasFocus) {
                    imm.showSoftInput(editTips, InputMethodManager.SHOW_FORCED);
                    finishEditBtn.setVisibility(View.VISIBLE);
                }else {
                    imm.hideSoftInputFromWindow(editTips.getWindowToken(), 0);
                    finishEditBtn.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
