/*
 * Declares the binding for a screen that holds a TabLayout and a ViewPager and has no data
 * variables. Callers reach both widgets through the public final fields. A subclass supplies the
 * located views through the protected constructor. The static helpers inflate the layout or bind
 * an existing view through DataBindingUtil and the base ViewDataBinding.bind, using this layout's
 * id, and return the result cast to this type.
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
 * Binding for R.layout.activity_read_confirm. Read / confirmed tabs of one ding.
 */
public abstract class ActivityReadConfirmBinding extends ViewDataBinding {

    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;


    /**
     * The tab strip and the pager are stored as given, with no check or wiring between them.
     * Connecting the two is left to the caller.
     */
    protected ActivityReadConfirmBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityReadConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReadConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReadConfirmBinding>inflate(inflater, R.layout.activity_read_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReadConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReadConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReadConfirmBinding>inflate(inflater, R.layout.activity_read_confirm, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityReadConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReadConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the base bind match the view to this layout. The ViewDataBinding it
        // returns is cast to this type.
        return (ActivityReadConfirmBinding)bind(bindingComponent, view, R.layout.activity_read_confirm);
    }
}
