/*
 * Typed base for the item__help_message layout. It exposes the accept and refuse text views and
 * the EasySwipeMenuLayout, keeps the MessageBean item for getItem, and offers inflate and bind
 * factories built on DataBindingUtil with that layout id. setItem is abstract;
 * ItemHelpMessageBindingImpl stores the bean and writes the row.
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
 * Binding for R.layout.item__help_message. A task assigned to me: swipe for accept / refuse.
 */
public abstract class ItemHelpMessageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView accept;
    @NonNull
    public final android.widget.TextView refuse;
    @NonNull
    public final com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout swipe;

    /**
     * Assigned by the concrete setItem and returned as it is by getItem; null until set.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.MessageBean mItem;

    protected ItemHelpMessageBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView accept
        , android.widget.TextView refuse
        , com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout swipe) {
        super(bindingComponent, root, localFieldCount);
        this.accept = accept;
        this.refuse = refuse;
        this.swipe = swipe;
    }

    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.MessageBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.MessageBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHelpMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to the app-wide default component, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHelpMessageBinding>inflate(inflater, R.layout.item__help_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHelpMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply and the caller must
        // attach the root.
        return DataBindingUtil.<ItemHelpMessageBinding>inflate(inflater, R.layout.item__help_message, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHelpMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view inflated from item__help_message; the cast then yields that
        // layout's concrete binding.
        return (ItemHelpMessageBinding)bind(bindingComponent, view, R.layout.item__help_message);
    }
}
