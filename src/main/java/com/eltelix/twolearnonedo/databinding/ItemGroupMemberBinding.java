/*
 * Typed entry point for the item_group_member layout: it exposes the three icon views and the
 * GroupingMemBean item, and offers inflate and bind factories. Every factory ends in
 * DataBindingUtil or ViewDataBinding.bind with that layout id, which builds the concrete binding
 * for the view. setItem is abstract, so filling the row is left to that concrete class.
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
 * Binding for R.layout.item_group_member.
 */
public abstract class ItemGroupMemberBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icAddF;
    @NonNull
    public final android.widget.ImageView icChat;
    @NonNull
    public final android.widget.ImageView icRemove;

    /**
     * getItem returns this field as it is; it stays null until something assigns it.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean mItem;

    protected ItemGroupMemberBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.ImageView icAddF
        , android.widget.ImageView icChat
        , android.widget.ImageView icRemove) {
        super(bindingComponent, root, localFieldCount);
        this.icAddF = icAddF;
        this.icChat = icChat;
        this.icRemove = icRemove;
    }

    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGroupMemberBinding>inflate(inflater, R.layout.item_group_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return DataBindingUtil.<ItemGroupMemberBinding>inflate(inflater, R.layout.item_group_member, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGroupMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from item_group_member; the layout id tells bind
        // which binding class to create.
        return (ItemGroupMemberBinding)bind(bindingComponent, view, R.layout.item_group_member);
    }
}
