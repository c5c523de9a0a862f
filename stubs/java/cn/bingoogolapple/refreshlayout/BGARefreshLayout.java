package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for BGARefreshLayout: pull-to-refresh around one list (a SwipeRefreshLayout). Pulling down
 * tells the delegate to begin refreshing; endRefreshing stops the spinner. When the refresh view holder
 * allows loading more and the child is a RecyclerView, scrolling to its end asks the delegate to load
 * more.
 */
public class BGARefreshLayout extends SwipeRefreshLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private BGARefreshLayoutDelegate delegate;
    private BGARefreshViewHolder refreshViewHolder;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (delegate != null) {
                    delegate.onBGARefreshLayoutBeginRefreshing(BGARefreshLayout.this);
                } else {
                    setRefreshing(false);
                }
            }
        });
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        this.refreshViewHolder = refreshViewHolder;
    }

    public void endRefreshing() {
        setRefreshing(false);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && delegate != null && refreshViewHolder != null
                            && refreshViewHolder.isLoadingMoreEnabled() && !recyclerView.canScrollVertically(1)) {
                        // The returned boolean is ignored, so every downward scroll that ends at
                        // the bottom asks again. In BGARefreshLayout itself, returning false means
                        // there is nothing more to load.
                        delegate.onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout.this);
                    }
                }
            });
        }
    }
}
