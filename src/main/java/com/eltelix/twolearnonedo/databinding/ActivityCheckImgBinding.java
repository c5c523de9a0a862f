/*
 * Declares the typed handle for the check-image layout: its floating action menu view, an optional
 * user bean and static factories. Every inflate overload ends in DataBindingUtil.inflate with this
 * layout id. The bind overloads wrap a view that is already inflated. Overloads without a
 * component argument pass whatever default component DataBindingUtil holds. A concrete subclass
 * stores the user through setUser.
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
 * Binding for R.layout.activity_check_img. 照片资料 of a poor household.
 */
public abstract class ActivityCheckImgBinding extends ViewDataBinding {

    @NonNull
    public final com.github.clans.fab.FloatingActionMenu menuFab;

    /**
     * Written only by the subclass's setUser. It is null until a user is set, and getUser returns
     * it unchanged.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.bean.UserBean mUser;

    /**
     * Called only by subclasses with views already found. localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected ActivityCheckImgBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , com.github.clans.fab.FloatingActionMenu menuFab) {
        super(bindingComponent, root, localFieldCount);
        this.menuFab = menuFab;
    }

    public abstract void setUser(@Nullable com.eltelix.twolearnonedo.bean.UserBean user);

    @Nullable
    public com.eltelix.twolearnonedo.bean.UserBean getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityCheckImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument form, which does the actual
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCheckImgBinding>inflate(inflater, R.layout.activity_check_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCheckImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<ActivityCheckImgBinding>inflate(inflater, R.layout.activity_check_img, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCheckImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_check_img, since that
        // layout id is what bind resolves against.
        return (ActivityCheckImgBinding)bind(bindingComponent, view, R.layout.activity_check_img);
    }
}
