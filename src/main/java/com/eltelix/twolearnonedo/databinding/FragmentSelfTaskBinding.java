/*
 * Gives typed access to the fragment_self_task layout, which holds one UserBean variable and the
 * layout's FloatingActionMenu. Subclasses implement setUser to store the value in mUser, and
 * getUser reads it back. The static inflate and bind factories either build the view tree from the
 * layout or attach to one that already exists. The short overloads supply DataBindingUtil's
 * default component.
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

import com.github.clans.fab.FloatingActionMenu;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.bean.UserBean;

public abstract class FragmentSelfTaskBinding extends ViewDataBinding {

    /**
     * Backs getUser. Only setUser in a subclass writes it, so it stays null until a user is bound.
     */
    protected UserBean mUser;
    /**
     * Resolved once in the constructor and never reassigned, so a reference to the menu stays
     * valid for the binding's whole lifetime.
     */
    @NonNull
    public final FloatingActionMenu menuFab;


    protected FragmentSelfTaskBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , FloatingActionMenu menuFab) {
        super(bindingComponent, root, localFieldCount);
        this.menuFab = menuFab;
    }
    /**
     * Abstract so that each concrete binding decides how a new user reaches its views. A null user
     * is allowed.
     */
    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    public static FragmentSelfTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelfTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelfTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The four-argument form that the other inflate overloads reach. It passes this layout's id to
     * DataBindingUtil and casts the result.
     */
    public static FragmentSelfTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSelfTaskBinding)DataBindingUtil.<FragmentSelfTaskBinding>inflate(inflater, R.layout.fragment_self_task, root, attachToRoot, bindingComponent);
    }
    public static FragmentSelfTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false mean the caller must add the returned root to a
        // container.
        return (FragmentSelfTaskBinding)DataBindingUtil.<FragmentSelfTaskBinding>inflate(inflater, R.layout.fragment_self_task, null, false, bindingComponent);
    }
    public static FragmentSelfTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSelfTaskBinding)bind(bindingComponent, view, R.layout.fragment_self_task);
    }
}
