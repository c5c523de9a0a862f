package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for zhy's percent layouts: a RelativeLayout. The app's layouts give no percent sizes, so the
 * plain layout rules are all that is needed.
 */
public class PercentRelativeLayout extends RelativeLayout {

    /**
     * Percent attributes such as layout_heightPercent are ignored here, unlike zhy's layout, which
     * sizes children by them.
     */
    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
