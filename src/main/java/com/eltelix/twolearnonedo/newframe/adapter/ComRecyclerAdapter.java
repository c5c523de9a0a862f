/*
 * Fills each RecyclerView row from a data-binding layout. For each row, convert puts the item into
 * the row's binding, optionally registers click listeners on the child view ids given at
 * construction, and then flushes the binding. Layout inflation and data storage are handled by
 * BaseRecyclerAdapter.
 */
package com.eltelix.twolearnonedo.newframe.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import net.liang.appbaselibrary.base.BindingViewHolder;
import net.liang.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

/**
 * 描述:通用recyclerview适配器
 */
public class ComRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * Child view ids that should report clicks; stays null when the three-argument constructor is
     * used.
     */
    private int[] ids;

    public ComRecyclerAdapter(RecyclerView recyclerView, int layoutIdRes, List<T> data) {
        super(recyclerView, layoutIdRes, data);
    }

    public ComRecyclerAdapter(RecyclerView recyclerView, int layoutIdRes, List<T> data, int[] ids) {
        super(recyclerView, layoutIdRes, data);
        this.ids = ids;
    }

    @Override
    protected void convert(BindingViewHolder helper, T item) {
        ViewDataBinding binding = helper.getBinding();
        // generated data-binding variable id that receives the item
        binding.setVariable(13, item);
        // With null ids no click listeners are added; an empty array adds none either.
        if (ids != null) {
            for (int id : ids) {
                helper.addOnClickListener(id);

            }
        }

        // Applies the new values at once, so a recycled row does not briefly show the previous
        // item's data.
        binding.executePendingBindings();
    }
}
