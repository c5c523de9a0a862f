/*
 * Shows one user's village-stay profile and their paged work records, lets the owner edit a short
 * note, and opens record creation, dialing, status detail and related screens. onCreate calls
 * initView, which binds views, reads the optional "USERID" extra, registers with EventBus and sets
 * visibility by role. It then calls initData, which picks the user id and sends two Volley POSTs:
 * one for user info and one for the first page of records. Responses hand results to handler1 or
 * update the list adapter directly. The paths share state: userId, pageno, tips/oldTips and the
 * hasResponseUserInfos and isRefreshCallRequestForsListInofs flags.
 */
package com.eltelix.twolearnonedo.activity;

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
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.github.johnpersano.supertoasts.SuperActivityToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.StayVillageAdapter;
import com.eltelix.twolearnonedo.adapter.StayVillageFilterAdapter;
import com.eltelix.twolearnonedo.bean.CountryBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.NetworkHelper;
import com.eltelix.twolearnonedo.util.ScreenUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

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
 * The activity is the click listener for most of its views, the focus listener for the note field,
 * and that field's text watcher, which caps the note at 69 characters.
 */
public class StayVillageActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher {
    private static final String TAG = StayVillageActivity.class.getSimpleName();

    /**
     * These are Message.what values handled by handler1. RESPONSE_EMP_INFO carries the user-info
     * JSONObject, RESPONSE_LIST_INFO carries a list of row maps, and EXTEND_TIPS has no payload
     * and signals that the note was saved.
     */
    private static final int RESPONSE_EMP_INFO = 1;
    private static final int RESPONSE_LIST_INFO = 2;
    private static final int RESPONSE_DATA = 3;
    private static final int EXTEND_TIPS = 4;

    private TextView userName, villageJobName, policeStationJob, tvStayVillageDays,tv_station_sex;
    private TextView status;
    private RelativeLayout rlBack, rlMore, createRecord, callPhone,groupCreateRecord;
    private Button btStatistic;
    private UltimateRecyclerView recyclerView;
    private EditText editTips;

    private LinearLayout editTipsLayout;
    private Button finishEditBtn;

    private InputMethodManager imm;
    private RelativeLayout groupStayVillager;

    private String phoneNumber;
    private CircleImageView profileImage;
    private Handler handler;
    private StayVillageAdapter stayVillageAdapter;

    private DialogHelper dialogHelper;
    private SuperActivityToast toast;
    /**
     * tips holds the note last shown or submitted. oldTips holds the server's value, which is put
     * back when editing is abandoned by a tap outside or when saving fails.
     */
    private String tips, oldTips;
    /**
     * Holds the two entries of the create-record picker, added in initData. Picker positions 0 and
     * 1 map to timeType "0" and "1" in createFilterDialog.
     */
    private List<CountryBean> countyNames;
    private String userIdentity;
    /**
     * Read from the "USERID" intent extra. When non-null, the screen loads that user instead of
     * the logged-in one, and the note field is kept read-only.
     */
    private String transUserId;

    // 用户详细信息
    private String name;
    private String villageDuty;
    private String pcsDuty;
    private String sex;

    /**
     * The decoded avatar from the background load. The full-screen viewer in onClick reuses it.
     */
    private Bitmap userPicBitmap;
    private List<Map<String, String>> leaderList;

    /**
     * Set once handler1 has processed a user-info response. Pull-to-refresh and the
     * create-finished event check it so they don't request user info again.
     */
    private boolean hasResponseUserInfos;
    /**
     * Set by the refresh paths. The RESPONSE_LIST_INFO branch then re-enables load-more and clears
     * the flag.
     */
    private boolean isRefreshCallRequestForsListInofs;

    private JSONArray jsonArray;
    private List<Map<String, Object>> listItems = new ArrayList<>();
    private String userId;
    private String areaId;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;//配置项
    /**
     * Maps the KQLX status code to a label and a background. "1" gives the online label. "2" and
     * "3" also make both create-record buttons unclickable and selected. Any other value returns
     * "" and leaves the background and buttons unchanged. It touches views, so it must run after
     * initView. A null argument throws NullPointerException at the first equals call.
     */
    public String SetStatue(String num){
        String statuestr = "";
        if(num.equals("1")){
            statuestr = getString(R.string.status_online);
            status.setBackgroundResource(R.drawable.on_guard_shape);
        }else if(num.equals("2")){
            statuestr = getString(R.string.status_on_business);;
            status.setBackgroundResource(R.drawable.on_business_bg_shape);
            createRecord.setClickable(false);
            createRecord.setSelected(true);
            groupCreateRecord.setSelected(true);
            groupCreateRecord.setClickable(false);
        }else if(num.equals("3")){
            statuestr = getString(R.string.status_on_leave);
            status.setBackgroundResource(R.drawable.leave_bg_shape);
            createRecord.setClickable(false);
            createRecord.setSelected(true);
            groupCreateRecord.setSelected(true);
            groupCreateRecord.setClickable(false);
        }
        return statuestr;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stay_village);

