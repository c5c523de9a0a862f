/*
 * Declares the typed handle for the gb-help layout: a content FrameLayout and a TabLayout, with no
 * variables. The inflate overloads create the layout through DataBindingUtil with this layout id.
 * The bind overloads attach to a view that already exists. Overloads without a component argument
 * use DataBindingUtil's default component. Concrete subclasses look up both views and pass them to
 * the constructor.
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
 * Binding for R.layout.activity_gb_help. 精准帮扶 workspace: the tab content above the bottom tabs.
 */
public abstract class ActivityGbHelpBinding extends ViewDataBinding {

    /**
     * This view has id gb_help_content. Code places the selected tab's content in it.
     */
    @NonNull
    public final android.widget.FrameLayout gbHelpContent;
    @NonNull
    public final android.support.design.widget.TabLayout gbHelpTab;


    /**
     * Only subclasses call this, with views already cast to these types. localFieldCount is the
     * number of observable fields the base class tracks.
     */
    protected ActivityGbHelpBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.FrameLayout gbHelpContent
        , android.support.design.widget.TabLayout gbHelpTab) {
        super(bindingComponent, root, localFieldCount);
        this.gbHelpContent = gbHelpContent;
        this.gbHelpTab = gbHelpTab;
    }

    @NonNull
    public static ActivityGbHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGbHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGbHelpBinding>inflate(inflater, R.layout.activity_gb_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGbHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGbHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and no attach, so the returned root must be added by the caller.
        return DataBindingUtil.<ActivityGbHelpBinding>inflate(inflater, R.layout.activity_gb_help, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGbHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGbHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for views inflated from activity_gb_help.
        return (ActivityGbHelpBinding)bind(bindingComponent, view, R.layout.activity_gb_help);
    }
}
