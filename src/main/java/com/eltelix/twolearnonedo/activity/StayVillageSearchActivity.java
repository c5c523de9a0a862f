/*
 * Lists the people under one area and lets the user search them by area name or by person name.
 * initData picks the area id from the "AREAID" extra or the logged-in user's zcarea and posts it
 * with the token to the lower-level person list endpoint. The response is parsed into userList and
 * passed through the handler, which builds the LeaderSelectAdapter. The search button sends one of
 * two requests through sendRequest, which clears and refills the same userList. Tapping a grid
 * item opens StayVillageActivity with that row's ID, so userList, the adapter and item taps must
 * always refer to one list.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.LeaderSelectAdapter;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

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
 *  点村包组，点人名查询功能
 *
 */
public class StayVillageSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener
    ,View.OnClickListener{
    /**
     * Message code the handler uses to recognise a finished person list.
     */
    private static final int RESPONSE_DATA = 1;
    private GridView villagerSelect;
    private LeaderSelectAdapter adapter;
    // 解析返回的人员列表
    private List<Map<String,String>> userList = new ArrayList<Map<String, String>>();
    private EditText enterAreaName,enterUserName; // 只支持点村包组中的模糊查询，传入村名或人名
    private RelativeLayout pressBack,searchUserInfo; // 返回键
    /**
     * areaId is set in initData and reused by every search request as "areaid".
     */
    private String areaId,userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stay_village_search);
        // initData only queues the request, and Volley delivers the response later on the main
        // thread, so the views set up by initView exist by the time the handler uses them.
        initData();
        initView();
    }

    private void initData(){
        // The passed area id takes priority over the one from the logged-in user.
        String transAreaId = getIntent().getStringExtra("AREAID");
        if(transAreaId != null){
            areaId = transAreaId;
        }else{
            // With no extra and no user bean, areaId stays null and no request is sent, so the
            // grid stays empty.
            if(application.getUserBean() == null){
               Toast.makeText(StayVillageSearchActivity.this,"不明确所在村，获取不到下级人员信息!",Toast.LENGTH_SHORT).show();
                return;
            }
            areaId = application.getUserBean().getZcarea();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaid",areaId);
            jsonObject.put("token",TwoLearnConstant.TOKEN);
        }catch (JSONException e){
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                TwoLearnConstant.LOWER_LEVEL_PERSON_LIST, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("---bbb",response.toString());
                try {
                    // The list is filled only when the response code read from "code" equals 200
                    // and "returnValue" is present; otherwise nothing is shown and no message
                    // appears.
                    if(JsonUtil.getIntValue(response,"code","-1") == 200
                            && response.isNull("returnValue") == false){
                        JSONArray jsonArray = response.getJSONArray("returnValue");
                        for (int i = 0; i<jsonArray.length(); i++){
                            JSONObject result = jsonArray.getJSONObject(i);
                            // getString throws when a key is missing, which jumps to the catch:
                            // rows parsed so far stay in userList, but no message is sent.
                            String id = result.getString("ID");
                            String userName = result.getString("USERNAME");
                            String areaName = result.getString("AREANAME");
                            String zcissj = result.getString("ZCISSJ");
                            String imageUrl = result.getString("IMAGEURL");

                            Map<String,String> map = new HashMap<>();
                            map.put("ID",id);
                            map.put("USERNAME",userName);
                            map.put("AREANAME",areaName);
                            map.put("ZCISSJ",zcissj);
                            map.put("IMAGEURL",imageUrl);

                            userList.add(map);
                        }

                        // 准备数据已经准备完毕喽
                        Message msg = new Message();
                        msg.what = RESPONSE_DATA;
                        // The field itself is sent, not a copy, so the adapter built in the
                        // handler and onItemClick read the same list.
                        msg.obj = userList;
                        handler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                failedToSearch("加载失败，请检查网络!");
            }
        });
        // Volley does not cache the response, so each launch fetches the list again.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    // 初始化view
    @Override
    public void initView() {
        villagerSelect = (GridView) findViewById(R.id.gv_villager_list);
        pressBack = (RelativeLayout)findViewById(R.id.meetandclass_back);
        pressBack.setOnClickListener(this);
        enterAreaName = (EditText)findViewById(R.id.et_area_name);
        enterUserName = (EditText) findViewById(R.id.et_user_name);
        searchUserInfo = (RelativeLayout) findViewById(R.id.rl_search);
        searchUserInfo.setOnClickListener(this);
        villagerSelect.setOnItemClickListener(this);
    }

    /**
     * Created on the main thread, so handleMessage runs there and may touch the grid.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case RESPONSE_DATA:
                    if(msg.obj != null){
                        List<Map<String, String>> mUserList = (List<Map<String, String>>) msg.obj;

                        // A new adapter is built each time the initial list arrives; sendRequest
                        // reuses it instead of building another.
                        adapter = new LeaderSelectAdapter(StayVillageSearchActivity.this,mUserList);
                        villagerSelect.setAdapter(adapter);
                    }
                    break;

                default:
                    break;
            }
        }
    };


     @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()){
            case R.id.gv_villager_list:
                Intent intent = new Intent(StayVillageSearchActivity.this,StayVillageActivity.class);
                // position indexes userList directly, which holds because the adapter shows that
                // same list.
                intent.putExtra("USERID",userList.get(position).get("ID"));
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.meetandclass_back:
                finish();
                break;

            case R.id.rl_search:
                // Trimmed, so a field holding only spaces counts as empty below.
                String areaNameString = enterAreaName.getText().toString().trim(); // 查询村名
                String userNameString = enterUserName.getText().toString().trim(); // 查询人名

                String mUrl = null;
                JSONObject areaInfo = new JSONObject();
                // Exactly one filled field picks the endpoint: area "A" with an empty name goes to
                // SEARCH_PERSON_BY_AREA, an empty area with a name goes to SEARCH_BY_USER_NAME,
                // both empty asks for input, and both filled is rejected.
                if(!TextUtils.isEmpty(areaNameString) && TextUtils.isEmpty(userNameString)){
                    try {

                        areaInfo.put("token",TwoLearnConstant.TOKEN);
                        areaInfo.put("areaid",areaId);
                        // The text is URL-encoded as UTF-8 before it goes into the JSON body.
                        areaInfo.put("areaname",URLEncoder.encode(areaNameString,"utf-8"));
                        mUrl = TwoLearnConstant.SEARCH_PERSON_BY_AREA;
                    }catch (JSONException e){
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }else {
                    if(!TextUtils.isEmpty(userNameString) && TextUtils.isEmpty(areaNameString)){
                        try {
                            areaInfo.put("token",TwoLearnConstant.TOKEN);
                            areaInfo.put("areaid",areaId);
                            areaInfo.put("username",URLEncoder.encode(userNameString,"utf-8"));
                            mUrl = TwoLearnConstant.SEARCH_BY_USER_NAME;

                        } catch (JSONException e){
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }else {
                        if(TextUtils.isEmpty(userNameString) && TextUtils.isEmpty(areaNameString)){
                            failedToSearch("请输入查询内容!");
                            return;
                        }
                        failedToSearch("不能同时输入村名、人名查询!");
                        return;
                    }
                }

                // Only the two single-field branches reach here; the others return after showing a
                // toast.
                sendRequest(mUrl,areaInfo);

        }
    }

    private void sendRequest(String mUrl, JSONObject areaInfo) {
        JsonObjectRequest searchUserRequest = new JsonObjectRequest(Request.Method.POST,
                mUrl, areaInfo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                //*** 根据村名  or  userName 查询后，都是进入到这里的
                userList.clear();
                // The adapter is missing when the initial load produced no list, so it is created
                // here over userList.
                if(adapter == null){
                    adapter = new LeaderSelectAdapter(StayVillageSearchActivity.this,userList);
                    villagerSelect.setAdapter(adapter);
                }
                // Refreshes the grid to empty before the new rows are parsed.
                adapter.notifyDataSetChanged();
                Log.d("---eee","search info by areaname=="+response.toString());
                try {
                    // Unlike initData, no response code is checked; a missing "returnValue" throws
                    // and leaves the list empty.
                    JSONArray jsonArray = response.getJSONArray("returnValue");
                    for (int i = 0; i<jsonArray.length(); i++){
                        JSONObject result = jsonArray.getJSONObject(i);
                        String id = result.getString("ID");
                        String userName = result.getString("USERNAME");
                        String areaName = result.getString("AREANAME");
                        String zcissj = result.getString("ZCISSJ");
                        String imageUrl = result.getString("IMAGEURL");

                        Map<String,String> map = new HashMap<>();
                        map.put("ID",id);
                        map.put("USERNAME",userName);
                        map.put("AREANAME",areaName);
                        map.put("ZCISSJ",zcissj);
                        map.put("IMAGEURL",imageUrl);

                        userList.add(map);
                        // The grid is refreshed after each added row, not once at the end.
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows a generic not-found toast on any request failure.
                StayVillageSearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(StayVillageSearchActivity.this, "暂时搜索不到您要找的人...", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
        searchUserRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(searchUserRequest);
    }


    /**
     * Posts the toast through runOnUiThread, so it can be called from any thread; it serves the
     * initial load's error listener and the search input checks.
     */
    private void failedToSearch(final String msg){
        StayVillageSearchActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(StayVillageSearchActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
