/*
 * Declares the typed binding for the notice comment row. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding with this layout id, and the overloads without a component
 * fill in the default component. The subclass stores the bound TeamNoticeBean in mItem and
 * schedules the rebind from setItem, and getItem reads that field back.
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
 * Binding for R.layout.item_team_notice_comment. One comment on a notice.
 */
public abstract class ItemTeamNoticeCommentBinding extends ViewDataBinding {


    /**
     * Written only by the concrete setItem. It is null until an item is bound, and getItem returns
     * it unchanged.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.TeamNoticeBean mItem;

    protected ItemTeamNoticeCommentBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The implementation shown stores the item in mItem, marks it dirty and requests a rebind, so
     * the views refresh on the next binding pass.
     */
    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.TeamNoticeBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.TeamNoticeBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeamNoticeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeamNoticeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only to resolve layout parameters, and the caller
        // adds the returned root view to the hierarchy.
        return DataBindingUtil.<ItemTeamNoticeCommentBinding>inflate(inflater, R.layout.item_team_notice_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTeamNoticeCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeamNoticeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container until the caller adds it.
        return DataBindingUtil.<ItemTeamNoticeCommentBinding>inflate(inflater, R.layout.item_team_notice_comment, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTeamNoticeCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeamNoticeCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        // The cast expects the view to come from item_team_notice_comment.
        return (ItemTeamNoticeCommentBinding)bind(bindingComponent, view, R.layout.item_team_notice_comment);
    }
}
