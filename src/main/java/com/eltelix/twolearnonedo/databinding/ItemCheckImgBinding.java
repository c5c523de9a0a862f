/*
 * Gives typed access to the item_check_img layout, which binds one PoorImageBean item and exposes
 * no named views. Subclasses implement setItem to store the bean in mItem, and getItem returns the
 * last one stored. The static inflate and bind factories either build the view tree from the
 * layout or attach to one that already exists, and the short overloads pass DataBindingUtil's
 * default component.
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
import com.eltelix.twolearnonedo.newframe.bean.PoorImageBean;

public abstract class ItemCheckImgBinding extends ViewDataBinding {

    /**
     * Null until setItem is called. getItem returns it as is.
     */
    protected PoorImageBean mItem;


    protected ItemCheckImgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Abstract, so each concrete binding decides how the bean reaches the views. A null item is
     * accepted.
     */
    public abstract void setItem(@Nullable PoorImageBean Item);

    @Nullable
    public PoorImageBean getItem() {
        return mItem;
    }

    public static ItemCheckImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCheckImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCheckImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The final inflate form. The cast relies on DataBindingUtil returning the binding registered
     * for item_check_img.
     */
    public static ItemCheckImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCheckImgBinding)DataBindingUtil.<ItemCheckImgBinding>inflate(inflater, R.layout.item_check_img, root, attachToRoot, bindingComponent);
    }
    public static ItemCheckImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // container.
        return (ItemCheckImgBinding)DataBindingUtil.<ItemCheckImgBinding>inflate(inflater, R.layout.item_check_img, null, false, bindingComponent);
    }
    /**
     * The layout id selects the binding class for view. The view is expected to come from
     * item_check_img.
     */
    public static ItemCheckImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCheckImgBinding)bind(bindingComponent, view, R.layout.item_check_img);
    }
}
