/*
 * Declares the public side of the binding for one ding reply row. It holds the reply bean as the
 * item variable and exposes the picture RecyclerView as a public field. Because executeBindings in
 * the subclass never fills that list, whoever owns the binding must set it up. The static
 * factories either inflate R.layout.item_ding_det_com or attach to a view that is already
 * inflated. Each factory ends in DataBindingUtil or ViewDataBinding.bind and uses the default
 * component when none is given. Subclasses implement setItem and do the actual view updates.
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
 * Binding for R.layout.item_ding_det_com. One reply to a ding, with its pictures.
 */
public abstract class ItemDingDetComBinding extends ViewDataBinding {

    /**
     * This is the only view in the layout that is found by its id; the subclass maps it through
     * the id table into slot 5.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView commImgRecyclerView;

    /**
     * Holds the last value passed to setItem and stays null until then; getItem returns it as is.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.DingDetailBean.CommenVolBean mItem;

    protected ItemDingDetComBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.support.v7.widget.RecyclerView commImgRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.commImgRecyclerView = commImgRecyclerView;
    }

    /**
     * An implementation must store the bean in mItem and mark it dirty, so that the next rebind
     * pushes it into the views.
     */
    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.DingDetailBean.CommenVolBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.DingDetailBean.CommenVolBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDingDetComBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing the layout id lets the library choose the binding class for the layout configuration
     * that was actually inflated. With attachToRoot false, root supplies the layout parameters but
     * the row is not added to it.
     */
    @NonNull
    public static ItemDingDetComBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDingDetComBinding>inflate(inflater, R.layout.item_ding_det_com, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDingDetComBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the root's layout parameters from the XML are not applied.
     */
    @NonNull
    public static ItemDingDetComBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDingDetComBinding>inflate(inflater, R.layout.item_ding_det_com, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDingDetComBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Reads the views under a root already inflated from item_ding_det_com instead of inflating a
     * new one. The cast relies on the library returning a subclass of this type for that layout.
     */
    @NonNull
    public static ItemDingDetComBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDingDetComBinding)bind(bindingComponent, view, R.layout.item_ding_det_com);
    }
}
