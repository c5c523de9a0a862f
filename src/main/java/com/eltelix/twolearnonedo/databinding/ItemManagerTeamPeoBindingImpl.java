/*
 * Turns a GroupingMemBean into the row's views. The picture URL is URL-decoded and loaded as a
 * circle image, the real name and identity name fill two text views, and isCheck drives the check
 * box. setItem stores the bean, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under the object's lock, then writes all four views if any bit was
 * set.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ItemManagerTeamPeoBindingImpl extends ItemManagerTeamPeoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the del view's id to slot 5 of the bindings array; the constructor reads del from
        // that same slot.
        sViewsWithIds.put(R.id.del, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemManagerTeamPeoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a six-slot array and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemManagerTeamPeoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.check.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so before any setItem call the texts are cleared and the
        // box unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending item bit, but executeBindings tests
                // both bits with mask 0x3, so the views are still written.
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
        // Accepts only variable id 13, the same id setItem reports. The cast is unchecked, so a
        // value that is not a GroupingMemBean throws ClassCastException.
        if (13 == variableId) {
            setItem((com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked block means a setItem that arrives
            // during the view writes leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltelix.twolearnonedo.newframe.bean.GroupingMemBean item = mItem;
        java.lang.String value0 = null;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        boolean value3 = false;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the bean is read.
        // The URL is decoded only when it is non-null. A null item keeps the defaults, null texts
        // and false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read java.net.URLDecoder.decode(item.getPersonImgUrl())
                value0 = item.getPersonImgUrl() == null ? null : java.net.URLDecoder.decode(item.getPersonImgUrl());
                // read item.getRealName()
                value1 = item.getRealName();
                // read item.getIdentityName()
                value2 = item.getIdentityName();
                // read item.isCheck()
                value3 = item.isCheck();
            }
        }
        // Uses the same mask as the reads, so the reads and the view writes always happen in the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.eltelix.twolearnonedo.newframe.util.BindModel.loadCircleImage(this.mboundView1, value0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, value3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
