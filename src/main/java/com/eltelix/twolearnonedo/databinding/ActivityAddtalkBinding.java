/*
 * Binds the activity_addtalk layout to public view fields. The layout is a root
 * PercentLinearLayout holding a header with a title, a theme EditText, start and end time rows,
 * and create and cancel TextViews. The constructor asks mapBindings to fill a ten-slot array,
 * using sViewsWithIds to place each id-bearing view at a fixed index, then casts each slot into
 * its field. The layout has no variables or expressions, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a single bit. bind accepts only a
 * view tagged for this layout.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltelix.twolearnonedo.R;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ActivityAddtalkBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = createViewsWithIds();
    @NonNull
    public final TextView create;
    @NonNull
    public final TextView createCancel;
    @NonNull
    public final TextView endtime;
    @NonNull
    public final RelativeLayout endtimeRl;
    @NonNull
    public final PercentRelativeLayout mainHeader;
    @NonNull
    public final TextView mainTitle;
    /**
     * Slot 0 is the root view; it has no entry in sViewsWithIds and stays private.
     */
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView starttime;
    @NonNull
    public final RelativeLayout starttimeRl;
    @NonNull
    public final EditText themeIv;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddtalkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: index 0 for the root and 1 to 9 for the ids listed in createViewsWithIds, so
        // the casts below depend on those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.create = (TextView) bindings[9];
        this.createCancel = (TextView) bindings[8];
        this.endtime = (TextView) bindings[7];
        this.endtimeRl = (RelativeLayout) bindings[6];
        this.mainHeader = (PercentRelativeLayout) bindings[1];
        this.mainTitle = (TextView) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read, leaving the view's ordinary tag
        // free.
        this.mboundView0.setTag(null);
        this.starttime = (TextView) bindings[5];
        this.starttimeRl = (RelativeLayout) bindings[4];
        this.themeIv = (EditText) bindings[3];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Each index must match the cast in the constructor. For example, R.id.create maps to 9 and
     * bindings[9] is cast to TextView, so reordering one side without the other can throw
     * ClassCastException.
     */
    private static final SparseIntArray createViewsWithIds() {
        final SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.main_header, 1);
        sparseArray.put(R.id.main_title, 2);
        sparseArray.put(R.id.theme_iv, 3);
        sparseArray.put(R.id.starttime_rl, 4);
        sparseArray.put(R.id.starttime, 5);
        sparseArray.put(R.id.endtime_rl, 6);
        sparseArray.put(R.id.endtime, 7);
        sparseArray.put(R.id.create_cancel, 8);
        sparseArray.put(R.id.create, 9);
        return sparseArray;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has been requested but has not yet run.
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
        // No observable fields are tracked, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so hasPendingBindings
        // reports false afterwards; the layout has no expressions, so no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddtalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddtalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddtalkBinding)DataBindingUtil.inflate(inflater, R.layout.activity_addtalk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddtalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddtalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_addtalk, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddtalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddtalkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_addtalk_0 is accepted; any other tag, including null,
        // throws RuntimeException before any field is cast.
        if (!"layout/activity_addtalk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddtalkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
