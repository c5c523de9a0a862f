/*
 * Shows topic posts in a recycler list in one of two modes, every user's posts (ALL) or the
 * current user's own (MINE); the mode picks the row layout and decides whether avatar and nickname
 * are bound. Posts are appended one at a time through addData and kept in the adapter's list. Each
 * bind wires per-row handlers that call back into the hosting Activity through OnItemListener to
 * open photos, show comments and open the input box. One shared CommentPopup is pointed at
 * whichever row was pressed. Likes and deletes change the local data and view first, then post a
 * Volley request carrying the token, user id and topic id.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.CommentInfo;
import com.eltelix.twolearnonedo.bean.MomentsInfo;
import com.eltelix.twolearnonedo.bean.TopicUrlBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.newframe.mvp.mainweb.MainWebActivity;
import com.eltelix.twolearnonedo.ui.ClickShowMoreLayout;
import com.eltelix.twolearnonedo.ui.CommentPopup;
import com.eltelix.twolearnonedo.ui.CommentWidget;
import com.eltelix.twolearnonedo.ui.NoScrollGridView;
import com.eltelix.twolearnonedo.util.DateUtils;
import com.eltelix.twolearnonedo.util.DialogHelper;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 话题全部和我的adapter
 *
 */

public class TopicCommunityAllAdapter extends UltimateViewAdapter implements View.OnClickListener {

    private Context context;
    private TopicUrlBean urlBean;
    /**
     * Backing data for the rows; row positions map onto it with an offset of one when a custom
     * header view is present.
     */
    private List<MomentsInfo> list;
    /**
     * Overwritten on every bind, so it only refers to the grid adapter of the row bound most
     * recently.
     */
    private InterationImageAdapter interationImageAdapter;

    //All + Mine
    private CommentPopup mCommentPopup;
    /**
     * Current user, read once at construction; it decides which rows show a delete button and
     * supplies the id sent with likes and shared links.
     */
    private UserBean userBean;
    /**
     * Mode values compared against type; they are not final, so code elsewhere can change them.
     */
    public static int ALL = 0;
    public static int MINE = 1;
    private int type;//0:全部 1:我的

    public interface OnItemListener {
        //弹出键盘
        void showInputBox(int type, CommentWidget commentWidget, MomentsInfo info, LinearLayout linearLayout);

        //查看图片
        void showPhoto(@NonNull ArrayList<String> imgUrl, @NonNull ArrayList<Rect> rectArrayList, int pos);

        //添加评论信息到view中
        void addCommentWidget(LinearLayout linearLayout, List<CommentInfo> commentInfos);
    }

    private OnItemListener onItemListener;//接口

    private DialogHelper dialogHelper;

    /**
     * The context must be an Activity that implements OnItemListener, because it is cast to both
     * here; any other context fails with a ClassCastException.
     */
    public TopicCommunityAllAdapter(Context context, int type, TopicUrlBean urlBean) {
        this.context = context;
        this.urlBean = urlBean;
        list = new ArrayList<MomentsInfo>();
        onItemListener = (OnItemListener) context;
        //All + Mine
        mCommentPopup = new CommentPopup((Activity) context);
        userBean = TwoLearnApplication.getInstance().getUserBean();
        this.type = type;
        dialogHelper = new DialogHelper((Activity) context);
    }

    /**
     * 清除数据
     */
    public void clearData() {
        // Empties the list through the base adapter's helper, which also handles the change
        // notification.
        removeAllInternal(list);
    }

    /**
     * 增加一条数据
     *
     * @param info
     */
    public void addData(MomentsInfo info) {
        // Appends to the end of the list through the base adapter's helper, so the new row shows
        // up without a full refresh.
        insertLastInternal(list, info);
    }

