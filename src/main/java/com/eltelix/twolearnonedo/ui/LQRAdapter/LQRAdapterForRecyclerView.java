/*
 * Holds the row list and leaves binding to convert. onCreateViewHolder inflates whatever layout id
 * getItemViewType returned for that row, so view type and layout are the same number.
 */
package com.eltelix.twolearnonedo.ui.LQRAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose view type is the layout id a row inflates (getItemViewType returns
 * defaultLayoutId unless a subclass picks another); subclasses fill a row in convert.
 */
public abstract class LQRAdapterForRecyclerView<T> extends RecyclerView.Adapter<LQRViewHolderForRecyclerView> {

    protected Context mContext;
    protected int defaultLayoutId;
    protected List<T> mData;

    public LQRAdapterForRecyclerView(Context context, List<T> data) {
        // This constructor sets defaultLayoutId to 0, which cannot be inflated, so subclasses
        // using it must override getItemViewType.
        this(context, 0, data);
    }

    public LQRAdapterForRecyclerView(Context context, int defaultLayoutId, List<T> data) {
        this.mContext = context;
        this.defaultLayoutId = defaultLayoutId;
        // A null list is replaced by an empty one. A given list is kept, not copied, so the
        // caller's later changes show here but still need a notify call.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public abstract void convert(LQRViewHolderForRecyclerView helper, T item, int position);

    @Override
    public int getItemViewType(int position) {
        return defaultLayoutId;
    }

    @Override
    public LQRViewHolderForRecyclerView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // while leaving the attaching to RecyclerView.
        return new LQRViewHolderForRecyclerView(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(LQRViewHolderForRecyclerView holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public void addLastItem(T item) {
        mData.add(item);
        // Only the new last row is announced, so existing rows are not rebound.
        notifyItemInserted(mData.size() - 1);
    }
}
