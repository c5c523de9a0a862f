/*
 * Abstract binding for the choose-task item layout that holds a TaskInfoBean item and offers the
 * static factories. Every inflate overload ends in DataBindingUtil.inflate with item_choose_task,
 * supplying the default component when none is given. bind wraps an existing view. The concrete
 * subclass implements setItem and the text and date wiring.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltelix.twolearnonedo.R;

/**
 * Binding for R.layout.item_choose_task. One task of the group to link a ding to.
 */
public abstract class ItemChooseTaskBinding extends ViewDataBinding {


    /**
     * Changed only through setItem; getItem returns null before the first call.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean mItem;

    /**
     * localFieldCount is the number of observable fields the subclass watches; this layout's
     * subclass passes 0.
     */
    protected ItemChooseTaskBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChooseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChooseTaskBinding>inflate(inflater, R.layout.item_choose_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChooseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds the returned root to a parent itself.
        return DataBindingUtil.<ItemChooseTaskBinding>inflate(inflater, R.layout.item_choose_task, null, false, bindingComponent);
    }
    @NonNull
    public static ItemChooseTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view came from item_choose_task, since the layout id decides
        // which binding class is built.
        return (ItemChooseTaskBinding)bind(bindingComponent, view, R.layout.item_choose_task);
    }
}
