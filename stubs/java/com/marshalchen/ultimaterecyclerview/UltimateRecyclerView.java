package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for UltimateRecyclerView: a FrameLayout holding a RecyclerView inside a SwipeRefreshLayout
 * (pull to refresh, off until enableDefaultSwipeRefresh(true)), an empty view shown while the adapter has
 * no rows, and load more: with an UltimateViewAdapter, setLoadMoreView puts a footer row under the rows
 * while load-more is enabled, and scrolling down to the last row calls the OnLoadMoreListener once per
 * list length.
 */
public class UltimateRecyclerView extends FrameLayout {

    /** Empty policy: while empty, the list itself is hidden and only the empty view shows. */
    public static final int EMPTY_CLEAR_ALL = 1;
    /** Start policy: the empty view may show as soon as the adapter is set and has no rows. */
    public static final int STARTWITH_OFFLINE_ITEMS = 0;
    /** Start policy: the empty view shows only after the data has changed once (first load done). */
    public static final int STARTWITH_ONLINE_ITEMS = 1;

    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private View emptyView;
    private int emptyPolicy;
    private int startPolicy;
    private boolean dataChangedOnce;
    private RecyclerView.Adapter adapter;
    private View loadMoreView;
    private boolean loadMoreEnabled;
    private OnLoadMoreListener onLoadMoreListener;
    private int loadMoreAskedAt = -1;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged();
        }
    };

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.addView(recyclerView);
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            if (loadMoreView != null && adapter instanceof UltimateViewAdapter) {
                ((UltimateViewAdapter) adapter).setCustomLoadMoreView(loadMoreView);
            }
            applyLoadMore();
        }
        updateEmptyView();
    }

    public void setEmptyView(int emptyResourceId, int emptyPolicy) {
        setEmptyView(emptyResourceId, emptyPolicy, STARTWITH_OFFLINE_ITEMS);
    }

    public void setEmptyView(int emptyResourceId, int emptyPolicy, int startPolicy) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = LayoutInflater.from(getContext()).inflate(emptyResourceId, this, false);
        emptyView.setVisibility(GONE);
        addView(emptyView);
        this.emptyPolicy = emptyPolicy;
        this.startPolicy = startPolicy;
        updateEmptyView();
    }

    public void enableDefaultSwipeRefresh(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /** The footer row shown under the rows while load-more is enabled. */
    public void setLoadMoreView(int layoutResId) {
        loadMoreView = LayoutInflater.from(getContext()).inflate(layoutResId, recyclerView, false);
        if (adapter instanceof UltimateViewAdapter) {
            ((UltimateViewAdapter) adapter).setCustomLoadMoreView(loadMoreView);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        loadMoreEnabled = true;
        applyLoadMore();
    }

    public void disableLoadmore() {
        loadMoreEnabled = false;
        applyLoadMore();
    }

    public void reenableLoadmore() {
        loadMoreEnabled = true;
        loadMoreAskedAt = -1;
        applyLoadMore();
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void scrollVerticallyToPosition(int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    private void applyLoadMore() {
        if (adapter instanceof UltimateViewAdapter) {
            ((UltimateViewAdapter) adapter).enableLoadMore(loadMoreEnabled);
        }
    }

    private void dataChanged() {
        dataChangedOnce = true;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView == null) {
            return;
        }
        int rows = 0;
        if (adapter instanceof UltimateViewAdapter) {
            rows = ((UltimateViewAdapter) adapter).getAdapterItemCount();
        } else if (adapter != null) {
            rows = adapter.getItemCount();
        }
        boolean show = rows == 0 && (startPolicy == STARTWITH_OFFLINE_ITEMS || dataChangedOnce);
        emptyView.setVisibility(show ? VISIBLE : GONE);
        recyclerView.setVisibility(show && emptyPolicy == EMPTY_CLEAR_ALL ? INVISIBLE : VISIBLE);
    }

    /** Asks for more once the last row is on screen, once for each list length. */
    private void checkLoadMore() {
        if (!loadMoreEnabled || onLoadMoreListener == null || adapter == null) {
            return;
        }
        final int count = adapter.getItemCount();
        final int last = lastVisiblePosition();
        if (count > 0 && last >= count - 1 && loadMoreAskedAt != count) {
            loadMoreAskedAt = count;
            // Outside the scroll callback, so that the listener may change the adapter.
            post(new Runnable() {
                @Override
                public void run() {
                    if (loadMoreEnabled && onLoadMoreListener != null) {
                        onLoadMoreListener.loadMore(count, last);
                    }
                }
            });
        }
    }

    private int lastVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int max = -1;
            for (int p : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                max = Math.max(max, p);
            }
            return max;
        }
        return -1;
    }
}
