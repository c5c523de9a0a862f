/*
 * Gives a typed handle on an item_search_invite row, usable whichever layout configuration
 * produced it. It declares no view fields. The PersonBean shown by the row sits in mItem, written
 * by the concrete setItem and returned by getItem, which may give null. Each static inflate or
 * bind overload names R.layout.item_search_invite and falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.item_search_invite. One person found for inviting.
 */
public abstract class ItemSearchInviteBinding extends ViewDataBinding {


    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.PersonBean mItem;

    protected ItemSearchInviteBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations store the bean and schedule a rebind; the views change only when that rebind
     * runs.
     */
    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.PersonBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.PersonBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchInviteBinding>inflate(inflater, R.layout.item_search_invite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached, so the caller adds getRoot() to a container.
        return DataBindingUtil.<ItemSearchInviteBinding>inflate(inflater, R.layout.item_search_invite, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSearchInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view's layout is item_search_invite.
        return (ItemSearchInviteBinding)bind(bindingComponent, view, R.layout.item_search_invite);
    }
}
