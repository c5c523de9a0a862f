/*
 * Gives callers a typed handle on the recipients layout, with its all_tv TextView exposed as
 * allTv. The static inflate and bind overloads are the only way to get an instance. Each overload
 * passes R.layout.activity_recipents to DataBindingUtil.inflate or to ViewDataBinding.bind, which
 * return the concrete subclass for that layout. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_recipents. 接收人: pick the members who get a ding.
 */
public abstract class ActivityRecipentsBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass found under R.id.all_tv. Being
     * final, it points at that same view for the binding's whole life.
     */
    @NonNull
    public final android.widget.TextView allTv;


    /**
     * localFieldCount is how many observable fields the subclass watches.
     * ActivityRecipentsBindingImpl passes 0 because the layout observes nothing.
     */
    protected ActivityRecipentsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView allTv) {
        super(bindingComponent, root, localFieldCount);
        this.allTv = allTv;
    }

    @NonNull
    public static ActivityRecipentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecipentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRecipentsBinding>inflate(inflater, R.layout.activity_recipents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecipentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecipentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false here. The root therefore gets no
        // LayoutParams from a container, and the caller must add it to one.
        return DataBindingUtil.<ActivityRecipentsBinding>inflate(inflater, R.layout.activity_recipents, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRecipentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecipentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from activity_recipents, since bind looks up the binding
        // for exactly that layout id.
        return (ActivityRecipentsBinding)bind(bindingComponent, view, R.layout.activity_recipents);
    }
}
