/*
 * Shows the user held by the application object (name and photo) with a short editable text that
 * is fetched from and saved to a server, plus a paged list of records loaded with Volley POST
 * requests. onCreate runs initView and then initData, because initData writes into views that
 * initView looks up. onResume calls refreshListData to reset paging and load page 1, and the
 * list's load-more callback calls updataList(true) for each later page. The pageno counter and
 * oldTips (the last text the server confirmed) are shared across callbacks. oldTips is the value
 * restored whenever an edit fails or is cancelled by a tap outside the edit area.
 */
package com.eltelix.twolearnonedo.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.github.johnpersano.supertoasts.SuperActivityToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.VoluntaryServiceAdapter;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.NetworkHelper;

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

/**
 * 志愿服务
 */
public class VoluntaryServiceActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher {
    /**
     * Set in initData; its id is sent as userid in every request this screen makes.
     */
    private UserBean userBean;
    private DialogHelper dialogHelper;
    private SuperActivityToast toast;
    private RelativeLayout rlBack;
    private TextView userName;
    private EditText editTips;
    private Button finishEditBtn;
    private LinearLayout editTipsLayout;
    private RelativeLayout createRecord;
    private DisplayImageOptions options;
    private CircleImageView profileImage;
    private TextView tvStayVillageDays;
    private InputMethodManager imm;
    /**
     * Text last submitted with the finish button; extendTips receives it as its argument.
     */
    private String tips;
    /**
     * Last text confirmed by the server, starting empty so the restores in the failure paths and
     * dispatchTouchEvent never receive null.
     */
    private String oldTips = "";
    private Bitmap userPicBitmap;
    private static final String TAG = VoluntaryServiceActivity.class.getSimpleName();
    private VoluntaryServiceAdapter adapter;
    private UltimateRecyclerView recyclerView;
    private List<Map<String, String>> leaderList;
    /**
     * Cleared on pull-to-refresh; the rows actually shown live in the adapter.
     */
    private List<Map<String, Object>> listItems = new ArrayList<Map<String,Object>>();
    /**
     * Page number for the next list request, post-incremented when each request is built: refresh
     * sends 1, the first load-more sends 2, and so on.
     */
    private int pageno = 0;
    /**
     * Rows requested per page.
     */
    private int pagesize = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voluntary_service);
        // Must precede initData and onResume, which use the views and adapter created here.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // Shows the user's name and photo, then asks the server for the user's saved text.
        userBean = application.getUserBean();
        userName.setText(userBean.getUserName());

        // The photo URL is the download base URL with the user's photo value appended.
        ImageLoader.getInstance().displayImage(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + userBean.getPhoto(), profileImage);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getWeixinde(jsonObject);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt every time the screen returns to the front, so a record created in
        // CreateVoluntaryServiceActivity shows up on return.
        refreshListData();
    }

    /**
     * Posts token and userid; only a code of 200 with a non-null returnValue stores the text as
     * oldTips and shows it, any other reply is ignored, and a network error only shows a toast.
     */
    private void getWeixinde(JSONObject jsonObject) {
        JsonObjectRequest jsonObjectRequest  =new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.VOLUNTARY_SERVICE_GET_WEIXINDE, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.e("---eee",response.toString());
                try {
                    if(JsonUtil.getIntValue(response, "code", "-1") == 200){
                        if(!response.isNull("returnValue")){
                            oldTips = response.getString("returnValue");
                            // Setting the text fires onTextChanged, so a value longer than 69
                            // characters is cut to 69 on display while oldTips keeps the full
                            // string.
                            editTips.setText(oldTips);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast(getString(R.string.toast_please_check_network));
            }
        });
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }
    /**
     * Re-enables load-more, which the error path or an empty page may have turned off, empties the
     * adapter and loads the first page.
     */
    private void refreshListData(){
        recyclerView.reenableLoadmore();
        pageno=1;
        adapter.clearData();
        updataList(false);
    }

    /**
     * isLoadMore decides only how an empty page is treated; on every other path the rows of the
     * returned page are appended to the adapter.
     */
    private void updataList(final Boolean isLoadMore) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean.getId());
            // The counter advances when the request is built, not when it succeeds, so a failed
            // page is not retried with the same number.
            jsonObject.put("pageno", pageno++);
            jsonObject.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.d(TAG, "jsonObject:" + jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.VOLUNTARY_SERVICE_LIST, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        KLog.d(TAG, "response:" + response.toString());
                        // Stops the pull-to-refresh spinner whether or not the reply carries data.
                        recyclerView.setRefreshing(false);
                        try {
                            if(JsonUtil.getIntValue(response, "code", "-1") == 200){
                                if(!response.isNull("returnValue")){
                                    JSONArray jsonArray = response.getJSONArray("returnValue");
                                    // Only an empty page fetched by load-more turns load-more off;
                                    // an empty first page leaves it on.
                                    if (isLoadMore && jsonArray.length() == 0) {
                                        recyclerView.disableLoadmore();
                                    } else {
                                        for(int i= 0; i < jsonArray.length(); i++){
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                                            Map<String, Object> map = new HashMap<>();
                                            // xczp holds comma-separated images and only the first
                                            // is kept, e.g. "a.jpg,b.jpg" gives "a.jpg"; an empty
                                            // value or one starting with a comma yields "", so no
                                            // xczp key is added.
                                            String firstImgUrl = jsonObject.getString("xczp").split(",")[0];
                                            if(!TextUtils.isEmpty(firstImgUrl)){
                                                map.put("xczp", firstImgUrl);
                                            }
                                            map.put("title", jsonObject.getString("title"));
                                            map.put("typename", jsonObject.getString("typename"));
                                            map.put("jstime", jsonObject.getString("jstime"));
                                            // This id is read back in the item click handler and
                                            // passed on as jsId.
                                            map.put("id", jsonObject.getString("id"));
                                            map.put("content", jsonObject.getString("content"));
                                            adapter.addData(map);
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the spinner is stopped and load-more is turned off until the
                // next refreshListData re-enables it.
                dialogHelper.toast(getString(R.string.toast_please_check_network),0);
                recyclerView.enableDefaultSwipeRefresh(true);
                recyclerView.setRefreshing(false);
                recyclerView.disableLoadmore();
            }
        });
        // Each page is fetched from the server instead of Volley's cache, so a refresh shows fresh
        // records.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }
    @Override
    public void initView() {
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        tvStayVillageDays = (TextView) findViewById(R.id.tv_stay_village_days);
        rlBack.setOnClickListener(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        dialogHelper = new DialogHelper(this);
        // An indeterminate progress toast with fade animation and the loading text, configured
        // once here.
        toast = new SuperActivityToast(this, SuperToast.Type.PROGRESS);
        toast.setAnimations(SuperToast.Animations.FADE);
        toast.setIndeterminate(true);
        toast.setBackground(R.color.blue_normal);
        toast.setText(getString(R.string.loading));
        userName = (TextView) findViewById(R.id.tv_user_name);
        editTips = (EditText) findViewById(R.id.et_tips);
        // The focus listener shows or hides the soft keyboard and the finish button as the text
        // field gains or loses focus.
        editTips.setOnFocusChangeListener(this);

        // The text watcher caps the field at 69 characters.
        editTips.addTextChangedListener(this);
        finishEditBtn = (Button) findViewById(R.id.bt_finish_edit);
        finishEditBtn.setOnClickListener(this);
        editTips.setOnClickListener(this);
        editTipsLayout = (LinearLayout) findViewById(R.id.ll_edit_tips);
        createRecord = (RelativeLayout) findViewById(R.id.rl_create_record);
        createRecord.setOnClickListener(this);
        profileImage = (CircleImageView) findViewById(R.id.profile_image);
        profileImage.setOnClickListener(this);

        recyclerView = (UltimateRecyclerView) findViewById(R.id.stay_village_content);
        adapter = new VoluntaryServiceAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The empty layout is shown when the adapter has no rows.
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        recyclerView.setAdapter(adapter);

        // 启用默认下拉刷新
        recyclerView.enableDefaultSwipeRefresh(true);

        // 下拉刷新监听
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                KLog.d("StayVillageActivity", recyclerView.isLoadMoreEnabled() + "------");
                listItems.clear();
                // refreshListData sets pageno to 1 right after this, so the first request still
                // asks for page 1.
                pageno = 0;
                refreshListData();
            }
        });

        // Load-more is turned on in both the adapter and the list, with a bottom progress bar as
        // its footer.
        adapter.enableLoadMore(true);
        recyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);
        recyclerView.reenableLoadmore();
        recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                KLog.e("=====loadMore", "loadMore=======");
                // Continues from the current pageno, so pages follow on from the last one
                // requested.
                updataList(true);
            }
        });
        adapter.setOnItemClickListener(new VoluntaryServiceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                Intent intent = new Intent();
                intent.setClass(VoluntaryServiceActivity.this, VoluntaryServiceDetailActivity.class);
                // The item data is the row map built in updataList, and its id is forwarded to the
                // detail screen.
                String jsId = (String) ((Map)data).get("id");
                intent.putExtra("jsId", jsId);
                startActivity(intent);
            }
        });

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_create_record:
                Intent intent = new Intent(this, CreateVoluntaryServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.et_tips:
                // Save and cancel make the field unfocusable, so a tap must restore focusability
                // before requestFocus works; gaining focus then shows the keyboard and finish
                // button through onFocusChange.
                if(!editTips.isFocused()){
                    //获取焦点并弹出软键盘
                    editTips.setFocusable(true);
                    editTips.setFocusableInTouchMode(true);
                    editTips.requestFocus();
                }
                break;
            case R.id.bt_finish_edit:
                String newTips = editTips.getText().toString();
                tips = newTips;
                // The progress dialog is shown before the network check and dismissed on both
                // branches, so it never stays up when there is no network.
                dialogHelper.showProgressDialog(getString(R.string.on_updating_tips));
                if (NetworkHelper.isNetworkAvailable(this) && NetworkHelper.checkNetState(this)){
                    extendTips(tips);
                } else {
                    dialogHelper.dismissProgressDialog();
                    showToast(getString(R.string.erro_network_to_submit_tips));
                }
                break;
        }

    }

    /**
     * The text is URL-encoded as UTF-8 before going into the JSON body as wxd; if encoding or a
     * put throws, the exception is printed and the request is still sent with whatever fields were
     * set.
     */
    private void extendTips(final String tips) {
        //提交留言,用到userid和wxd
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("wxd", URLEncoder.encode(tips, "utf-8"));
            jsonObject.put("userid", userBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        JsonObjectRequest extendRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.VOLUNTARY_SERVICE_EDIT_WEIXINDE, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println(response.toString());
                // Success needs code 200 and a non-null returnValue; only then does the submitted
                // text become oldTips.
                if(JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")){
                        oldTips = tips;
                        dialogHelper.dismissProgressDialog();
                        // Making the field unfocusable also drops its focus, so onFocusChange
                        // hides the keyboard and the finish button.
                        editTips.setFocusable(false);
                        showToast(getString(R.string.toast_finish_edit_tips));
                } else {
                    dialogHelper.dismissProgressDialog();
                    showToast(getString(R.string.erro_network_to_submit_tips));
                    // On a rejected save the field reverts to the last confirmed text.
                    editTips.setText(oldTips.toCharArray(), 0, oldTips.toCharArray().length);
                    editTips.setFocusable(false);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialogHelper.dismissProgressDialog();
                showToast(getString(R.string.erro_network_to_submit_tips));
                // A network failure is handled the same way as a rejected reply: dismiss, toast,
                // revert, leave editing.
                editTips.setText(oldTips.toCharArray(), 0, oldTips.toCharArray().length);
                editTips.setFocusable(false);
            }
        });
        EduVolleyManager.getInstance().addToRequestQueue(extendRequest);
    }



    /**
     * Wraps Toast in runOnUiThread so it can be called from any thread.
     */
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(VoluntaryServiceActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A press that lands outside the edit area while the field is focused cancels editing: focus
     * is dropped, the text reverts to oldTips and the press is consumed. All other presses go to
     * the base class, and other actions go to the window and then to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;

        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = editTipsLayout;
            if(isShouldHideEditText(v, ev)) {
                InputMethodManager imm =  (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && editTips.isFocused()) {
                    editTips.setFocusable(false);
                    editTips.setText(oldTips);
                    // Returning here keeps the press from reaching any view, so the tap that
                    // cancels editing does not also click something.
                    return result;
                }
            }
            result =  super.dispatchTouchEvent(ev);
        }else {
            result =  getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }

        return result;
    }

    /**
     * Returns true only when v is a LinearLayout and the touch falls strictly inside none of its
     * window bounds. For example, a layout at top 300 with height 200 treats a touch at y=550, or
     * exactly at y=300, as outside; a null or other view type returns false.
     */
    private boolean isShouldHideEditText(View v, MotionEvent event) {
        boolean result = false;
        if(v!=null && (v instanceof LinearLayout)){
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                //点击的是输入框
                result = false;
            }else{
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the text field has this listener, so other ids are ignored.
        switch (v.getId()){
            case R.id.et_tips:
                if (hasFocus){
                    //显示编辑框
                    imm.showSoftInput(editTips, InputMethodManager.SHOW_FORCED);
                    finishEditBtn.setVisibility(View.VISIBLE);
                }else{
                    //隐藏
                    imm.hideSoftInputFromWindow(editTips.getWindowToken(), 0);
                    finishEditBtn.setVisibility(View.INVISIBLE);
                }
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = editTips.getText();
        if(editTips.length()>69){
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0,69);
            // setText calls this method again, but the length is then 69, so the cap is not
            // applied a second time.
            editTips.setText(newStr);
            editable = editTips.getText();

            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if(selEndIndex>newLen)
            {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
            // Tells the user the length limit was reached each time text is cut.
            Toast.makeText(this, R.string.toast_max_words_number, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
