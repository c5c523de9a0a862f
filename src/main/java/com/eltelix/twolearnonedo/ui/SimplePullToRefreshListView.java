/*
 * Watches raw touches without consuming them. It records where a drag starts at the top, measures
 * the distance on release, and keeps a refreshing flag that blocks further calls until
 * onRefreshComplete. Every event still goes to ListView, so normal scrolling is unaffected.
 */
package com.eltelix.twolearnonedo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A ListView that asks for more (older) rows when it is pulled down while showing its first row:
 * a downward drag of more than {@link #PULL_DISTANCE_DP} dp at the top calls the refresh listener
 * once; the listener calls onRefreshComplete when it is done.
 */
public class SimplePullToRefreshListView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    static final int PULL_DISTANCE_DP = 60;

    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    /**
     * -1 marks no drag start; a real start is a y of 0 or more.
     */
    private float downY = -1;

    public SimplePullToRefreshListView(Context context) {
        super(context);
    }

    public SimplePullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    private boolean atTop() {
        // An empty list counts as at the top; otherwise the first row must be visible and not
        // scrolled under the top padding.
        return getChildCount() == 0 || getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag that began lower down starts counting once the list reaches the top.
                if (downY < 0 && atTop()) downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Without a recorded start the pull counts as 0, so no refresh can fire.
                float pull = downY < 0 ? 0 : ev.getY() - downY;
                downY = -1;
                if (!refreshing && onRefreshListener != null
                        && pull > PULL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                    refreshing = true;
                    onRefreshListener.onRefresh();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
