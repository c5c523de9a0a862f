/*
 * Declares the typed view handles and the single member variable for one row of a team member
 * list. It also offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Every entry point passes the layout resource to DataBindingUtil, which
 * returns the concrete subclass. That subclass fills check and del and turns the stored member
 * into text, image and checked state.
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
 * Binding for R.layout.item_manager_team_peo. One member: check to move, or remove.
 */
public abstract class ItemManagerTeamPeoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox check;
    @NonNull
    public final android.widget.ImageView del;

    /**
     * Holds the last value given to setItem. It stays null until a subclass stores one, and
     * getItem returns it as is.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean mItem;

    /**
     * Called only by subclasses once they have located the views; localFieldCount is passed on to
     * ViewDataBinding, which uses it for observable fields.
     */
    protected ItemManagerTeamPeoBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.CheckBox check
        , android.widget.ImageView del) {
        super(bindingComponent, root, localFieldCount);
        this.check = check;
        this.del = del;
    }

    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemManagerTeamPeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component, so every path
        // ends in one of the forms that name the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManagerTeamPeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemManagerTeamPeoBinding>inflate(inflater, R.layout.item_manager_team_peo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemManagerTeamPeoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManagerTeamPeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<ItemManagerTeamPeoBinding>inflate(inflater, R.layout.item_manager_team_peo, null, false, bindingComponent);
    }
    @NonNull
    public static ItemManagerTeamPeoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManagerTeamPeoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for a view inflated from item_manager_team_peo and casts it to this
        // type.
        return (ItemManagerTeamPeoBinding)bind(bindingComponent, view, R.layout.item_manager_team_peo);
    }
}
