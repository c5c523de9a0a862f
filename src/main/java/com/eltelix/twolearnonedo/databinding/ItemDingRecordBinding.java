/*
 * Declares the binding for a handling-record row, which holds no item variable. It only exposes
 * the content and reason text views as public fields. The binding itself never writes values into
 * them, so whoever holds the binding supplies every value shown. The static inflate and bind
 * overloads all go through DataBindingUtil or ViewDataBinding.bind with R.layout.item_ding_record.
 * They substitute the default component when none is passed.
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
 * Binding for R.layout.item_ding_record. One handling record; DingRecordAdapter fills it by hand.
 */
public abstract class ItemDingRecordBinding extends ViewDataBinding {

    /**
     * The binding never writes to this view, so whatever a caller sets stays until the caller
     * changes it.
     */
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView reason;


    /**
     * The views arrive already looked up by the subclass, so this constructor only stores them.
     */
    protected ItemDingRecordBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView content
        , android.widget.TextView reason) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.reason = reason;
    }

    @NonNull
    public static ItemDingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root supplies the layout parameters but the row is not added to
        // it.
        return DataBindingUtil.<ItemDingRecordBinding>inflate(inflater, R.layout.item_ding_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters from the XML are not applied.
        return DataBindingUtil.<ItemDingRecordBinding>inflate(inflater, R.layout.item_ding_record, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDingRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDingRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from this layout; the cast relies on the library
        // returning a subclass of this type.
        return (ItemDingRecordBinding)bind(bindingComponent, view, R.layout.item_ding_record);
    }
}
