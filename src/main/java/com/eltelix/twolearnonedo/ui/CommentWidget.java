/*
 * Builds the line in one SpannableStringBuilder, so only the name ranges get the name colour while
 * the rest keeps the default text colour.
 */
package com.eltelix.twolearnonedo.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.eltelix.twolearnonedo.bean.CommentInfo;

/**
 * One comment line under a post: "author: text", or "author 回复 target: text" for a reply. The
 * names are coloured; the comment it shows is kept and handed back by getData.
 */
public class CommentWidget extends TextView {

    private static final int NAME_COLOR = Color.parseColor("#576B95");

    private CommentInfo data;

    public CommentWidget(Activity context) {
        super(context);
        setTextSize(14);
        setTextColor(Color.parseColor("#333333"));
    }

    public void setCommentText(CommentInfo info) {
        // Stored before the text is built, so getData returns the last comment set, for handlers
        // that act on a tapped line.
        data = info;
        SpannableStringBuilder text = new SpannableStringBuilder();
        // A missing author or name yields an empty coloured range rather than an exception. The
        // reply part is added only when userB is set, giving "A 回复 B: text".
        appendName(text, info.userA == null ? "" : info.userA.getUserName());
        if (info.userB != null) {
            text.append(" 回复 ");
            appendName(text, info.userB.getUserName());
        }
        text.append(": ");
        text.append(info.content == null ? "" : info.content);
        setText(text);
    }

    private void appendName(SpannableStringBuilder text, String name) {
        int start = text.length();
        text.append(name == null ? "" : name);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after the name, like " 回复 " or ": ", from
        // taking the colour.
        text.setSpan(new ForegroundColorSpan(NAME_COLOR), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public CommentInfo getData() {
        return data;
    }
}
