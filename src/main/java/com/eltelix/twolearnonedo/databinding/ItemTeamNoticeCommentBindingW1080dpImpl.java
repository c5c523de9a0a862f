/*
 * Binds the wide-screen notice comment row by passing the component and root to the default
 * binding, so both configurations map and update their five views identically.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The layout-w1080dp configuration of item_team_notice_comment. It has the same views, tags and ids as the default
 * one, so it binds them the same way.
 */
public class ItemTeamNoticeCommentBindingW1080dpImpl extends ItemTeamNoticeCommentBindingImpl {

    public ItemTeamNoticeCommentBindingW1080dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
