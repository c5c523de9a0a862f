/*
 * Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener: added to a RecyclerView with
 * addOnItemTouchListener, it receives the row clicks (onSimpleItemClick) and the clicks on the child
 * views a holder registered with addOnClickListener (onItemChildClick). The adapter of the
 * RecyclerView delivers both from the views' own click listeners, so touches are not intercepted.
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
