/*
 * Gives callers one typed handle on an item_recipients row, whichever layout configuration was
 * inflated. The checkbox, the image and the three text views are public final fields, and the
 * DingMemBean item is held in mItem for the implementing class. Every static inflate and bind
 * overload goes through DataBindingUtil with R.layout.item_recipients, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). setItem is abstract so that the
 * concrete binding can mark itself dirty and schedule a rebind when the item changes.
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
 * Binding for R.layout.item_recipients. One member who can get a ding.
 */
public abstract class ItemRecipientsBinding extends ViewDataBinding {

    /**
     * Views of the row, handed in by the subclass constructor; being final, each binding keeps the
     * same views for its whole life.
     */
    @NonNull
    public final android.widget.CheckBox headCheck;
    @NonNull
    public final android.widget.TextView headId;
    @NonNull
    public final android.widget.TextView headIden;
    @NonNull
    public final android.widget.ImageView headImg;
    @NonNull
    public final android.widget.TextView headName;

    /**
     * Written only by the subclass setItem; getItem returns it as stored, so it is null until an
     * item is set.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.DingMemBean mItem;

    protected ItemRecipientsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.CheckBox headCheck
        , android.widget.TextView headId
        , android.widget.TextView headIden
        , android.widget.ImageView headImg
        , android.widget.TextView headName) {
        super(bindingComponent, root, localFieldCount);
        this.headCheck = headCheck;
        this.headId = headId;
        this.headIden = headIden;
        this.headImg = headImg;
        this.headName = headName;
    }

    public abstract void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.DingMemBean item);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.DingMemBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not yet added to it.
        return DataBindingUtil.<ItemRecipientsBinding>inflate(inflater, R.layout.item_recipients, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecipientsBinding>inflate(inflater, R.layout.item_recipients, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRecipientsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecipientsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Meant for a view already inflated from item_recipients; the cast assumes DataBindingUtil
        // returned this layout's binding.
        return (ItemRecipientsBinding)bind(bindingComponent, view, R.layout.item_recipients);
    }
}
