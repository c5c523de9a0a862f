/*
 * Lists the people who joined a meeting. When the view is created it POSTs the token and the
 * meetingid argument to the join-person endpoint over Volley. Each returned record becomes a map
 * of strings, and the whole list is handed to MeetPersonAdapter. A failed request, a code other
 * than 200, a missing returnValue or a parse error shows a toast instead. Clicks are not handled.
 */
package com.eltelix.twolearnonedo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.adapter.MeetPersonAdapter;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetPersonFragment extends BaseFragment implements View.OnClickListener {

    private MeetPersonAdapter meetPersonAdapter;
    private UltimateRecyclerView recyclerView; //获取列表（RecyclerView）组件
    /**
     * Filled in the response callback and then given to the adapter. It is created in initData
     * before getData clears it.
     */
    private List<Map<String, Object>> listItems;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meet_person, container,false);
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        meetPersonAdapter = new MeetPersonAdapter(getActivity());
        recyclerView = (UltimateRecyclerView) view.findViewById(R.id.meet_person);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(meetPersonAdapter);
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL);
    }

    private void initData() {

        listItems=new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        // getArguments is used without a null check, so the fragment needs a Bundle that holds
        // meetingid.
        String meetingid=getArguments().getString("meetingid");
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("meetingid", meetingid);
            // Called inside the try only because put can throw. If it does, no request is sent.
            getData(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void getData(JSONObject jsonObject) {

        // Cleared before the request starts. The list is filled later, when the asynchronous
        // response arrives.
        listItems.clear();

        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(1, TwoLearnConstant.GET_JOINMEET_PERSON,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200&&!response.isNull("returnValue")) {

                      JSONArray jsonArray=  response.getJSONArray("returnValue");

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject=jsonArray.getJSONObject(i);
                            // getString throws if any of the six keys is missing. The catch then
                            // shows the failure toast and setData is not called, so rows parsed
                            // before that are not shown.
                            String id = jsonObject.getString("ID");
                            String account = jsonObject.getString("ACCOUNT");
                            String mobile = jsonObject.getString("MOBILE");
                            String position = jsonObject.getString("POSITION");
                            String username = jsonObject.getString("USERNAME");
                            String imgurl = jsonObject.getString("IMAGEURL");

                            Map<String,Object> map=new HashMap<>();
                            // ID, ACCOUNT, MOBILE and POSITION are stored with a label in front,
                            // so an ID of 7 becomes "ID:7". USERNAME and IMAGEURL are kept as
                            // returned.
                            map.put("ID","ID:"+id);
                            map.put("ACCOUNT","账号:"+account);
                            map.put("MOBILE","电话："+mobile);
                            map.put("POSITION","职务："+position);
                            map.put("USERNAME",username);
                            map.put("IMAGEURL",imgurl);
                            listItems.add(map);
                        }

                        // Called only after the whole array is parsed. An empty array still passes
                        // an empty list.
                        meetPersonAdapter.setData(listItems);

                    }else{
                        fail();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    fail();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fail();
            }
        });
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    /**
     * Returns quietly once the fragment is detached. Otherwise it shows a toast saying the
     * participant list could not be loaded, on the UI thread.
     */
    private void fail() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "参会人员获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * No view in this fragment registers this listener, so this method never acts.
     */
    @Override
    public void onClick(View v) {
    }
}
