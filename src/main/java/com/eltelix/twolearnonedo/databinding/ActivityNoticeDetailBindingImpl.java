/*
 * Shows one MessageBean as a title, a formatted input date and content text. setBean stores the
 * bean and flags it dirty but does not register it for observation, so only setBean and
 * invalidateAll trigger a refresh. executeBindings reads the three values once, outside the lock,
 * and writes them to the three text views together. The date goes through
 * BindModel.setFormatDateHMS instead of plain setText.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All four views are found through their binding tags, which
        // the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityNoticeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title view, the date view and content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the bean is never registered as an observable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x2 is set, which on its own is enough for
                // executeBindings to write all three views.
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
        // Accepts only id 4, the id setBean reports through notifyPropertyChanged; any other id
        // returns false.
        if (4 == variableId) {
            setBean((com.eltelix.twolearnonedo.newframe.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.eltelix.twolearnonedo.newframe.bean.MessageBean Bean) {
        // There is no updateRegistration call here, so onFieldChange never fires for this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltelix.twolearnonedo.newframe.bean.MessageBean bean = mBean;
        java.lang.String value0 = null;
        // Zero is the date passed to setFormatDateHMS when the bean is null.
        long value1 = 0;
        java.lang.String value2 = null;

        // Example: setBean(null) sets flag 0x1, mask 0x3 matches and the bean check fails, so the
        // views receive null, null and 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.getTitle()
                value0 = bean.getTitle();
                // read bean.getInputDate()
                value1 = bean.getInputDate();
                // read bean.getContent()
                value2 = bean.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
            // The long input date is turned into text on mboundView2 by
            // BindModel.setFormatDateHMS.
            com.eltelix.twolearnonedo.newframe.util.BindModel.setFormatDateHMS(this.mboundView2, value1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, value2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
