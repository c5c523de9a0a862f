/*
 * Concrete binding for activity_add_ding that keeps the views and a SaveDingRequestBean and
 * TaskInfoBean in step. Setters and bean change notifications set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock, reads only the
 * properties whose bits are set, and writes them into the text views. Three inverse listeners work
 * the other way, copying edited text back into the bean's bind, content and endDate. The bean is
 * observed as local field 0, so its property changes arrive through onFieldChange.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eltelix.twolearnonedo.R;

public class ActivityAddDingBindingImpl extends ActivityAddDingBinding  {

    /**
     * No included layouts are used, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots 6 to 16 here. The root and
        // the views carrying expressions fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_ding_re, 6);
        sViewsWithIds.put(R.id.add_ding_re_tv, 7);
        sViewsWithIds.put(R.id.add_ding_sendtype, 8);
        sViewsWithIds.put(R.id.add_ding_sendtype_tv, 9);
        sViewsWithIds.put(R.id.add_ding_bind, 10);
        sViewsWithIds.put(R.id.add_ding_endtime, 11);
        sViewsWithIds.put(R.id.add_ding_chose_bind, 12);
        sViewsWithIds.put(R.id.task_ll, 13);
        sViewsWithIds.put(R.id.remove_task, 14);
        sViewsWithIds.put(R.id.img_grid, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener addDingBindTvTextChanged = new android.databinding.InverseBindingListener() {
        // Runs after the user changes addDingBindTv and copies its text into bean.bind; does
        // nothing while no bean is set.
        @Override
        public void onChange() {
            // Inverse of bean.bind
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addDingBindTv);
            // localize variables for thread safety
            com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setBind(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the text of the EditText in slot 1 into bean.content after each edit, but only when a
     * bean is set.
     */
    private android.databinding.InverseBindingListener contentTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.content
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the text of the view in slot 3 into bean.endDate after each change, but only when a
     * bean is set.
     */
    private android.databinding.InverseBindingListener endDateTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.endDate
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setEndDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Listeners

    public ActivityAddDingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 17 slots, indexed 0 to 16, which
        // matches the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddDingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, which is only the bean. The array slots are
        // passed in the base constructor's parameter order, so slot 10 becomes addDingBind and
        // slot 2 becomes addDingBindTv.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            );
        // The tags were only used by mapBindings to find the bound views, and clearing them leaves
        // setTag free for other uses.
        this.addDingBindTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can later find this same binding
        // from the view.
        setRootTag(root);
        // Sets flag 0x20 for a full first pass. Every mask in executeBindings includes 0x20, so
        // the first rebind writes all texts and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 alone already selects every branch
                // in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while a setter or change notification has marked flags that executeBindings
        // has not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 27 and 4 are the BR ids of task and bean. Any other id returns false, telling the caller
     * this layout has no such variable. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: task
        if (27 == variableId) {
            setTask((com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean) variable);
        }
        // 4: bean
        else if (4 == variableId) {
            setBean((com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean Task) {
        // The task is not observed, so only replacing the whole task refreshes the task name and
        // remark; later edits inside the same task object are not picked up.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean Bean) {
        // Stops listening to the previous bean and starts listening to the new one as local field
        // 0, so its property notifications reach onFieldChange. A null bean only removes the
        // listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0x1 marks the whole bean as changed. The bean masks 0x31, 0x25 and 0x29 all
            // include it, so bind, content and endDate are all re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed. Returning true asks the base class for a
        // rebind, while any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each bean property its own flag so that only its view is rewritten. For example, a
     * content change (id 9) sets 0x4: in executeBindings, 0x3d & 0x4 and 0x25 & 0x4 are non-zero,
     * but 0x31 & 0x4 and 0x29 & 0x4 are zero, so only the EditText in slot 1 is updated. BR._all
     * sets 0x1 and refreshes everything from the bean.
     */
    private boolean onChangeBean(com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean Bean, int fieldId) {
        if (fieldId == com.eltelix.twolearnonedo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 9: bean.content
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 5: bean.bind
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 11: bean.endDate
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags in one locked step, so changes marked while this pass runs
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String taskTaskName = null;
        java.lang.String beanEndDate = null;
        java.lang.String beanContent = null;
        java.lang.String taskRemark = null;
        com.eltelix.twolearnonedo.newframe.bean.TaskInfoBean task = mTask;
        java.lang.String beanBind = null;
        com.eltelix.twolearnonedo.newframe.bean.request.SaveDingRequestBean bean = mBean;

        // 0x22 is the task flag 0x2 or the full-pass flag 0x20. A null task leaves the name and
        // remark null, so both views are cleared.
        if ((dirtyFlags & 0x22L) != 0) {



                if (task != null) {
                    // read task.taskName
                    taskTaskName = task.getTaskName();
                    // read task.remark
                    taskRemark = task.getRemark();
                }
        }
        // 0x3d is 0x31 | 0x25 | 0x29, so this whole block is skipped when only the task changed.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers endDate (0x10), the whole bean (0x1) and the full pass (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (bean != null) {
                        // read bean.endDate
                        beanEndDate = bean.getEndDate();
                    }
            }
            // 0x25 covers content (0x4), the whole bean and the full pass.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (bean != null) {
                        // read bean.content
                        beanContent = bean.getContent();
                    }
            }
            // 0x29 covers bind (0x8), the whole bean and the full pass.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (bean != null) {
                        // read bean.bind
                        beanBind = bean.getBind();
                    }
            }
        }
        // On the first pass this write happens before the watchers below are attached, so the
        // initial text is not copied back into the bean.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addDingBindTv, beanBind);
        }
        // The watchers are attached only on a pass that includes 0x20, which happens whenever
        // invalidateAll has run. Each watcher calls its inverse listener after the text changes.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addDingBindTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addDingBindTvTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endDateTextChanged);
        }
        // Rewrites the content EditText only when content, the whole bean or the full pass is
        // marked.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanContent);
        }
        // Rewrites the end-date view under the same rule, using the endDate mask 0x31.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanEndDate);
        }
        // The task name and remark only flow into the views: no inverse listener exists for them,
        // so edits in those views never reach the task.
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskTaskName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, taskRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): task
        flag 2 (0x4L): bean.content
        flag 3 (0x8L): bean.bind
        flag 4 (0x10L): bean.endDate
        flag 5 (0x20L): null
    flag mapping end*/
}
