/*
 * Exposes the activity_ding_detail layout as a binding with three RecyclerViews, a count TextView
 * and a submit TextView. It also carries two variables: a GroupMemberBean named mem and a
 * MemberPoorBean named bean. Views come in through the constructor in its parameter order and are
 * then fixed. The variables are written by abstract setters a subclass implements and read back
 * through the getters. Static factories inflate or bind the layout via DataBindingUtil, using its
 * default component when none is passed.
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
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.GroupMemberBean;
import com.eltelix.twolearnonedo.newframe.bean.MemberPoorBean;

public abstract class ActivityDingDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView commRecyclerView;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final RecyclerView reciRecyclerView;
    @NonNull
    public final RecyclerView recordRecyclerView;
    @NonNull
    public final TextView submit;
    /**
     * getMem and getBean return these fields as they stand, null until something assigns them.
     */
    protected GroupMemberBean mMem;
    protected MemberPoorBean mBean;

    /**
     * Views are assigned by position: commRecyclerView, countTv, reciRecyclerView,
     * recordRecyclerView, submit. A subclass must pass them in that order, since three share the
     * RecyclerView type and a swap would not fail to compile.
     */
    protected ActivityDingDetailBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
            , RecyclerView commRecyclerView
            , TextView countTv
            , RecyclerView reciRecyclerView
            , RecyclerView recordRecyclerView
            , TextView submit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commRecyclerView = commRecyclerView;
        this.countTv = countTv;
        this.reciRecyclerView = reciRecyclerView;
        this.recordRecyclerView = recordRecyclerView;
        this.submit = submit;
    }

    /**
     * Setters are abstract, so the subclass chooses whether setting a variable also refreshes
     * views.
     */
    public abstract void setMem(@Nullable GroupMemberBean mem);
    public abstract void setBean(@Nullable MemberPoorBean bean);

    @Nullable
    public GroupMemberBean getMem() {
        return mMem;
    }

    @Nullable
    public MemberPoorBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityDingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes activity_ding_detail resolves to this binding type; any other type
        // throws ClassCastException.
        return (ActivityDingDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ding_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: a null parent with attachToRoot false applies no parent layout
        // params.
        return (ActivityDingDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ding_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDingDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Maps a view already inflated from activity_ding_detail instead of inflating a new one.
        return (ActivityDingDetailBinding)bind(bindingComponent, view, R.layout.activity_ding_detail);
    }
}
