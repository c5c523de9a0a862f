/*
 * Gives a fragment a typed handle to the inflated fragment_search_friend layout. It exposes a
 * SearchView for input and a TextView used as the search button. There are no binding variables,
 * so callers use the two views directly. Every static factory ends in DataBindingUtil with
 * R.layout.fragment_search_friend, fills in the default DataBindingComponent when none is given,
 * and returns the concrete subclass typed as this class.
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
 * Binding for R.layout.fragment_search_friend. 查找好友 by key.
 */
public abstract class FragmentSearchFriendBinding extends ViewDataBinding {

    /**
     * Both views are set once in the constructor and final afterwards.
     */
    @NonNull
    public final android.widget.TextView searchBtn;
    @NonNull
    public final android.support.v7.widget.SearchView searchInputTv;


    /**
     * Parameters come in declaration order, searchBtn then searchInputTv, not in bindings-array
     * order. localFieldCount is 0 from the Impl.
     */
    protected FragmentSearchFriendBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView searchBtn
        , android.support.v7.widget.SearchView searchInputTv) {
        super(bindingComponent, root, localFieldCount);
        this.searchBtn = searchBtn;
        this.searchInputTv = searchInputTv;
    }

    /**
     * Adds the default component. With attachToRoot false, the parent only supplies layout params.
     */
    @NonNull
    public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSearchFriendBinding>inflate(inflater, R.layout.fragment_search_friend, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSearchFriendBinding>inflate(inflater, R.layout.fragment_search_friend, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSearchFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from fragment_search_friend.
     */
    @NonNull
    public static FragmentSearchFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSearchFriendBinding)bind(bindingComponent, view, R.layout.fragment_search_friend);
    }
}
