/*
 * Binds the talk layout in a single concrete class instead of an abstract base plus an
 * implementation. The static inflate and bind factories all end in the constructor. The
 * constructor maps the tree into two slots, exposes create_meet_rl as createMeetRl, and attaches
 * itself to the root. bind checks the root's tag itself, so the layout must keep the
 * "layout/activity_talk_0" marker. The layout has no variables or observed fields, so the dirty
 * flags only drive one empty pass after construction.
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

/**
 * Binding for R.layout.activity_talk. 读书会 list with the create button.
 */
public class ActivityTalkBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must agree with the bindings[1] cast in the constructor and with the count of 2
        // given to mapBindings.
        sViewsWithIds.put(R.id.create_meet_rl, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout createMeetRl;

    public ActivityTalkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // super returns first and the field initializers run next. So mDirtyFlags is all ones
        // while mapBindings walks the tree, and invalidateAll later narrows it to 0x1.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout marker is cleared from the root here, after bind has already checked it.
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.createMeetRl = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has. Setting it is enough to make
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Zeroing under the lock makes hasPendingBindings return false afterwards. No view has
            // an expression to refresh.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This overload goes through DataBindingUtil, which picks the binding class by layout id.
        // The two-argument overload below calls bind directly instead.
        return android.databinding.DataBindingUtil.<ActivityTalkBinding>inflate(inflater, com.eltelix.twolearnonedo.R.layout.activity_talk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then passes the new root straight to
        // bind. The tag check therefore runs on a freshly inflated activity_talk root.
        return bind(inflater.inflate(com.eltelix.twolearnonedo.R.layout.activity_talk, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTalkBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTalkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root inflated from any other layout carries a different tag, and the call
        // throws a RuntimeException naming that tag. An untagged view is reported as "null" by the
        // string concatenation.
        if (!"layout/activity_talk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every call builds a new instance. Binding the same view twice gives two bindings over
        // the same child views.
        return new ActivityTalkBinding(bindingComponent, view);
    }
}
