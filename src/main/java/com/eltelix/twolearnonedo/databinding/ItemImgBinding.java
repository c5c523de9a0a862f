/*
 * Typed base for the item_img layout, whose only bound value is a String item. It has no view
 * fields because no view in the layout is mapped by id. The inflate and bind factories go through
 * DataBindingUtil with the item_img layout id, and ItemImgBindingImpl supplies setItem and the
 * image loading.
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
 * Binding for R.layout.item_img. One task picture.
 */
public abstract class ItemImgBinding extends ViewDataBinding {


    /**
     * Set by the concrete setItem and returned as it is by getItem; null until set.
     */
    @Nullable
    protected java.lang.String mItem;

    protected ItemImgBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable java.lang.String item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImgBinding>inflate(inflater, R.layout.item_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the root to a container.
        return DataBindingUtil.<ItemImgBinding>inflate(inflater, R.layout.item_img, null, false, bindingComponent);
    }
    @NonNull
    public static ItemImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from item_img.
        return (ItemImgBinding)bind(bindingComponent, view, R.layout.item_img);
    }
}
