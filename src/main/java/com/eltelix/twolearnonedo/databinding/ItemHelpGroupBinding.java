/*
 * Abstract base for the binding of layout item_help_group, typed to a TeamGroupBean. It exposes no
 * view fields, only the bound item, and leaves setItem and all view updates to a subclass. Each
 * static inflate and bind overload sends this layout id to DataBindingUtil.inflate or
 * ViewDataBinding.bind and casts the result to this type.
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

public abstract class ItemHelpGroupBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setItem; getItem returns it as is, null before any item is set.
     */
    protected com.eltelix.twolearnonedo.newframe.bean.TeamGroupBean mItem;

    protected ItemHelpGroupBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root_, int localFieldCount
    ) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.TeamGroupBean Item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.TeamGroupBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHelpGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent fill in the default from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return (ItemHelpGroupBinding)DataBindingUtil.inflate(inflater, R.layout.item_help_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHelpGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false produces a detached view with no parent layout parameters.
        return (ItemHelpGroupBinding)DataBindingUtil.inflate(inflater, R.layout.item_help_group, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHelpGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from item_help_group.
        return (ItemHelpGroupBinding)bind(bindingComponent, view, R.layout.item_help_group);
    }
}
