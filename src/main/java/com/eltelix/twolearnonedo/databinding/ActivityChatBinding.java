/*
 * Exposes the views of the activity_chat layout as final public fields: a content FrameLayout, an
 * AppBarLayout field named test, a title TextView, a Toolbar, its back ImageView and a top shadow
 * view. The constructor only copies the views a subclass passes in, in parameter order, so the
 * subclass decides which mapped view feeds each field. The static factories inflate or bind
 * activity_chat through DataBindingUtil, supplying its default DataBindingComponent when the
 * caller gives none. No variables are declared, so the binding carries views only.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;

import net.liang.appbaselibrary.widget.ShadowViewTop;

public abstract class ActivityChatBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final AppBarLayout test;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final ShadowViewTop toolbarShadow;

    /**
     * localFieldCount goes to ViewDataBinding for its observed-field slots; the six views are
     * stored as given, matched to fields purely by parameter position.
     */
    protected ActivityChatBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
            , FrameLayout content
            , AppBarLayout test
            , TextView title
            , Toolbar toolbar
            , ImageView toolbarBack
            , ShadowViewTop toolbarShadow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.test = test;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarShadow = toolbarShadow;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes activity_chat resolves to this binding type; any other type would throw
        // ClassCastException.
        return (ActivityChatBinding)DataBindingUtil.inflate(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the inflated view is detached and takes no layout
        // params from a parent.
        return (ActivityChatBinding)DataBindingUtil.inflate(inflater, R.layout.activity_chat, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_chat rather than inflating a new one.
        return (ActivityChatBinding)bind(bindingComponent, view, R.layout.activity_chat);
    }
}
