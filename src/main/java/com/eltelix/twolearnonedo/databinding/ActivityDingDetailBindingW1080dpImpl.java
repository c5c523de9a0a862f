/*
 * Binds a wide-screen variant of the ding detail layout. Two static tables tell mapBindings which
 * array slot each view and the included item layout land in, and the private constructor passes
 * slots 3 to 7 to the parent class while keeping the two LinearLayouts and the nested item binding
 * itself. invalidateAll, hasPendingBindings and executeBindings each also act on the nested item
 * binding, so one refresh covers both layouts. setVariable sends ids 15 and 4 to setMem and
 * setBean, which store the value and nothing more.
 */
package com.eltelix.twolearnonedo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.newframe.bean.GroupMemberBean;
import com.eltelix.twolearnonedo.newframe.bean.MemberPoorBean;

public class ActivityDingDetailBindingW1080dpImpl extends ActivityDingDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 8 slots that mapBindings fills; slot 1 (contentLayout) includes
        // item_task_ding, whose binding is placed in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_task_ding"},
            new int[] {2},
            new int[] {R.layout.item_task_ding});
        // Views with ids go to slots 3 to 7; the private constructor's casts must use these same
        // indices or the casts fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.reci_recyclerView, 4);
        sViewsWithIds.put(R.id.record_recyclerView, 5);
        sViewsWithIds.put(R.id.comm_recyclerView, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.eltelix.twolearnonedo.databinding.ItemTaskDingBinding itemTaskDing;

    public ActivityDingDetailBindingW1080dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an 8-slot array built from the
        // two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDingDetailBindingW1080dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0 and 1 are views without ids; their tags are cleared once they are captured.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.itemTaskDing = (com.eltelix.twolearnonedo.databinding.ItemTaskDingBinding) bindings[2];
        // Registers the nested binding as a child of this one, so it follows this binding's
        // lifecycle.
        setContainedBinding(this.itemTaskDing);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags were set with the single full-refresh bit, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        itemTaskDing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item layout also counts, even when this binding's own flags
        // are zero.
        if (itemTaskDing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than 15 or 4 is refused with false and nothing is stored.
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
        // Flags are read and cleared under the same lock that invalidateAll writes them under, so
        // a request made during binding sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; its only work is running the included
        // layout's pending bindings.
        executeBindingsOn(itemTaskDing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
