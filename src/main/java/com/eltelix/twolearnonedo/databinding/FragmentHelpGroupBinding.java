/*
 * Gives a fragment a typed handle to the inflated fragment_help_group layout: the createGroup text
 * view plus an optional UserBean variable. Every static factory ends in DataBindingUtil with
 * R.layout.fragment_help_group and fills in the default DataBindingComponent when none is given.
 * Each returns the concrete subclass typed as this abstract class. After inflating, callers pass a
 * bean to setUser, which the subclass implements, and read it back through getUser.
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
 * Binding for R.layout.fragment_help_group. My help groups, newest message first.
 */
public abstract class FragmentHelpGroupBinding extends ViewDataBinding {

    /**
     * Filled once by the constructor from the subclass's bindings array and fixed for the life of
     * the binding.
     */
    @NonNull
    public final android.widget.TextView createGroup;

    /**
     * Last bean passed to setUser. It is null until then, and getUser returns it unchanged.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.bean.UserBean mUser;

    /**
     * localFieldCount tells ViewDataBinding how many observed fields to track;
     * FragmentHelpGroupBindingImpl passes 0.
     */
    protected FragmentHelpGroupBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView createGroup) {
        super(bindingComponent, root, localFieldCount);
        this.createGroup = createGroup;
    }

    /**
     * FragmentHelpGroupBindingImpl stores the bean in mUser, sets dirty bit 0x1, notifies
     * listeners and requests a rebind.
     */
    public abstract void setUser(@Nullable com.eltelix.twolearnonedo.bean.UserBean user);

    @Nullable
    public com.eltelix.twolearnonedo.bean.UserBean getUser() {
        return mUser;
    }

    /**
     * Adds the default component and delegates. With attachToRoot false, the parent only supplies
     * layout params and the caller adds the view.
     */
    @NonNull
    public static FragmentHelpGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHelpGroupBinding>inflate(inflater, R.layout.fragment_help_group, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the returned root has no parent layout
     * params.
     */
    @NonNull
    public static FragmentHelpGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHelpGroupBinding>inflate(inflater, R.layout.fragment_help_group, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHelpGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from fragment_help_group, the layout id passed along
     * here.
     */
    @NonNull
    public static FragmentHelpGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHelpGroupBinding)bind(bindingComponent, view, R.layout.fragment_help_group);
    }
}
