/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a RecyclerView adapter over a list,
 * one item layout, convert(holder, item) per row; an empty view shown while the list is empty; load
 * more (the listener is asked for the next page when the last row is bound, until loadMoreEnd);
 * expand/collapse of IExpandable rows; row and child clicks delivered to the OnItemClickListener
 * touch listeners of the RecyclerView.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int EMPTY_VIEW = 0x00000555;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected int mLayoutResId;
    protected List<T> mData;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable = false;
    private boolean mLoading = false;
    private boolean mLoadMoreEnd = false;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadMoreEnd = false;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position);
    }

    public void addData(List<T> newData) {
        mData.addAll(newData);
        // BaseQuickAdapter also calls notifyDataSetChanged when these are the list's first items,
        // which replaces an empty-view row; this stub only reports the range insertion.
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    // ---- load more

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.mRequestLoadMoreListener = listener;
        this.mLoadMoreEnable = true;
    }

    public void setEnableLoadMore(boolean enable) {
        this.mLoadMoreEnable = enable;
    }

    public void loadMoreComplete() {
        mLoading = false;
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * gone is not read here, and no load-more footer row exists in this stub; BaseQuickAdapter
     * uses gone to hide its footer instead of showing the end view.
     */
    public void loadMoreEnd(boolean gone) {
        mLoading = false;
        mLoadMoreEnd = true;
    }

    public void loadMoreFail() {
        mLoading = false;
    }

    private void autoLoadMore(int position) {
        if (mLoadMoreEnable && !mLoadMoreEnd && !mLoading && mRequestLoadMoreListener != null
                && position == mData.size() - 1) {
            mLoading = true;
            if (mRecyclerView != null) {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                });
            } else {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    // ---- expandable rows

    public int expand(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        // An already open row gets its sub items added since then inserted here;
        // BaseQuickAdapter's expand returns 0 for such a row and changes nothing.
        if (expandable.isExpanded()) {
            // already open: show sub items that were added since
            int shown = countShownSubItems(position, expandable);
            List subItems = expandable.getSubItems();
            if (subItems != null && subItems.size() > shown) {
                List<T> extra = new ArrayList<>();
                for (int i = shown; i < subItems.size(); i++) {
                    extra.add((T) subItems.get(i));
                }
                mData.addAll(position + 1 + shown, extra);
                notifyItemRangeInserted(position + 1 + shown, extra.size());
                return extra.size();
            }
            return 0;
        }
        expandable.setExpanded(true);
        List subItems = expandable.getSubItems();
        int count = 0;
        if (subItems != null && subItems.size() > 0) {
            count = subItems.size();
            mData.addAll(position + 1, (List<T>) subItems);
            notifyItemRangeInserted(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    public int collapse(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        if (!expandable.isExpanded()) {
            return 0;
        }
        // Open sub items are not collapsed first here, unlike BaseQuickAdapter's recursive
        // collapse; counting stops at the first row that is not a direct sub item.
        int count = countShownSubItems(position, expandable);
        for (int i = 0; i < count; i++) {
            mData.remove(position + 1);
        }
        expandable.setExpanded(false);
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    private int countShownSubItems(int position, IExpandable expandable) {
        List subItems = expandable.getSubItems();
        int count = 0;
        if (subItems == null) {
            return 0;
        }
        for (int i = position + 1; i < mData.size() && count < subItems.size(); i++) {
            if (subItems.contains(mData.get(i))) {
                count++;
            } else {
                break;
            }
        }
        return count;
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        if (mData.size() == 0 && mEmptyLayout != null) {
            return 1;
        }
        // No load-more footer row is counted here; BaseQuickAdapter adds one to the count while
        // load more is enabled.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.size() == 0 && mEmptyLayout != null) {
            return EMPTY_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            if (mEmptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            }
            return createBaseViewHolder(mEmptyLayout);
        }
        return onCreateDefViewHolder(parent, viewType);
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /**
     * Builds the holder class named as K by the subclass (through its (View) constructor), or a
     * plain BaseViewHolder.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class holderClass = null;
        Class z = getClass();
        while (holderClass == null && z != null) {
            Type type = z.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class) arg)) {
                        holderClass = (Class) arg;
                        break;
                    }
                }
            }
            z = z.getSuperclass();
        }
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                Constructor constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (Exception e) {
                // A failed construction throws here; BaseQuickAdapter falls back to a plain
                // BaseViewHolder instead, and it can also build non-static inner holder classes,
                // which this (View) constructor lookup cannot.
                throw new IllegalStateException("cannot create " + holderClass.getName(), e);
            }
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        holder.setAdapter(this);
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    dispatchItemClick(v, pos);
                }
            }
        });
        convert(holder, getItem(position));
        autoLoadMore(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    private List<OnItemClickListener> clickListeners() {
        List<OnItemClickListener> result = new ArrayList<>();
        if (mRecyclerView == null) {
            return result;
        }
        try {
            Field field = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
            field.setAccessible(true);
            for (Object listener : new ArrayList<>((List<?>) field.get(mRecyclerView))) {
                if (listener instanceof OnItemClickListener) {
                    result.add((OnItemClickListener) listener);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    void dispatchItemClick(View view, int position) {
        for (OnItemClickListener listener : clickListeners()) {
            listener.onSimpleItemClick(this, view, position);
        }
    }

    void dispatchChildClick(View view, int position) {
        for (OnItemClickListener listener : clickListeners()) {
            listener.onItemChildClick(this, view, position);
        }
    }
}
