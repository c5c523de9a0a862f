/*
 * Fills one self-task row from a TaskInfoBean: task name, charge name, start and end times as
 * formatted dates, and a progress bar. setItem (or setVariable with id 13) stores the bean, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings later
 * takes and clears the bits under the lock, reads the bean's getters once, and pushes the values
 * into the five child views. mDirtyFlags is the state every method shares, and it is only touched
 * inside synchronized(this).
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ItemSelfTaskBindingImpl extends ItemSelfTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public ItemSelfTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a six-slot array indexed by the binding tags on the views. No
        // includes or id-only views exist here, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelfTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view sits in the array its binding tag has done its job, so each tag is cleared
        // after the cast.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues a full first bind, so the row is written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones start value with just bit 0x2.
                // The 0x3 mask in executeBindings still catches that bit.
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
        // Only id 13 is accepted, the same id setItem reports to notifyPropertyChanged. Any other
        // id returns false and changes nothing. A value that is not a TaskInfoBean makes the cast
        // throw ClassCastException.
        if (13 == variableId) {
            setItem((com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit. The bean is not observed (onFieldChange always
            // returns false), so edits inside the same bean show only after another setItem.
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
            // Taking and zeroing the flags in one locked step means a setItem arriving during the
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean item = mItem;
        java.lang.String value0 = null;
        java.lang.String value1 = null;
        long value2 = 0;
        long value3 = 0;
        int value4 = 0;

        // Example: after setItem, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the values are read.
        // With a null item the locals keep null and 0: both texts are cleared, the dates get 0 and
        // the bar shows 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.getTaskName()
                value0 = item.getTaskName();
                // read item.getChargeName()
                value1 = item.getChargeName();
                // read item.getTaskStartTime()
                value2 = item.getTaskStartTime();
                // read item.getTaskEndTime()
                value3 = item.getTaskEndTime();
                // read item.getProgress()
                value4 = item.getProgress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
            // The start and end times are passed as raw longs, and BindModel.setFormatDate writes
            // the text into the view.
            com.eltelix.twolearnonedo.newframe.util.BindModel.setFormatDate(this.mboundView3, value2);
            com.eltelix.twolearnonedo.newframe.util.BindModel.setFormatDate(this.mboundView4, value3);
            this.mboundView5.setProgress(value4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
