/*
 * Shows the current user's own topic posts in a paged, pull-to-refresh list, using the same
 * adapter class as the all-topics feed in MINE mode. onCreateView reads the TopicUrlBean argument
 * and the logged-in user, wires refresh and load-more to getData, and requests the first page.
 * getData POSTs the user's token, id, dept id, pageno and pagesize to the mine address and appends
 * one MomentsInfo per returned item. Refresh and an UPDATE_INTERACTION event reset pageno to 1 and
 * clear the adapter first, while load-more advances pageno by one.
 */
package com.eltelix.twolearnonedo.fragment;

import android.os.Bundle;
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
import com.eltelix.twolearnonedo.adapter.TopicCommunityAllAdapter;
import com.eltelix.twolearnonedo.bean.CommentInfo;
import com.eltelix.twolearnonedo.bean.ContentInfo;
import com.eltelix.twolearnonedo.bean.DynamicInfo;
import com.eltelix.twolearnonedo.bean.MomentsInfo;
import com.eltelix.twolearnonedo.bean.TopicUrlBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicCommunityMineFragment extends BaseFragment {

    private UltimateRecyclerView recyclerView;
    private TopicCommunityAllAdapter topicCommunityAllAdapter;
    /**
     * 1-based page index. Its initial value is 1, so the first getData call from onCreateView asks
     * for page 1 without resetting it.
     */
    private int pageno = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pagesize = 10;
    private TopicUrlBean urlBean;
    /**
     * Logged-in user from the application singleton; getData sends nothing while it is null.
     */
    private UserBean userBean;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.fragment_interaction_all, container, false);

        // Must be present in the arguments; its getGetTopicMine() address is where getData posts.
        urlBean = getArguments().getParcelable("TopicUrlBean");

        userBean = TwoLearnApplication.getInstance().getUserBean();

        recyclerView = (UltimateRecyclerView) view.findViewById(R.id.recyler_message);
        // The adapter is built in MINE mode and receives rows shaped exactly like those in the
        // all-topics list.
        topicCommunityAllAdapter = new TopicCommunityAllAdapter(getActivity(), TopicCommunityAllAdapter.MINE, urlBean);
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
                // Refresh restarts at page 1 and empties the adapter before requesting, so the
                // response refills the list from the top.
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
                // Each callback advances pageno first, so successive callbacks request pages 2, 3
                // and so on.
                KLog.e("=====loadMore", "loadMore=======");
                //这里调用网络请求添加更多数据
                pageno = pageno + 1;
                getData();
            }
        });

        // Every response path in getData cancels this toast and stops the swipe spinner.
        showProgressToast(R.string.data_loading, R.color.main_tab_selected_color);
        getData();
        return view;
    }

    /**
     * With a logged-in user, requests page pageno and appends the parsed items to the adapter
     * without clearing it; with no user, no request is sent.
     */
    private void getData() {
        if (userBean != null) {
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
            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, urlBean.getGetTopicMine(), jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    try {
                        // Only code 200 with a non-null returnValue is parsed; any other reply
                        // just stops the indicators.
                        if (JsonUtil.getIntValue(response, "code", "-1") == 200 && !response.isNull("returnValue")) {
                            JSONArray jsonArray = response.getJSONArray("returnValue");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // Required keys are read with getString, getInt, getLong and
                                // getJSONArray, which throw when a key is missing, ending the loop
                                // in the catch below while earlier rows stay added.
                                String username = jsonObject.getString("username");
                                String userid = jsonObject.getString("userid");
                                String userimage = jsonObject.getString("userimage");
                                String txt = jsonObject.getString("txt");
                                String linkurl = jsonObject.getString("linkurl");
                                String titlepic = jsonObject.getString("titlepic");
                                String title = jsonObject.getString("title");
                                String topicid = jsonObject.getString("topicid");
                                int supports = jsonObject.getInt("supports");
                                long sortdate = jsonObject.getLong("sortdate");

                                JSONArray images = jsonObject.getJSONArray("images");
                                JSONArray comments = jsonObject.getJSONArray("comments");

                                //具体动态momentsinfo
                                MomentsInfo momentsInfo = new MomentsInfo();
                                //用户bean
                                UserBean userBean = new UserBean();
                                // This local userBean shadows the field and holds the post's
                                // author.
                                userBean.setUserName(username);
                                userBean.setId(userid);
                                // File names from the server are relative; the download prefix is
                                // prepended here, for titlepic and for each image URL.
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
                                    // commentuser, commentuserid and commentcontent are read with
                                    // getString here, while the reply-to name uses optString, so a
                                    // comment missing any of these three throws and ends parsing
                                    // of the rest of the page.
                                    u.setUserName(comment.getString("commentuser"));
                                    u.setId(comment.getString("commentuserid"));

                                    CommentInfo commentInfo = new CommentInfo();
                                    commentInfo.userA = u;
                                    //回复人
                                    if (!StringUtils.isEmpty(comment.optString("commentreplytouser"))) {
                                        // userB is set only when a reply-to name is present and
                                        // stays null otherwise.
                                        UserBean uB = new UserBean();
                                        uB.setUserName(comment.optString("commentreplytouser"));
                                        commentInfo.userB = uB;
                                    }
                                    commentInfo.content = comment.getString("commentcontent");
                                    commentInfo.commentId = comment.getLong("commentid");
                                    commentInfoList.add(commentInfo);
                                }
                                momentsInfo.commentList = commentInfoList;
                                // Rows are appended in server order after any rows from earlier
                                // pages.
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
                    // A failed request leaves the list unchanged and only stops the spinner and
                    // the toast.
                    recyclerView.setRefreshing(false);
                    cancelProgressToast();
                }
            });

            // Caching is off, so each page and refresh is fetched from the network.
            jsonObjectRequest.setShouldCache(false);
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        }
    }


    /**
     * Default EventBus, registered in onCreate and unregistered in onDestroy.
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
     * Called by EventBus on the main thread; only UPDATE_INTERACTION acts, reloading page 1 into a
     * cleared list.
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
