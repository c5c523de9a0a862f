/*
 * Fills the team notice detail views from a NoticeBean. setItem stores the item, marks bit 0x1 and
 * requests a rebind, and executeBindings then copies the item's counts, names, title, content and
 * date into seven views. The item is not observed: zero local fields are reserved and
 * onFieldChange always returns false. Edits inside the same NoticeBean therefore appear only after
 * setItem or invalidateAll is called again.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.NoticeBean;
import com.eltelix.twolearnonedo.newframe.util.BindModel;

public class ActivityTeamNoticeDetailBindingImpl extends ActivityTeamNoticeDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    static {
        // Views with ids but no binding expressions, in slots 8 to 14 of the mapBindings array;
        // slots 0 to 7 are the bound views.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.head_ll, 8);
        ActivityTeamNoticeDetailBindingImpl.sViewsWithIds.put(R.id.head_img, 9);
        ActivityTeamNoticeDetailBindingImpl.sViewsWithIds.put(R.id.edit, 10);
        ActivityTeamNoticeDetailBindingImpl.sViewsWithIds.put(R.id.remove, 11);
        ActivityTeamNoticeDetailBindingImpl.sViewsWithIds.put(R.id.recyclerView, 12);
        ActivityTeamNoticeDetailBindingImpl.sViewsWithIds.put(R.id.action_ll, 13);
        ActivityTeamNoticeDetailBindingImpl.sViewsWithIds.put(R.id.push, 14);
    }

    public ActivityTeamNoticeDetailBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Fifteen slots: bound views at 0 to 7 and id-only views at 8 to 14. The array is passed
        // on so the base constructor receives its views before the fields here are set.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, ActivityTeamNoticeDetailBindingImpl.sIncludes, ActivityTeamNoticeDetailBindingImpl.sViewsWithIds));
    }

    private ActivityTeamNoticeDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Zero observable local fields. The array slots fill the base class's view fields in its
        // parameter order; for example, slot 1 becomes nameTv and slot 4 becomes headDate.
        super(dataBindingComponent, view, 0, (LinearLayout)array[13], (TextView)array[6], (TextView)array[5], (TextView)array[10], (TextView)array[4], (ImageView)array[9], (LinearLayout)array[8], (TextView)array[7], (TextView)array[1], (TextView)array[14], (RecyclerView)array[12], (TextView)array[11]);
        this.mDirtyFlags = -1L;
        this.comment.setTag((Object)null);
        this.content.setTag((Object)null);
        this.headDate.setTag((Object)null);
        this.like.setTag((Object)null);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (TextView)array[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)array[3];
        this.mboundView3.setTag((Object)null);
        this.nameTv.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit. Both it and the setItem bit 0x1 fall inside the
            // single mask 0x3, so either one refreshes every view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change can mark bits here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        String title = null;
        String realName = null;
        int likeCount = 0;
        String content = null;
        long inputDate = 0L;
        int commentCount = 0;
        String identityName = null;
        String likeCountText = null;
        String commentCountText = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NoticeBean mItem = this.mItem;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            if (mItem != null) {
                title = mItem.getTitle();
                realName = mItem.getRealName();
                likeCount = mItem.getLikeCount();
                content = mItem.getContent();
                inputDate = mItem.getInputDate();
                commentCount = mItem.getCommentCount();
                identityName = mItem.getIdentityName();
            }
            // Counts become text even with a null item: a likeCount of 0 gives "0" and 12 gives
            // "12". The string values stay null and clear their views.
            likeCountText = new StringBuilder().append("").append(likeCount).toString();
            commentCountText = new StringBuilder().append("").append(commentCount).toString();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.comment, commentCountText);
            TextViewBindingAdapter.setText(this.content, content);
            TextViewBindingAdapter.setText(this.headDate, title);
            TextViewBindingAdapter.setText(this.like, likeCountText);
            TextViewBindingAdapter.setText(this.mboundView2, identityName);
            // Passes the raw inputDate long, which is 0 for a null item, to BindModel to be shown
            // in mboundView3.
            BindModel.setFormatDateHMS(this.mboundView3, inputDate);
            TextViewBindingAdapter.setText(this.nameTv, realName);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 13 is the only one accepted; any other id returns false and changes nothing.
        if (13 == variableId) {
            this.setItem((NoticeBean)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final NoticeBean mItem) {
        this.mItem = mItem;
        synchronized (this) {
            // OR-ing keeps any bits that a pending pass has not yet consumed.
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
}
