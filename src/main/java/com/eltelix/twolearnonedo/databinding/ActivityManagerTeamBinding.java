/*
 * Declares the typed handle for the grouping management screen, exposing one LinearLayout and no
 * bound variables. Instances come only from the static inflate and bind methods, all of which
 * target R.layout.activity_manager_team through DataBindingUtil. The overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_manager_team. 分组管理: groupings with their members.
 */
public abstract class ActivityManagerTeamBinding extends ViewDataBinding {

    /**
     * Set once from the subclass's mapped slot and never reassigned.
     */
    @NonNull
    public final android.widget.LinearLayout addLl;


    /**
     * The subclass passes localFieldCount 0, as nothing in this layout is observed.
     */
    protected ActivityManagerTeamBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.LinearLayout addLl) {
        super(bindingComponent, root, localFieldCount);
        this.addLl = addLl;
    }

    @NonNull
    public static ActivityManagerTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true and a non-null root, the inflated layout is added to root as part of
     * this call.
     */
    @NonNull
    public static ActivityManagerTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityManagerTeamBinding>inflate(inflater, R.layout.activity_manager_team, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityManagerTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root is left unattached.
     */
    @NonNull
    public static ActivityManagerTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityManagerTeamBinding>inflate(inflater, R.layout.activity_manager_team, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityManagerTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout; the returned binding is cast to this type.
     */
    @NonNull
    public static ActivityManagerTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityManagerTeamBinding)bind(bindingComponent, view, R.layout.activity_manager_team);
    }
}
