/*
 * Binds the wide-screen (w1080dp) item_friend layout with all logic inherited from
 * ItemFriendBindingImpl; the constructor only passes its arguments on.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The layout-w1080dp configuration of item_friend. It has the same views, tags and ids as the default
 * one, so it binds them the same way.
 */
public class ItemFriendBindingW1080dpImpl extends ItemFriendBindingImpl {

    public ItemFriendBindingW1080dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
