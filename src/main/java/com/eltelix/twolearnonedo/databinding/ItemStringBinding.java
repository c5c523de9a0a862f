/*
 * Declares the typed binding for item_string. It holds the RecipientBean in mItem and offers
 * static factories. Subclasses implement setItem so that storing the bean also schedules a rebind,
 * while getItem only reads the field. Every overload without a component falls back to
 * DataBindingUtil.getDefaultComponent() before inflating or binding against R.layout.item_string.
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
 * Binding for R.layout.item_string. One recipient name.
 */
public abstract class ItemStringBinding extends ViewDataBinding {


    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.DingDetailBean.RecipientBean mItem;

    protected ItemStringBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.DingDetailBean.RecipientBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.DingDetailBean.RecipientBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil creates the view and its binding together. With
        // attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.<ItemStringBinding>inflate(inflater, R.layout.item_string, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout parameters.
        return DataBindingUtil.<ItemStringBinding>inflate(inflater, R.layout.item_string, null, false, bindingComponent);
    }
    @NonNull
    public static ItemStringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStringBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from item_string.
        return (ItemStringBinding)bind(bindingComponent, view, R.layout.item_string);
    }
}
