/*
 * Builds a two-entry horizontal bar in code and shows it beside a row's anchor. Because one
 * instance is shared, the caller must set the post, like counter and comment layout before each
 * showPopupWindow. These fields are only overwritten, never cleared, so a row that skips a setter
 * hands the previous row's view to the listener. A tap dismisses the popup first, then routes to
 * onLikeClick or onCommentClick with whatever is stored.
 */
package com.eltelix.twolearnonedo.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltelix.twolearnonedo.bean.MomentsInfo;

/**
 * The small "赞 / 评论" popup beside a post's comment button. One popup serves all rows: before it is
 * shown the row points it at its post, its like counter and its comment layout, and a tap hands
 * those back to the listener.
 */
public class CommentPopup extends PopupWindow implements View.OnClickListener {

    public interface OnCommentPopupClickListener {
        void onLikeClick(View v, MomentsInfo info, TextView textView);

        void onCommentClick(View v, MomentsInfo info, LinearLayout comment_layout);
    }

    private final TextView like;
    private final TextView comment;
    private MomentsInfo dynamicInfo;
    private TextView textView;
    private LinearLayout comment_layout;
    private OnCommentPopupClickListener listener;

    public CommentPopup(Activity context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(Color.parseColor("#4C5154"));
        // Converts 10dp to pixels, rounding to the nearest: at density 2 this is 20.5, cast to 20.
        // The entries get twice that as horizontal padding.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 10 + 0.5f);
        like = new TextView(context);
        comment = new TextView(context);
        for (TextView tv : new TextView[]{like, comment}) {
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding * 2, padding, padding * 2, padding);
            tv.setOnClickListener(this);
            content.addView(tv);
        }
        comment.setText("评论");
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, together with a background drawable, lets a tap
        // outside dismiss the popup. The transparent drawable adds no visible frame.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setDynamicInfo(MomentsInfo info) {
        this.dynamicInfo = info;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setComment_layout(LinearLayout comment_layout) {
        this.comment_layout = comment_layout;
    }

    public void setOnCommentPopupClickListener(OnCommentPopupClickListener listener) {
        this.listener = listener;
    }

    /** Shows the popup to the left of the anchor; the like entry reads "取消" once the post is liked. */
    public void showPopupWindow(View anchor) {
        like.setText(dynamicInfo != null && dynamicInfo.dynamicInfo != null && dynamicInfo.dynamicInfo.praiseState == 1 ? "取消" : "赞");
        // The content is measured unconstrained because it has not been laid out yet, and its
        // width and height are needed for the offsets.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = getContentView().getMeasuredWidth();
        int height = getContentView().getMeasuredHeight();
        // showAsDropDown places the popup below the anchor's left edge. An x offset of -width puts
        // its right edge at the anchor's left edge, and a y offset of -(anchorH + h) / 2 centres
        // it on the anchor. For example, an anchor of 40 px and a popup of 60 px give -50, so the
        // popup's top sits 10 px above the anchor's top and both centres align.
        showAsDropDown(anchor, -width, -(anchor.getHeight() + height) / 2);
    }

    @Override
    public void onClick(View v) {
        // Dismisses even when no listener or post is set, so a tap always closes the popup.
        dismiss();
        if (listener == null || dynamicInfo == null) return;
        if (v == like) {
            listener.onLikeClick(v, dynamicInfo, textView);
        } else if (v == comment) {
            listener.onCommentClick(v, dynamicInfo, comment_layout);
        }
    }
}
