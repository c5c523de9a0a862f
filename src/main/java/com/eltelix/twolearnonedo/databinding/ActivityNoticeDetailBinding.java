/*
 * Declares the typed handle for the notice detail screen: one public content TextView and a
 * nullable MessageBean. Callers obtain it through the static inflate and bind methods on
 * R.layout.activity_notice_detail, then supply the message through setBean. The concrete subclass
 * copies the title, date and content into the views. Overloads without a DataBindingComponent use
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
 * Binding for R.layout.activity_notice_detail. 通知详情 of one MessageBean.
 */
public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {

    /**
     * The only view exposed publicly; the subclass holds the title and date views privately.
     */
    @NonNull
    public final android.widget.TextView content;

    /**
     * The last MessageBean given to setBean, null before that; getBean returns it unchanged.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.MessageBean mBean;

    protected ActivityNoticeDetailBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
    }

    /**
     * The implementation records the bean and schedules a rebind but does not observe it. Later
     * edits to the same bean are not shown until setBean or invalidateAll runs again.
     */
    public abstract void setBean(@Nullable com.eltelix.twolearnonedo.newframe.bean.MessageBean bean);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.MessageBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null; the layout is attached only with a non-null root and attachToRoot true.
     */
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNoticeDetailBinding>inflate(inflater, R.layout.activity_notice_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNoticeDetailBinding>inflate(inflater, R.layout.activity_notice_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout, cast to this type.
     */
    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNoticeDetailBinding)bind(bindingComponent, view, R.layout.activity_notice_detail);
    }
}
