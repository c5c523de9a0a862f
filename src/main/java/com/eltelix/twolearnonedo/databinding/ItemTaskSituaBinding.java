/*
 * Binding for the item_task_situa layout. It exposes five views as public fields and one bindable
 * variable, item, of type TaskSituaBean. Callers pass a bean to the abstract setItem, and the
 * concrete subclass turns the bean into view updates. getItem just returns the last value stored
 * in mItem. The static factories follow the usual pattern: the short overloads supply the default
 * DataBindingComponent and call the overloads that pass R.layout.item_task_situa to
 * DataBindingUtil.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.TaskSituaBean;

public abstract class ItemTaskSituaBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headLl;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView support;
    @NonNull
    public final TextView taskComment;
    @NonNull
    public final TextView taskGood;
    /**
     * Holds the last bean given to setItem. Null means no bean has been set, and the views then
     * show default values.
     */
    protected TaskSituaBean mItem;
    protected ItemTaskSituaBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , LinearLayout headLl, RecyclerView recyclerView, ImageView support, TextView taskComment
        , TextView taskGood) {
        super(bindingComponent, root, localFieldCount);
        this.headLl = headLl;
        this.recyclerView = recyclerView;
        this.support = support;
        this.taskComment = taskComment;
        this.taskGood = taskGood;
    }
    /**
     * In ItemTaskSituaBindingImpl this stores the bean, marks it dirty and schedules a rebind. The
     * views change on the next binding pass, not during this call.
     */
    public abstract void setItem(@Nullable TaskSituaBean item);

    @Nullable
    public TaskSituaBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTaskSituaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskSituaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskSituaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskSituaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable DataBindingComponent bindingComponent) {
        return (ItemTaskSituaBinding)DataBindingUtil.<ItemTaskSituaBinding>inflate(inflater, R.layout.item_task_situa, root, attachToRoot
            , bindingComponent);
    }
    @NonNull
    public static ItemTaskSituaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters apply and the caller must attach
        // the root view.
        return (ItemTaskSituaBinding)DataBindingUtil.<ItemTaskSituaBinding>inflate(inflater, R.layout.item_task_situa, null, /* attachToRoot= */ false
            , bindingComponent);
    }
    @NonNull
    public static ItemTaskSituaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already be inflated from item_task_situa. The layout id picks the binding
        // class.
        return (ItemTaskSituaBinding)bind(bindingComponent, view, R.layout.item_task_situa);
    }
}
