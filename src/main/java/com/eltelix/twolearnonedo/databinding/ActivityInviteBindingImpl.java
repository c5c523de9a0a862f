/*
 * Binds the invite layout to a FindPerRequestBean, two-way on the key text. setBean registers the
 * bean for change notifications, records it and schedules a rebind. A change inside the observed
 * bean arrives through onFieldChange and marks it dirty in the same way. executeBindings copies
 * getKey() into searchKey. On a full invalidation it also installs beanKeyTextChanged, which
 * writes each edit back through setKey. Every setter and executeBindings share the two flag bits
 * under this object's lock.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views without expressions are looked up by id. searchKey (slot 1) and the
        // root (slot 0) are absent here and carry binding tags instead, which the constructor
        // clears.
        sViewsWithIds.put(R.id.search_per_fir, 2);
        sViewsWithIds.put(R.id.search_per_sec, 3);
        sViewsWithIds.put(R.id.search_area, 4);
        sViewsWithIds.put(R.id.search_comm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener beanKeyTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.key
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchKey);
            com.eltelix.twolearnonedo.newframe.bean.request.FindPerRequestBean bean = mBean;
            if (bean != null) {
                bean.setKey(callbackArg_0);
            }
        }
    };

    public ActivityInviteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, searchKey, then the four id views in the order mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the bean registered in setBean. The
        // bindings indices reorder the views to match the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchKey.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2. executeBindings treats that bit as everything,
                // so it reapplies the key text and installs the text watcher.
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
        // Only variable id 4 is accepted, the same id setBean announces through
        // notifyPropertyChanged. The cast throws ClassCastException if the object is not a
        // FindPerRequestBean.
        if (4 == variableId) {
            setBean((com.eltelix.twolearnonedo.newframe.bean.request.FindPerRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.eltelix.twolearnonedo.newframe.bean.request.FindPerRequestBean Bean) {
        // Registers the new bean as observed object 0 before storing it, so its later property
        // changes reach onFieldChange. Passing null ends observation of the old bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Flag 0x1 plus requestRebind means executeBindings updates the views later, not within
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any notification from the bean, whatever fieldId names, marks it dirty; returning
            // true tells the caller a rebind is needed.
            case 0 :
                // any property of bean, or BR._all: re-read it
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltelix.twolearnonedo.newframe.bean.request.FindPerRequestBean bean = mBean;
        java.lang.String value0 = null;

        // Mask 0x3 covers both a new bean and a full invalidation. Example: after construction and
        // setBean the flags are 0x2|0x1 = 0x3, so the key is read. A null bean leaves value0 null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.getKey()
                value0 = bean.getKey();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchKey, value0);
        }
        // The watcher is attached only on the invalidate bit. Replacing the bean later (flags 0x1)
        // therefore updates the text without installing another watcher, and the listener always
        // reads the current mBean.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchKey, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, beanKeyTextChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
