/*
 * Shows a paged feed of posts, each with author, text, images, like count and comments, and keeps
 * it current by refresh, load-more and an event bus command. The fields pageno and pagesize drive
 * getData, which posts one page request and turns each returned item into a MomentsInfo added to
 * the adapter. Refresh and the UPDATE_INTERACTION event reset to page 1 and clear the adapter
 * before fetching; load-more advances the page and appends. Each response or error path stops the
 * refresh spinner and cancels the progress toast.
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
import org.json.JSONException;
import org.json.JSONObject;

public class InteractionAllFragment extends BaseFragment {
    private UltimateRecyclerView recyclerView;

    private InteractionAllAdapter interactionAllAdapter;

    /**
     * 1-based page number sent to the server; reset to 1 on refresh and on UPDATE_INTERACTION, and
     * raised by one on each load-more.
     */
    private int pageno = 1;
    /**
     * Fixed page size; page 3, for example, asks for the server's items 21 to 30 if it pages by
     * pageno and pagesize.
     */
    private int pagesize = 10;

    private EventBus eventBus;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interaction_all, container, false);
        recyclerView = (UltimateRecyclerView) view.findViewById(R.id.recyler_message);
        // ALL tells the adapter which feed type it is showing.
        interactionAllAdapter = new InteractionAllAdapter(getActivity(), InteractionAllAdapter.ALL);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);//布局类型
        recyclerView.setAdapter(interactionAllAdapter);
        recyclerView.setEmptyView(R.layout.empty, UltimateRecyclerView.STARTWITH_ONLINE_ITEMS);
        interactionAllAdapter.setOnItemClickListener(new InteractionAllAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {

            }
        });
        recyclerView.enableDefaultSwipeRefresh(true);
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset and the adapter cleared before fetching, so the fresh first
                // page replaces the list instead of being appended after older pages.
                pageno = 1;
                interactionAllAdapter.clearData();
                getData();
            }
        });
        recyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);
        recyclerView.reenableLoadmore();
        recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                KLog.e("=====loadMore", "loadMore=======");
                // The page is raised before the request, and the adapter is not cleared, so the
                // new page's items are appended. A failed page is not retried, since the next
                // load-more asks for the page after it.
                pageno++;
                getData();
            }
        });
        // The progress toast is shown only for the first load; every callback path in getData
        // cancels it.
        showProgressToast(R.string.data_loading, R.color.main_tab_selected_color);
        getData();
        return view;
    }

    /**
     * Builds a body such as {"token": TOKEN, "pageno": 2, "pagesize": 10} and queues a POST. On
     * success every item in returnValue is appended to the adapter in server order.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("pageno", pageno);
            jsonObject.put("pagesize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.GET_INTERACTION_ALL
                , jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Items are read only when code is 200 and returnValue is present; otherwise
                    // the spinner and toast are cleared and the list is left unchanged.
                    if (JsonUtil.getIntValue(response, "code", "-1") == 200
                            && !response.isNull("returnValue")) {
                        JSONArray jsonArray = response.getJSONArray("returnValue");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Every field read below uses a getter that throws JSONException when
                            // the key is missing. One bad item lands in the outer catch and stops
                            // the loop, while items already added stay in the adapter.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            //真实姓名
                            String username = jsonObject.getString("username");
                            //用户头像
                            String userimage = jsonObject.getString("userimage");
                            //文本区
                            String txt = jsonObject.getString("txt");
                            //主题id
                            String topicid = jsonObject.getString("topicid");
                            //点赞数
                            int supports = jsonObject.getInt("supports");
                            //发布时间
                            long sortdate = jsonObject.getLong("sortdate");
                            //图片组
                            JSONArray images = jsonObject.getJSONArray("images");
                            //评论组
                            JSONArray comments = jsonObject.getJSONArray("comments");

                            MomentsInfo momentsInfo = new MomentsInfo();
                            UserBean userBean = new UserBean();
                            userBean.setUserName(username);
                            // The server sends bare file names, so the download base URL is
                            // prepended to form the avatar address; the images below get the same
                            // prefix.
                            userBean.setPhoto(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + userimage);
                            momentsInfo.userInfo = userBean;
                            momentsInfo.textField = txt;

                            DynamicInfo dynamicInfo = new DynamicInfo();
                            dynamicInfo.dynamicId = topicid;
                            dynamicInfo.createTime = sortdate;

                            momentsInfo.dynamicInfo = dynamicInfo;

                            momentsInfo.praiseNum = supports;

                            ContentInfo contentInfo = new ContentInfo();
                            ArrayList<String> imgurl = new ArrayList<>();
                            for (int j = 0; j < images.length(); j++) {
                                imgurl.add(TwoLearnConstant.MEET_FILE_DOWNLOAD_URL + images.getString(j));
                            }

                            contentInfo.imgurl = imgurl;
                            momentsInfo.content = contentInfo;

                            List<CommentInfo> commentInfoList = new ArrayList<>();
                            // Only the commenter's name and text are kept; each comment is stored
                            // with the commenter as userA.
                            for (int m = 0; m < comments.length(); m++) {
                                JSONObject comment = comments.getJSONObject(m);
                                UserBean u = new UserBean();
                                u.setUserName(comment.getString("commentuser"));
                                CommentInfo commentInfo = new CommentInfo();
                                commentInfo.userA = u;
                                commentInfo.content = comment.getString("commentcontent");
                                commentInfoList.add(commentInfo);
                            }
                            momentsInfo.commentList = commentInfoList;
                            // addData is called once per item, so the adapter grows one post at a
                            // time within the loop.
                            interactionAllAdapter.addData(momentsInfo);
                        }
                        recyclerView.setRefreshing(false);
                        cancelProgressToast();
                    } else {
                        recyclerView.setRefreshing(false);
                        cancelProgressToast();
                    }
                } catch (Exception e) {
                    // Parsing errors are swallowed after printing, so the user sees the list stop
                    // without any error message.
                    e.printStackTrace();
                    recyclerView.setRefreshing(false);
                    cancelProgressToast();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                recyclerView.setRefreshing(false);
                cancelProgressToast();
            }
        });
        // Caching is turned off, so Volley always fetches from the network and refresh never
        // receives a stale cached page.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the fragment receives bus
        // events for its whole lifetime, including while its view is not created.
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * Under EventBus's onEventMainThread naming rule, this is delivered on the UI thread, so it
     * may touch the adapter directly. UPDATE_INTERACTION reloads from page 1 just like
     * pull-to-refresh; other commands are ignored.
     */
    public void onEventMainThread(TwoLearnConstant.COMMANDS command){
        switch (command){
            case UPDATE_INTERACTION:
                pageno=1;
                interactionAllAdapter.clearData();
                getData();
                break;
            default:
                break;
        }
    }
}
