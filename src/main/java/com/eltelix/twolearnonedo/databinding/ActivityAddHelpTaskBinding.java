/*
 * Declares the typed view fields, the task variable and the static inflate and bind entry points
 * for the add-help-task layout. The entry points go through DataBindingUtil, which creates
 * ActivityAddHelpTaskBindingImpl; that subclass fills these fields from its mapped views and
 * implements setTask. Callers get a binding from inflate or bind, then call setTask so the form
 * shows and edits the bean.
 */
package com.eltelix.twolearnonedo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltelix.twolearnonedo.R;

/**
 * Binding for R.layout.activity_add_help_task. 任务发起: the form edits a SaveGroupTaskRequestBean.
 */
public abstract class ActivityAddHelpTaskBinding extends ViewDataBinding {

    /**
     * The Impl casts the view slot for img_grid to ImagePickFragment, so the element there must be
     * that class or construction fails with a ClassCastException.
     */
    @NonNull
    public final com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment imgGrid;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.widget.LinearLayout taskEndtimeLl;
    /**
     * Besides being reachable by id, this view receives the task's chargeName one-way on each
     * bind. It has no inverse listener, so text entered here never reaches the bean.
     */
    @NonNull
    public final android.widget.TextView taskRespoP;
    @NonNull
    public final android.widget.LinearLayout taskStarttimeLl;
    @NonNull
    public final android.widget.TextView taskType1;
    @NonNull
    public final android.widget.TextView taskType2;
    @NonNull
    public final android.widget.TextView taskType3;

    /**
     * This is null until setTask runs, and getTask returns it as is, so callers must expect null.
     */
    @Nullable
    protected com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean mTask;

    /**
     * localFieldCount is the number of observed slots; the Impl passes 1, for the task bean.
     */
    protected ActivityAddHelpTaskBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , com.eltelix.twolearnonedo.newframe.widget.imagepick.ImagePickFragment imgGrid
        , android.widget.TextView submit
        , android.widget.LinearLayout taskEndtimeLl
        , android.widget.TextView taskRespoP
        , android.widget.LinearLayout taskStarttimeLl
        , android.widget.TextView taskType1
        , android.widget.TextView taskType2
        , android.widget.TextView taskType3) {
        super(bindingComponent, root, localFieldCount);
        this.imgGrid = imgGrid;
        this.submit = submit;
        this.taskEndtimeLl = taskEndtimeLl;
        this.taskRespoP = taskRespoP;
        this.taskStarttimeLl = taskStarttimeLl;
        this.taskType1 = taskType1;
        this.taskType2 = taskType2;
        this.taskType3 = taskType3;
    }

    /**
     * The Impl registers an observer on the bean and schedules a rebind. Passing null empties the
     * form's texts on the next bind.
     */
    public abstract void setTask(@Nullable com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean task);

    @Nullable
    public com.eltelix.twolearnonedo.newframe.bean.request.SaveGroupTaskRequestBean getTask() {
        return mTask;
    }

    /**
     * Without a component argument, the app-wide default component from DataBindingUtil is used.
     */
    @NonNull
    public static ActivityAddHelpTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddHelpTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddHelpTaskBinding>inflate(inflater, R.layout.activity_add_help_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddHelpTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ActivityAddHelpTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddHelpTaskBinding>inflate(inflater, R.layout.activity_add_help_task, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAddHelpTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding DataBindingUtil produces for this layout, so the view must be the root of
     * activity_add_help_task.
     */
    @NonNull
    public static ActivityAddHelpTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddHelpTaskBinding)bind(bindingComponent, view, R.layout.activity_add_help_task);
    }
}
