/*
 * Loads one picture into the row's ImageView from the String item. setItem and invalidateAll set
 * dirty bits and request a rebind; executeBindings then prefixes the item with
 * TwoLearnConstant.HELP_IMG_BASE and passes the result to BindModel.loadImage. The item is not
 * observed, so only a new setItem call reloads the image.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ItemImgBindingImpl extends ItemImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so mapBindings finds every view through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemImgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass call loadImage even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (13 == variableId) {
            // Id 13 is item; other ids return false, and a non-String value fails the cast.
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String item = mItem;
        // Declared as Object and starts as the Integer -1, so with a null item loadImage receives
        // -1 rather than a string.
        java.lang.Object value0 = -1;

        if ((dirtyFlags & 0x3L) != 0) {
            // The item is appended directly to HELP_IMG_BASE with no separator added, so any path
            // separator must already be part of one of them.
            if (item != null) {
                // read com.eltelix.twolearnonedo.constants.TwoLearnConstant.HELP_IMG_BASE + item
                value0 = com.eltelix.twolearnonedo.constants.TwoLearnConstant.HELP_IMG_BASE + item;
            }
        }
        // Either 0x1 (item set) or 0x2 (everything) reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadImage(this.mboundView1, value0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
