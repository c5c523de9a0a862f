/*
 * Builds a pull-to-refresh, load-more list of the current user's posts. getData posts the token,
 * user id, page number and page size, then turns each returned post into a MomentsInfo with its
 * author, images, like count and comments and appends it to the adapter. The field pageno is
 * shared between three callers: swipe refresh and the event handler reset it to 1 and clear the
 * adapter before fetching, while load-more increments it before fetching. A later page that comes
 * back empty switches load-more off.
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
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.InteractionAllAdapter;
import com.eltelix.twolearnonedo.bean.CommentInfo;
import com.eltelix.twolearnonedo.bean.ContentInfo;
import com.eltelix.twolearnonedo.bean.DynamicInfo;
import com.eltelix.twolearnonedo.bean.MomentsInfo;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The logged-in user's own interaction posts (我的), paged like the "all" tab; swipe refresh and an
 * UPDATE_INTERACTION event reload it.
 */
public class InteractionMineFragment extends BaseFragment {
    private UltimateRecyclerView recyclerView;
    private InteractionAllAdapter interactionMineAdapter;
    /**
     * The 1-based page that getData requests. loadMore raises it before fetching, and a reset sets
     * it back to 1.
     */
    private int pageno = 1;
    /**
     * Sent to the server as the page size. The end of the list is detected from an empty page, not
     * from a short one.
     */
    private int pagesize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interaction_all, container, false);
        recyclerView = (UltimateRecyclerView) view.findViewById(R.id.recyler_message);
        // Uses the MINE mode of the shared adapter and reuses the layout of the all-posts tab.
        interactionMineAdapter = new InteractionAllAdapter(getActivity(), InteractionAllAdapter.MINE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(interactionMineAdapter);
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.STARTWITH_ONLINE_ITEMS);
        recyclerView.enableDefaultSwipeRefresh(true);
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the page and re-enables load-more before clearing, so a list that had
                // reached its end can page again. It then fetches page 1 into the empty adapter.
                pageno = 1;
                recyclerView.reenableLoadmore();
                interactionMineAdapter.clearData();
                getData();
            }
        });
        recyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);
        recyclerView.reenableLoadmore();
        recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // pageno advances before the request is sent, and neither a failed request nor a
                // rejected reply rolls it back.
                pageno++;
                getData();
            }
        });
        getData();
        return view;
    }

    private void getData() {
        UserBean me = TwoLearnApplication.getInstance().getUserBean();
        // With no logged-in user nothing is fetched, and the spinner is stopped so a
        // pull-to-refresh does not stay spinning.
        if (me == null) {
            recyclerView.setRefreshing(false);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", me.getId());
            jsonObject.put("pageno", pageno);
            jsonObject.put("pagesize", pagesize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_INTERACTION_MINE,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Stops the spinner on every reply before the reply is checked, including replies
                // that are then rejected.
                recyclerView.setRefreshing(false);
                try {
                    // JsonUtil.getIntValue reads code with -1 as the fallback, so a missing code
                    // counts as failure. A null returnValue also returns here and leaves the list
                    // as it was.
                    if (JsonUtil.getIntValue(response, "code", "-1") != 200 || response.isNull("returnValue")) {
                        return;
                    }
                    JSONArray jsonArray = response.getJSONArray("returnValue");
                    // Only an empty page after the first one ends paging. An empty first page
                    // leaves load-more on and shows the empty view.
                    if (jsonArray.length() == 0 && pageno > 1) {
                        recyclerView.disableLoadmore();
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject post = jsonArray.getJSONObject(i);
                        MomentsInfo momentsInfo = new MomentsInfo();
                        UserBean author = new UserBean();
                        author.setUserName(post.getString("username"));
                        // The server sends a relative path, and the download base is prefixed with
                        // no separator added. For example, a userimage of a/b.jpg becomes
                        // MEET_FILE_DOWNLOAD_URL + "a/b.jpg".
                        author.setPhoto(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + post.getString("userimage"));
                        momentsInfo.userInfo = author;
                        momentsInfo.textField = post.getString("txt");
                        DynamicInfo dynamicInfo = new DynamicInfo();
                        dynamicInfo.dynamicId = post.getString("topicid");
                        // sortdate is read as a long and stored as the post's creation time.
                        dynamicInfo.createTime = post.getLong("sortdate");
                        momentsInfo.dynamicInfo = dynamicInfo;
                        momentsInfo.praiseNum = post.getInt("supports");
                        ContentInfo contentInfo = new ContentInfo();
                        ArrayList<String> imgurl = new ArrayList<>();
                        // getJSONArray throws when images or comments is missing. The catch below
                        // then skips this post and every later post in the page, while posts added
                        // earlier stay in the list.
                        JSONArray images = post.getJSONArray("images");
                        for (int j = 0; j < images.length(); j++) {
                            imgurl.add(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + images.getString(j));
                        }
                        contentInfo.imgurl = imgurl;
                        momentsInfo.content = contentInfo;
                        List<CommentInfo> commentInfoList = new ArrayList<>();
                        JSONArray comments = post.getJSONArray("comments");
                        for (int m = 0; m < comments.length(); m++) {
                            JSONObject comment = comments.getJSONObject(m);
                            UserBean commenter = new UserBean();
                            commenter.setUserName(comment.getString("commentuser"));
                            CommentInfo commentInfo = new CommentInfo();
                            // Only the commenter's name is filled, so userA carries no photo.
                            commentInfo.userA = commenter;
                            commentInfo.content = comment.getString("commentcontent");
                            commentInfoList.add(commentInfo);
                        }
                        momentsInfo.commentList = commentInfoList;
                        // Posts are appended one at a time, so each page follows the earlier pages
                        // in the server's order.
                        interactionMineAdapter.addData(momentsInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only stops the spinner. The list and pageno stay as they are.
                recyclerView.setRefreshing(false);
            }
        });
        // Caching is off, so a refresh or an event always reaches the server instead of reusing an
        // earlier page.
        request.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered from onCreate until onDestroy, so the subscription outlives a view that
        // is torn down and rebuilt.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for every COMMANDS value. Only UPDATE_INTERACTION
     * reloads, with the same steps as a swipe refresh.
     */
    public void onEventMainThread(TwoLearnConstant.COMMANDS command) {
        if (command == TwoLearnConstant.COMMANDS.UPDATE_INTERACTION) {
            pageno = 1;
            recyclerView.reenableLoadmore();
            interactionMineAdapter.clearData();
            getData();
        }
    }
}
