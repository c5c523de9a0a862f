/*
 * Shows a topic community feed of all users' posts in a paged, pull-to-refresh list, with an
 * optional block of hot topics above it. onCreateView reads the TopicUrlBean argument and the
 * logged-in user, wires refresh and load-more to getData, and requests the first page. getHotList
 * runs once, and only when the bean carries a hot-list address. Both requests POST JSON through
 * the shared Volley queue: getData turns each returned item into a MomentsInfo appended to the
 * adapter, and getHotList adds clickable title rows to hot_list. pageno and the adapter's rows are
 * shared state; refresh, load-more and an UPDATE_INTERACTION event each change pageno before
 * calling getData.
 */
package com.eltelix.twolearnonedo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.TopicCommunityAllAdapter;
import com.eltelix.twolearnonedo.bean.CommentInfo;
import com.eltelix.twolearnonedo.bean.ContentInfo;
import com.eltelix.twolearnonedo.bean.DynamicInfo;
import com.eltelix.twolearnonedo.bean.MomentsInfo;
import com.eltelix.twolearnonedo.bean.TopicUrlBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicCommunityAllFragment extends BaseFragment {

    private UltimateRecyclerView recyclerView;
    private TopicCommunityAllAdapter topicCommunityAllAdapter;
    private TopicUrlBean urlBean;

    /**
     * 1-based page index sent to the server. Refresh and UPDATE_INTERACTION reset it to 1, and
     * each load-more callback adds one, so the first scroll to the end after start-up asks for
     * page 2.
     */
    private int pageno = 1;
    /**
     * Fixed page size passed unchanged with every feed request.
     */
    private int pagesize = 10;
    /**
     * Logged-in user from the application singleton; its id and deptid go into every request body
     * and into the hot-topic URLs.
     */
    private UserBean userBean;
    /**
     * Container that getHotList fills with one row per hot topic plus a trailing "more" row; it is
     * hidden when no hot-list address is configured.
     */
    private LinearLayout hot_list;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.fragment_interaction_all, container, false);

        // Must be read before getHotList runs, because that request body and its click URLs use
        // this user's id.
        userBean = TwoLearnApplication.getInstance().getUserBean();


        hot_list = (LinearLayout) view.findViewById(R.id.hot_list);

        // Parcelable holding the endpoint addresses; it must be present in the arguments, and its
        // hot-list address decides whether the hot block is shown at all.
        urlBean = getArguments().getParcelable("TopicUrlBean");

        //如果热点地址为空 则不显示热点评论那一项
        if (StringUtils.isEmpty(urlBean.getTopicHotList())){
            hot_list.setVisibility(View.GONE);
        }else {
            hot_list.setVisibility(View.VISIBLE);
            // Called once per view creation; its rows are appended to hot_list after the views
            // already in the inflated layout.
            getHotList();
        }

        recyclerView = (UltimateRecyclerView) view.findViewById(R.id.recyler_message);
        // The adapter gets ALL mode and the same urlBean, and renders the MomentsInfo rows built
        // in getData.
        topicCommunityAllAdapter = new TopicCommunityAllAdapter(getActivity(), TopicCommunityAllAdapter.ALL, urlBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(topicCommunityAllAdapter);
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.STARTWITH_ONLINE_ITEMS);
        topicCommunityAllAdapter.setOnItemClickListener(new TopicCommunityAllAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {

            }
        });

        recyclerView.enableDefaultSwipeRefresh(true);
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and empties the adapter before the request, so old
                // rows are gone before the response appends the new first page.
                pageno = 1;
                topicCommunityAllAdapter.clearData();
                getData();
            }
        });
        recyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);
        recyclerView.reenableLoadmore();

        recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {

            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // Each callback advances pageno before requesting, so successive callbacks ask for
                // pages 2, 3, 4 and so on.
                KLog.e("=====loadMore", "loadMore=======");
                //这里调用网络请求添加更多数据
                pageno = pageno + 1;
                getData();
            }
        });

        // getData and getHotList both call cancelProgressToast, so whichever response arrives
        // first dismisses this toast.
        showProgressToast(R.string.data_loading, R.color.main_tab_selected_color);
        pageno = 1;
        getData();

        return view;
    }

    /**
     * Posts the token, user id, dept id, pageno and pagesize to the all-topics address, and on
     * success appends one MomentsInfo per returned item. It never clears the adapter itself, so
     * callers that want a fresh list clear it first.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean.getId());
            jsonObject.put("deptid", userBean.getDeptid());
            jsonObject.put("pageno", pageno);
            jsonObject.put("pagesize", pagesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, urlBean.getGetTopicAll(), jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Only code 200 with a non-null returnValue is parsed; any other reply just
                    // stops the spinner and the toast.
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                        JSONArray jsonArray = response.getJSONArray("returnValue");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            // getString, getInt, getLong and getJSONArray throw when a key is
                            // missing or has the wrong type, which jumps to the catch below; items
                            // added earlier in the loop stay in the adapter.
                            String username = jsonObject.getString("username");
                            String userimage = jsonObject.getString("userimage");
                            String userid = jsonObject.getString("userid");
                            String txt = jsonObject.getString("txt");
                            String topicid = jsonObject.getString("topicid");
                            String linkurl = jsonObject.getString("linkurl");
                            String titlepic = jsonObject.getString("titlepic");
                            String title = jsonObject.getString("title");
                            int supports = jsonObject.getInt("supports");
                            long sortdate = jsonObject.getLong("sortdate");

                            JSONArray images = jsonObject.getJSONArray("images");
                            JSONArray comments = jsonObject.getJSONArray("comments");

                            //具体动态momentsinfo
                            MomentsInfo momentsInfo = new MomentsInfo();

                            //用户bean
                            UserBean userBean = new UserBean();
                            // This local userBean shadows the field and describes the post's
                            // author, not the logged-in user.
                            userBean.setUserName(username);
                            userBean.setId(userid);
                            // The server sends relative file names, and the download prefix is
                            // prepended here, for titlepic and for each image, so "a.jpg" becomes
                            // MEET_FILE_DOWNLOAD_URL followed by a.jpg.
                            userBean.setPhoto(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + userimage);
                            momentsInfo.userInfo = userBean;

                            //文字段
                            momentsInfo.textField = txt;

                            //动态实体类
                            DynamicInfo dynamicInfo = new DynamicInfo();
                            dynamicInfo.dynamicId = topicid;
                            dynamicInfo.createTime = sortdate;
                            momentsInfo.dynamicInfo = dynamicInfo;

                            //点赞数
                            momentsInfo.praiseNum = supports;

                            //图片
                            momentsInfo.linkurl = linkurl;
                            momentsInfo.titlepic = TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + titlepic;
                            momentsInfo.title = title;

                            //照片列表集合
                            ContentInfo contentInfo = new ContentInfo();
                            ArrayList<String> imgurl = new ArrayList<>();
                            // An empty images array leaves imgurl as an empty list rather than
                            // null.
                            for (int j = 0; j < images.length(); j++) {
                                imgurl.add(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + images.getString(j));
                            }
                            contentInfo.imgurl = imgurl;
                            momentsInfo.content = contentInfo;

                            //评论
                            List<CommentInfo> commentInfoList = new ArrayList<>();
                            for (int m = 0; m < comments.length(); m++) {
                                JSONObject comment = comments.getJSONObject(m);
                                UserBean u = new UserBean();
                                // optString gives an empty string for a missing key, so a comment
                                // without user fields or content is still added; commentid, read
                                // with getLong, must be present.
                                u.setUserName(comment.optString("commentuser"));
                                u.setId(comment.optString("commentuserid"));

                                CommentInfo commentInfo = new CommentInfo();
                                commentInfo.userA = u;

                                //回复人
                                if (!StringUtils.isEmpty(comment.optString("commentreplytouser"))) {
                                    // userB is set only when a reply-to name is present, so it
                                    // stays null for plain comments.
                                    UserBean uB = new UserBean();
                                    uB.setUserName(comment.optString("commentreplytouser"));
                                    commentInfo.userB = uB;
                                }
                                commentInfo.content = comment.optString("commentcontent");
                                commentInfo.commentId = comment.getLong("commentid");
                                commentInfoList.add(commentInfo);
                            }
                            momentsInfo.commentList = commentInfoList;
                            // Rows are appended in the order the server returns them, after any
                            // rows from earlier pages.
                            topicCommunityAllAdapter.addData(momentsInfo);
                        }
                        // The swipe-refresh spinner is stopped on every path.
                        recyclerView.setRefreshing(false);
                        cancelProgressToast();
                    } else {
                        recyclerView.setRefreshing(false);
                        cancelProgressToast();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    recyclerView.setRefreshing(false);
                    cancelProgressToast();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                // On a network or server error the list is left as it was, and only the spinner
                // and the toast are stopped.
                recyclerView.setRefreshing(false);
                cancelProgressToast();
            }
        });

        // Caching is off, so every page and refresh goes to the network instead of Volley's
        // response cache.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Inflates the layout with no parent, so the view stays detached until hot_list.addView
     * attaches it, and the root's layout_ attributes are not applied.
     */
    private View getView(int layout){
        View view =  LayoutInflater.from(getActivity()).inflate(layout, null);
        return view;
    }

    /**
     * Posts the token and user id to the hot-list address. On a 200 reply it adds one clickable
     * title row per hot topic to hot_list, followed by a single "more" row.
     */
    private void getHotList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        KLog.e("---getHotList", jsonObject.toString());
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, urlBean.getTopicHotList(), jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.e("---getHotList", response.toString());
                try {
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                        // Dismisses the shared progress toast as soon as a valid reply arrives,
                        // before any rows are built.
                        cancelProgressToast();
                        JSONArray jsonArray = response.getJSONArray("returnValue");

                        for (int i=0;i<jsonArray.length();i++){

                           final JSONObject hotJson =  jsonArray.getJSONObject(i);
                           // Each row captures its own id, so a click opens that topic's detail
                           // page.
                           final String id = hotJson.optString("id");
                            View item = getView(R.layout.item_topic_hot);
                            item.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), MainWebActivity.class);

                                    // The detail URL is built as a query string; for example, user
                                    // u1 and hot id h7 give TOPIC_HOT_DETAIL?userId=u1&hid=h7.
                                    intent.putExtra("url", TwoLearnConstant.TOPIC_HOT_DETAIL
                                            + "?userId=" + userBean.getId() +"&hid="+id);
                                    intent.putExtra("title", "热点详情");
                                    startActivity(intent);
                                }
                            });
                            TextView hot_text = (TextView) item.findViewById(R.id.hot_text);
                            hot_text.setText(hotJson.optString("title"));
                            hot_list.addView(item);
                        }

                        // The "more" row is added only when at least one hot topic came back, so
                        // an empty reply adds nothing to hot_list.
                        if (jsonArray.length() > 0){
                            View more = getView(R.layout.item_topic_hot_more);
                            more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), MainWebActivity.class);

                                    // The list page gets both user id and dept id, for example
                                    // ?userId=u1&deptId=d2.
                                    intent.putExtra("url", TwoLearnConstant.TOPIC_HOT_LIST_H5
                                            +"?userId=" + userBean.getId()+"&deptId="+userBean.getDeptid());
                                    intent.putExtra("title", "热点列表");
                                    startActivity(intent);
                                }
                            });

                            hot_list.addView(more);
                        }


                    } else {
                        cancelProgressToast();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cancelProgressToast();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                cancelProgressToast();
            }
        });

        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    /**
     * Default EventBus, registered in onCreate and unregistered in onDestroy, so commands reach
     * this fragment between those two callbacks.
     */
    private EventBus eventBus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted COMMANDS value. Only
     * UPDATE_INTERACTION acts, reloading page 1 into a cleared list; other commands are ignored.
     */
    public void onEventMainThread(TwoLearnConstant.COMMANDS commands) {
        switch (commands) {
            case UPDATE_INTERACTION:
                //刷新数据
                pageno = 1;
                topicCommunityAllAdapter.clearData();
                getData();
                break;
        }
    }
}
