/*
 * Gives a fragment a typed handle to the inflated fragment_imagepick layout, whose only exposed
 * view is a RecyclerView. It declares no binding variables, so callers only inflate or bind and
 * then use recyclerView directly. Every static factory ends in DataBindingUtil with
 * R.layout.fragment_imagepick, fills in the default DataBindingComponent when none is given, and
 * returns the concrete subclass as this type.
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
 * Binding for R.layout.fragment_imagepick. The picture grid of ImagePickFragment.
 */
public abstract class FragmentImagepickBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the subclass's bindings array and final afterwards.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;


    /**
     * localFieldCount is the number of observed fields ViewDataBinding tracks;
     * FragmentImagepickBindingImpl passes 0.
     */
    protected FragmentImagepickBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Adds the default component. With attachToRoot false, the parent only supplies layout params.
     */
    @NonNull
    public static FragmentImagepickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentImagepickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentImagepickBinding>inflate(inflater, R.layout.fragment_imagepick, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentImagepickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentImagepickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentImagepickBinding>inflate(inflater, R.layout.fragment_imagepick, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentImagepickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from fragment_imagepick.
     */
    @NonNull
    public static FragmentImagepickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentImagepickBinding)bind(bindingComponent, view, R.layout.fragment_imagepick);
    }
}