    @Override
    public void onClick(View v) {
        // Pass the view and the data represented by this view to the click listener
        if (mOnItemClickListener != null) {
            // Forwards the tag of the clicked item view, whatever was stored there, as the item's
            // data.
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    /**
     * Interface definition for a callback to be invoked when an item in this
     * view has been clicked.
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * Callback method to be invoked when an item in this view has been
         * clicked.
         *
         * @param view The view that was clicked
         * @param data The data represented by this view
         */
        void onItemClick(View view, Object data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Views handed in here are not treated as items, so none of the holder's view fields are
        // looked up.
        return new MessageHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Falls back to the ALL layout when type is neither ALL nor MINE.
        int layout = R.layout.interaction_item_all;
        if (type == ALL) {
            layout = R.layout.interaction_item_all;
        } else if (type == MINE) {
            layout = R.layout.interaction_item_mine;
        }
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        view.setOnClickListener(this);
        // The whole row is wired to this adapter's onClick, which passes the row to the external
        // item listener.
        return new MessageHolder(view, true);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getAdapterItemCount() {
        // Counts only data rows; a header, if present, is not included here.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public long generateHeaderId(int position) {
        // Uses the first character of the decimal text of the adjusted position as the id. For
        // example, position 12 with no header gives "12", so '1' (49); with a header, position 0
        // becomes -1, so '-' (45).
        return ("" + (customHeaderView != null ? position - 1 : position)).charAt(0);
    }

    /**
     * Shared across all rows and refilled on each grid tap before being handed to showPhoto.
     */
    private ArrayList<Rect> mRects = new ArrayList<>();

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        MessageHolder holder = (MessageHolder) viewHolder;
        // Skips positions past the data. With a header, valid positions run from 1 to list.size();
        // without one, from 0 to list.size() - 1.
        if (position >= getItemCount() || (customHeaderView != null ? position > list.size() : position >= list.size())) {
            return;
        }
        if (customHeaderView != null && position <= 0) {
            return;
        }
        // Converts the adapter position into a list index by removing the header slot; position 3
        // with a header reads list index 2.
        final int finalPosition = position - (customHeaderView == null ? 0 : 1);
        final MomentsInfo mInfo = list.get(finalPosition);
        // 显示圆角头像
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.default_user_img)
                .showImageForEmptyUri(R.mipmap.default_user_img)
                .showImageOnFail(R.mipmap.default_user_img)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(20)).build();
        // Only the ALL layout has avatar and nickname views, because MessageHolder looks them up
        // only in that mode.
        if (type == ALL) {
            ImageLoader.getInstance().displayImage(mInfo.userInfo.getPhoto(), holder.avatar, options);
            holder.nick.setText(mInfo.userInfo.getUserName());
        }
        holder.item_text_field.setText(mInfo.textField);
        holder.praiseNum.setText(mInfo.praiseNum + "");
        holder.create_time.setText(DateUtils.formatDateTime(new Date(mInfo.dynamicInfo.createTime)));
        //判断是不是自己
        if (mInfo.userInfo.getId().equals(userBean.getId())) {
            // Shown only when the post's user id equals the current user's id; hidden otherwise,
            // so a recycled row does not keep a delete button from an earlier post.
            holder.topic_delete.setVisibility(View.VISIBLE);
            holder.topic_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the index captured at bind time, so deleteTopic relies on later
                    // rebinds to keep that index current.
                    deleteTopic(mInfo.userInfo.getId(), mInfo.dynamicInfo.dynamicId, finalPosition);
                }
            });
        } else {
            holder.topic_delete.setVisibility(View.GONE);
        }
        //没有分享链接时显示图片，否则显示分享内容
        if (StringUtils.isEmpty(mInfo.linkurl)) {
            // With no link, the image grid is shown and the share block is hidden; with a link,
            // the reverse.
            holder.share_ll.setVisibility(View.GONE);
            holder.item_grid.setVisibility(View.VISIBLE);
        } else {
            if (!StringUtils.isEmpty(mInfo.titlepic)) {
                ImageLoader.getInstance().displayImage(mInfo.titlepic, holder.share_img);
            }
            holder.item_grid.setVisibility(View.GONE);
            holder.share_ll.setVisibility(View.VISIBLE);
            holder.share_title.setText(mInfo.title);
            holder.share_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MainWebActivity.class);
                    // Adds the user id as an extra query parameter, with "&" if the link already
                    // has a query and "?" otherwise; "page?a=1" becomes "page?a=1&userId=<id>".
                    if (mInfo.linkurl.contains("?")) {
                        intent.putExtra("url", mInfo.linkurl + "&userId=" + userBean.getId());
                    } else {
                        intent.putExtra("url", mInfo.linkurl + "?userId=" + userBean.getId());
                    }
                    context.startActivity(intent);
                }
            });
        }
        /**图片**/
        interationImageAdapter = new InterationImageAdapter(context, mInfo.content.imgurl);
        holder.item_grid.setAdapter(interationImageAdapter);
        // Four images are laid out as a 2x2 grid; any other count uses three columns.
        if (mInfo.content.imgurl.size() == 4) {
            holder.item_grid.setNumColumns(2);
        } else {
            holder.item_grid.setNumColumns(3);
        }
        interationImageAdapter.reSetData(mInfo.content.imgurl);
        holder.item_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Gathers the on-screen bounds of each grid cell, in child order, so the photo
                // viewer can animate from where each thumbnail is; a NullPointerException stops
                // the loop, leaving only the bounds gathered so far.
                int childCount = parent.getChildCount();
                mRects.clear();
                if (childCount >= 0) {
                    for (int i = 0; i < childCount; i++) {
                        try {
                            View v = parent.getChildAt(i);
                            Rect bound = new Rect();
                            v.getGlobalVisibleRect(bound);
                            mRects.add(bound);
                        } catch (NullPointerException e) {
                            break;
                        }
                    }
                }
                //查看大图
                onItemListener.showPhoto(mInfo.content.imgurl, mRects, position);
            }
        });
        //点赞,评论
        holder.comment_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Points the single shared popup at this row's post, praise count view and comment
                // layout before showing it, so its callbacks act on the pressed row.
                if (mInfo != null) {
                    mCommentPopup.setDynamicInfo(mInfo);
                    mCommentPopup.setTextView(holder.praiseNum);
                    mCommentPopup.setComment_layout(holder.comment_layout);
                    mCommentPopup.setOnCommentPopupClickListener(mPopupClickListener);
                    mCommentPopup.showPopupWindow(holder.comment_press);
                }
            }
        });
        // 用来标识评论的动态
        if (mInfo.commentList != null && mInfo.commentList.size() > 0) {
            // Tags the comment container with its post when comments exist; otherwise it is
            // emptied so a recycled row does not show comments from another post.
            holder.comment_layout.setTag(mInfo);
            // 通过回调函数添加显示评论列表数据
            onItemListener.addCommentWidget(holder.comment_layout, mInfo.commentList);
        } else {
            holder.comment_layout.removeAllViews();
        }
    }

    //All and Mine
    public class MessageHolder extends UltimateRecyclerviewViewHolder {

        public ImageView avatar;
        public TextView nick;
        public ClickShowMoreLayout item_text_field;
        public ImageView comment_press;
        public NoScrollGridView item_grid;
        public TextView praiseNum;
        public LinearLayout comment_layout;
        public TextView create_time;
        public TextView topic_delete;
        public LinearLayout share_ll;
        public ImageView share_img;
        public TextView share_title;

        /**
         * isItem is true only for rows inflated by onCreateViewHolder. avatar and nick stay null
         * in MINE mode, which matches the binding code that touches them only in ALL mode.
         */
        public MessageHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                if (type == ALL) {
                    avatar = (ImageView) itemView.findViewById(R.id.avatar);
                    nick = (TextView) itemView.findViewById(R.id.nick);
                }
                item_text_field = (ClickShowMoreLayout) itemView.findViewById(R.id.item_text_field);
                item_grid = (NoScrollGridView) itemView.findViewById(R.id.item_grid);
                create_time = (TextView) itemView.findViewById(R.id.create_time);
                topic_delete = (TextView) itemView.findViewById(R.id.topic_delete);
                comment_press = (ImageView) itemView.findViewById(R.id.comment_press);
                praiseNum = (TextView) itemView.findViewById(R.id.praise);
                comment_layout = (LinearLayout) itemView.findViewById(R.id.comment_layout);
                share_ll = (LinearLayout) itemView.findViewById(R.id.share_ll);
                share_img = (ImageView) itemView.findViewById(R.id.share_img);
                share_title = (TextView) itemView.findViewById(R.id.share_title);
            }
        }
    }

    //点赞，评论
    private CommentPopup.OnCommentPopupClickListener mPopupClickListener = new CommentPopup.OnCommentPopupClickListener() {
        @Override
        public void onLikeClick(View v, MomentsInfo info, TextView textView) {
            // Toggles the like locally: state 0 adds one and sets state 1, state 1 subtracts one
            // and sets state 0; a count of 5 in state 0 becomes 6. Any other state does nothing.
            switch (info.dynamicInfo.praiseState) {
                case 0:// 未点赞，点赞
                    // 点赞
                    info.praiseNum += 1;
                    textView.setText(info.praiseNum + "");
                    //后台更改数据
                    addPraise(info.dynamicInfo.dynamicId);
                    info.dynamicInfo.praiseState = 1;
                    break;
                // Both branches send the same request through addPraise; only the local count and
                // state differ.
                case 1:// 已点赞，取消点赞
                    // 取消点赞
                    info.praiseNum -= 1;
                    textView.setText(info.praiseNum + "");
                    info.dynamicInfo.praiseState = 0;
                    addPraise(info.dynamicInfo.dynamicId);

                    break;
            }
        }

        @Override
        public void onCommentClick(View v, MomentsInfo info, LinearLayout comment_layout) {
            // Opens the input box through the host Activity with type 0 and no target comment
            // widget.
            onItemListener.showInputBox(0, null, info, comment_layout);
        }
    };

    /**
     * 点赞
     */
    private void addPraise(final String topicid) {
        // Sends nothing when there is no user or the user id is empty; the count already shown on
        // screen stays changed either way.
        if (userBean != null && !StringUtils.isEmpty(userBean.getId())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", TwoLearnConstant.TOKEN);
                jsonObject.put("userid", userBean.getId());
                jsonObject.put("topicid", topicid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The reply's code is only read, and a failure to parse it is printed; network errors
            // go to an empty handler, so the view is not changed back.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, urlBean.getSendPraise(), jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JsonUtil.getIntValue(response, "code", "-1");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }
            );
            // 注意缓存
            jsonObjectRequest.setShouldCache(false);
            //***请求加入注册***
            EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
        }
    }

    /**
     * Shows a confirm dialog; only the confirm button removes the post.
     */
    private void deleteTopic(final String userId, final String topicId, final int position) {
        dialogHelper.showRemoveConfirm("确认删除？", "取消", "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss the dialog through the helper before doing anything else.
                dialogHelper.dismissProgressDialog();
                KLog.e("---position", "position:" + position);
                // Removes the row locally before the server request is sent, so the list shrinks
                // even if the request later fails.
                list.remove(position);
                notifyItemRemoved(position);
                // Rebinds every remaining row so the delete listeners pick up their new list
                // indexes after the shift.
                notifyItemRangeChanged(0, list.size());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("token", TwoLearnConstant.TOKEN);
                    jsonObject.put("userid", userId);
                    jsonObject.put("topicid", topicId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, urlBean.getTopicDelete(), jsonObject,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JsonUtil.getIntValue(response, "code", "-1");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
                );
                // Keeps Volley from caching the reply, the same as for likes.
                jsonObjectRequest.setShouldCache(false);
                EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHelper.dismissProgressDialog();
            }
        });
    }
}
