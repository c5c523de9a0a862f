/*
 * Abstract binding for the activity_share layout. It exposes fifteen views as public final fields
 * and holds the bound SavePMRequestBean, while the generated subclass implements setBean. The
 * static inflate and bind factories pass R.layout.activity_share to DataBindingUtil, use the
 * default component when none is given, and cast the result to this type.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.request.SavePMRequestBean;

public abstract class ActivityShareBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setBean. Until then getBean returns null.
     */
    protected SavePMRequestBean mBean;
    @NonNull
    public final ImageView add;
    @NonNull
    public final TextView area;
    @NonNull
    public final TextView community;
    @NonNull
    public final TextView fwEndTime;
    @NonNull
    public final TextView fwStartTime;
    @NonNull
    public final LinearLayout mapLl;
    @NonNull
    public final ImageView minus;
    @NonNull
    public final LinearLayout periodLl;
    @NonNull
    public final TextView periodTv;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView zmEndTime;
    @NonNull
    public final TextView zmStartTime;
    @NonNull
    public final TextView zxEndTime;
    @NonNull
    public final TextView zxStartTime;

    protected ActivityShareBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , ImageView add, TextView area, TextView community, TextView fwEndTime, TextView fwStartTime, LinearLayout mapLl, ImageView minus, LinearLayout periodLl, TextView periodTv, RecyclerView recycler, TextView submit, TextView zmEndTime, TextView zmStartTime, TextView zxEndTime, TextView zxStartTime) {
        // The base class receives the root and the watched-field count; the view fields below are
        // only stored, never changed later.
        super(bindingComponent, root, localFieldCount);
        this.add = add;
        this.area = area;
        this.community = community;
        this.fwEndTime = fwEndTime;
        this.fwStartTime = fwStartTime;
        this.mapLl = mapLl;
        this.minus = minus;
        this.periodLl = periodLl;
        this.periodTv = periodTv;
        this.recycler = recycler;
        this.submit = submit;
        this.zmEndTime = zmEndTime;
        this.zmStartTime = zmStartTime;
        this.zxEndTime = zxEndTime;
        this.zxStartTime = zxStartTime;
    }

    /**
     * Implementations store the bean in mBean and schedule a rebind; null is allowed.
     */
    public abstract void setBean(@Nullable SavePMRequestBean Bean);

    @Nullable
    public SavePMRequestBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate with DataBindingUtil.getDefaultComponent(),
        // so every path ends in one of the three component-taking methods.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the binding made for activity_share is of this type; any other type
        // throws ClassCastException.
        return (ActivityShareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must attach it.
        return (ActivityShareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_share, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the view must come from activity_share for the
        // cast to hold.
        return (ActivityShareBinding)bind(bindingComponent, view, R.layout.activity_share);
    }
}
