/*
 * Declares the views of the group chat layout (toolbar, title, back and action icons, app bar,
 * shadow and a content frame) and static methods to obtain a binding for it. The class is
 * abstract: its constructor only stores the views it is given, and every factory here returns what
 * DataBindingUtil or ViewDataBinding.bind creates for the activity_group_chat layout resource.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityGroupChatBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.ImageView teamInfo;
    @NonNull
    public final android.support.design.widget.AppBarLayout test;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView toolbarBack;
    @NonNull
    public final net.liang.appbaselibrary.widget.ShadowViewTop toolbarShadow;

    /**
     * Subclasses pass in views that are already located; localFieldCount goes to ViewDataBinding,
     * which sizes its observed-field tracking with it.
     */
    protected ActivityGroupChatBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.FrameLayout content
        , android.widget.ImageView more
        , android.widget.ImageView teamInfo
        , android.support.design.widget.AppBarLayout test
        , android.widget.TextView title
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.ImageView toolbarBack
        , net.liang.appbaselibrary.widget.ShadowViewTop toolbarShadow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.more = more;
        this.teamInfo = teamInfo;
        this.test = test;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarShadow = toolbarShadow;
    }
    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component argument fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupChatBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent, attaching to it only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityGroupChatBinding>inflate(inflater, com.eltelix.twolearnonedo.R.layout.activity_group_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same inflation with no parent and no attaching.
        return android.databinding.DataBindingUtil.<ActivityGroupChatBinding>inflate(inflater, com.eltelix.twolearnonedo.R.layout.activity_group_chat, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding by the layout id through ViewDataBinding.bind, and casts the result
        // to this type.
        return (ActivityGroupChatBinding)bind(bindingComponent, view, com.eltelix.twolearnonedo.R.layout.activity_group_chat);
    }
}
