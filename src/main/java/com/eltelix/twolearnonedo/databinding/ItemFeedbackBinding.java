/*
 * Binds one feedback row in a single concrete class. It finds the four text views, holds the
 * feedback bean, and writes the title, handled-state label, content and creation time whenever the
 * item changes. Unlike the neighbouring bindings, it has no abstract base and no screen-width
 * variant. Its own static factories build it directly after checking the root's layout tag.
 * setItem and invalidateAll mark bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes the bits, reads the bean once and updates every view.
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
 * Binding for R.layout.item_feedback. One feedback: title, content, date, handled or not.
 */
public class ItemFeedbackBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so all five slots are filled from layout tags.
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
    /**
     * Holds the bean until setItem replaces it; it is null before the first call, and getItem
     * returns it as is.
     */
    @Nullable
    private com.eltelix.twolearnonedo.newframe.bean.FeedBackBean mItem;

    public ItemFeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The bindings are mapped here, after the super call, instead of being passed in from
        // another constructor. Five slots are used: the root at 0 and the text views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tags have served to locate the views and are cleared, for each view in turn.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root so that this binding can later be recovered from the view.
        setRootTag(root);
        // Schedules the first bind, which writes the current item or nulls if no item has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so every view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true after setItem or invalidateAll, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A wrong object type for id 13 fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setItem((com.eltelix.twolearnonedo.newframe.bean.FeedBackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eltelix.twolearnonedo.newframe.bean.FeedBackBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 13 that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.FeedBackBean getItem() {
        return mItem;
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
            // The flags are swapped out under the lock, so a setItem made during binding queues
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltelix.twolearnonedo.newframe.bean.FeedBackBean item = mItem;
        java.lang.String value0 = null;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all four values null, and the block below still writes those
            // nulls. The state label is the first string only when getIshandle() equals exactly
            // "1". Because the literal calls equals, a null state shows the second string instead
            // of throwing.
            if (item != null) {
                // read item.getTitle()
                value0 = item.getTitle();
                // read "1".equals(item.getIshandle()) ? "已处理" : "未处理"
                value1 = "1".equals(item.getIshandle()) ? "已处理" : "未处理";
                // read item.getContent()
                value2 = item.getContent();
                // read item.getCreatetime()
                value3 = item.getCreatetime();
            }
        }
        // There is no per-field flag, so one change refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, value3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which chooses the binding from the layout id.
        return android.databinding.DataBindingUtil.<ItemFeedbackBinding>inflate(inflater, com.eltelix.twolearnonedo.R.layout.item_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, which checks its tag and
        // constructs the binding directly. Because there is no parent, the root's layout
        // parameters from the XML are dropped.
        return bind(inflater.inflate(com.eltelix.twolearnonedo.R.layout.item_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFeedbackBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly "layout/item_feedback_0" is accepted. A view with no tag
        // gives null, fails equals, and throws with a message ending in "null".
        if (!"layout/item_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding, even for a view that already has one.
        return new ItemFeedbackBinding(bindingComponent, view);
    }
}
