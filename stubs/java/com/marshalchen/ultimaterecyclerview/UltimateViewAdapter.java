package com.marshalchen.ultimaterecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for UltimateRecyclerView's adapter: the app's adapters give their rows
 * (getAdapterItemCount, onCreateViewHolder(parent), onBindViewHolder); this adds an optional header row
 * (customHeaderView, first) and a load-more footer row (last, while load-more is on).
 * Holders of the header and footer rows come from getViewHolder(view); onBindViewHolder is called for
 * every position, so the app's adapters skip positions outside their data, as they do.
 */
public abstract class UltimateViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Row types: the app's rows, the header row and the load-more footer row. */
    public static class VIEW_TYPES {
        public static final int NORMAL = 0;
        public static final int HEADER = 1;
        public static final int FOOTER = 2;
    }

    protected View customHeaderView = null;
    protected View customLoadMoreView = null;
    private boolean loadMoreEnabled = false;

    /** Holder for the header or footer view. */
    public abstract RecyclerView.ViewHolder getViewHolder(View view);

    /** Holder for one of the app's rows. */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /** Sticky section headers: not drawn by this stand-in. */
    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract long generateHeaderId(int position);

    /** Number of the app's rows (without header and footer). */
    public abstract int getAdapterItemCount();

    public void setCustomLoadMoreView(View view) {
        customLoadMoreView = view;
        notifyDataSetChanged();
    }

    /** Shows or hides the load-more footer row. */
    public void enableLoadMore(boolean enable) {
        if (loadMoreEnabled != enable) {
            loadMoreEnabled = enable;
            notifyDataSetChanged();
        }
    }

    private boolean hasFooter() {
        return loadMoreEnabled && customLoadMoreView != null;
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (customHeaderView != null ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (customHeaderView != null && position == 0) {
            return VIEW_TYPES.HEADER;
        }
        if (hasFooter() && position == getItemCount() - 1) {
            return VIEW_TYPES.FOOTER;
        }
        return VIEW_TYPES.NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPES.HEADER) {
            return getViewHolder(detached(customHeaderView));
        }
        if (viewType == VIEW_TYPES.FOOTER) {
            return getViewHolder(detached(customLoadMoreView));
        }
        return onCreateViewHolder(parent);
    }

    /** A header or footer view left in an old parent is taken out of it before it gets a new holder. */
    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** Adds item at the end of the app's list and shows it. */
    public <T> void insertLastInternal(List<T> list, T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    /** Removes the item at position of the app's list and its row. */
    public <T> void removeInternal(List<T> list, int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position + (customHeaderView != null ? 1 : 0));
            if (!hasFooter()) {
                notifyDataSetChanged();
            }
        }
    }

    /** Empties the app's list and its rows. */
    public <T> void removeAllInternal(List<T> list) {
        list.clear();
        notifyDataSetChanged();
    }
}
