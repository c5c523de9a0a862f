/*
 * Feeds a RecyclerView with MomentsInfo posts, either as the full feed showing each poster's
 * avatar and name, or as the user's own list, chosen by the type given at construction. Rows are
 * appended or cleared through the base class's internal helpers, and onBindViewHolder fills each
 * row and wires image taps and the comment button back to the host Activity through
 * OnItemListener. One CommentPopup is shared by all rows and is pointed at the tapped row before
 * it opens. Its like callback changes the count on screen and posts the toggle with addPraise,
 * while a tap on a whole row hands that row's MomentsInfo to the OnRecyclerViewItemClickListener.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.content.Context;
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

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.CommentInfo;
import com.eltelix.twolearnonedo.bean.MomentsInfo;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.ui.ClickShowMoreLayout;
import com.eltelix.twolearnonedo.ui.CommentPopup;
import com.eltelix.twolearnonedo.ui.CommentWidget;
import com.eltelix.twolearnonedo.ui.NoScrollGridView;
import com.eltelix.twolearnonedo.util.DateUtils;
import com.eltelix.twolearnonedo.util.JsonUtil;
import com.eltelix.twolearnonedo.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractionAllAdapter extends UltimateViewAdapter implements View.OnClickListener{
    /**
     * The context must be an Activity that implements OnItemListener, because the constructor
     * casts it to both.
     */
    private Context                   context;
    private List<MomentsInfo>         list;//全部评论集合
    private OnItemListener onItemListener;
    /**
     * Values for type; ALL picks the layout with avatar and nickname, MINE a layout whose holder
     * leaves those views unset.
     */
    public static int ALL = 0;//全部
    public static int MINE = 1;//我的
    private int type;
    /**
     * Rebuilt on each bind, so it only refers to the grid adapter of the row bound most recently.
     */
    private InterationImageAdapter interationImageAdapter;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Shared by every row and cleared on each image tap, so it only holds the cell bounds from the
     * last tap.
     */
    private ArrayList<Rect> mRects = new ArrayList<>();
    /**
     * Read once in the constructor; addPraise checks it before it sends anything.
     */
    private UserBean                  userBean;
    private CommentPopup              mCommentPopup;

    public InteractionAllAdapter(Context context, int type) {
        this.context = context;
        list = new ArrayList<>();
        onItemListener = (OnItemListener) context;
        mCommentPopup = new CommentPopup((Activity) context);
        // If the user is not known yet, this stays null and likes are only counted on screen.
        userBean = TwoLearnApplication.getInstance().getUserBean();
        this.type = type;

    }

    /**
     * 清除数据
     */
    public void clearData() {
        // Removes every post through the base class, which also notifies the RecyclerView.
        this.removeAllInternal(list);
    }

    /**
     * 添加数据
     *
     * @param momentsInfo 每条数据要显示的内容
     */
    public void addData(MomentsInfo momentsInfo) {
        // Appends one post at the end of the list and notifies the RecyclerView of the insert.
        this.insertLastInternal(list, momentsInfo);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the MomentsInfo set in onBindViewHolder, so the listener receives the
            // tapped post; a view with no tag passes null.
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders built here get false, so none of their view fields are looked up and all stay
        // null.
        return new MessageHolder(view, false);
    }

    /**
     * 页面Item布局的设置
     *
     * @param parent
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Any type other than ALL or MINE keeps this default and shows the full-feed layout.
        int layout = R.layout.interaction_item_all;
        if (type == ALL) {
            layout = R.layout.interaction_item_all;
        } else if (type == MINE) {
            layout = R.layout.interaction_item_mine;
        }
        // 引入页面布局
        View v = LayoutInflater.from(context).inflate(layout, parent, false);
        v.setOnClickListener(this);
        MessageHolder vh = new MessageHolder(v, true);
        return vh;
    }

    /**
     * 获取item的type
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 返回listview数量
     *
     * @return
     */
    @Override
    public int getAdapterItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // Returns the char code of the first digit of the data index, not the index itself; with
        // no header, positions 1, 15 and 150 give "1", "15" and "150", so all share header id 49
        // ('1'). With a header, position 0 gives "-1", so '-' (45).
        return ("" + (customHeaderView != null ? position - 1 : position)).charAt(0);
    }

    /**
     * 对控件里面的数据进行赋值和业务逻辑代码处理
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageHolder messageHolder = (MessageHolder) holder;
        // Accepts only rows that hold data: with a header, positions 1 to list.size(); without
        // one, 0 to list.size() - 1. Anything else, such as the header row, is left unbound.
        if (position < getItemCount() && (customHeaderView != null ? position <= list.size() : position < list.size())
                && (customHeaderView == null || position > 0)) {
            // Shifts past the header; with a header at position 0, position 3 reads list item 2.
            int dataPosition = position - (customHeaderView == null ? 0 : 1);

            MomentsInfo mInfo = list.get(dataPosition);
            // onClick reads this tag, so the row listener receives this post.
            messageHolder.itemView.setTag(mInfo);

            // 头像
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.default_user_img).showImageForEmptyUri(R.mipmap.default_user_img)
                .showImageOnFail(R.mipmap.default_user_img).cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).displayer(new RoundedBitmapDisplayer(20)).build();
            //头像和名字
            if (type == ALL) {
                ImageLoader.getInstance().displayImage(mInfo.userInfo.getPhoto(), messageHolder.avatar, options);
                messageHolder.nick.setText(mInfo.userInfo.getUserName());
            }
            messageHolder.item_text_field.setText(mInfo.textField);
            // 点赞数
            messageHolder.praiseNum.setText("" + mInfo.praiseNum);
            // 时间上传时间
            messageHolder.create_time.setText(DateUtils.formatDateTime(new Date(mInfo.dynamicInfo.createTime)));

            interationImageAdapter = new InterationImageAdapter(context, mInfo.content.imgurl);
            messageHolder.item_grid.setAdapter(interationImageAdapter);
            // Four images are laid out as a 2 by 2 grid; any other count uses three columns, so
            // five images give a full row of three and a row of two.
            if (mInfo.content.imgurl.size() == 4) {
                messageHolder.item_grid.setNumColumns(2);
            } else {
                messageHolder.item_grid.setNumColumns(3);
            }
            interationImageAdapter.reSetData(mInfo.content.imgurl);

            messageHolder.item_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Records the on-screen bounds of each grid cell in child order, so the host
                    // can open the photo viewer from where each thumbnail sits.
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
                                // Stops at the first child that throws, and showPhoto still gets
                                // the bounds gathered so far.
                                break;
                            }
                        }
                    }
                    onItemListener.showPhoto(mInfo.content.imgurl, mRects, position);
                }
            });

            // 评论
            messageHolder.comment_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All rows share one popup, so each tap resets its post, count view, comment
                    // layout and listener before showing it under the tapped button.
                    if (mInfo == null) {
                        return;
                    }
                    mCommentPopup.setDynamicInfo(mInfo);
                    mCommentPopup.setTextView(messageHolder.praiseNum);
                    mCommentPopup.setComment_layout(messageHolder.comment_layout);
                    mCommentPopup.setOnCommentPopupClickListener(mPopupClickListener);
                    mCommentPopup.showPopupWindow(messageHolder.comment_press);
                }
            });

            // 添加评论
            if (mInfo.commentList != null && mInfo.commentList.size() > 0) {
                // The host builds the comment views; if there are no comments the layout is
                // emptied, so a reused row shows no comments from an earlier post.
                onItemListener.addCommentWidget(messageHolder.comment_layout, mInfo.commentList);
            } else {
                messageHolder.comment_layout.removeAllViews();
            }
        }
    }

    private CommentPopup.OnCommentPopupClickListener mPopupClickListener = new CommentPopup.OnCommentPopupClickListener() {
        @Override
        public void onLikeClick(View v, MomentsInfo info, TextView textView) {
            // State 0 raises the count and sets praiseState to 1; state 1 lowers it and sets 0.
            // Both send the request, which the server takes as like or take-back. Any other value
            // does nothing.
            switch (info.dynamicInfo.praiseState) {
                case 0:
                    textView.setText("" + (++info.praiseNum));
                    addPraise(info.dynamicInfo.dynamicId);
                    info.dynamicInfo.praiseState = 1;
                    break;
                case 1:
                    textView.setText("" + (--info.praiseNum));
                    addPraise(info.dynamicInfo.dynamicId);
                    info.dynamicInfo.praiseState = 0;
                    break;
            }
        }

        @Override
        public void onCommentClick(View v, MomentsInfo info, LinearLayout comment_layout) {
            // Type 0 with no CommentWidget asks the host for a new comment on the post rather than
            // a reply.
            onItemListener.showInputBox(0, null, info, comment_layout);
        }
    };

    /**
     * 加点赞
     *
     * @param topicid dynamicid
     */
    private void addPraise(String topicid) {
        // With no user or no user id, no request is sent, but the count and state changed in
        // onLikeClick stay changed.
        if (userBean == null || StringUtils.isEmpty(userBean.getId())) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", TwoLearnConstant.TOKEN);
            jsonObject.put("userid", userBean.getId());
            // A JSONException only prints its trace, and the request is still sent with whatever
            // fields were added.
            jsonObject.put("topicid", topicid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 1 = POST
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1,
            TwoLearnConstant.SEND_PRAISE_INTERACTION, jsonObject,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    try {
                        JsonUtil.getIntValue(jsonObject, "code", "-1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });

        // Turns off Volley's response cache for this request, so every toggle goes to the server.
        jsonObjectRequest.setShouldCache(false);
        EduVolleyManager.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The adapter builds no header holder of its own.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /*
     * 我的话题，点击大图事件
     */
    public interface OnItemListener {

        /**
         * 显示图片
         */
        void showPhoto(@NonNull ArrayList<String> imgUrls, @NonNull ArrayList<Rect> rects, int position);

        /**
         * Called with type 0 and a null widget when the popup's comment action is chosen.
         */
        void showInputBox(int type, CommentWidget commentWidget, MomentsInfo mInfo, LinearLayout mCommentLayout);

        /**
         * Must fill the given layout with the comments; the adapter only empties it when there are
         * none.
         */
        void addCommentWidget(LinearLayout commentlayout, List<CommentInfo> commentInfos);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Object data);
    }

    /*
     * 我的话题
     */
    public class MessageHolder extends UltimateRecyclerviewViewHolder {

        //头像
        public ImageView                  avatar;
        //昵称
        public TextView                   nick;
        //正文
        public ClickShowMoreLayout        item_text_field;
        // 图片
        public NoScrollGridView item_grid;
        //创建时间
        public TextView                   create_time;
        //点赞
          public ImageView                  comment_press;
        //点赞数
        public TextView praiseNum;
        //评论布局
        public LinearLayout               comment_layout;

        /**
         * 构造方法
         *
         * @param itemView
         * @param isItem
         */
        public MessageHolder(View itemView, boolean isItem) {
            // Fields are looked up only for item rows; avatar and nick only for the ALL type, so
            // they are null in MINE rows.
            super(itemView);
            if (isItem) {
                if (type == ALL) {
                    avatar = (ImageView) itemView.findViewById(R.id.avatar);
                    nick = (TextView) itemView.findViewById(R.id.nick);
                }
                item_text_field = (ClickShowMoreLayout) itemView.findViewById(R.id.item_text_field);
                item_grid = (NoScrollGridView) itemView.findViewById(R.id.item_grid);
                create_time = (TextView) itemView.findViewById(R.id.create_time);

                comment_press = (ImageView) itemView.findViewById(R.id.comment_press);
                praiseNum = (TextView) itemView.findViewById(R.id.praise);
                comment_layout = (LinearLayout) itemView.findViewById(R.id.comment_layout);
            }
        }

    }

}
