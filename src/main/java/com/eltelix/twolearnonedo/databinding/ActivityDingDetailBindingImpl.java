/*
 * Implements the activity_ding_detail binding: a root LinearLayout, a nested LinearLayout that
 * includes item_task_ding, and five id-bearing views handed to the parent constructor. The static
 * block builds the include table and the id-to-slot map. mapBindings uses them to fill an
 * eight-slot array, and the private constructor casts those slots into fields. The included
 * ItemTaskDingBinding is registered as contained, so invalidation, pending checks and execution
 * each cascade into it. The mem and bean setters only store their values.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.GroupMemberBean;
import com.eltelix.twolearnonedo.newframe.bean.MemberPoorBean;

public class ActivityDingDetailBindingImpl extends ActivityDingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ItemTaskDingBinding mboundView11;

    private long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 for the root, 1 for the inner LinearLayout, 2 for the included binding,
        // and 3 to 7 for the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 contains an include of item_task_ding placed at slot 2, so mapBindings puts that
        // layout's binding there rather than a plain view.
        sIncludes.setIncludes(1, new String[] {"item_task_ding"}, new int[] {2}, new int[] {R.layout.item_task_ding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.reci_recyclerView, 4);
        sViewsWithIds.put(R.id.record_recyclerView, 5);
        sViewsWithIds.put(R.id.comm_recyclerView, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    public ActivityDingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so its array can feed the arguments of the private constructor
        // and, through it, the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order: comm_recyclerView sits
        // in slot 6 yet is passed first, and count_tv, in slot 3, is passed second.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemTaskDingBinding) bindings[2];
        // Registers the included binding as a child so it rebinds together with this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is bit 0x4, listed as null in the flag mapping; bits 0x1 and 0x2 for mem and
                // bean are left clear.
                mDirtyFlags = 4;
        }
        // The included binding is invalidated too, so both rebind in the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 routes to setMem and id 4 to setBean; any other id leaves variableSet false,
        // telling the caller this layout lacks that variable. A value of the wrong class throws
        // ClassCastException.
        if (15 == variableId) {
            setMem((GroupMemberBean) variable);
        }
        else if (4 == variableId) {
            setBean((MemberPoorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMem(@Nullable GroupMemberBean Mem) {
        // Only stores the value; no flag is set and no rebind is requested, so views are not
        // refreshed by this call.
        this.mMem = Mem;
    }
    @Override
    public void setBean(@Nullable MemberPoorBean Bean) {
        this.mBean = Bean;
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
        // Runs the included binding's pending work as part of this pass; this binding applies no
        // expressions of its own.
        executeBindingsOn(mboundView11);
    }
    /*flag mapping
        flag 0 (0x1L): mem
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
