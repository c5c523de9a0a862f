/*
 * Provides the binding type for fragment_blank, a layout with no public views and no variables. It
 * exists so callers can inflate or bind that layout through the usual static factories. Every
 * factory hands R.layout.fragment_blank to DataBindingUtil.inflate or ViewDataBinding.bind and
 * falls back to DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Binding for R.layout.fragment_blank. An empty tab.
 */
public abstract class FragmentBlankBinding extends ViewDataBinding {



    /**
     * localFieldCount comes from the subclass. FragmentBlankBindingImpl passes 0 because nothing
     * in the layout is observed.
     */
    protected FragmentBlankBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBlankBinding>inflate(inflater, R.layout.fragment_blank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root is returned detached. A fragment usually needs the
        // three-argument overload with its container and false to get the right LayoutParams.
        return DataBindingUtil.<FragmentBlankBinding>inflate(inflater, R.layout.fragment_blank, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBlankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBlankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view from fragment_blank, since bind's result is cast to this type.
        return (FragmentBlankBinding)bind(bindingComponent, view, R.layout.fragment_blank);
    }
}
