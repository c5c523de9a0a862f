/*
 * Declares the public face of the notice row binding: seven views that callers reach directly, a
 * NoticeBean slot, and static factories. The inflate overloads create the layout and its binding
 * together, while the bind overloads attach a binding to a view that is already inflated. Each
 * overload without a DataBindingComponent falls back to DataBindingUtil.getDefaultComponent().
 * setItem, and how the views get filled, is left to the subclass; getItem only returns what
 * setItem last stored.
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
 * Binding for R.layout.item_notice. One notice of the group, with its pictures and actions.
 */
public abstract class ItemNoticeBinding extends ViewDataBinding {

    /**
     * These public final view fields are assigned once, in the constructor, from the views the
     * subclass looked up.
     */
    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.TextView edit;
    @NonNull
    public final android.widget.ImageView headImg;
    @NonNull
    public final android.widget.TextView like;
    @NonNull
    public final android.widget.TextView push;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView remove;

    /**
     * Holds the last bean passed to setItem. It is null before the first call, or after null is
     * passed.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.NoticeBean mItem;

    /**
     * localFieldCount tells the base class how many observed slots to keep. The views must arrive
     * in exactly this parameter order.
     */
    protected ItemNoticeBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView comment
        , android.widget.TextView edit
        , android.widget.ImageView headImg
        , android.widget.TextView like
        , android.widget.TextView push
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView remove) {
        super(bindingComponent, root, localFieldCount);
        this.comment = comment;
        this.edit = edit;
        this.headImg = headImg;
        this.like = like;
        this.push = push;
        this.recyclerView = recyclerView;
        this.remove = remove;
    }

    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.NoticeBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.NoticeBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom adapters come from whatever was installed
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the view is not added
        // to it.
        return DataBindingUtil.<ItemNoticeBinding>inflate(inflater, R.layout.item_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the returned view has no layout params from a parent until it is
        // added somewhere.
        return DataBindingUtil.<ItemNoticeBinding>inflate(inflater, R.layout.item_notice, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds for a view inflated from item_notice, or from its w1080dp variant.
        return (ItemNoticeBinding)bind(bindingComponent, view, R.layout.item_notice);
    }
}
