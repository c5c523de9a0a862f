/*
 * Gives typed access to the item_add_team row, which carries one GroupingMemBean item and exposes
 * the row's CheckBox. Subclasses implement setItem to store the bean in mItem and refresh the row,
 * and getItem returns whatever was last stored. Rows come from the static inflate and bind
 * factories, and the short forms fill in DataBindingUtil's default component.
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
import android.widget.CheckBox;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean;

public abstract class ItemAddTeamBinding extends ViewDataBinding {

    /**
     * Null until setItem runs. Subclasses read it when they push values into the views.
     */
    protected GroupingMemBean mItem;
    /**
     * Public so callers can reach the checkbox directly. Its checked state is also written from
     * the bound item.
     */
    @NonNull
    public final CheckBox check;


    protected ItemAddTeamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , CheckBox check) {
        super(bindingComponent, root, localFieldCount);
        this.check = check;
    }
    /**
     * The implementations in this package store Item in mItem, raise a dirty flag and request a
     * rebind. The views therefore update later, not inside this call.
     */
    public abstract void setItem(@Nullable GroupingMemBean Item);

    @Nullable
    public GroupingMemBean getItem() {
        return mItem;
    }

    public static ItemAddTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The final inflate form. It resolves the item_add_team layout and casts the binding that
     * DataBindingUtil returns.
     */
    public static ItemAddTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddTeamBinding)DataBindingUtil.<ItemAddTeamBinding>inflate(inflater, R.layout.item_add_team, root, attachToRoot, bindingComponent);
    }
    public static ItemAddTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddTeamBinding)DataBindingUtil.<ItemAddTeamBinding>inflate(inflater, R.layout.item_add_team, null, false, bindingComponent);
    }
    /**
     * Attaches to a row view that already exists. The layout id selects which binding class is
     * created for it.
     */
    public static ItemAddTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddTeamBinding)bind(bindingComponent, view, R.layout.item_add_team);
    }
}
