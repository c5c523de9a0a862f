/*
 * Abstract base for the binding of layout item_grouping_title. It holds the header, arrow and
 * title views as public final fields and keeps the bound Group in mItem. Subclasses supply setItem
 * and all view updates. Every static inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id and casts the result to this type.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;

public abstract class ItemGroupingTitleBinding extends ViewDataBinding {
    @NonNull
    public final View approvalTop;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView itemHomeTv;

    /**
     * Written by the subclasses' setItem; getItem returns it unchanged, null until an item is set.
     */
    protected com.eltelix.twolearnonedo.newframe.bean.GroupingBean.Group mItem;

    /**
     * The three views arrive already located by the subclass and are fixed for the life of the
     * binding, so callers can read them right after construction.
     */
    protected ItemGroupingTitleBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root_, int localFieldCount
        , View approvalTop
        , ImageView arrow
        , TextView itemHomeTv
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.approvalTop = approvalTop;
        this.arrow = arrow;
        this.itemHomeTv = itemHomeTv;
    }
    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.GroupingBean.Group Item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.GroupingBean.Group getItem() {
        return mItem;
    }

    @NonNull
    public static ItemGroupingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent pass the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupingTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupingTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return (ItemGroupingTitleBinding)DataBindingUtil.inflate(inflater, R.layout.item_grouping_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give a detached view without parent layout parameters.
        return (ItemGroupingTitleBinding)DataBindingUtil.inflate(inflater, R.layout.item_grouping_title, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGroupingTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_grouping_title.
        return (ItemGroupingTitleBinding)bind(bindingComponent, view, R.layout.item_grouping_title);
    }
}
