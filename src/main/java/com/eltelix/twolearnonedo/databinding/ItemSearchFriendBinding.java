/*
 * Gives a typed handle on an item_search_friend row. It exposes the two image views that carry
 * ids, icAddF and icChat, as public final fields, and holds the FriendMiniBean in mItem for the
 * concrete binding to render. The static inflate and bind overloads all name
 * R.layout.item_search_friend and use the default binding component when none is passed, so every
 * route leads to DataBindingUtil picking the implementation for the inflated configuration.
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
 * Binding for R.layout.item_search_friend. One person found by the friend search.
 */
public abstract class ItemSearchFriendBinding extends ViewDataBinding {

    /**
     * Both views arrive already resolved from the subclass constructor and never change
     * afterwards.
     */
    @NonNull
    public final android.widget.ImageView icAddF;
    @NonNull
    public final android.widget.ImageView icChat;

    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.FriendMiniBean mItem;

    protected ItemSearchFriendBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.ImageView icAddF
        , android.widget.ImageView icChat) {
        super(bindingComponent, root, localFieldCount);
        this.icAddF = icAddF;
        this.icChat = icChat;
    }

    /**
     * The implementation must also schedule a rebind, because getItem only reads mItem and never
     * touches a view.
     */
    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.FriendMiniBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.FriendMiniBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only lends its layout
        // parameters.
        return DataBindingUtil.<ItemSearchFriendBinding>inflate(inflater, R.layout.item_search_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchFriendBinding>inflate(inflater, R.layout.item_search_friend, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSearchFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from item_search_friend; the result is cast to this type.
        return (ItemSearchFriendBinding)bind(bindingComponent, view, R.layout.item_search_friend);
    }
}
