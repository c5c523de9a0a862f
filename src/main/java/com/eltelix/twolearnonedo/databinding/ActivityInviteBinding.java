/*
 * Declares the typed handle for the invite screen: five public views fixed at construction and one
 * nullable FindPerRequestBean variable. Instances are obtained only through the static inflate and
 * bind methods, which all route to DataBindingUtil with R.layout.activity_invite. The concrete
 * subclass supplies setBean. The overloads without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_invite. 邀请: search people by type, area, community or key.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {

    /**
     * Each view reference is assigned once in the constructor from a slot the subclass resolves
     * and is never reassigned.
     */
    @NonNull
    public final android.widget.TextView searchArea;
    @NonNull
    public final android.widget.TextView searchComm;
    @NonNull
    public final android.widget.EditText searchKey;
    @NonNull
    public final android.widget.TextView searchPerFir;
    @NonNull
    public final android.widget.TextView searchPerSec;

    /**
     * Holds the last bean passed to setBean; it is null until then, and getBean returns it as is.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.request.FindPerRequestBean mBean;

    /**
     * localFieldCount sizes the table of observed fields in ViewDataBinding; the subclass passes 1
     * because it watches the bean.
     */
    protected ActivityInviteBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView searchArea
        , android.widget.TextView searchComm
        , android.widget.EditText searchKey
        , android.widget.TextView searchPerFir
        , android.widget.TextView searchPerSec) {
        super(bindingComponent, root, localFieldCount);
        this.searchArea = searchArea;
        this.searchComm = searchComm;
        this.searchKey = searchKey;
        this.searchPerFir = searchPerFir;
        this.searchPerSec = searchPerSec;
    }

    /**
     * The implementation stores the bean, registers it for change notifications, marks it dirty
     * and schedules a rebind.
     */
    public abstract void setBean(@Nullable com.eltelix.twolearnonedo.newframe.bean.request.FindPerRequestBean bean);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.request.FindPerRequestBean getBean() {
        return mBean;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; with a null root nothing
     * is attached.
     */
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInviteBinding>inflate(inflater, R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the result is not attached to any view group.
     */
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInviteBinding>inflate(inflater, R.layout.activity_invite, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout; the result is cast to this type.
     */
    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInviteBinding)bind(bindingComponent, view, R.layout.activity_invite);
    }
}
