/*
 * Binds a SaveGroupTaskRequestBean to the add-help-task form: six views show its getters, and
 * three EditTexts write name, place and remark back through inverse listeners. Changes are tracked
 * as bits in mDirtyFlags, where 0x1 means the task or any of its properties changed and 0x2 means
 * a full refresh. setTask and onFieldChange set 0x1, invalidateAll sets 0x2, and executeBindings
 * reads and clears the bits under the lock before touching views. The constructor maps the views,
 * clears their tags, then calls invalidateAll.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ActivityAddHelpTaskBindingImpl extends ActivityAddHelpTaskBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get fixed slots 7 to 13. The expression views take
        // slots 0 to 6 from their binding tags; taskRespoP is slot 4, which is why it is not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_type1, 7);
        sViewsWithIds.put(R.id.task_type2, 8);
        sViewsWithIds.put(R.id.task_type3, 9);
        sViewsWithIds.put(R.id.task_starttime_ll, 10);
        sViewsWithIds.put(R.id.task_endtime_ll, 11);
        sViewsWithIds.put(R.id.img_grid, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, two-way with taskName.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Slots 2 and 3 are one-way: start and end time are shown, but edits do not flow back to the
     * task.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 5, two-way with workPlace.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Slot 6, two-way with remark.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener taskTaskNameTextChanged = new android.databinding.InverseBindingListener() {
        // Reads the EditText's current text and stores it in the bound task. With no task set, the
        // typed text is dropped; the two listeners below behave the same way.
        @Override
        public void onChange() {
            // Inverse of task.taskName
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean task = mTask;
            if (task != null) {
                task.setTaskName(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener taskWorkPlaceTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.workPlace
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean task = mTask;
            if (task != null) {
                task.setWorkPlace(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener taskRemarkTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.remark
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean task = mTask;
            if (task != null) {
                task.setRemark(callbackArg_0);
            }
        }
    };

    public ActivityAddHelpTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering slots 0 to 13, one per tagged or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddHelpTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed locals, slot 0 being the task. The indices here must
        // match the SparseIntArray above and the layout's tag order.
        super(bindingComponent, root, 1
            , (com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view is mapped its binding tag has served its purpose, so it is cleared; every
        // expression view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.taskRespoP.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag ties the binding to the root so bind() on that view can find it, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing whatever was there. 0x2 matches both
                // masks in executeBindings, so the first bind both writes the texts and attaches
                // the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the task variable; any other id returns false and changes nothing.
        if (27 == variableId) {
            setTask((com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean Task) {
        // Registration moves the observer from the previous bean to the new one before the field
        // is reassigned, so changes on the old bean stop marking this binding dirty.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            // Only 0x1 is set, so the next bind rewrites the texts but leaves the watchers as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 has a single bit, so any change makes all six values re-read together;
            // returning true asks for a rebind, and other slots return false.
            case 0 :
                // any property of task, or BR._all: re-read it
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
            // Flags are copied and cleared under the lock, so a change arriving during this bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean task = mTask;
        java.lang.String value0 = null;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;
        java.lang.String value4 = null;
        java.lang.String value5 = null;

        // With mask 0x3, either a task change or a full refresh re-reads all six getters. If task
        // is null, every value stays null and the views are set to empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (task != null) {
                // read task.getTaskName()
                value0 = task.getTaskName();
                // read task.getTaskStartTime()
                value1 = task.getTaskStartTime();
                // read task.getTaskEndTime()
                value2 = task.getTaskEndTime();
                // read task.getChargeName()
                value3 = task.getChargeName();
                // read task.getWorkPlace()
                value4 = task.getWorkPlace();
                // read task.getRemark()
                value5 = task.getRemark();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taskRespoP, value3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, value4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, value5);
        }
        // The watcher objects never change, so they are attached only on a full refresh. A setTask
        // alone leaves flags 0x1, and 0x1 & 0x2 = 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taskTaskNameTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taskWorkPlaceTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taskRemarkTextChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
