/*
 * Declares the typed handle for the group-info layout: two TextViews and no variables. The inflate
 * overloads build the layout through DataBindingUtil with this layout id. The bind overloads wrap
 * an existing view. Overloads without a component argument fall back to DataBindingUtil's default
 * component. A subclass finds both views and passes them to the constructor.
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
 * Binding for R.layout.activity_group_info. Members of a group by grouping.
 */
public abstract class ActivityGroupInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView managerTeam;
    /**
     * This is a TextView, so only text and click handling apply to it.
     */
    @NonNull
    public final android.widget.TextView menuFab;


    /**
     * Only subclasses call this, passing views that have already been looked up.
     */
    protected ActivityGroupInfoBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView managerTeam
        , android.widget.TextView menuFab) {
        super(bindingComponent, root, localFieldCount);
        this.managerTeam = managerTeam;
        this.menuFab = menuFab;
    }

    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGroupInfoBinding>inflate(inflater, R.layout.activity_group_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, leaving placement to the caller.
        return DataBindingUtil.<ActivityGroupInfoBinding>inflate(inflater, R.layout.activity_group_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGroupInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from activity_group_info.
        return (ActivityGroupInfoBinding)bind(bindingComponent, view, R.layout.activity_group_info);
    }
}
