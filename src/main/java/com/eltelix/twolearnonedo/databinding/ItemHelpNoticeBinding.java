/*
 * Typed base for the item__help_notice layout. It exposes the state text view, keeps the
 * MessageBean item for getItem, and offers inflate and bind factories that all resolve through
 * DataBindingUtil with that layout id. setItem is abstract; ItemHelpNoticeBindingImpl stores the
 * bean and writes the row.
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
 * Binding for R.layout.item__help_notice. A notice of the help group.
 */
public abstract class ItemHelpNoticeBinding extends ViewDataBinding {

    /**
     * Has an id but no binding expression; executeBindings in the concrete class never writes it.
     */
    @NonNull
    public final android.widget.TextView state;

    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.MessageBean mItem;

    protected ItemHelpNoticeBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView state) {
        super(bindingComponent, root, localFieldCount);
        this.state = state;
    }

    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.MessageBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.MessageBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHelpNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHelpNoticeBinding>inflate(inflater, R.layout.item__help_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHelpNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching; the caller adds the root to a container.
        return DataBindingUtil.<ItemHelpNoticeBinding>inflate(inflater, R.layout.item__help_notice, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHelpNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHelpNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from item__help_notice; otherwise the cast does not hold.
        return (ItemHelpNoticeBinding)bind(bindingComponent, view, R.layout.item__help_notice);
    }
}
