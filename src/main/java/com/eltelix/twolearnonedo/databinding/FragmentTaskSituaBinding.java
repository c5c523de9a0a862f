/*
 * Abstract binding for the task-situation fragment layout that holds the user variable and the
 * static factories callers go through. Every inflate overload ends in DataBindingUtil.inflate with
 * fragment_task_situa, filling in the default component when none is given. bind wraps a view that
 * has already been inflated. The concrete subclass supplies setUser and the view wiring.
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
 * Binding for R.layout.fragment_task_situa. List host of progress reports, dings and confirmations.
 */
public abstract class FragmentTaskSituaBinding extends ViewDataBinding {


    /**
     * Set only through the subclass's setUser; getUser returns null until then.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.bean.UserBean mUser;

    protected FragmentTaskSituaBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setUser(@Nullable com.eltelix.twolearnonedo.bean.UserBean user);

    @Nullable
    public com.eltelix.twolearnonedo.bean.UserBean getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentTaskSituaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTaskSituaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTaskSituaBinding>inflate(inflater, R.layout.fragment_task_situa, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTaskSituaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTaskSituaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root to a parent
        // itself.
        return DataBindingUtil.<FragmentTaskSituaBinding>inflate(inflater, R.layout.fragment_task_situa, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTaskSituaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTaskSituaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from fragment_task_situa, since the layout
        // id decides which binding class is built.
        return (FragmentTaskSituaBinding)bind(bindingComponent, view, R.layout.fragment_task_situa);
    }
}
