/*
 * Installs a vertical LinearLayoutManager in its constructor, and moveToPosition relies on it.
 */
package com.eltelix.twolearnonedo.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A vertical list (linear layout manager set by itself) that can jump to a row.
 */
public class LQRRecyclerView extends RecyclerView {

    public LQRRecyclerView(Context context) {
        this(context, null);
    }

    public LQRRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** Scrolls so that the row at position shows; a position outside the list does nothing. */
    public void moveToPosition(int position) {
        // With no adapter, or a position outside 0 to itemCount − 1, nothing happens. Otherwise
        // offset 0 puts the row's top at the list's top. The cast holds only while the layout
        // manager set in the constructor is not replaced.
        if (getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) {
            return;
        }
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
