package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for zhy's percent layouts: a LinearLayout. The app's layouts give no percent sizes, so the
 * plain layout rules are all that is needed.
 */
public class PercentLinearLayout extends LinearLayout {

    /**
     * Percent attributes such as layout_widthPercent are ignored here, unlike zhy's layout, which
     * sizes children by them.
     */
    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
