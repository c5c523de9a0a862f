/*
 * Gives a fragment a typed handle to the inflated fragment_my_task layout. It exposes a TabLayout
 * and a ViewPager for the caller to wire together. There are no binding variables, so the binding
 * only locates views. Every static factory ends in DataBindingUtil with R.layout.fragment_my_task,
 * fills in the default DataBindingComponent when none is given, and returns the concrete subclass
 * typed as this class.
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
 * Binding for R.layout.fragment_my_task. Tab host of my tasks, my dings, friends and messages.
 */
public abstract class FragmentMyTaskBinding extends ViewDataBinding {

    /**
     * Both views are set once in the constructor from the subclass's bindings array and cannot be
     * reassigned.
     */
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;


    /**
     * Views arrive in declaration order, tabLayout then viewPager, whatever their slots in the
     * bindings array. localFieldCount is the number of observed fields, and 0 from the Impl.
     */
    protected FragmentMyTaskBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Adds the default component. With attachToRoot false, the parent only supplies layout params.
     */
    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyTaskBinding>inflate(inflater, R.layout.fragment_my_task, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyTaskBinding>inflate(inflater, R.layout.fragment_my_task, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMyTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from fragment_my_task.
     */
    @NonNull
    public static FragmentMyTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyTaskBinding)bind(bindingComponent, view, R.layout.fragment_my_task);
    }
}
