/*
 * Shows the branch party-building home screen: a banner carousel filled from a server request, and
 * a grid of tiles that each open another screen. initView binds the layout, reads the current user
 * once into userBean, registers this activity as the click listener of every tile, then calls
 * getData. getData posts the user and department ids, orders the returned entries by their ORDER
 * field and hands them to the banner, whose item clicks open a news page. onClick sends each tile
 * to a native screen, or to MainWebActivity with a URL that carries the same user and department
 * ids.
 */
package com.eltelix.twolearnonedo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.eltelix.twolearnonedo.MeetAndClassActivity;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.LocalImageHolderView;
import com.eltelix.twolearnonedo.bean.TopicUrlBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.eltelix.twolearnonedo.newframe.mvp.talk.TalkActivity;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 部门党建
 */
public class BranchPartyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled only from the banner request, so it stays without pages if the request fails or the
     * response cannot be used.
     */
    private ConvenientBanner convenientBanner;
    private LinearLayout ll_item1;
    private LinearLayout ll_item2;
    private LinearLayout ll_item3;
    private LinearLayout ll_item4;
    private LinearLayout ll_item5;
    private LinearLayout ll_item6;
    /**
     * These tiles are wired the same way as the others, and their ids are cases in onClick.
     */
    private LinearLayout ll_item12, ll_item13,ll_item9;
    /**
     * Read once in initView and reused by getData and by each web tile in onClick, so a change of
     * the logged-in user is not seen until the activity is created again.
     */
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, because every findViewById there looks up
        // views in it.
        setContentView(R.layout.activity_branch_party);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("部门党建", true, -1);
        // This can be null. getData and the web tiles in onClick then use empty ids.
        userBean = TwoLearnApplication.getInstance().getUserBean();
        convenientBanner = (ConvenientBanner) findViewById(R.id.convenientBanner);
        ll_item12 = (LinearLayout) findViewById(R.id.ll_item12);
        ll_item4 = (LinearLayout) findViewById(R.id.ll_item4);
        ll_item9 = (LinearLayout) findViewById(R.id.ll_item9);
        ll_item5 = (LinearLayout) findViewById(R.id.ll_item5);
        ll_item13 = (LinearLayout) findViewById(R.id.ll_item13);
        ll_item6 = (LinearLayout) findViewById(R.id.ll_item6);
        ll_item1 = (LinearLayout) findViewById(R.id.ll_item1);
        ll_item2 = (LinearLayout) findViewById(R.id.ll_item2);
        ll_item3 = (LinearLayout) findViewById(R.id.ll_item3);
        // Every tile shares the one onClick below, which switches on the view id; a tile left out
        // here would not respond to taps.
        ll_item12.setOnClickListener(BranchPartyActivity.this);
        ll_item4.setOnClickListener(BranchPartyActivity.this);
        ll_item9.setOnClickListener(BranchPartyActivity.this);
        ll_item5.setOnClickListener(BranchPartyActivity.this);
        ll_item13.setOnClickListener(BranchPartyActivity.this);
        ll_item6.setOnClickListener(BranchPartyActivity.this);
        ll_item1.setOnClickListener(BranchPartyActivity.this);
        ll_item2.setOnClickListener(BranchPartyActivity.this);
        ll_item3.setOnClickListener(BranchPartyActivity.this);
        // The banner is requested once per creation; coming back to the activity does not refresh
        // it.
        getData();
    }

    /**
     * Posts the banner request and, on a 200 response, builds the banner pages and their click
     * handling inside the response callback.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("type", 4);
            // Without a user, both ids are sent as empty strings rather than being left out of the
            // body.
            jsonObject.put("userid", userBean != null ? userBean.getId() : "");
            jsonObject.put("deptid", userBean != null ? userBean.getDeptid() : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Volley sends this JSON object as the POST body and calls the listeners on the main
        // thread, so onResponse can touch the banner directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(JsonObjectRequest.Method.POST,
                TwoLearnConstant.MAIN_BANNER_URL, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int code = JsonUtil.getIntValue(response, "code", "-1");
                            // Any other code, or a null returnValue, leaves the banner untouched.
                            if (code == 200 && !response.isNull("returnValue")) {
                                JSONArray jsonArray = response.getJSONArray("returnValue");
                                // Final because the item click listener below reads it; the same
                                // list goes to setPages, so a click position indexes straight into
                                // it.
                                final List<Map<String, Object>> localImages = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // getInt and getString throw when a field is missing; the
                                    // catch at the end of onResponse then drops the whole banner,
                                    // not just that entry.
                                    int ORDER = jsonArray.getJSONObject(i).getInt("ORDER");
                                    String PIC = jsonArray.getJSONObject(i).getString("PIC");
                                    String PICLINK = jsonArray.getJSONObject(i).getString("PICLINK");
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("order", ORDER);
                                    map.put("pic", PIC);
                                    map.put("piclink", PICLINK);
                                    // Places each entry at index ORDER - 1 when that index exists,
                                    // and appends it otherwise. Entries with ORDER 2, 1, 3 go like
                                    // this: 2 is appended to the empty list, 1 is inserted at 0
                                    // giving [1, 2], and 3 is inserted at 2 giving [1, 2, 3]. With
                                    // a gap, such as 1 then 5, the 5 is appended at index 1. An
                                    // ORDER of 0 or below makes add throw, and the same catch
                                    // handles it.
                                    if (ORDER > localImages.size() + 1) {
                                        localImages.add(map);
                                    } else {
                                        localImages.add(ORDER - 1, map);
                                    }
                                }

                                // The library calls createHolder for each page and passes that
                                // holder the matching map from localImages.
                                convenientBanner.setPages(
                                        new CBViewHolderCreator<LocalImageHolderView>() {
                                            @Override
                                            public LocalImageHolderView createHolder() {
                                                return new LocalImageHolderView();
                                            }
                                        }, localImages)
                                        //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                                        .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                                                //设置指示器的方向
                                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                                // Advances the carousel on its own every 5000 ms.
                                convenientBanner.startTurning(5000);
                                convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // The concatenation turns the stored value into a String;
                                        // only a non-empty link opens BannerNewsActivity.
                                        String piclink = "" + localImages.get(position).get("piclink");
                                        if (!StringUtils.isEmpty(piclink)) {
                                            Intent intent = new Intent(BranchPartyActivity.this, BannerNewsActivity.class);
                                            intent.putExtra("piclink", piclink);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });

        // Keeps the response out of Volley's cache, so each request goes to the server.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // One intent is built per tap; each case sets its target class and extras before starting
        // it.
        Intent intent = new Intent();
        switch (id) {
            case R.id.ll_item12://学习
                intent.setClass(BranchPartyActivity.this, MeetAndClassActivity.class);
                intent.putExtra("title", "学习");
                // party_filter and party_filter_create are passed as String arrays. Here both
                // carry the same single entry, while the meeting tile gives its filter list one
                // more leading entry than its create list.
                intent.putExtra("party_filter", new String[]{"党课"});
                intent.putExtra("party_filter_create", new String[]{"党课"});
                startActivity(intent);
                break;
            case R.id.ll_item4://学习资料
                intent.setClass(BranchPartyActivity.this, MainWebActivity.class);
                // The constant is followed directly by "userId=", so any "?" or "&" separator has
                // to be part of the constant; the other web tiles build their URLs the same way.
                // With no user, both ids are empty, giving "userId=&deptId=".
                intent.putExtra("url", TwoLearnConstant.BRANCH_PARTY_STUDYDATA + "userId=" + (userBean != null ? userBean.getId() : "") +
                        "&deptId=" + (userBean != null ? userBean.getDeptid() : ""));
                intent.putExtra("title", "学习资料");
                startActivity(intent);
                break;
            case R.id.ll_item9://支部动态
                intent.setClass(BranchPartyActivity.this, MainWebActivity.class);
                intent.putExtra("url", TwoLearnConstant.BRANCH_PARTY_DYNAMIC + "userId=" + (userBean != null ? userBean.getId() : "") +
                        "&deptId=" + (userBean != null ? userBean.getDeptid() : ""));
                intent.putExtra("title", "支部动态");
                startActivity(intent);
                break;
            case R.id.ll_item5://学习交流
                intent.setClass(BranchPartyActivity.this, TopicCommunityActivity.class);
                // The title and seven endpoint constants go into one TopicUrlBean, with the last
                // argument null, which is passed whole under the key TopicUrlBean.
                TopicUrlBean topicUrlBean = new TopicUrlBean("学习交流", TwoLearnConstant.BRANCH_PARTY_GET_TOPIC_ALL,
                        TwoLearnConstant.BRANCH_PARTY_GET_TOPIC_MINE, TwoLearnConstant.BRANCH_PARTY_SEND_COMMENT_TOPIC,
                        TwoLearnConstant.BRANCH_PARTY_SEND_PRAISE_TOPIC, TwoLearnConstant.BRANCH_PARTY_SEND_TOPIC_CONTENT,
                        TwoLearnConstant.BRANCH_PARTY_TOPIC_DELETE, TwoLearnConstant.BRANCH_PARTY_TOPIC_COMMENT_DELETE, null);
                intent.putExtra("TopicUrlBean", topicUrlBean);
                startActivity(intent);
                break;
            case R.id.ll_item13://会议
                intent.setClass(BranchPartyActivity.this, MeetAndClassActivity.class);
                intent.putExtra("title", "会议");
                intent.putExtra("party_filter", new String[]{"全部", "支部党员大会", "支部委员会", "党小组会"});
                intent.putExtra("party_filter_create", new String[]{"支部党员大会", "支部委员会", "党小组会"});
                startActivity(intent);
                break;
            case R.id.ll_item6://志愿服务
                intent.setClass(BranchPartyActivity.this, VoluntaryServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_item1://党费缴纳
                intent.setClass(BranchPartyActivity.this, MainWebActivity.class);
                intent.putExtra("url", TwoLearnConstant.BRANCH_DFJN_URL + "userId=" + (userBean != null ? userBean.getId() : "") +
                        "&deptId=" + (userBean != null ? userBean.getDeptid() : ""));
                intent.putExtra("title", "党费缴纳");
                startActivity(intent);
                break;
            case R.id.ll_item2://督学分析
                intent.setClass(BranchPartyActivity.this, MainWebActivity.class);
                intent.putExtra("url", TwoLearnConstant.BRANCH_DXFX_URL + "userId=" + (userBean != null ? userBean.getId() : "") +
                        "&deptId=" + (userBean != null ? userBean.getDeptid() : ""));
                intent.putExtra("title", "督学分析");
                startActivity(intent);
                break;
            case R.id.ll_item3://沟通
                intent.setClass(BranchPartyActivity.this, TalkActivity.class);
                startActivity(intent);
                break;

        }
    }
}
