/*
 * Declares the binding for a family-member row. It holds the member bean as its item variable and
 * offers static factories that inflate R.layout.item_family or attach to an existing view. The
 * factories fall back to the default component when none is given. No views are exposed, because
 * none of the layout's bound views has an id. The subclass keeps those views private and fills
 * them in executeBindings.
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
 * Binding for R.layout.item_family. One family member of a poor household.
 */
public abstract class ItemFamilyBinding extends ViewDataBinding {


    /**
     * Holds the bean until setItem replaces it; it is null before the first call.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.FamilyBean mItem;

    /**
     * Takes no view arguments, because nothing in this layout is public.
     */
    protected ItemFamilyBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * An implementation must store the bean in mItem and schedule a rebind.
     */
    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.FamilyBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.FamilyBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root supplies the layout parameters but the row is not added to
        // it.
        return DataBindingUtil.<ItemFamilyBinding>inflate(inflater, R.layout.item_family, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from the XML are ignored.
        return DataBindingUtil.<ItemFamilyBinding>inflate(inflater, R.layout.item_family, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFamilyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library returning a subclass of this type for this layout.
        return (ItemFamilyBinding)bind(bindingComponent, view, R.layout.item_family);
    }
}
