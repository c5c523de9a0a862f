/*
 * Declares the binding for the team notice detail screen. Its fields hold the layout's views,
 * handed in by a subclass constructor, and the static bind and inflate methods create it from a
 * view or a LayoutInflater through the data binding framework. The bound NoticeBean sits in mItem,
 * which getItem reads and the abstract setItem writes; the implementation in
 * ActivityTeamNoticeDetailBindingImpl also schedules the rebind.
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
import com.eltelix.twolearnonedo.newframe.bean.NoticeBean;

public abstract class ActivityTeamNoticeDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLl;
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView edit;
    @NonNull
    public final TextView headDate;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final LinearLayout headLl;
    @NonNull
    public final TextView like;
    /**
     * Protected so the subclass's setItem can store the item and its executeBindings can read it.
     */
    protected NoticeBean mItem;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView push;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView remove;

    /**
     * localFieldCount is the number of observable slots the subclass reserves. The view arguments
     * arrive already cast by the caller and are stored unchanged.
     */
    protected ActivityTeamNoticeDetailBinding(@Nullable final DataBindingComponent dataBindingComponent, @Nullable final View view, final int localFieldCount, final LinearLayout actionLl, final TextView comment, final TextView content, final TextView edit, final TextView headDate, final ImageView headImg, final LinearLayout headLl, final TextView like, final TextView nameTv, final TextView push, final RecyclerView recyclerView, final TextView remove) {
        super(dataBindingComponent, view, localFieldCount);
        this.actionLl = actionLl;
        this.comment = comment;
        this.content = content;
        this.edit = edit;
        this.headDate = headDate;
        this.headImg = headImg;
        this.headLl = headLl;
        this.like = like;
        this.nameTv = nameTv;
        this.push = push;
        this.recyclerView = recyclerView;
        this.remove = remove;
    }

    @NonNull
    public static ActivityTeamNoticeDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamNoticeDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The framework matches the view's layout tag against this layout and builds the matching
        // subclass; the cast depends on that match.
        return (ActivityTeamNoticeDetailBinding)bind(dataBindingComponent, view, R.layout.activity_team_notice_detail);
    }

    @NonNull
    public static ActivityTeamNoticeDetailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamNoticeDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityTeamNoticeDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.activity_team_notice_detail, null, false, dataBindingComponent);
    }

    @NonNull
    public static ActivityTeamNoticeDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamNoticeDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityTeamNoticeDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.activity_team_notice_detail, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Nullable
    public NoticeBean getItem() {
        return this.mItem;
    }

    /**
     * The implementation shown stores the item in mItem, marks it dirty and requests a rebind,
     * since executeBindings reads the item only from mItem.
     */
    public abstract void setItem(@Nullable final NoticeBean item);
}
