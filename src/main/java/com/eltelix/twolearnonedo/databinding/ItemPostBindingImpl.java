/*
 * Binds a PostBean to four EditTexts in both directions. Forward, setItem registers the bean as
 * observed slot 0 and sets a dirty bit, and executeBindings writes the position name, requirement,
 * remark and recruit count into the fields. Backward, four InverseBindingListeners are installed
 * as text watchers, but only on a full refresh. On each user edit they read the field's text and
 * pass it to the matching PostBean setter. A property change in the bean arrives through
 * onFieldChange, which sets the same bit as setItem, so the next pass re-reads all four values.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ItemPostBindingImpl extends ItemPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and nothing is found by id; all five views are found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener itemPotisionNameTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.potisionName
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.eltelix.twolearnonedo.newframe.bean.PostBean item = mItem;
            // Edits made before any setItem, or after setItem(null), are dropped.
            if (item != null) {
                item.setPotisionName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the requirement field, mboundView2, which writes to setPositionRequire.
     */
    private android.databinding.InverseBindingListener itemPositionRequireTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.positionRequire
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.eltelix.twolearnonedo.newframe.bean.PostBean item = mItem;
            if (item != null) {
                item.setPositionRequire(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the remark field, mboundView3, which writes to setPositionRemark.
     */
    private android.databinding.InverseBindingListener itemPositionRemarkTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.positionRemark
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.eltelix.twolearnonedo.newframe.bean.PostBean item = mItem;
            if (item != null) {
                item.setPositionRemark(callbackArg_0);
            }
        }
    };
    /**
     * recruitCount is held as a String, so the typed text reaches setRecruitCount without being
     * parsed.
     */
    private android.databinding.InverseBindingListener itemRecruitCountTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.recruitCount
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.eltelix.twolearnonedo.newframe.bean.PostBean item = mItem;
            if (item != null) {
                item.setRecruitCount(callbackArg_0);
            }
        }
    };

    public ItemPostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 tagged views; sViewsWithIds is null, so no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is reserved for the observed PostBean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The 0x2 bit set by invalidateAll is what makes the first pass install the four text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only place the 0x2 bit is set, so the watchers are installed again
                // only on invalidateAll.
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
        // 13 is the only variable id accepted; any other id returns false and leaves mItem as it
        // was.
        if (13 == variableId) {
            setItem((com.eltelix.twolearnonedo.newframe.bean.PostBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.PostBean Item) {
        // The bean is registered before it is stored. updateRegistration drops the listener on the
        // old bean and adds one on the new bean, so a replaced bean no longer triggers passes.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the bean. Returning true makes the base class schedule a pass.
            case 0 :
                // any property of item, or BR._all: re-read it
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a change arriving
            // mid-pass sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltelix.twolearnonedo.newframe.bean.PostBean item = mItem;
        java.lang.String value0 = null;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;

        // Example: a bean property change sets 0x1. Since 0x1 & 0x3 = 1, the four values are
        // re-read and written, but 0x1 & 0x2 = 0, so the watchers are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.getPotisionName()
                value0 = item.getPotisionName();
                // read item.getPositionRequire()
                value1 = item.getPositionRequire();
                // read item.getPositionRemark()
                value2 = item.getPositionRemark();
                // read item.getRecruitCount()
                value3 = item.getRecruitCount();
            }
        }
        // Text is written before the watchers are installed below, so on the first pass filling
        // the fields does not call the setters back. With a null item, all four fields get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, value3);
        }
        // The three null callbacks mean that only the inverse listener is hooked to each field.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemPotisionNameTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemPositionRequireTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemPositionRemarkTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemRecruitCountTextChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
