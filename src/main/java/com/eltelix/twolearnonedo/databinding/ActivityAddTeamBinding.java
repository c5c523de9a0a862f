/*
 * Ties the activity_add_team layout to a binding object that exposes the layout's name EditText
 * and holds a UserBean variable. Callers get an instance through the static inflate or bind
 * factories. Factories called without a DataBindingComponent fall back to DataBindingUtil's
 * default one. setUser is abstract, so a subclass decides how the user reaches the views, while
 * getUser here only returns the protected field.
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
import android.widget.EditText;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.bean.UserBean;

public abstract class ActivityAddTeamBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so getUser returns null until a subclass writes it.
     */
    protected UserBean mUser;
    @NonNull
    public final EditText editName;

    /**
     * localFieldCount goes to ViewDataBinding, which reserves that many slots for observed fields.
     */
    protected ActivityAddTeamBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
            , EditText editName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editName = editName;
    }

    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityAddTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on activity_add_team resolving to this binding type; if it resolved to
        // another, a ClassCastException results.
        return (ActivityAddTeamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_team, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddTeamBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached view whose layout params are
        // not taken from any parent.
        return (ActivityAddTeamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_team, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAddTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Maps a view already inflated from activity_add_team instead of inflating a new one.
        return (ActivityAddTeamBinding)bind(bindingComponent, view, R.layout.activity_add_team);
    }
}
