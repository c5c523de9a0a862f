/*
 * Declares the post row binding: a PostBean slot, an abstract setItem, and static factories. No
 * views are public fields, so callers reach the row only through its root view and the bean.
 * inflate creates the item_post layout together with its binding, bind wraps a view already
 * inflated from it, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_post. One post of a recruitment: name, requirement, remark and head count.
 */
public abstract class ItemPostBinding extends ViewDataBinding {


    /**
     * Holds the last bean passed to setItem. The subclass also writes the user's edits back into
     * this bean.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.PostBean mItem;

    /**
     * localFieldCount is the number of observed slots the base class keeps; the subclass passes 1,
     * for the bean.
     */
    protected ItemPostBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.PostBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.PostBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; the caller adds the view
        // itself.
        return DataBindingUtil.<ItemPostBinding>inflate(inflater, R.layout.item_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the view has no layout params until it is added to one.
        return DataBindingUtil.<ItemPostBinding>inflate(inflater, R.layout.item_post, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds for a view inflated from item_post or its w1080dp variant.
        return (ItemPostBinding)bind(bindingComponent, view, R.layout.item_post);
    }
}
