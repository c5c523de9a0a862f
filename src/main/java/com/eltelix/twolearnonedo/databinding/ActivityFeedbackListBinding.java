/*
 * Gives typed access to the views of the feedback list layout: a swipe-refresh container, a
 * recycler view and a submit bar with an icon and a label. No variables or expressions are bound,
 * so setVariable stores nothing and executeBindings only clears the dirty flags. A binding is made
 * through inflate or bind, and bind checks that the root view carries this layout's tag before
 * calling the constructor.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltelix.twolearnonedo.R;

public class ActivityFeedbackListBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, and the six views with ids take slots 1 to 6; mapBindings is
        // called with 7 slots to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiperefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.rl_group_answer_commit, 3);
        sViewsWithIds.put(R.id.ll_group_answer_commit, 4);
        sViewsWithIds.put(R.id.img_answer_submit, 5);
        sViewsWithIds.put(R.id.tv_answer_submit, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgAnswerSubmit;
    @NonNull
    public final android.widget.LinearLayout llGroupAnswerCommit;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlGroupAnswerCommit;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swiperefresh;
    @NonNull
    public final android.widget.TextView tvAnswerSubmit;

    public ActivityFeedbackListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below must agree with the slot numbers in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgAnswerSubmit = (android.widget.ImageView) bindings[5];
        this.llGroupAnswerCommit = (android.widget.LinearLayout) bindings[4];
        // Only the root has its tag cleared; the views with ids keep their tags.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rlGroupAnswerCommit = (android.widget.RelativeLayout) bindings[3];
        this.swiperefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.tvAnswerSubmit = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because a refresh here has no values to compute.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between invalidateAll and the next executeBindings, which clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; it makes hasPendingBindings false
        // again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFeedbackListBinding>inflate(inflater, com.eltelix.twolearnonedo.R.layout.activity_feedback_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(com.eltelix.twolearnonedo.R.layout.activity_feedback_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/activity_feedback_list_0" causes a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_feedback_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackListBinding(bindingComponent, view);
    }
}
