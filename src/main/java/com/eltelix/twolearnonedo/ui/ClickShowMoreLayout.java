/*
 * Builds its two child views in code, a content text with a toggle below it, and keeps one flag,
 * expanded, that decides both the line limit and the toggle's label. setText always starts
 * collapsed with the toggle hidden, then after the next layout shows the toggle only when the text
 * needs more lines than the limit. onClick only flips the flag, so the toggle's visibility set by
 * setText holds until the next setText.
 */
package com.eltelix.twolearnonedo.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that shows at most {@link #COLLAPSED_LINES} lines, with a "全文" toggle below it when the
 * text is longer; the toggle switches to the whole text ("收起" folds it again).
 */
public class ClickShowMoreLayout extends LinearLayout implements View.OnClickListener {

    static final int COLLAPSED_LINES = 6;

    private final TextView content;
    private final TextView more;
    private boolean expanded;

    public ClickShowMoreLayout(Context context) {
        this(context, null);
    }

    public ClickShowMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(15);
        more = new TextView(context);
        more.setTextColor(Color.parseColor("#576B95"));
        more.setTextSize(14);
        more.setText("全文");
        more.setVisibility(GONE);
        more.setOnClickListener(this);
        // Content fills the width so its line breaking follows the parent's width; the toggle only
        // wraps its label.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(more, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        // All three pieces of state are reset here, so a reused view, such as a recycled list row
        // that was left expanded, comes back collapsed.
        expanded = false;
        content.setMaxLines(COLLAPSED_LINES);
        content.setText(text);
        more.setText("全文");
        more.setVisibility(GONE);
        // getLineCount is only valid after layout, so the check is posted to run once the text has
        // been laid out.
        content.post(new Runnable() {
            @Override
            public void run() {
                // without ellipsize the layout holds every line, also those maxLines hides
                if (content.getLineCount() > COLLAPSED_LINES) {
                    more.setVisibility(VISIBLE);
                }
            }
        });
    }

    public CharSequence getText() {
        return content.getText();
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        // Integer.MAX_VALUE lifts the line limit; collapsing goes back to 6 lines.
        content.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        more.setText(expanded ? "收起" : "全文");
    }
}
