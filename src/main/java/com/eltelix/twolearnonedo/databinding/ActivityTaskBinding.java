/*
 * Gives callers the task screen's TabLayout and ViewPager as tabLayout and viewPager. It also
 * supplies the static inflate and bind factories that return the concrete subclass. Every factory
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_task, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). This class only holds
 * the two views and does not link the pager to the tab strip.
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
 * Binding for R.layout.activity_task. 个性任务 / 规定动作 tabs.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {

    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;


    /**
     * The subclass passes the views it found under R.id.tabLayout and R.id.viewPager. Both fields
     * are final, so the binding always refers to those same instances.
     */
    protected ActivityTaskBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTaskBinding>inflate(inflater, R.layout.activity_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and left detached. The caller must attach it, for
        // example through setContentView.
        return DataBindingUtil.<ActivityTaskBinding>inflate(inflater, R.layout.activity_task, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This overload expects a view whose layout is activity_task, because the result of bind
        // is cast to this type.
        return (ActivityTaskBinding)bind(bindingComponent, view, R.layout.activity_task);
    }
}
