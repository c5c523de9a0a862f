package cn.bingoogolapple.refreshlayout;

import android.content.Context;

/**
 * Stand-in for BGARefreshLayout's plain refresh header (the layout shows the standard pull-to-refresh
 * spinner).
 */
public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }
}
