/*
 * Abstract binding for the checkbox item layout that exposes its CheckBox and holds a RefuseBean
 * item. Every inflate overload ends in DataBindingUtil.inflate with item_checkbox, filling in the
 * default component when none is given. bind wraps an existing view. The concrete subclass
 * implements setItem and decides how the bean fills the box.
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
 * Binding for R.layout.item_checkbox. One refusal reason.
 */
public abstract class ItemCheckboxBinding extends ViewDataBinding {

    /**
     * Final, and set once by the constructor from the subclass's mapped views.
     */
    @NonNull
    public final android.widget.CheckBox checkbox;

    /**
     * Changed only through setItem; getItem returns null before the first call.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.RefuseBean mItem;

    protected ItemCheckboxBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.CheckBox checkbox) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
    }

    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.RefuseBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.RefuseBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCheckboxBinding>inflate(inflater, R.layout.item_checkbox, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds the returned root to a parent itself.
        return DataBindingUtil.<ItemCheckboxBinding>inflate(inflater, R.layout.item_checkbox, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckboxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view came from item_checkbox, since the layout id decides
        // which binding class is built.
        return (ItemCheckboxBinding)bind(bindingComponent, view, R.layout.item_checkbox);
    }
}
