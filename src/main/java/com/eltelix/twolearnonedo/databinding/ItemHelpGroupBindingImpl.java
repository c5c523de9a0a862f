/*
 * Fills a help-group row from a TeamGroupBean. setItem stores the item and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock, and when either bit was
 * pending, it passes the image URL, group name, content and date to their four views. The image
 * goes through BindModel.loadCircleImage, the date through BindModel.setFormatDate, and the two
 * texts through TextViewBindingAdapter.setText.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemHelpGroupBindingImpl extends ItemHelpGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: every bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ImageView groupImageView;
    @NonNull
    private final android.widget.TextView groupNameView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.TextView dateView;
    public ItemHelpGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, in order: root frame, image, group name, content, date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHelpGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
                );
        // Each view's tag is cleared once mapBindings has used it to locate the view.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.groupImageView = (android.widget.ImageView) bindings[1];
        this.groupImageView.setTag(null);
        this.groupNameView = (android.widget.TextView) bindings[2];
        this.groupNameView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass push values to all four views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment absorbs a pending 0x1, which is fine because both bits trigger the
                // same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13, the id setItem announces, is handled; other ids return false, and a
        // non-TeamGroupBean value fails the cast.
        if (13 == variableId) {
            setItem((com.eltelix.twolearnonedo.newframe.bean.TeamGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.TeamGroupBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so setting an item right after construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setItem made during the pass re-marks
            // itself and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null item: date 0 and null strings, which are still passed on to the
        // setters below.
        long itemDate = 0;
        java.lang.String itemGroupName = null;
        java.lang.String itemContent = null;
        java.lang.String itemGroupImgUrl = null;
        com.eltelix.twolearnonedo.newframe.bean.TeamGroupBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // All four getters are reread on every pass with a pending bit; nothing is kept
                // between passes.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.groupName
                    itemGroupName = item.getGroupName();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.groupImgUrl
                    itemGroupImgUrl = item.getGroupImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are updated even when only one property changed, because the single
            // item bit covers every property.
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadCircleImage(this.groupImageView, itemGroupImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameView, itemGroupName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
            com.eltelix.twolearnonedo.newframe.util.BindModel.setFormatDate(this.dateView, itemDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
