/*
 * Changes nothing but interception; every other part of touch handling is ViewPager's own.
 */
package com.eltelix.twolearnonedo.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The ViewPager of the large-photo viewer. Zooming a photo with two fingers can make ViewPager's
 * touch interception throw IllegalArgumentException (pointer index out of range); such a touch is
 * simply not intercepted.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false lets the child, such as a zoomable photo view, keep the gesture
            // instead of the pager taking it. The exception is dropped without logging.
            return false;
        }
    }
}