        // UI初始化
        initView();

        // 数据请求
        initData();

    }

    // 不要忘了EventBus注销订阅者
    @Override
    protected void onDestroy() {
        // The unregister call pairs with the register call in initView, so EventBus stops
        // delivering events to this finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the picker entries, then resolves userId. It uses transUserId when present; otherwise
     * it uses the logged-in user's id, and only this branch sets areaId. If no id results, nothing
     * is requested.
     */
    private void initData() {

        CountryBean countryBean = new CountryBean();
        countryBean.setNAME(getString(R.string.stay_village_create_record));
        CountryBean countryBean1;
        countryBean1 = new CountryBean();
        countryBean1.setNAME(getString(R.string.collection_documentary));

        countyNames.add(countryBean);
        countyNames.add(countryBean1);

        // 获取本地用户信息
        if (transUserId != null) {
            userId = transUserId;
        } else {
            if (application.getUserBean() != null) {
                areaId = application.getUserBean().getZcarea();
                userId = application.getUserBean().getId();
            }
        }

        // This body goes only to requestUserInfos. refreshListData builds its own paged body
        // through updataList.
        if (!TextUtils.isEmpty(userId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", TwoLearnConstant.TOKEN);
                jsonObject.put("userid", userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Both network checks must pass before either request is sent. Otherwise the user sees
            // the check-network toast and the list stays empty.
            if (NetworkHelper.isNetworkAvailable(this) && NetworkHelper.checkNetState(this)) {
                // 查询用户详细信息
                requestUserInfos(jsonObject);
                // 请求列表数据
                refreshListData();

            } else {
                showToast(getString(R.string.toast_please_check_network));
                // toast is the indeterminate progress SuperActivityToast. Only that toast is
                // dismissed here; the message itself goes through showToast.
                if (toast.isShowing()) {
                    KLog.d("StayVillageActivity", "network erro,dismiss toast...");
                    toast.dismiss();
                }
            }
        }
    }

    /**
     * 当用户信息请求成功后，将首次加载时不需要再次请求组件列表数据的标志位置位
     */

    private void requestUserInfos(JSONObject jsonObject) {

        // Posts token and userid to SEARCH_USER_BY_ID. On code 200 with a non-null returnValue, it
        // copies the phone, name, sex and duty fields, which are later used for dialing and
        // item-click extras, then hands the object to handler1. The error listener does nothing,
        // so hasResponseUserInfos stays false and the next refresh tries again.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.SEARCH_USER_BY_ID, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.e("---eee", response.toString());

                try {
                    // Only a code of 200 counts as success. Any other code silently drops the
                    // response.
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                        if (!response.isNull("returnValue")) {
                            JSONObject mJsonObject = response.getJSONObject("returnValue");

                            // getString throws JSONException when a key is missing. That abandons
                            // the rest of this block, so no message reaches handler1 and the
                            // header stays unfilled.
                            phoneNumber = mJsonObject.getString("MOBILE");
                            name = mJsonObject.getString("USERNAME");
                            sex = mJsonObject.getString("SEX");
                            villageDuty = mJsonObject.getString("ZCZW");
                            pcsDuty = mJsonObject.getString("PCDWZW");
                            // The view updates happen in handler1 rather than in this listener,
                            // which only stores fields and forwards the object.
                            Message msg = new Message();
                            msg.what = RESPONSE_EMP_INFO;
                            msg.obj = mJsonObject;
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
            }
        });

        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * A Handler built with no arguments binds to the Looper of the thread constructing the
     * activity. handleMessage therefore runs on that thread, where views may be touched.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RESPONSE_EMP_INFO:
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    System.out.println("handler处理的JsonObject：" + jsonObject.toString());
                    try {
                        //初始化imageUrl首页头像压缩图片
                        String imageUrl = jsonObject.getString("IMAGEURL");
                        if (!TextUtils.isEmpty(imageUrl)) {
                            //首页头像加载
                            //加载图片设置数据
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    userPicBitmap = ImageLoader.getInstance().loadImageSync(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + imageUrl, options);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //加载图片设置数据
                                            if (userPicBitmap != null) {
                                                profileImage.setImageBitmap(userPicBitmap);
                                            }else {
                                                profileImage.setImageResource(R.mipmap.default_user_img);
                                            }

                                        }
                                    });
                                }
                            }).start();
                        } else {
                            profileImage.setImageResource(R.mipmap.default_user_img);
                        }

                        // oldTips keeps the server copy, so dispatchTouchEvent and a failed save
                        // can put the field back to it.
                        oldTips = jsonObject.getString("WXD");
                        // For an empty note, the gray "no tips" placeholder appears only when
                        // viewing another user. The owner's own empty note leaves the field empty
                        // for typing.
                        if (TextUtils.isEmpty(jsonObject.getString("WXD"))) {
                            System.out.println("transUserId==" + transUserId);
                            if (transUserId != null) {
                                String noTips = getString(R.string.stay_village_notips);
                                editTips.setText(noTips.toCharArray(), 0, noTips.length());
                                editTips.setTextColor(getResources().getColor(R.color.villager_name_gray));
                            }
                        } else {
                            tips = jsonObject.getString("WXD");
                            System.out.println("tips==" + tips);
                            editTips.setText(tips.toCharArray(), 0, tips.toCharArray().length);
                        }
                        userName.setText(jsonObject.getString("USERNAME"));
                        // SetStatue also locks the create buttons for statuses "2" and "3", so it
                        // has side effects beyond the returned label.
                        status.setText(SetStatue(jsonObject.getString("KQLX")));
                        // Example: with MONTHJS "12" the text is "本月记实12天", so a = 3 and b = 6.
                        // The first span colors indices 0–3 ("本月记"), the white span covers 4–7
                        // ("12天"), and the last span covers 6–7 ("天"). Index 3 ("实") gets no span.
                        final String tips4organizationListText = "本月记实" + jsonObject.getString("MONTHJS") + "天";
                        int a = tips4organizationListText.indexOf("实");
                        int b = tips4organizationListText.indexOf("天");
                        SpannableStringBuilder builder = new SpannableStringBuilder(tips4organizationListText);
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.stay_village_days_text_color));
                        builder.setSpan(redSpan, 0, a, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(getResources().getColor(R.color.white));
                        builder.setSpan(yellowSpan, a + 1, b + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.stay_village_days_text_color));
                        builder.setSpan(blueSpan, b, tips4organizationListText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //set data
                        tvStayVillageDays.setText(builder);
//                       现职职务 及派出单位
                        String villageDutyName;
                        // Empty ZCZW or PCDW values are replaced with the "none" string, so the
                        // labels never end with a bare colon.
                        if (TextUtils.isEmpty(jsonObject.getString("ZCZW"))) {
                            villageDutyName = getString(R.string.none);
                        } else {
                            villageDutyName = jsonObject.getString("ZCZW");
                        }
                        String pcsDutyName;
                        if (TextUtils.isEmpty(jsonObject.getString("PCDW"))) {
                            pcsDutyName = getString(R.string.none);
                        } else {
                            pcsDutyName = jsonObject.getString("PCDW");
                        }
                        villageJobName.setText("驻村职务:" + villageDutyName);
                        policeStationJob.setText("派出单位:" + pcsDutyName);
                        // optString returns "" for a missing PCDWZW, so this line cannot throw,
                        // unlike the getString calls above it.
                        tv_station_sex.setText("派出单位职务:" + jsonObject.optString("PCDWZW"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This sits after the catch, so the flag is set even when a JSONException
                    // stopped the header update partway.
                    hasResponseUserInfos = true;
                    break;

                // Sorts the rows newest first by the display-format ZCJSDATE. The adapter is
                // replaced only when the list is non-empty. The branch then stops the refresh
                // spinner, dismisses the progress toast, and re-enables load-more once per
                // refresh.
                case RESPONSE_LIST_INFO:
                    List<Map<String, Object>> mListItems = (List<Map<String, Object>>) msg.obj;
                    //按照时间进行排序
                    Collections.sort(mListItems, new Comparator<Map<String, Object>>() {
                        @Override
                        public int compare(Map<String, Object> beforeDay, Map<String, Object> nextDay) {
                            // The pattern matches the sdf2 format written by updataList, so dates
                            // stored there parse here. If a value fails to parse, its Date stays
                            // null and the following getTime call throws.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                            Date dbeforeDay = null;
                            Date dnextDay = null;
                            try {
                                dbeforeDay = simpleDateFormat.parse((String) beforeDay.get("ZCJSDATE"));
                                dnextDay = simpleDateFormat.parse((String) nextDay.get("ZCJSDATE"));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            long after = dbeforeDay.getTime();
                            long before = dnextDay.getTime();
                            // The comparator never returns 0. Two equal times compare as 1, so
                            // their relative order depends on the sort's call order.
                            return after > before ? -1 : 1;
                        }
                    });
                    if (mListItems.size() > 0) {
                        stayVillageAdapter.setData(mListItems);
                    }

                    recyclerView.enableDefaultSwipeRefresh(true);
                    if (toast.isShowing()) {
                        toast.dismiss();
                    }
                    recyclerView.setRefreshing(false);
                    if (isRefreshCallRequestForsListInofs) {
                        recyclerView.reenableLoadmore();
                        isRefreshCallRequestForsListInofs = false;
                    }
                    break;

                // Closes the progress dialog and drops focus, which makes onFocusChange hide the
                // keyboard and the finish button. It then redisplays the submitted note held in
                // tips.
                case EXTEND_TIPS:
                    dialogHelper.dismissProgressDialog();
                    editTips.setFocusable(false);
                    showToast(getString(R.string.toast_finish_edit_tips));
                    editTips.setText(tips.toCharArray(), 0, tips.toCharArray().length);
                    break;
            }

        }
    };

    /**
     * pageno is the next page to request; updataList sends it and then increments it.
     * refreshListData sets it to 1, so the first request asks for page 1 and the first load-more
     * asks for page 2. Each page holds pagesize (6) rows.
     */
    private int pageno = 0;
    private int pagesize = 6;

    /**
     * Does nothing when userId is empty. Clearing the adapter before the request makes the new
     * first page replace the old rows instead of appending to them.
     */
    private void refreshListData() {
        if (!StringUtils.isEmpty(userId)) {
            recyclerView.reenableLoadmore();
            pageno = 1;
            stayVillageAdapter.clearData();
            updataList(false);
        }
    }

    /**
     * isLoadMore matters only for an empty page. On load-more, an empty array disables further
     * loading; on refresh, it just adds no rows. Rows are appended through addData in server
     * order, without the sort done in handler1.
     */
    private void updataList(Boolean isLoadMore) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userId);
            // Post-increment: with pageno 1, the body carries 1 and the field becomes 2 for the
            // next call.
            jsonObject.put("pageno", pageno++);
            jsonObject.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        KLog.d(TAG, "jsonObject:" + jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.GET_ZCJS_BY_USER_ID, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.d(TAG, "response:" + response.toString());

                // The spinner stops as soon as any response arrives, before parsing and whatever
                // the code value is.
                recyclerView.setRefreshing(false);

                try {
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                        //retValue
                        if (!response.isNull("returnValue")) {
                            JSONArray jsonArray = response.getJSONArray("returnValue");
                            if (isLoadMore && jsonArray.length() == 0) {
                                recyclerView.disableLoadmore();
                            } else {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    KLog.d("---aaa","工作记实=="+jsonObject1.getString("ZCJSDATE"));
                                    Map<String, Object> map = new HashMap<>();

                                    map.put("ZCTITLE", jsonObject1.getString("ZCTITLE"));

                                    map.put("DZ", jsonObject1.getString("DZ"));

                                    // ZCXCZP is a comma-separated list, and only the first entry
                                    // is kept, e.g. "a.jpg,b.jpg" gives "a.jpg". An empty string
                                    // splits to [""], so the key is left out of the map.
                                    String picUrl = jsonObject1.getString("ZCXCZP");

                                    String firstImgUrl = picUrl.split(",")[0];

                                    if (!TextUtils.isEmpty(firstImgUrl)) {
                                        map.put("ZCXCZP", firstImgUrl);
                                    }

                                    String mJsDate = jsonObject1.getString("ZCJSDATE");

                                    // Converts the server's "yyyy-MM-dd HH:mm" form into the
                                    // display form that the handler1 comparator and the detail
                                    // screens receive. Both exceptions are caught outside the
                                    // loop, so a bad row stops the rest of the page while rows
                                    // already added stay.
                                    SimpleDateFormat sdf1 = new SimpleDateFormat( "yyyy-MM-dd HH:mm");
                                    Date date = sdf1.parse(mJsDate);
                                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                                    String newJsDate = sdf2.format(date);


                                    map.put("ZCJSDATE", newJsDate);
                                    map.put("ID", jsonObject1.getString("ID"));
                                    map.put("DATATYPE", jsonObject1.getString("DATATYPE"));
                                    map.put("TIMETYPE", jsonObject1.getString("TIMETYPE"));
                                    stayVillageAdapter.addData(map);
                                }
                            }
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
                // On a network error, the user sees a toast, the spinner stops and load-more is
                // turned off. It comes back on with a refresh or a network event with value 1.
                dialogHelper.toast(getString(R.string.toast_please_check_network), Toast.LENGTH_SHORT);
                recyclerView.enableDefaultSwipeRefresh(true);
                recyclerView.setRefreshing(false);
                recyclerView.disableLoadmore();
            }
        });

        // Turning off the cache makes every page request go to the server rather than Volley's
        // cache, so new records appear after a refresh.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    /**
     * Binds views and listeners, reads transUserId, registers with EventBus, builds the avatar
     * image options, sets visibility by role, and wires the list's refresh, load-more and
     * item-click handlers. It must run before initData.
     */
    @Override
    public void initView() {
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        rlMore = (RelativeLayout) findViewById(R.id.rl_more);
        btStatistic = (Button) findViewById(R.id.bt_statistic);
        tvStayVillageDays = (TextView) findViewById(R.id.tv_stay_village_days);
        countyNames = new ArrayList<CountryBean>();
        rlBack.setOnClickListener(this);
        rlMore.setOnClickListener(this);
        btStatistic.setOnClickListener(this);
        imageLoader = ImageLoader.getInstance();
        // Reading the extra here lets initData and the role branches below tell whether another
        // user is being viewed.
        transUserId = getIntent().getStringExtra("USERID");

        // Registering lets the two onEventMainThread methods receive Boolean and Integer posts.
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        dialogHelper = new DialogHelper(this);
        toast = new SuperActivityToast(this, SuperToast.Type.PROGRESS);
        toast.setAnimations(SuperToast.Animations.FADE);
        toast.setIndeterminate(true);
        toast.setBackground(R.color.blue_normal);
        toast.setText(getString(R.string.loading));


        userName = (TextView) findViewById(R.id.tv_user_name);
        villageJobName = (TextView) findViewById(R.id.tv_village_job);
        tv_station_sex = (TextView) findViewById(R.id.tv_station_sex);
        policeStationJob = (TextView) findViewById(R.id.tv_police_station_job);
        status = (TextView) findViewById(R.id.tv_online_status);
        status.setOnClickListener(this);
        editTips = (EditText) findViewById(R.id.et_tips);
        editTips.setOnFocusChangeListener(this);
        editTips.addTextChangedListener(this);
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

        // The default avatar stands in while loading, for an empty URI and on failure. Images are
        // cached in memory and on disk and decoded as RGB_565, which uses less memory than
        // ARGB_8888.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.default_user_img)    //设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.default_user_img)  //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.default_user_img)       //设置图片加载/解码过程中错误时候显示的图片
                .delayBeforeLoading(200)   //下载前的延迟时间
                .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中  
                .cacheOnDisk(true)                          //设置下载的图片是否缓存在SD卡中  
                .considerExifParams(true)                   //是否考虑JPEG图像EXIF参数（旋转，翻转）  
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)//设置图片以如何的编码方式显示  
                .bitmapConfig(Bitmap.Config.RGB_565)        //设置图片的解码类型
                .displayer(new RoundedBitmapDisplayer(20)) //设置成圆角图片
                .displayer(new FadeInBitmapDisplayer(200))  //是否图片加载好后渐入的动画时间
                .build();                                   //构建完成

        groupStayVillager = (RelativeLayout) findViewById(R.id.rl_group_stay_villager);
        groupStayVillager.setOnClickListener(this);
        // Role codes 5–8 get the dial button and a read-only note. Codes 2–4 get the dial button
        // when viewing another user, and otherwise the group-create and group-member buttons. Code
        // 1 gets only the create-record button. Any other role gets dial and a read-only note only
        // when getZcpcLeader is "1". Without a user bean, none of these views are changed here.
        if (application.getUserBean() != null) {
            userIdentity = application.getUserBean().getZcrole();
            // 驻村人员 派出单位
            if ("5".equals(userIdentity) || "6".equals(userIdentity)
                    || "7".equals(userIdentity) || "8".equals(userIdentity)) {
                callPhone.setVisibility(View.VISIBLE);
                callPhone.setClickable(true);
                editTips.setClickable(false);
                editTips.setFocusable(false);
                editTips.setFocusableInTouchMode(false);
            } else if ("2".equals(userIdentity) || "3".equals(userIdentity) || "4".equals(userIdentity)) {
                System.out.println("组长transUserId==" + transUserId);
                if (transUserId != null) {
                    callPhone.setVisibility(View.VISIBLE);
                    callPhone.setClickable(true);
                } else {
                    groupCreateRecord.setVisibility(View.VISIBLE);
                    groupCreateRecord.setClickable(true);
                    groupStayVillager.setVisibility(View.VISIBLE);
                    groupStayVillager.setClickable(true);
                }
                // 普通成员只允许创建
            } else if ("1".equals(userIdentity)) {
                createRecord.setVisibility(View.VISIBLE);
                createRecord.setClickable(true);
            } else {//如果是领导
                if ("1".equals(application.getUserBean().getZcpcLeader())) {
                    callPhone.setVisibility(View.VISIBLE);
                    callPhone.setClickable(true);
                    editTips.setClickable(false);
                    editTips.setFocusable(false);
                    editTips.setFocusableInTouchMode(false);
                }
            }
        }

        recyclerView = (UltimateRecyclerView) findViewById(R.id.stay_village_content);
        // This plain handler is used only to stop the refresh spinner after a delay when there is
        // no network.
        handler = new Handler();
        stayVillageAdapter = new StayVillageAdapter(this);

        // 设置适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // EMPTY_CLEAR_ALL shows the empty layout in place of the list whenever the adapter has no
        // rows.
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        recyclerView.setAdapter(stayVillageAdapter);

        recyclerView.enableDefaultSwipeRefresh(true);
        // With network, the refresh asks for user info only if it has not arrived yet, sets the
        // refresh flag and reloads page 1; the pageno = 0 here is overwritten by refreshListData.
        // Without network, the spinner is stopped after 2000 ms and a toast is shown.
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.
                OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新,2秒刷新动画
                KLog.d("StayVillageActivity", recyclerView.isLoadMoreEnabled() + "------");
                if (NetworkHelper.isNetworkAvailable(StayVillageActivity.this) && NetworkHelper.checkNetState(StayVillageActivity.this)) {
                    listItems.clear();
                    pageno = 0;
                    // 首次请求组长信息并联动加载组组件列表数据
                    if (!TextUtils.isEmpty(userId)) {
                        // 如果已经请求过用户信息，则不需要再次请求
                        if (!hasResponseUserInfos) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("token", TwoLearnConstant.TOKEN);
                                jsonObject.put("userid", userId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            requestUserInfos(jsonObject);
                        }
                        isRefreshCallRequestForsListInofs = true;
                        refreshListData();
                    }
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.setRefreshing(false);

                        }
                    }, 2000);
                    showToast(getString(R.string.toast_please_check_network));
                    recyclerView.enableDefaultSwipeRefresh(true);
                }


            }
        });


        // Load-more calls updataList(true) with the current pageno, so each trigger fetches the
        // next page and appends it.
        stayVillageAdapter.enableLoadMore(true);
        recyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);
        recyclerView.reenableLoadmore();
        recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // 加载更多

                KLog.e("=====loadMore", "loadMore=======");
                updataList(true);

            }
        });
        // DATATYPE "2" opens the group detail screen; any other value opens
        // VillageWorkExampleActivity. The extras carry the row's ID and display date, plus the
        // name and duty fields from the user-info response, which are null if that response hasn't
        // arrived yet.
        stayVillageAdapter.setOnItemClickListener(new StayVillageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // 调转到记实详情界面
                Intent intent = new Intent();
                String datatype = (String) ((Map<String, Object>) data).get("DATATYPE");
                KLog.d(TAG, "onItemClick: ------------------------------datatye=" + datatype);
                if ("2".equals(datatype)) {
                    intent.setClass(StayVillageActivity.this, VillageWorkGroupDetailActivity.class);
                } else {
                    intent.setClass(StayVillageActivity.this, VillageWorkExampleActivity.class);
                }

                String jsId = (String) ((Map<String, Object>) data).get("ID");
                intent.putExtra("jsId", jsId);
                intent.putExtra("ZCJSDATE", (String) ((Map<String, Object>) data).get("ZCJSDATE"));
                System.out.println("点击记实日期:" + (String) ((Map<String, Object>) data).get("ZCJSDATE"));
                intent.putExtra("USERNAME", name);
                intent.putExtra("ZCZW", villageDuty);
                intent.putExtra("PCSZW", pcsDuty);
                startActivity(intent);

            }
        });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        // Routes every click registered with this activity by view id. Ids not listed fall through
        // and do nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_more:
                showPopupWindow_more(v);
                break;
            case R.id.bt_statistic:
                nextActivity(SinceTheListingActivity.class);
                break;

            case R.id.rl_create_record:
                createFilterDialog(0);
                break;

            case R.id.et_tips:
                // A click on an already focused field is ignored. When viewing another user, the
                // field is locked. Otherwise it becomes focusable and takes focus, which makes
                // onFocusChange show the keyboard and the finish button.
                if (editTips.isFocused()) return;
                System.out.println("组长mUserId2==" + transUserId);
                if (transUserId != null) {
                    editTips.setClickable(false);
                    editTips.setFocusable(false);
                    editTips.setFocusableInTouchMode(false);
                } else {
                    editTips.setFocusable(true);
                    editTips.setFocusableInTouchMode(true);
                    editTips.requestFocus();
                }
                break;

            case R.id.bt_finish_edit:
                // tips is captured before the request so the EXTEND_TIPS branch can redisplay it.
                // Every outcome path closes the progress dialog opened next.
                tips = editTips.getText().toString();
                dialogHelper.showProgressDialog(getString(R.string.on_updating_tips));

                if (NetworkHelper.isNetworkAvailable(this) && NetworkHelper.checkNetState(this)) {
                    extendTips(tips);
                } else {
                    dialogHelper.dismissProgressDialog();
                    showToast(getString(R.string.erro_network_to_submit_tips));
                }
                break;

            case R.id.rl_call_phone:
                // ACTION_DIAL opens the dialer with the number filled in and places no call. If
                // user info has not arrived, phoneNumber is null and the URI becomes "tel:null".
                Uri telUri = Uri.parse("tel:" + phoneNumber);
                Intent intent = new Intent(Intent.ACTION_DIAL, telUri);
                startActivity(intent);
                break;
            case R.id.rl_group_create_record:
                createFilterDialog(1);
                break;
            case R.id.rl_group_stay_villager:
                Intent intent1 = new Intent(this, StayVillageSearchActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_online_status:
                // Status detail is fetched only when the label is not the online label, i.e. for
                // on-business, on-leave or an unmapped status.
                if (!getString(R.string.status_online).equals(status.getText())) {
                    dialogHelper.showProgressDialog("获取数据中...");
                    if (NetworkHelper.isNetworkAvailable(this) && NetworkHelper.checkNetState(this)) {
                        getStatusDetail();
                    } else {
                        dialogHelper.dismissProgressDialog();
                        showToast(getString(R.string.erro_network_to_submit_tips));
                    }
                }
                break;

          case R.id.profile_image:
                // The dialog is shown first so that its window exists, then its size is set to the
                // full display width and height (factor 1.0), and only then is its content
                // replaced. Tapping the image dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
                AlertDialog mAlertDialog = builder.show();

                WindowManager m = getWindowManager();
                Window dialogWindow = mAlertDialog.getWindow();
                Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
                WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                p.height = (int) (d.getHeight() * 1.0); // 高度设置为屏幕高度
                p.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕宽度
                dialogWindow.setAttributes(p);
                LayoutInflater inflaterDl = LayoutInflater.from(this);
                View layout = inflaterDl.inflate(
                        R.layout.image_show, null);
                mAlertDialog.setContentView(layout);
                PhotoView image = (PhotoView) layout.findViewById(R.id.image_dialog);
                image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mAlertDialog.dismiss();
                    }
                });
                // 不加的话图片可能无法显示
                if (userPicBitmap != null) {
                    image.setImageBitmap(userPicBitmap);
                }else {
                    image.setImageResource(R.mipmap.default_user_img);
                }
                image.enable();

                break;

        }
    }

    /**
     * 创建并显示单位筛选器
     */

    private void createFilterDialog(int persionType) {
        // The picker lists countyNames. Position 0 starts CreateDocumentaryActivity with the
        // new-record title and timeType "0"; position 1 uses the collection title and timeType
        // "1". The dialog closes after starting the activity.
        final StayVillageFilterAdapter countryFilterAdapter = new StayVillageFilterAdapter(this, countyNames);
        DialogPlus countrydialog = DialogPlus.newDialog(this)
                .setAdapter(countryFilterAdapter)
                .setContentHeight(RelativeLayout.LayoutParams.WRAP_CONTENT) // or any custom height
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        Intent intent = new Intent(StayVillageActivity.this, CreateDocumentaryActivity.class);
                        if (position == 0) {
                            intent.putExtra("title", getString(R.string.new_documentary));
                            intent.putExtra("timeType", "0");
                        } else if (position == 1) {
                            intent.putExtra("title", getString(R.string.collection_documentary));
                            intent.putExtra("timeType", "1");
                        }
                        intent.putExtra("persionType", persionType);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setExpanded(false)
                .create();
        countrydialog.show();
    }

    /**
     * The note is URL-encoded as UTF-8 before being placed in the JSON body, so a space goes out
     * as "+". Success needs code 200 and a non-null returnValue, and is finished in handler1. A
     * failed code shows a toast; a network error also restores oldTips and drops focus.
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

        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.EXTEND_WXD, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println(response.toString());
                if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {

                        Message msg = new Message();
                        msg.what = EXTEND_TIPS;
                        handler1.sendMessage(msg);
                } else {
                    dialogHelper.dismissProgressDialog();
                    showToast(getString(R.string.erro_network_to_submit_tips));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialogHelper.dismissProgressDialog();
                showToast(getString(R.string.erro_network_to_submit_tips));
                editTips.setText(oldTips);
                editTips.setFocusable(false);
            }
        });
        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);
    }

    /**
     * Posts token and userid and closes the progress dialog as soon as any response arrives. Only
     * code 200 with a returnValue opens the status detail through dialogHelper; other replies show
     * nothing more.
     */
    private void getStatusDetail() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.e("====jsonObject", jsonObject.toString());
        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.CET_STATUSDETAIL_BYUSERID, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                dialogHelper.dismissProgressDialog();
                KLog.e("====response", response.toString());
                if (JsonUtil.getIntValue(response, "code", "-1") == 200) {
                    if (!response.isNull("returnValue")) {
                        try {
                            JSONObject jsonObject = response.getJSONObject("returnValue");
                            dialogHelper.showStatusDetail(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialogHelper.dismissProgressDialog();
                showToast("详情获取失败");
            }
        });
        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);
    }
    /**
     * The popup is 35% of the display width, e.g. 378 px on a 1080 px display. It is created
     * focusable, so outside taps close it. It is anchored to the top-right of the root view, 8 dp
     * from the right and 70 dp from the top.
     */
    private void showPopupWindow_more(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_more_stay_village2, null);

        LinearLayout statistics_ll = (LinearLayout) contentView.findViewById(R.id.statistics_ll);

        LinearLayout manager_notice = (LinearLayout) contentView.findViewById(R.id.manager_notice);

        LinearLayout manager_stayvillage_days = (LinearLayout) contentView.findViewById(R.id.manager_stayvillage_days);

        //判断宽度
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.35);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // One listener serves all three rows. Each case dismisses the popup before starting its
        // screen, and the days screen receives userId in a bundle.
        View.OnClickListener filterLinster = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.manager_notice:
                        popupWindow.dismiss();
                        nextActivity(StayVillageNoticeActivity.class);
                        break;
                    case R.id.manager_stayvillage_days:
                        popupWindow.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", userId);
                        nextActivity(StayVillageDaysActivity.class, bundle);
                        break;
                    case R.id.statistics_ll:
                        popupWindow.dismiss();
                        nextActivity(SinceTheListingActivity.class);
                        break;
                }
            }
        };

        statistics_ll.setOnClickListener(filterLinster);
        manager_notice.setOnClickListener(filterLinster);
        manager_stayvillage_days.setOnClickListener(filterLinster);

        // 设置好参数之后再show
        popupWindow.setTouchable(true);
        // The interceptor only logs and returns false, so touches still go through the popup's
        // normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KLog.i("PopupTouch", "onTouch : ");
                return false;
            }
        });
        // A background drawable is set so the focusable popup can detect outside touches and close
        // itself.
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        popupWindow.showAtLocation((View) findViewById(R.id.pl_village_root), Gravity.RIGHT | Gravity.TOP,
                ScreenUtil.dip2px(this, 8), ScreenUtil.dip2px(this, 70));
    }

    /**
     * Wrapping the Toast in runOnUiThread lets callers on any thread use this method.
     */
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(StayVillageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * On ACTION_DOWN outside editTipsLayout while the note is focused, the method drops focus,
     * puts back oldTips and returns false without dispatching, so that tap reaches no view. Other
     * down events dispatch normally. Non-down events go straight to the window and then to
     * onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = editTipsLayout;
            if (isShouldHideEditText(v, ev)) {
                // This local imm shadows the field with the same service.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && editTips.isFocused()) {
                    editTips.setFocusable(false);
                    editTips.setText(oldTips);
                    return ret;
                }
            }

            ret = super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev)) {
                ret = true;
            } else {
                ret = onTouchEvent(ev);
            }
        }

        return ret;
    }

    /**
     * Compares the touch with the layout's bounds in window coordinates. Border points count as
     * outside because the comparisons are strict. Example: a layout at left 0, top 400, size
     * 1080×200 keeps touches with 0 < x < 1080 and 400 < y < 600. A null view or one that is not a
     * LinearLayout returns false.
     */
    private boolean isShouldHideEditText(View v, MotionEvent event) {
        if ((v != null) && (v instanceof LinearLayout)) {
            int[] leftTop = {0, 0};

            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入栏区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * EventBus delivers this on the main thread. A true value reloads page 1 and asks for user
     * info if it has not arrived yet; false is ignored. Without network, it only shows a toast.
     */
    public void onEventMainThread(Boolean finishCreate) {
        if (finishCreate) {
            if (NetworkHelper.isNetworkAvailable(this) && NetworkHelper.checkNetState(this)) {
                System.out.println("创建完成，更新列表");
                pageno = 0;
                // 当创建完成后需要刷新列表
                // 首次请求组长信息并联动加载组组件列表数据
                if (!TextUtils.isEmpty(userId)) {
                    // 如果已经请求过用户信息，则不需要再次请求
                    if (!hasResponseUserInfos) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("token", TwoLearnConstant.TOKEN);
                            jsonObject.put("userid", userId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        requestUserInfos(jsonObject);
                    }
                    isRefreshCallRequestForsListInofs = true;
                    refreshListData();
                }

            } else {
                showToast(getString(R.string.toast_please_check_network));
            }
        }
    }

    /**
     * A value of 1 re-enables load-more, for example after an error turned it off. The null check
     * covers events arriving before initView has bound the list.
     */
    public void onEventMainThread(Integer netWorkState) {
        if (netWorkState == 1) {
            if (recyclerView != null) {
                recyclerView.reenableLoadmore();
            }
        }
    }

    /**
     * The finish button is visible only while the note field has focus. Gaining focus forces the
     * keyboard open, and losing focus hides it.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {

            case R.id.et_tips:
                if (hasFocus) {
                    imm.showSoftInput(editTips, InputMethodManager.SHOW_FORCED);
                    finishEditBtn.setVisibility(View.VISIBLE);
                } else {
                    imm.hideSoftInputFromWindow(editTips.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                    finishEditBtn.setVisibility(View.INVISIBLE);
                }

                break;
        }
    }

    /**
     * Shows a short Toast on the UI thread, the same way showToast does.
     */
    private void failedToSearch(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(StayVillageActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This and afterTextChanged are empty; only onTextChanged is needed for the length cap.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = editTips.getText();
        // Caps the note at 69 characters: pasting up to 75 keeps the first 69, and a cursor at 75
        // is clamped to 69. The setText call fires onTextChanged again, but the length is then 69,
        // so the cap does not repeat.
        if (editTips.length() > 69) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();

            //截取新字符串
            String newStr = str.substring(0, 69);
            editTips.setText(newStr);
            editable = editTips.getText();

            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
            Toast.makeText(this, R.string.toast_max_words_number, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
