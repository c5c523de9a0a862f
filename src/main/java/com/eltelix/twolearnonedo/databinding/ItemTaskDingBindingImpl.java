/*
 * Concrete binding for the default item_task_ding layout. A static table gives each view id a
 * fixed slot in the Object array that mapBindings fills while walking the inflated tree. The
 * private constructor then casts those slots into the parent's public fields. Slot 0 holds the
 * root LinearLayout. With no variables and no observed fields, executeBindings only clears the
 * dirty flags, so the views show whatever code sets through the fields.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ItemTaskDingBindingImpl extends ItemTaskDingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout pulls in no other binding layouts through include tags.
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor. For example,
        // R.id.action_finish goes to slot 16, which becomes the parent's actionFinish.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_ll, 1);
        sViewsWithIds.put(R.id.head_img, 2);
        sViewsWithIds.put(R.id.head_ide_name, 3);
        sViewsWithIds.put(R.id.head_name, 4);
        sViewsWithIds.put(R.id.head_date, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.sure_rec, 8);
        sViewsWithIds.put(R.id.action_ll, 9);
        sViewsWithIds.put(R.id.end_date, 10);
        sViewsWithIds.put(R.id.isread_tv, 11);
        sViewsWithIds.put(R.id.sure_tv, 12);
        sViewsWithIds.put(R.id.isend_tv, 13);
        sViewsWithIds.put(R.id.up_fin_ll, 14);
        sViewsWithIds.put(R.id.action_up_dt, 15);
        sViewsWithIds.put(R.id.action_finish, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag bits, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTaskDingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 17 slots: one for the root and sixteen for the id'd children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTaskDingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered with this binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the view's own tag. setRootTag then links the root view to this binding, which
        // lets DataBindingUtil.getBinding find it again later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets. Any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because mDirtyFlags starts
            // with all bits set and invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to. Returning false
        // asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags inside one lock means an invalidateAll that arrives after
        // this point sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
